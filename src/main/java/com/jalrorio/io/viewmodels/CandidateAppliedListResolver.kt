/*
 * Handles the applied-candidates response. On a success status it passes the returned data, the
 * activity, the dialog listener and the current job id to
 * PostJobViewModel.openAppliedCandidateDialog. Failures are ignored.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.chat.GetCandidateResponse
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class CandidateAppliedListResolver(private val viewModel: PostJobViewModel, private val activity: Activity, private val listener: ActiveJobDialog.OnDialogSuccess, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<GetCandidateResponse?>(context, showLoader, isCancelable) {

    override fun success(t: GetCandidateResponse?) {
        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
            // Throws NullPointerException if the view model has no job or the job has no id. The
            // data itself may still be null when passed on.
            viewModel.openAppliedCandidateDialog(t?.data, activity, listener, viewModel.jobDetails.value?._id ?: throw NullPointerException())
        }
    }

    override fun failure(error: APIError) {}
}
