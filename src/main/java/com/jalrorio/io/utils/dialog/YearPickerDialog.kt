/*
 * Shows a full-screen dialog with a NumberPicker for choosing a year. onCreate inflates the layout
 * and then calls init, which sets the picker's range and default value and wires both buttons. OK
 * passes the picker's current value to the OnYearClick listener, if one is set, and then
 * dismisses; Cancel only dismisses.
 */
package com.jalrorio.io.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.jalrorio.io.R
import com.jalrorio.io.databinding.DialogYearPickerBinding
import java.util.Calendar

class YearPickerDialog(activity: Context) : Dialog(activity, R.style.full_screen_dialog),
    View.OnClickListener {
    var activity: Context = activity
    fun setOnYearClickListener(value: OnYearClick?) { onYearClickListener = value }
    @set:JvmName("assignOnYearClickListener")
    var onYearClickListener: OnYearClick? = null
    lateinit var binding: DialogYearPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(context, R.color.transparent_blue)
            )
        )
        binding = DialogYearPickerBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        init()

    }

    fun init() {
        binding.numberPicker.minValue = 1900
        binding.numberPicker.maxValue = 2100
        // Defaults to the device's current calendar year, which falls inside the 1900–2100 range.
        binding.numberPicker.value = Calendar.getInstance().get(Calendar.YEAR)
        binding.tvCancel.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
    }

    interface OnYearClick {
        fun onYearClick(year: Int)
    }


    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tvCancel -> {
                dismiss()
            }

            R.id.tvOk -> {
                // Reads the value at click time, so it reports whatever the user last scrolled to.
                onYearClickListener?.onYearClick(binding.numberPicker.value)
                dismiss()
            }
        }
    }
}
