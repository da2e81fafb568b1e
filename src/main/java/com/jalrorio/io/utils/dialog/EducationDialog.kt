/*
 * Presents a bottom sheet of education options and returns the chosen one through OnSelectValue
 * when the submit icon is tapped. The caller fills the list with setData, which also preselects
 * the first entry. Row taps in EducationTypeAdapter update selectedVal through
 * onRecyclerItemClicked. Closing dismisses with no callback, while submitting calls onSubmit
 * before dismissing.
 */
package com.jalrorio.io.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.adapters.EducationTypeAdapter
import com.jalrorio.io.databinding.DialogEducationBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.utils.CommonFunctions

class EducationDialog(context: Context, var onSelectValue: OnSelectValue) :
    Dialog(context, R.style.full_screen_dialog), RecyclerItemClicked, View.OnClickListener {

    lateinit var binding: DialogEducationBinding
    var educationAdapter: EducationTypeAdapter? = null
    lateinit var educationList: ArrayList<String>
    /**
     * Starts as an empty string, so submitting before setData has run reports an empty value.
     */
    var selectedVal: String? = ""

    interface OnSelectValue {
        fun onSubmit(selectedVal: String);
    }

    /**
     * Needs setData to have run first, because educationList is a lateinit that is set only there.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        selectedVal = educationList.get(position)
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.ivClose) {
            this@EducationDialog.dismiss()
        } else if (view.id == R.id.ivSubmit) {
            onSelectValue.onSubmit(selectedVal!!)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        );
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_education, null, false
        )
        setContentView(binding.root)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        init()
    }

    fun init() {
        val height = context.resources.displayMetrics.heightPixels
        // The list is capped at 30% of screen height: 2000 px gives 600 px, and toInt drops any
        // fraction.
        val h: Double = height * 0.30

        binding.recyclerview.layoutParams.height = h.toInt()

        // Each onCreate builds a new adapter and attaches it to the list.
        educationAdapter = EducationTypeAdapter(this, context)
        binding.recyclerview.adapter = educationAdapter

        binding.apply {
            ivSubmit.setOnClickListener(this@EducationDialog)
            ivClose.setOnClickListener(this@EducationDialog)
        }
    }

    fun setData(isNoEducation: Boolean) {
        educationList = CommonFunctions.getEducationList(context!!)

        if (isNoEducation) {
            // remove drops only the first matching entry and leaves the list unchanged if that
            // string is absent.
            educationList.remove(context.getString(R.string.no_education))
        }

        // Preselecting index 0 means that submitting without a tap returns the first option. An
        // empty list would throw here.
        selectedVal = educationList.get(0)

        if (educationAdapter == null) {
            educationAdapter = EducationTypeAdapter(this, context)
        }
        educationAdapter!!.setData(educationList!!)
    }
}
