/*
 * Handles the response to a favourite toggle described by fav. On a success status it broadcasts
 * fav as JSON under type fav_job, and logs an analytics event when the job was favourited. On any
 * other status it flips back the local flag of either the loaded job or the matching similar job,
 * then republishes jobDetails. A null response throws before the status is read.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.google.gson.Gson

class MarkedAsFavResolver(private val viewModel: PostJobViewModel, private val fav: Favourite, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {

    override fun success(t: PojoCommon?) {
        if (ResponseResolver.getSuccessStatus((t ?: throw NullPointerException()).statusCode)) {
            val intent = Intent("COMMON_RECEIVER").apply {
                putExtra("fav_job", Gson().toJson(fav))
                putExtra("type", "fav_job")
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            if (fav.isFavourite) {
                FirebaseEventClass.getInstance().logFavJobEvent(viewModel.postJobRepository.getUserData()?.email)
            }
        } else {
            // When fav refers to a similar job rather than the loaded one, only the first entry
            // with that id is flipped. A missing job or similarJobs list throws.
            if (viewModel.jobDetails.value?._id != fav.jobId) {
                viewModel.jobDetails.value?.similarJobs?.let {
                    for (i in it.indices) {
                        if (it[i]._id == fav.jobId) {
                            it[i].favourite = !it[i].favourite
                            break
                        }
                    }
                    viewModel.jobDetails.value = viewModel.jobDetails.value
                } ?: throw NullPointerException()
            } else {
                // For the loaded job the flag is derived from fav: fav.isFavourite true sets
                // favourite to false.
                viewModel.jobDetails.value?.favourite = !fav.isFavourite
                viewModel.jobDetails.value = viewModel.jobDetails.value
            }
        }
    }

    override fun failure(error: APIError) {}
}
