/*
 * Prepares fetched job details for display and, on a success status, publishes them as
 * PostJobViewModel.jobDetails. Errors are ignored.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.jobs.GetPostJobResponse
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class CompleteJobDetailsResolver(private val viewModel: PostJobViewModel, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<GetPostJobResponse?>(context, showLoader, isCancelable) {

    override fun success(t: GetPostJobResponse?) {
        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
            val data = t?.data ?: throw NullPointerException()
            data.imageModel.imagePath = data.jobDescriptionVideo
            data.imageModel.type = 1
            // The flag is the inverse: isPhoneSame true gives showPhoneNumber false, and false
            // gives true.
            data.showPhoneNumber = !data.isPhoneSame
            // The fields are filled in before this assignment, so anything reading jobDetails gets
            // the prepared object.
            viewModel.jobDetails.value = data
        }
    }

    override fun failure(error: APIError) {}
}
