package com.jalrorio.io.utils.customviews

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.jalrorio.io.R

/**
 * A message dialog with one button, built fluently: with(context), the setters, then show(). The
 * heading shows only when one is set and hideHeading() was not called; the button reads "OK"
 * unless setOptionPositive names it.
 */
class SingleBtnDialog private constructor(val activity: Context?) {
    private var heading: String? = null
    private var headingHidden = false
    private var message: String? = null
    private var optionPositive: String? = null
    private var cancelable = true
    private var cancelableOnTouchOutside = true
    private var callback: OnActionPerformed? = null

    fun setHeading(heading: String?): SingleBtnDialog = apply { this.heading = heading }

    fun hideHeading(): SingleBtnDialog = apply { headingHidden = true }

    fun setMessage(message: String?): SingleBtnDialog = apply { this.message = message }

    fun setOptionPositive(option: String?): SingleBtnDialog = apply { optionPositive = option }

    /**
     * False keeps the dialog up on back, so only the button closes it.
     */
    fun setCancelable(cancelable: Boolean): SingleBtnDialog = apply { this.cancelable = cancelable }

    fun setCancelableOnTouchOutside(cancelable: Boolean): SingleBtnDialog =
        apply { cancelableOnTouchOutside = cancelable }

    fun setCallback(callback: OnActionPerformed?): SingleBtnDialog = apply { this.callback = callback }

    /**
     * A dialog needs a live activity window. Any other context, or a finishing activity, gets the
     * message as a toast instead, and the callback does not run.
     */
    fun show() {
        val context = activity ?: return
        if (context !is Activity || context.isFinishing) {
            if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            return
        }
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(optionPositive ?: context.getString(R.string.ok)) { _, _ ->
                callback?.positive()
            }
        if (!headingHidden && heading != null) builder.setTitle(heading)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(cancelable && cancelableOnTouchOutside)
        dialog.show()
    }

    interface OnActionPerformed {
        fun positive()
    }

    companion object {
        @JvmStatic
        fun with(activity: Context?): SingleBtnDialog = SingleBtnDialog(activity)
    }
}
