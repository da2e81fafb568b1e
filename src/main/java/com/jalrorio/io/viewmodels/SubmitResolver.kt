/*
 * Handles the profile submission response by clearing the selected images and showing a result
 * dialog. The images are cleared before the status check, so they are removed on either outcome.
 * Both branches put a fresh ModelCommonDialog into the shared commonDialog reference and show it
 * with the profile_complete tag. The two dialogs differ only in the alert flag, and an API error
 * shows no dialog.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

import kotlin.jvm.internal.Ref

class SubmitResolver(val viewModel: ProfileViewModel, val commonDialog: Ref.ObjectRef<ModelCommonDialog?>, val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoTokenLogin?>(context, showLoader, isCancelable) {
    override fun success(t: PojoTokenLogin?) {
        viewModel.dataRepository.removeSelectedImages()

        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
            (viewModel.application as MyApplication).appExecutors.diskIO().execute(SubmitInsertUserRunnable(this, t))
            viewModel.dataRepository.userInfo?.value = t?.data

            commonDialog.element = ModelCommonDialog()
            commonDialog.element?.alert = false
            commonDialog.element?.close = true
            commonDialog.element?.continuebtn = false
            commonDialog.element?.message = t?.message
            // activity must implement OnCommonDialogItemClicked, or the cast throws.
            CustomDialog(activity).setDialogListener(activity as CommonMessageDialog.OnCommonDialogItemClicked).setDialogData(commonDialog.element!!, "profile_complete").showDialog()

        } else {
                commonDialog.element = ModelCommonDialog()
                commonDialog.element?.alert = true
                commonDialog.element?.close = true
                commonDialog.element?.continuebtn = false
                commonDialog.element?.message = t?.message
                CustomDialog(activity).setDialogListener(activity as CommonMessageDialog.OnCommonDialogItemClicked).setDialogData(commonDialog.element!!, "profile_complete").showDialog()
        }
    }

    override fun failure(error: APIError) {}
}
