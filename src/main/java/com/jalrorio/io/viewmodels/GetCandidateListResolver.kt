/*
 * Appends a page of applied candidates to the repository's shared LiveData list. On a success
 * status the list is created empty if it is absent, and the response data is added to it in place.
 * Other statuses and API errors leave the list untouched.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.chat.GetCandidateResponse
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class GetCandidateListResolver(val viewModel: ProfileViewModel, val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<GetCandidateResponse?>(context, showLoader, isCancelable) {
    override fun success(t: GetCandidateResponse?) {
        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {

            if (viewModel.dataRepository.appliedCandidateList.value == null) {
                viewModel.dataRepository.appliedCandidateList.value = arrayListOf()
            }

            // A success response must carry non-null data, or this throws. For example, 3 stored
            // items plus a page of 2 gives 5.
            viewModel.dataRepository.appliedCandidateList.value!!.addAll(t?.data!!)
            // Re-set the value so observers are notified of the appended items
            viewModel.dataRepository.appliedCandidateList.value = viewModel.dataRepository.appliedCandidateList.value
        }

    }

    override fun failure(error: APIError) {}

}
