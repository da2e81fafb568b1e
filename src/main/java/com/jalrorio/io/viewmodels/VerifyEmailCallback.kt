/*
 * On a success status, opens the email verification dialog; an error status or a failed call shows
 * nothing.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.utils.dialog.EmailVerificationDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class VerifyEmailCallback(
        val viewModel: ProfileViewModel,
        val activity: Activity,
        context: Context,
        show: Boolean,
        cancellable: Boolean?) : ResponseResolver<PojoCommon>(context,show,cancellable) {

    override fun success(result: PojoCommon?) {
        if (ResponseResolver.getSuccessStatus(result?.statusCode)) {
            // The dialog is created once and kept on the view model, so later successful calls
            // show the same instance again.
            if(viewModel.emailVerify == null)
                viewModel.emailVerify = EmailVerificationDialog(activity)
            viewModel.emailVerify?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            viewModel.emailVerify?.show()
        }
    }

    override fun failure(error: APIError) {
    }
}
