package com.jalrorio.io.utils.customviews

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

/**
 * The fluent message dialog that SingleBtnDialog and DoubleBtnDialog share: with(context), the
 * setters, then show(). The heading shows only when one is set and hideHeading() was not called.
 * Each subclass adds its buttons.
 */
abstract class ButtonDialog<D : ButtonDialog<D>> protected constructor(val activity: Context?) {
    private var heading: String? = null
    private var headingHidden = false
    private var message: String? = null
    protected var optionPositive: String? = null
    private var cancelable = true
    private var cancelableOnTouchOutside = true

    @Suppress("UNCHECKED_CAST")
    private fun self(): D = this as D

    fun setHeading(heading: String?): D = self().also { this.heading = heading }

    fun hideHeading(): D = self().also { headingHidden = true }

    fun setMessage(message: String?): D = self().also { this.message = message }

    fun setOptionPositive(option: String?): D = self().also { optionPositive = option }

    /**
     * False keeps the dialog up on back, so only a button closes it.
     */
    fun setCancelable(cancelable: Boolean): D = self().also { this.cancelable = cancelable }

    fun setCancelableOnTouchOutside(cancelable: Boolean): D =
        self().also { cancelableOnTouchOutside = cancelable }

    /** Adds the buttons, with their labels from [context] unless named. */
    protected abstract fun addButtons(builder: AlertDialog.Builder, context: Context)

    /**
     * A dialog needs a live activity window. Any other context, or a finishing activity, gets the
     * message as a toast instead, and no callback runs.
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
        addButtons(builder, context)
        if (!headingHidden && heading != null) builder.setTitle(heading)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(cancelable && cancelableOnTouchOutside)
        dialog.show()
    }
}
