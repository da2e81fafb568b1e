/*
 * Reports a republish outcome through a CustomDialog tagged republish_job, whose listener is the
 * activity. The activity must be a PostJobActivity or the cast throws. Every received response
 * shows the dialog whatever its status, and a failed request also clears viewModel.loading.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.activities.PostJobActivity
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class RepublishJobResolver(private val viewModel: PostJobViewModel, private val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {

    override fun success(pojoCommon: PojoCommon?) {
        CustomDialog(activity)
                .setDialogListener(activity as PostJobActivity)
                .setDialogData(ModelCommonDialog().apply {
                    alert = false
                    close = true
                    // The continue button is offered only for a success status, while the server's
                    // message is shown either way.
                    continuebtn = ResponseResolver.getSuccessStatus(pojoCommon?.statusCode)
                    message = pojoCommon?.message
                }, "republish_job")
                .showDialog()
    }

    override fun failure(error: APIError) {
        CustomDialog(activity)
                .setDialogListener(activity as PostJobActivity)
                .setDialogData(ModelCommonDialog().apply {
                    // On a failed request the dialog is an alert, always offers continue, and
                    // shows the error's message.
                    alert = true
                    close = true
                    continuebtn = true
                    message = error.message
                }, "republish_job")
                .showDialog()
        viewModel.loading = false
    }
}
