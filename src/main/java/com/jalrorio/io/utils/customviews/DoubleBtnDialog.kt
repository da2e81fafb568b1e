package com.jalrorio.io.utils.customviews

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.jalrorio.io.R

/**
 * A question dialog with a positive and a negative button, built like SingleBtnDialog. The buttons
 * read "Yes" and "No" unless named. Dismissing it by back or an outside touch runs neither
 * callback.
 */
class DoubleBtnDialog private constructor(val activity: Context?) {
    private var heading: String? = null
    private var headingHidden = false
    private var message: String? = null
    private var optionPositive: String? = null
    private var optionNegative: String? = null
    private var cancelable = true
    private var cancelableOnTouchOutside = true
    private var callback: OnActionPerformed? = null

    fun setHeading(heading: String?): DoubleBtnDialog = apply { this.heading = heading }

    fun hideHeading(): DoubleBtnDialog = apply { headingHidden = true }

    fun setMessage(message: String?): DoubleBtnDialog = apply { this.message = message }

    fun setOptionPositive(option: String?): DoubleBtnDialog = apply { optionPositive = option }

    fun setOptionNegative(option: String?): DoubleBtnDialog = apply { optionNegative = option }

    fun setCancelable(cancelable: Boolean): DoubleBtnDialog = apply { this.cancelable = cancelable }

    fun setCancelableOnTouchOutside(cancelable: Boolean): DoubleBtnDialog =
        apply { cancelableOnTouchOutside = cancelable }

    fun setCallback(callback: OnActionPerformed?): DoubleBtnDialog = apply { this.callback = callback }

    /**
     * Without a live activity window the message is shown as a toast and no callback runs.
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
            .setPositiveButton(optionPositive ?: context.getString(R.string.yes)) { _, _ ->
                callback?.positive()
            }
            .setNegativeButton(optionNegative ?: context.getString(R.string.no)) { _, _ ->
                callback?.negative()
            }
        if (!headingHidden && heading != null) builder.setTitle(heading)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(cancelable && cancelableOnTouchOutside)
        dialog.show()
    }

    interface OnActionPerformed {
        fun positive()
        fun negative()
    }

    companion object {
        @JvmStatic
        fun with(activity: Context?): DoubleBtnDialog = DoubleBtnDialog(activity)
    }
}
