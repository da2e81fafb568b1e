/*
 * Login screen. onAttach gets a LoginViewModel scoped to the host activity. The layout is then
 * bound to that view model and its signupModel, and clicks are wired for login, forgot password
 * and a partly clickable sign-up text. Moving to the forgot-password or sign-up screen first tries
 * to pop back to an existing entry. It navigates only if that fails and the screen isn't already
 * current. Validation results from the view model are shown as errors on the email or password
 * field.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.jalrorio.io.R
import com.jalrorio.io.databinding.FragmentLoginBinding
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.utils.CustomSpannerUtil
import com.jalrorio.io.viewmodels.LoginViewModel

class LoginFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentLoginBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Set in onAttach; every activity!! below assumes the fragment is still attached.
     */
    var activity: Activity? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvLogin -> viewModel.loginViaEmail(activity!!)
            R.id.tvForgot -> {

                val navHost = Navigation.findNavController(activity!!, R.id.fragNavHost)
                navHost.let {
                    // With inclusive false, popBackStack returns false when forgotPasswordFragment
                    // is not on the back stack. The current-destination check then stops a second
                    // copy from being pushed.
                    if (!it.popBackStack(R.id.forgotPasswordFragment, false)) {
                        if (it.currentDestination?.id != R.id.forgotPasswordFragment)
                            navHost.navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginBinding.inflate(inflater)
        // The lateinit viewModel must already be set by onAttach, which runs before onCreateView,
        // or this line throws.
        binding.loginViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        // Because it is scoped to the activity, every fragment of that activity that asks with the
        // same class gets this same LoginViewModel instance.
        viewModel = ViewModelProvider(context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)).get(LoginViewModel::class.java)
    }

    private fun init() {
        binding.signupModel = viewModel.signupModel
        binding.tvLogin.setOnClickListener(this)
        binding.tvForgot.setOnClickListener(this)

        // Colours the sign-up link part of the text (from offset 23 to the end) and makes it clickable
        CustomSpannerUtil.setColorSpan(binding.tvSignupText, 23, binding.tvSignupText.text.length, ContextCompat.getColor(activity!!, R.color.colorPrimary), object : ClickableSpan() {
            override fun onClick(p0: View?) {
                // Taps on the sign-up link are ignored while isLoading is true.
                if (!viewModel.isLoading.get()) {


                    val navHost = Navigation.findNavController(activity!!, R.id.fragNavHost)
                    navHost.let {
                        if (!it.popBackStack(R.id.signupFragment, false)) {
                            if (it.currentDestination?.id != R.id.signupFragment)
                                navHost.navigate(R.id.action_loginFragment_to_signupFragment)
                        }
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                // The underline is removed and the link colour is set to colorPrimary, so the
                // clickable part looks like the coloured span.
                ds?.isUnderlineText = false

                ds?.let {
                    it.linkColor = ContextCompat.getColor(activity!!, R.color.colorPrimary)
                }
            }
        })

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. The it!!
        // throws if a null value is posted.
        viewModel.validationDataLogin.observe(viewLifecycleOwner, Observer {
            when (it!!) {
                // EMAIL and VALIDEMAIL show the same message; any validation value not listed here
                // leaves the fields unchanged.
                SignupModel.Validation.EMAIL, SignupModel.Validation.VALIDEMAIL -> {
                    viewModel.validateClass?.setErrorAndRequestFoucs(
                            binding.etEmail,
                            getString(R.string.please_enter_emailId)
                    )

                }
                SignupModel.Validation.PASSWORD -> {
                    viewModel.validateClass?.setErrorAndRequestFoucs(
                            binding.etPassword,
                            getString(R.string.please_enter_password)
                    )

                }
                else -> {
                }
            }
        })
    }

}
