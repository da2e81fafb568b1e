/*
 * Handles the mark-as-hired response for the loaded job. On a success status it republishes
 * jobDetails. When the response reports zero positions left, it also broadcasts the job id under
 * type mark_as_hired.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.models.jobs.MarkAsHiredResponse
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

/**
 * A successful hire marks the job archived locally once no positions remain, as the server does.
 */
class MarkedAsHireResolver(private val viewModel: PostJobViewModel, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<MarkAsHiredResponse?>(context, showLoader, isCancelable) {

    override fun success(t: MarkAsHiredResponse?) {
        // A null response throws NullPointerException before the status is checked.
        if (ResponseResolver.getSuccessStatus((t ?: throw NullPointerException()).statusCode)) {
            if (t.data?.numberOfPositions == 0) viewModel.jobDetails.value?.archived = true
            // The job is republished on every success. With 2 positions left, observers still
            // refresh, but nothing is archived or broadcast.
            viewModel.jobDetails.value = viewModel.jobDetails.value
            if (t?.data?.numberOfPositions == 0) {
                val intent = Intent("COMMON_RECEIVER").apply {
                    putExtra("job_id", viewModel.jobDetails.value?._id)
                    putExtra("type", "mark_as_hired")
                }
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }
        }
    }

    override fun failure(error: APIError) {}
}
