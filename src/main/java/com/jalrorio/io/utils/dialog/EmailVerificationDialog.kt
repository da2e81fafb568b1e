/*
 * Shows a full-width email verification notice at the bottom of the screen. Its cancel icon and
 * continue button both just dismiss it, with no callback to the caller. The layout is inflated in
 * onCreate, after which init makes this dialog the click listener for both views.
 */
package com.jalrorio.io.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.databinding.DialogEmailVerificationBinding

class EmailVerificationDialog(context: Context) : Dialog(context, R.style.full_screen_dialog),
    View.OnClickListener {

    lateinit var binding: DialogEmailVerificationBinding

    override fun onClick(view: View?) {

        // Both branches behave the same, and any other view id is ignored.
        when (view!!.id) {
            R.id.ivCancel -> {
                dismiss()
            }
            R.id.btnContinue -> {
                dismiss()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_email_verification, null, false
        )
        setContentView(binding.root)
        // The dialog is full width, as tall as its content and placed at the bottom of the screen.
        // The transparent window means only the layout's own background is drawn.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        init()
    }

    fun init() {
        binding.apply {
            btnContinue.setOnClickListener(this@EmailVerificationDialog)
            ivCancel.setOnClickListener(this@EmailVerificationDialog)
        }
    }
}
