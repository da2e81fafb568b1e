/*
 * Records a verified phone after a successful OTP check. isCandidate chooses whether the
 * candidate's user info or the company profile is updated in memory. A task on the disk executor
 * then inserts that object through the user DAO. Nothing happens on an error status or a failed
 * call.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class VerifyOtpCallback(
        val viewModel: ProfileViewModel,
        val isCandidate: Boolean, val activity: Activity,
        context: Context, show: Boolean, cancellable: Boolean?) : ResponseResolver<PojoCommon>(context, show, cancellable) {

    override fun success(result: PojoCommon?) {
        if (ResponseResolver.getSuccessStatus(result?.statusCode)) {
            if (isCandidate) {
                // The flag is set before the task is queued so that the stored copy includes it.
                viewModel.dataRepository.userInfo?.value?.phoneVerified = true
                (viewModel.application as MyApplication).appExecutors.diskIO().execute(VerifyOtpCandidateTask(this))
            } else {
                // Store the verified company phone without dashes
                viewModel.dataRepository.companyProfileData?.employerInformation?.companyPhone = viewModel.dataRepository.companyProfileData?.employerInformation?.companyPhone?.replace("-", "")
                viewModel.dataRepository.companyProfileData?.employerInformation?.phoneVerified = true
                (viewModel.application as MyApplication).appExecutors.diskIO().execute(VerifyOtpCompanyTask(this))
            }
        }
    }

    override fun failure(error: APIError) {
    }
}
