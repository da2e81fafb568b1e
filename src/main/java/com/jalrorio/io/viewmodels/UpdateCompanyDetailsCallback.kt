/*
 * Reports the result of a company-details update request as a dialog. On a success status, success
 * queues UpdateCompanyInsertUserRunnable on the disk executor with itself and the response. It
 * then fills a fresh ModelCommonDialog held in the shared Ref, so the caller can read it
 * afterwards. The dialog shows the server message, with alert set only when the status is not a
 * success. failure shows the error message in a local dialog and leaves the Ref untouched. Both
 * paths need the activity to implement OnCommonDialogItemClicked.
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

class UpdateCompanyDetailsCallback constructor(
        val viewModel: ProfileViewModel,
        val commonDialog: Ref.ObjectRef<ModelCommonDialog>,
        val activity: Activity, context: Context, show: Boolean, cancellable: Boolean?) : ResponseResolver<PojoTokenLogin>(context,show,cancellable) {

    override fun success(result: PojoTokenLogin?) {
        commonDialog.element = ModelCommonDialog()
        // The disk write runs asynchronously, so the dialog below may appear before it finishes.
        if(ResponseResolver.getSuccessStatus(result?.statusCode)){
            (viewModel.application as MyApplication).appExecutors.diskIO().execute(UpdateCompanyInsertUserRunnable(this,result))

        }
        commonDialog.element?.alert = !ResponseResolver.getSuccessStatus(result?.statusCode)
        commonDialog.element?.close = true
        commonDialog.element?.continuebtn = false
        commonDialog.element?.message = result?.message
        CustomDialog(activity).setDialogListener(activity as CommonMessageDialog.OnCommonDialogItemClicked).setDialogData(commonDialog.element!!, "profile_complete").showDialog()
    }

    override fun failure(error: APIError) {
        val commonDialog = ModelCommonDialog()
        commonDialog.alert = true
        commonDialog.close = true
        commonDialog.continuebtn = false
        commonDialog.message = error.message
        CustomDialog(activity).setDialogListener(activity as CommonMessageDialog.OnCommonDialogItemClicked).setDialogData(commonDialog, "profile_complete").showDialog()
    }
}
