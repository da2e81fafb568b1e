/*
 * Shows a bottom-anchored dialog that lists report reasons in a RecyclerView backed by
 * ReportAdapter. The title depends on `type`, which onCreate reads once, so the caller sets it
 * before the dialog is first shown. The `reportList` setter writes to `binding` and to the adapter
 * that onCreate installs, so the list is assigned only after the dialog has been created. Tapping
 * the report button hands the activity and this dialog to the OnOkClicked callback and then
 * dismisses; the close icon only dismisses.
 */
package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.adapters.ReportAdapter
import com.jalrorio.io.databinding.DialogReportUserBinding
import com.jalrorio.io.models.chat.ReportItemModel

/**
 * [ReportUserDialog] used to show bottom sheet of report user
 *
 * @readme show bottom sheet of report user
 */
class ReportUserDialog(activity: Activity) : Dialog(activity), View.OnClickListener {

    fun setOnOkClicked(value: OnOkClicked?) { onOkClicked = value }
    @set:JvmName("assignOnOkClicked")
    var onOkClicked: OnOkClicked? = null
    var activity: Activity = activity
    lateinit var binding: DialogReportUserBinding
    /**
     * Read only in onCreate, so a value set after the first show does not change the title.
     */
    fun setType(value: String) { type = value }
    @set:JvmName("assignType")
    var type: String = ""


    fun setReportList(value: List<ReportItemModel>?) { reportList = value }
    @set:JvmName("assignReportList")
    var reportList: List<ReportItemModel>? = null
        set(value) {
            // Sends the new list to the adapter created in onCreate; `binding` must already be
            // initialized when this runs.
            field = value
            binding.recyclerview.adapter.let {
                it as ReportAdapter
                it.setReportList(reportList!!)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_report_user, null, false)
        setContentView(binding.root)
        // Full width, content height, bottom gravity and a transparent background together make
        // the window look like a bottom sheet.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the exact value "job_details" picks the job title; any other value, including the
        // default "", gives the user title.
        binding.tvTitle.text = if (type == "job_details")
            context.getString(R.string.report_job)
        else
            context.getString(R.string.report_user)

        setListener()
        binding.recyclerview.adapter = ReportAdapter()
    }

    fun setListener() {
        binding.btnReportUser.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    interface OnOkClicked {
        fun onReportClicked(context: Context, dialog: Dialog)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReportUser -> {
                // The callback gets the activity rather than the dialog's context, and the dialog
                // dismisses whether or not a listener is set.
                onOkClicked?.onReportClicked(activity, this)
                dismiss()
            }

            R.id.ivClose -> dismiss()
        }
    }

}
