/*
 * Opens the phone verification dialog once the OTP request succeeds. The dialog is kept on the
 * view model and built only on first use, so later successful requests reuse the same instance and
 * its otpVerified callback. The show call is skipped while the dialog is already visible.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.utils.dialog.PhoneVerifyDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class GetOtpResolver(val viewModel: ProfileViewModel, val activity: Activity, val isCandidate: Boolean, val otpVerified: PhoneVerifyDialog.OtpVerified, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {
    override fun success(t: PojoCommon?) {
        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
            if (viewModel.phoneVerify == null) {
                // Candidates use the userInfo id, others the company profile id; the one chosen
                // must be non-null.
                viewModel.phoneVerify = PhoneVerifyDialog(activity, if (isCandidate) viewModel.dataRepository.userInfo?.value?._id!! else viewModel.dataRepository.companyProfileData?._id!!, otpVerified)
            }
            // Clears the window background so that only the dialog's own layout is drawn.
            viewModel.phoneVerify?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            viewModel.phoneVerify?.setOnShowListener(OtpDialogShowListener)

            // The value is forced non-null here, which holds because phoneVerify is assigned above
            // when it was null.
            val isShowing: Boolean = viewModel.phoneVerify?.isShowing!!
            if (!isShowing) {
                viewModel.phoneVerify?.show()
            }
        }
    }

    override fun failure(error: APIError) {}
}
