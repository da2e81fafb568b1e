package com.jalrorio.io.viewmodels

import android.content.DialogInterface

/**
 * Stateless singleton, so one instance can serve every dialog.
 */
object OtpDialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Nothing to do when the dialog is shown
    }
}
