/*
 * Handles the response to posting a new job. A success status clears the selected images,
 * broadcasts job_posted, and closes the activity with RESULT_OK. A failed status or request stops
 * loading and shows the upload dialog's error animation.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.R
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class UploadPostJobDataResolver(private val viewModel: PostJobViewModel, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {

    override fun success(response: PojoCommon?) {
        if (ResponseResolver.getSuccessStatus(response?.statusCode)) {
            viewModel.removeSelectedImages()
            //notify listeners that a job was posted
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent().apply {
                action = "COMMON_RECEIVER"
                putExtra("type", "job_posted")
            })
            // RESULT_OK with an empty intent tells the calling screen the post succeeded, before
            // finish closes this one.
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        } else {
            // If fileUploadDialog is null, only loading is reset.
            viewModel.loading = false
            viewModel.fileUploadDialog?.setAnimation(R.raw.animation_error)
        }
    }

    override fun failure(error: APIError) {
        viewModel.loading = false
        viewModel.fileUploadDialog?.setAnimation(R.raw.animation_error)
    }

}
