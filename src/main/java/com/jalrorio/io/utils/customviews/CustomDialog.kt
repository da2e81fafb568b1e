/*
 * Wraps a CommonMessageDialog in a chainable helper: the constructor builds the dialog for the
 * given activity, and setDialogListener and setDialogData return the same instance so calls can be
 * chained before showDialog. The model is not pushed into the dialog when it is set. Instead the
 * show listener binds whatever commonDialog holds when the dialog appears, so data set after
 * construction but before showing is what gets displayed. Showing and dismissing act only when the
 * activity is an AppCompatActivity.
 */
package com.jalrorio.io.utils.customviews

import android.app.Activity
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity

import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog

class CustomDialog(activity: Activity) {
    /**
     * Starts as an empty ModelCommonDialog and is replaced by setDialogData. The show listener
     * reads it each time the dialog is shown.
     */
    var commonDialog: ModelCommonDialog
    var commonMessageDialog: CommonMessageDialog? = null
    var listener: CommonMessageDialog.OnCommonDialogItemClicked? = null
    var activity: Activity

    init {
        this.activity = activity
        commonDialog = ModelCommonDialog()
        if (this.activity is AppCompatActivity) {
            if (commonMessageDialog != null) if (commonMessageDialog!!.isShowing()) {
                if (!(this.activity as AppCompatActivity).isFinishing()) {
                    try {
                        commonMessageDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (commonMessageDialog == null) commonMessageDialog = CommonMessageDialog(this.activity)
        // The lambda reads the commonDialog field rather than a captured value, so a later
        // setDialogData call changes what the next show binds.
        commonMessageDialog!!.setOnShowListener(DialogInterface.OnShowListener {
            commonMessageDialog!!.binding.setData(commonDialog)
        })
    }

    fun withactivity(activity: Activity): CustomDialog {
        return this
    }

    fun setDialogListener(listener: CommonMessageDialog.OnCommonDialogItemClicked): CustomDialog {
        this.listener = listener
        commonMessageDialog!!.setOnCommonDialogItemClicked(listener)
        return this
    }

    /**
     * The type is applied to the dialog at once, but the model only takes effect on the next show,
     * so calling this while the dialog is visible does not rebind it.
     */
    fun setDialogData(commonDialog: ModelCommonDialog, type: String): CustomDialog {
        if (commonMessageDialog != null) {
            commonMessageDialog!!.setType(type)
        }
        this.commonDialog = commonDialog
        return this
    }

    fun showDialog() {
        if (activity is AppCompatActivity) {
            if (commonMessageDialog != null) if (!commonMessageDialog!!.isShowing()) {
                // Showing is skipped when the activity is finishing or the dialog is already
                // visible, so repeated calls show it at most once.
                if (!(activity as AppCompatActivity).isFinishing()) {
                    if (commonMessageDialog != null) {
                        commonMessageDialog!!.show()
                    }
                }
            }
        }
    }


    /**
     * Dismisses while the activity is finishing as long as it is not destroyed, and an exception
     * from dismiss is printed rather than thrown.
     */
    fun dismiss() {
        if (activity is AppCompatActivity) {
            if (commonMessageDialog != null) if (commonMessageDialog!!.isShowing()) {
                if (!(activity as AppCompatActivity).isDestroyed()) {
                    try {
                        if (commonMessageDialog != null) commonMessageDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }
}
