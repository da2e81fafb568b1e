/*
 * Handles the response to saving an edited job. On a success status it calls
 * PostJobViewModel.republishJob when isRepublish is set. Otherwise it broadcasts job_edit, opens
 * ViewJobDetailsActivity for the job and clears the selected images. A failed status or request
 * stops loading and switches the upload dialog to its error animation.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.R
import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.models.jobs.PostJobResponse
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class PutJobResolver(private val viewModel: PostJobViewModel, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PostJobResponse?>(context, showLoader, isCancelable) {

    override fun success(response: PostJobResponse?) {
        if (ResponseResolver.getSuccessStatus(response?.statusCode)) {
            if (viewModel.isRepublish) {
                viewModel.republishJob(activity)
            } else {
                //notify listeners that the job was edited
                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent().apply {
                    action = "COMMON_RECEIVER"
                    putExtra("type", "job_edit")
                })

                // Throws NullPointerException if no job is loaded. The job id is sent as the
                // job_id extra.
                activity.startActivity(Intent(activity, ViewJobDetailsActivity::class.java)
                        .putExtra("job_id", (viewModel.jobDetails.value ?: throw NullPointerException())._id))
                viewModel.removeSelectedImages()
            }
        } else {
            // The same two steps run in failure, so both error routes end the same way. If
            // fileUploadDialog is null, only loading is reset.
            viewModel.loading = false
            viewModel.fileUploadDialog?.setAnimation(R.raw.animation_error)
        }
    }

    override fun failure(error: APIError) {
        viewModel.loading = false
        viewModel.fileUploadDialog?.setAnimation(R.raw.animation_error)
    }
}
