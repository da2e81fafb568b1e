/*
 * Builds the fixed list of user-report reasons, one ReportItemModel per reason, from string and
 * drawable resources.
 */
package com.jalrorio.io.database.repositories

import androidx.core.content.ContextCompat

import com.jalrorio.io.R
import com.jalrorio.io.models.chat.ReportItemModel
import com.jalrorio.io.utils.MyApplication

/**
 * Holds no state; its only builder sits in the companion object and is called through the class
 * name.
 */
abstract class CommonRepo {
    companion object {
        /**
         * Creates a new seven-entry list on each call, so a caller may change it without affecting
         * later calls; entries keep the order added, with the others entry last.
         */
        fun getUserReportList(application: MyApplication): MutableList<ReportItemModel> {
            val list = mutableListOf<ReportItemModel>()
            // If getDrawable returns null, !! throws NullPointerException and no list is returned;
            // each entry starts with false and repeats its title string as the third argument.
            list.add(ReportItemModel(false, application.getString(R.string.listing_something), application.getString(R.string.listing_something), ContextCompat.getDrawable(application, R.drawable.listing_inappropriate)!!, ""))
            list.add(ReportItemModel(false, application.getString(R.string.suspicious_or_fraud_behavior), application.getString(R.string.suspicious_or_fraud_behavior), ContextCompat.getDrawable(application, R.drawable.dissapointment)!!, ""))
            list.add(ReportItemModel(false, application.getString(R.string.inappropriate_behaviour), application.getString(R.string.inappropriate_behaviour), ContextCompat.getDrawable(application, R.drawable.inappropriate_profile)!!, ""))
            list.add(ReportItemModel(false, application.getString(R.string.problem_during_interview), application.getString(R.string.problem_during_interview), ContextCompat.getDrawable(application, R.drawable.problem_during_interview)!!, ""))
            list.add(ReportItemModel(false, application.getString(R.string.inappropriate_chat_messages), application.getString(R.string.inappropriate_chat_messages), ContextCompat.getDrawable(application, R.drawable.report_message)!!, ""))
            list.add(ReportItemModel(false, application.getString(R.string.unrealistic_price_or_offers), application.getString(R.string.unrealistic_price_or_offers), ContextCompat.getDrawable(application, R.drawable.unrealistic_price)!!, ""))
            // Only this last entry passes a blank third argument instead of repeating its title.
            list.add(ReportItemModel(false, application.getString(R.string.others), "", ContextCompat.getDrawable(application, R.drawable.ic_others)!!, ""))
            return list
        }
    }
}
