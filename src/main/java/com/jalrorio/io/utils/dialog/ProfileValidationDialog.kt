/*
 * A bottom-anchored dialog that lists profile sections the user can jump to. onCreate inflates the
 * layout and stretches the window to full width at content height. It then pins the window to the
 * bottom of the screen, clears its background and has init route every clickable card to onClick.
 * Each card click reports its section type from Constants to dialogClickInterface and closes the
 * dialog, while the close icon only closes it. If the caller has not set the listener before the
 * user taps, a tap only closes the dialog.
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
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.R
import com.jalrorio.io.databinding.DialogValidationBinding
import com.jalrorio.io.interfaces.DialogClickInterface
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.Constants

class ProfileValidationDialog(activity: Activity) :
    Dialog(activity, R.style.full_screen_dialog),
    View.OnClickListener {
    fun setDialogClickInterface(value: DialogClickInterface?) { dialogClickInterface = value }
    /**
     * Renames the property's setter on the JVM so it does not clash with setDialogClickInterface
     * above, which has the same JVM name and signature.
     */
    @set:JvmName("assignDialogClickInterface")
    var dialogClickInterface: DialogClickInterface? = null
    lateinit var binding: DialogValidationBinding
    var userInfo: MutableLiveData<UserInfo>? = null

    fun setData(
        userInfo: MutableLiveData<UserInfo>?
    ) {
        this.userInfo = userInfo
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> this.dismiss()
            R.id.cvSelfIntro -> {
                // Each section follows this order: report the type, then dismiss, so the listener
                // runs while the dialog is still showing.
                dialogClickInterface?.onItemClick(Constants.TYPE_SELF_INTRO)
                this.dismiss()
            }
            R.id.cvPersonalDetails -> {
                dialogClickInterface?.onItemClick(Constants.TYPE_PERSONAL_DETAILS)
                this.dismiss()
            }
            R.id.cbSkill -> {
                dialogClickInterface?.onItemClick(Constants.TYPE_PROFILE_SKILL)
                this.dismiss()
            }
            R.id.cvEducation -> {
                dialogClickInterface?.onItemClick(Constants.TYPE_EDUCATION)
                this.dismiss()
            }
            R.id.cbLanguage -> {
                dialogClickInterface?.onItemClick(Constants.TYPE_LANGUAGE)
                this.dismiss()
            }
            R.id.cbExpectedSalary -> {
                dialogClickInterface?.onItemClick(Constants.TYPE_EXPECTED_SALARY)
                this.dismiss()
            }
            R.id.cvRUStudent -> {
                dialogClickInterface?.onItemClick(Constants.TYPE_STUDENT)
                this.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so size and placement come from the window
        // settings below rather than from layout params.
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context),
                R.layout.dialog_validation, null,
                false
            )
        setContentView(binding.root)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        // The transparent background lets the layout's own shape show instead of the default
        // window background.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        init()
    }

    fun init() {
        binding!!.ivClose.setOnClickListener(this)
        binding!!.cbExpectedSalary.setOnClickListener(this)
        binding!!.cbLanguage.setOnClickListener(this)
        binding!!.cbSkill.setOnClickListener(this)
        binding!!.cvEducation.setOnClickListener(this)
        binding!!.cvPersonalDetails.setOnClickListener(this)
        binding!!.cvRUStudent.setOnClickListener(this)
        binding!!.cvSelfIntro.setOnClickListener(this)
    }
}
