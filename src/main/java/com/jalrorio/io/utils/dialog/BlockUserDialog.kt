/*
 * A bottom-anchored dialog asks the user to confirm deleting, blocking or unblocking, using the
 * text and icon from a ReportItemModel, and reports the chosen action to a listener. The caller
 * assigns reportItemModel and onBlockUserDialogClicked. onCreate inflates the binding, sizes the
 * window and wires the clicks. setData or init then copies the model into the views. The button's
 * displayed text links init and onClick: init sets it from buttonText, and onClick matches it
 * against string resources to pick the action code.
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
import com.jalrorio.io.databinding.DialogBlockUserBinding
import com.jalrorio.io.models.chat.ReportItemModel
import com.jalrorio.io.utils.Constants

class BlockUserDialog(activity: Activity) : Dialog(activity), View.OnClickListener {

    lateinit var binding: DialogBlockUserBinding
    var activity: Activity
    var type: String? = null
    fun setReportItemModel(value: ReportItemModel?) { reportItemModel = value }
    /**
     * Renaming the generated setter on the JVM keeps it from clashing with the explicit
     * setReportItemModel function above, which has the same JVM signature.
     */
    @set:JvmName("assignReportItemModel")
    var reportItemModel: ReportItemModel? = null
    fun setOnBlockUserDialogClicked(value: OnBlockUserDialogClicked?) { onBlockUserDialogClicked = value }
    @set:JvmName("assignOnBlockUserDialogClicked")
    var onBlockUserDialogClicked: OnBlockUserDialogClicked? = null

    init {
        this.activity = activity
    }

    override fun onClick(p0: View?) {
        // The action comes from the button's current label rather than from the model. For
        // example, a buttonText equal to the block string sends Constants.TYPE_BLOCK.
        if (p0?.id == R.id.btnBlock) {
            // Action codes: 100 = delete, 101 = block, 102 = unblock
            if (binding.btnBlock.text == activity.getString(R.string.delete)) {
                onBlockUserDialogClicked?.blockUser(Constants.TYPE_DELETE)
            } else if (binding.btnBlock.text == activity.getString(R.string.block)) {
                onBlockUserDialogClicked?.blockUser(Constants.TYPE_BLOCK)
            } else if (binding.btnBlock.text == activity.getString(R.string.un_block)) {
                onBlockUserDialogClicked?.blockUser(Constants.TYPE_UNBLOCK)
            }
            // The dialog dismisses even when no label matches or no listener is set, in which case
            // nothing is reported.
            this.dismiss()
        } else if (p0?.id == R.id.ivClose) {
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_block_user, null, false)
        setContentView(binding.root)
        // Full width and content height, placed at the bottom, on a transparent window background
        // so that only the layout's own drawing shows.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListener()
    }

    fun setData(){
        init()
    }
    /**
     * binding is lateinit and is assigned only in onCreate, so this must run after the dialog has
     * been created (for example after show). Otherwise it throws
     * UninitializedPropertyAccessException.
     */
    fun init() {
        binding.tvTitle.text = reportItemModel?.textToShow
        binding.tvMessage.text = reportItemModel?.textToSend
        binding.btnBlock.text = reportItemModel?.buttonText
        binding.ivBlockUser.setImageDrawable(reportItemModel?.icon)
        // Only the unblock label gets the blue background. The delete label, the block label, any
        // other text or a null buttonText all fall to the red capsule.
        if (binding.btnBlock.text == activity.getString(R.string.un_block)) {
            binding.btnBlock.background = context.getDrawable(R.drawable.blue_round_back)
        } else {
            binding.btnBlock.background = context.getDrawable(R.drawable.capsule_red)
        }
    }
    fun setListener() {
        binding.btnBlock.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

    }
    interface OnBlockUserDialogClicked {
        /**
         * type receives one of the Constants action values passed by onClick.
         */
        fun blockUser(type: Any)
    }
}
