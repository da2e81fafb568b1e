/*
 * Shows a full-width message dialog at the bottom of the screen, with a close icon and a continue
 * button, and reports the user's choice and the caller's type to an optional
 * OnCommonDialogItemClicked listener. Views are inflated and wired in onCreate, so binding exists
 * only once the dialog is shown. Close reaches the listener only through onDialogClose. Continue
 * goes through the overridden dismiss, so it reports onDialogClose and then onContinue.
 */
package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.databinding.DialogCommonBinding

class CommonMessageDialog(var activity: Activity) : Dialog(activity, R.style.full_screen_dialog),
    View.OnClickListener {

    lateinit var binding: DialogCommonBinding
    fun setOnCommonDialogItemClicked(value: OnCommonDialogItemClicked?) { onCommonDialogItemClicked = value }
    /**
     * The explicit setter function would clash on the JVM with the property's generated setter, so
     * the generated setter is renamed.
     */
    @set:JvmName("assignOnCommonDialogItemClicked")
    var onCommonDialogItemClicked: OnCommonDialogItemClicked? = null
    fun setType(value: String?) { type = value }
    /**
     * type is passed to the listener with !!, so it must be set whenever a listener is attached.
     */
    @set:JvmName("assignType")
    var type: String? = null

    interface OnCommonDialogItemClicked {
        fun onContinue(type: Any)
        fun onDialogClose(type: Any)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivClose -> {
                // super.dismiss skips the override, so closing reports onDialogClose once, after
                // the window is gone.
                super.dismiss()
                if (onCommonDialogItemClicked != null && onCommonDialogItemClicked != null) {
                    onCommonDialogItemClicked!!.onDialogClose(type!!)
                }
            }
            R.id.btnContinue -> {
                dismiss()
                if (onCommonDialogItemClicked != null && onCommonDialogItemClicked != null) {
                    onCommonDialogItemClicked!!.onContinue(type!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_common, null, false
        )
        setContentView(binding.root)
        // The dialog is full width, as tall as its content and anchored to the bottom. The
        // transparent background leaves only the layout's own drawing visible.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setListener();
    }

    /**
     * Every call to dismiss, including the one from the continue button, reports onDialogClose here before
     * the window goes away.
     */
    override fun dismiss() {
        if (onCommonDialogItemClicked != null) {
            onCommonDialogItemClicked!!.onDialogClose(type!!)
        }
        super.dismiss()
    }

    fun setListener() {
        binding.apply {
            ivClose.setOnClickListener(this@CommonMessageDialog)
            btnContinue.setOnClickListener(this@CommonMessageDialog)
        }
    }

}
