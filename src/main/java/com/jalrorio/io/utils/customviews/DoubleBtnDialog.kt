package com.jalrorio.io.utils.customviews

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jalrorio.io.R

/**
 * A question dialog with a positive and a negative button (ButtonDialog). The buttons read "Yes"
 * and "No" unless named. Dismissing it by back or an outside touch runs neither callback.
 */
class DoubleBtnDialog private constructor(activity: Context?) : ButtonDialog<DoubleBtnDialog>(activity) {
    private var optionNegative: String? = null
    private var callback: OnActionPerformed? = null

    fun setOptionNegative(option: String?): DoubleBtnDialog = apply { optionNegative = option }

    fun setCallback(callback: OnActionPerformed?): DoubleBtnDialog = apply { this.callback = callback }

    override fun addButtons(builder: AlertDialog.Builder, context: Context) {
        builder.setPositiveButton(optionPositive ?: context.getString(R.string.yes)) { _, _ ->
            callback?.positive()
        }.setNegativeButton(optionNegative ?: context.getString(R.string.no)) { _, _ ->
            callback?.negative()
        }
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
