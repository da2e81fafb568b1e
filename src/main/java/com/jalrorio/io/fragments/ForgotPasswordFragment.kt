/*
 * Shows a forgot-password form bound to a LoginViewModel that is shared across the host activity,
 * hands the submit click to that view model, and marks the email field when validation fails.
 * onAttach must run first because it sets the activity and view model that the view callbacks use.
 * The fragment starts observing the view model's validationForgot in onActivityCreated. In
 * onDestroyView it resets that value to NONE and stops observing.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalrorio.io.R
import com.jalrorio.io.databinding.FragmentForgotpasswordBinding
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.viewmodels.LoginViewModel

class ForgotPasswordFragment : BaseFragment(), View.OnClickListener {

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: FragmentForgotpasswordBinding
    /**
     * Set in onAttach; onClick dereferences it with !!, so it must be attached before any click
     * arrives.
     */
    var activity: Activity? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            // The view with id tvSignup acts as the submit button on this screen and triggers
            // validation plus the forgot-password request.
            R.id.tvSignup -> viewModel.validateAndHitForgotPassword(activity!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotpasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.forgotPasswordModel = viewModel.forgotPasswordModel
        binding.tvSignup.setOnClickListener(this)
    }

    /**
     * Both EMAIL and VALIDEMAIL show the same "enter email" error on etEmail; NONE and every other
     * value are ignored.
     */
    private val observer = Observer<SignupModel.Validation> {
        when (it!!) {
            SignupModel.Validation.EMAIL, SignupModel.Validation.VALIDEMAIL -> {
                viewModel.validateClass?.setErrorAndRequestFoucs(binding.etEmail, getString(R.string.please_enter_emailId))
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData replays its last value to a new observer, so resetting to NONE keeps a reopened
        // screen from showing the old error at once.
        viewModel.validationForgot.value = SignupModel.Validation.NONE
        viewModel.validationForgot.removeObserver(observer)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observes with the fragment itself as lifecycle owner, so the observer is removed
        // explicitly in onDestroyView.
        viewModel.validationForgot.observe(this, observer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        // The view model is scoped to the activity, so other fragments in the same activity get
        // this same LoginViewModel and its models.
        viewModel = ViewModelProvider(context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(context.application))[LoginViewModel::class.java]

    }
}
