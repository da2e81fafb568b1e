/*
 * Builds a one-button alert on the ButtonDialog base: with() creates the dialog, setCallback
 * stores an optional listener, and addButtons wires the positive button to that listener.
 */
package com.jalrorio.io.utils.customviews

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jalrorio.io.R

/**
 * A message dialog with one button (ButtonDialog); the button reads "OK" unless setOptionPositive
 * names it.
 */
class SingleBtnDialog private constructor(activity: Context?) : ButtonDialog<SingleBtnDialog>(activity) {
    private var callback: OnActionPerformed? = null

    /**
     * Returns the dialog itself for chaining; with a null callback, a tap only dismisses the
     * dialog, as AlertDialog buttons do.
     */
    fun setCallback(callback: OnActionPerformed?): SingleBtnDialog = apply { this.callback = callback }

    override fun addButtons(builder: AlertDialog.Builder, context: Context) {
        builder.setPositiveButton(optionPositive ?: context.getString(R.string.ok)) { _, _ ->
            callback?.positive()
        }
    }

    interface OnActionPerformed {
        fun positive()
    }

    companion object {
        @JvmStatic
        fun with(activity: Context?): SingleBtnDialog = SingleBtnDialog(activity)
    }
}
