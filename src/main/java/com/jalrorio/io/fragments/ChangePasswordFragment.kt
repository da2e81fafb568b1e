/*
 * Runs the change-password form. The layout is bound to the repository's changePassword model, and
 * Save hands the work to the activity-scoped MoreViewModel. Validation outcomes come back through
 * the view model's validationData LiveData. Each outcome becomes an error with focus on one of the
 * three password fields, or a dialog when the passwords differ. The callbacks rely on onAttach
 * having set viewModel and hostActivity, and on init creating validateClass before setObserver's
 * handlers use it.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalrorio.io.R
import com.jalrorio.io.database.repositories.MoreDataRepository
import com.jalrorio.io.databinding.FragmentChangePasswordBinding
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.viewmodels.MoreViewModel

class ChangePasswordFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentChangePasswordBinding
    lateinit var viewModel: MoreViewModel
    var hostActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike the ViewModel, hostActivity is reassigned on every attach. The ViewModel is scoped
        // to the host activity, so its state outlives this fragment.
        hostActivity = context as Activity
        viewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory
                .getInstance(context.application)
        ).get(MoreViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        setObserver()
    }

    fun init() {
        val data = viewModel.moreRepository.changePassword
        binding.data = data
        // A new ValidateClass for the current host replaces any earlier one on the shared view
        // model. setObserver reaches it through validateClass, which stays null until this line
        // runs.
        viewModel.validateClass = ValidateClass(hostActivity)
    }

    fun setListener() {
        binding.btnSavePwd.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    fun setObserver() {
        // Unlike the validation observer, this one uses the fragment itself as owner, not the
        // view. Each non-null user info is passed to setUserData, and null is ignored.
        viewModel.moreRepository.userInfoData.observe(this,
                {
                    if (it != null) viewModel.moreRepository.setUserData(it)
                })
        // Maps each validation outcome to the field it concerns. For example, CHANGE_PASSWORD puts
        // the enter-new-password error on mtNewPassword and moves focus there. Null and unlisted
        // values do nothing.
        viewModel.validationData.observe(viewLifecycleOwner,
                {
                    if (it != null)
                        when (it) {
                            MoreDataRepository.Validation.PASSWORD -> {
                                viewModel.validateClass?.setErrorAndRequestFoucs(
                                        binding.mtCurrentPassword,
                                        hostActivity!!.getString(R.string.enter_current_password)
                                )
                            }
                            MoreDataRepository.Validation.CHANGE_PASSWORD -> {
                                viewModel.validateClass?.setErrorAndRequestFoucs(
                                        binding.mtNewPassword,
                                        hostActivity!!.getString(R.string.enter_new_password)
                                )
                            }
                            MoreDataRepository.Validation.PASSWORD_NOT_MATCH -> {
                                // A mismatch involves two fields, so it is shown as a dialog
                                // without a heading instead of a field error.
                                SingleBtnDialog.with(hostActivity!!).run {
                                    // The qualifier marks hostActivity as the fragment's field
                                    // inside run, where this is the dialog.
                                    setMessage(this@ChangePasswordFragment.hostActivity!!.getString(R.string.password_are_not_matching)).hideHeading().show()
                                }
                            }
                            MoreDataRepository.Validation.CONFIRM_PASSWORD -> {
                                viewModel.validateClass?.setErrorAndRequestFoucs(
                                        binding.mtRetypePassword,
                                        hostActivity!!.getString(R.string.enter_confirm_password)
                                )
                            }

                            else -> {
                            }// do Nothing
                        }
                })
    }

    /**
     * v may be null. In that case, and for any id other than the two buttons, nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSavePwd -> viewModel.changePasword(hostActivity!!)

            // Cancel leaves through the host activity's back handling rather than removing the
            // fragment directly.
            R.id.btnCancel -> hostActivity!!.onBackPressed()
        }
    }
}
