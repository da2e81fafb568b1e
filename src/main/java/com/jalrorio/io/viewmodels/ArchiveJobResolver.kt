/*
 * Handles the archive-job response. On a success status it marks the loaded job in
 * PostJobViewModel as archived, republishes that job object, and broadcasts the job id locally on
 * COMMON_RECEIVER under type mark_as_hired. A failed request changes nothing.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class ArchiveJobResolver(private val viewModel: PostJobViewModel, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {

    override fun success(pojoCommon: PojoCommon?) {
        if (getSuccessStatus(pojoCommon?.statusCode)) {
            viewModel.jobDetails.value?.archived = true
            // Setting archived only changes the object in place. Assigning the same object back to
            // value is what publishes the change.
            viewModel.jobDetails.value = viewModel.jobDetails.value
            val intent = Intent("COMMON_RECEIVER").apply {
                putExtra("job_id", viewModel.jobDetails.value?._id)
                putExtra("type", "mark_as_hired")
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }

    override fun failure(error: APIError) {
    }

}
