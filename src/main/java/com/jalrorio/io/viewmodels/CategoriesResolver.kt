/*
 * Handles the category-list response by appending the returned categories to the repository's
 * categoryList. When isShowDialog is set, it then opens the dialog through onDialogClick.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.postJobs.CategoryResponse
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class CategoriesResolver(private val viewModel: PostJobViewModel, private val isShowDialog: Boolean, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<CategoryResponse?>(context, showLoader, isCancelable) {

    override fun success(t: CategoryResponse?) {
        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
            // Appends rather than replaces, so a repeated fetch adds the same items again. If
            // categoryList holds null the call and its argument are skipped, otherwise null data
            // throws.
            viewModel.postJobRepository.categoryList.value?.addAll(t?.data ?: throw NullPointerException())
            if (isShowDialog) {
                viewModel.onDialogClick(activity)
            }
        }
    }

    override fun failure(error: APIError) {
    }
}
