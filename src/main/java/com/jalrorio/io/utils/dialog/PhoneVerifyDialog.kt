/*
 * Bottom-anchored dialog for entering the one-time code sent for the given userId. Continue wraps
 * the typed code and userId in a VerifyOtp and passes it to the OtpVerified callback. A coloured
 * clickable span in the resend text asks the callback to send a new code. The close icon and
 * Continue both dismiss the dialog, and the resend span leaves it open.
 */
package com.jalrorio.io.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.databinding.DialogPhoneVarificationBinding
import com.jalrorio.io.models.profile.VerifyOtp
import com.jalrorio.io.utils.CustomSpannerUtil

class PhoneVerifyDialog(var activity: Context, var userId: String, var otpVerified: OtpVerified) : Dialog(activity, R.style.full_screen_dialog), View.OnClickListener {
    lateinit var binding: DialogPhoneVarificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_phone_varification, null, false)
        setContentView(binding.root)
        // The dialog is full width but only as tall as its content, sits at the bottom of the
        // screen and has a transparent window background.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        init()
    }

    fun init() {
        binding.btnContinue.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        //To change color of span text
        CustomSpannerUtil.setColorSpan(
            binding.tvResendOtp, 21, binding.tvResendOtp.text.length,
            ContextCompat.getColor(context, R.color.colorPrimary),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    otpVerified.resendOtp()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link look, drops the default underline and uses the primary
                    // colour.
                    ds.isUnderlineText = false
                    ds.linkColor = ContextCompat.getColor(context, R.color.colorPrimary)
                }
            }
        )
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.btnContinue) {
            val otp = VerifyOtp()
            otp.userId = userId
            // The code is passed exactly as typed, and the dialog closes right after the callback
            // returns.
            otp.otp =binding.etOtp.text.toString()
            otpVerified.verified(otp)
            dismiss()
        } else if (id == R.id.ivClose) {
            dismiss()
        }
    }

    interface OtpVerified {
        /**
         * The parameter is typed Any, so implementers must cast it; this dialog only ever passes a
         * VerifyOtp.
         */
        fun verified(verifyData : Any)
        fun resendOtp()
    }
}
