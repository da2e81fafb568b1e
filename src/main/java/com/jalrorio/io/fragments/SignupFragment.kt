/*
 * Signup screen that binds its layout to an activity-scoped LoginViewModel and forwards clicks on
 * the signup button, the profile picture and three social login icons to it. onAttach has to run
 * before onCreateView, because the binding reads viewModel and its signupModel. onViewCreated then
 * wires the click listeners, styles the tail of the login prompt as a link, and filters password
 * input. onActivityCreated observes validationData and puts an error and focus on the field that
 * matches each reported value.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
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
import com.jalrorio.io.databinding.FragmentSignupBinding
import com.jalrorio.io.models.loginsignup.SignupModel
import com.jalrorio.io.utils.CustomSpannerUtil
import com.jalrorio.io.utils.sociallogin.SocialLoginClass
import com.jalrorio.io.viewmodels.LoginViewModel

class SignupFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentSignupBinding
    var activity: Activity?=null
    lateinit var viewModel: LoginViewModel

    override fun onClick(v: View?) {

        // A null view or an unlisted id falls through and does nothing; every branch uses
        // activity!!, which throws if the fragment is detached.
        when(v?.id){
            R.id.tvSignup -> viewModel.getValidatedData(activity!!)
            R.id.ivProfilePic -> viewModel.onProfilePictureClicked(activity!!)

            R.id.ivFacebook -> viewModel.onSocialLoginClicked(activity!!,SocialLoginClass.LoginType.FACEBOOK)
            R.id.ivGoogle -> viewModel.onSocialLoginClicked(activity!!,SocialLoginClass.LoginType.GOOGLE)
            R.id.ivLinkedin -> viewModel.onSocialLoginClicked(activity!!,SocialLoginClass.LoginType.LINKEDIN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSignupBinding.inflate(inflater)
        binding.loginViewModel = viewModel
        binding.signupModel = viewModel.signupModel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity = context as Activity
        // Scoping to the host FragmentActivity means every fragment of that activity that asks
        // this way receives the same LoginViewModel instance; the cast throws if the host is not a
        // FragmentActivity.
        viewModel = ViewModelProvider(context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance((context as Activity).application)).get(LoginViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {

        val ss = binding.tvLoginText
        val length = binding.tvLoginText.text.length

        // Spans from character 24 to the end of the text, so for a 40-character prompt, characters
        // 24 to 39 become the tappable link.
        CustomSpannerUtil.setColorSpan(ss, 24,length,ContextCompat.getColor(activity!!,R.color.colorPrimary), object : ClickableSpan() {
            override fun onClick(p0: View?) {

                // Taps are ignored while the view model reports loading.
                if (!viewModel.isLoading.get()) {
                    val navController = Navigation.findNavController(activity!!, R.id.fragNavHost)
                    // popBackStack returns false when loginFragment is not on the back stack; only
                    // then is it navigated to, and not if it is already the current destination,
                    // so no duplicate entry is pushed.
                    if (!navController.popBackStack(R.id.loginFragment, false)) {
                        if (navController.currentDestination == null || navController.currentDestination?.id != R.id.loginFragment) {
                            navController.navigate(R.id.action_signupFragment_to_loginFragment)
                        }
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)

                // Keeps the link in the primary color but drops the default underline.
                ds?.isUnderlineText = false
                ds?.linkColor = ContextCompat.getColor(activity!!,R.color.colorPrimary)
            }
        })


        binding.ivFacebook.setOnClickListener(this)
        binding.ivGoogle.setOnClickListener(this)
        binding.tvSignup.setOnClickListener(this)
        binding.ivLinkedin.setOnClickListener(this)
        binding.ivProfilePic.setOnClickListener(this)
        binding.etPassword.filters = arrayOf(InputFilterSpace())

    }

    // Rejects input containing whitespace when it is inserted at the start of the field
    private fun InputFilterSpace() = InputFilter { source, start, end, dest, dstart, dend ->

        for (i in start until end)
            // Any whitespace anywhere in the inserted text rejects the whole insertion when it
            // lands at position 0, so pasting "a b" into an empty field is dropped, while a space
            // typed after existing text is kept.
            if (Character.isWhitespace(source[i])&&dstart==0) return@InputFilter ""

        // Returning null accepts the input unchanged.
        null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.validationData.observe(viewLifecycleOwner, Observer {
            // A null value would throw here; EMAIL and VALIDEMAIL share one message, and other
            // Validation values are ignored.
            when(it!!){
                SignupModel.Validation.EMAIL, SignupModel.Validation.VALIDEMAIL -> viewModel.validateClass?.setErrorAndRequestFoucs(binding.etEmail,getString(R.string.please_enter_emailId))
                SignupModel.Validation.PASSWORD -> viewModel.validateClass?.setErrorAndRequestFoucs(binding.etPassword,getString(R.string.please_enter_password))
                SignupModel.Validation.FIRSTNAME -> viewModel.validateClass?.setErrorAndRequestFoucs(binding.etFirstName,getString(R.string.please_enter_first_name))
                SignupModel.Validation.LASTNAME -> viewModel.validateClass?.setErrorAndRequestFoucs(binding.etLastName,getString(R.string.please_enter_last_name))
                else -> {}
            }
        })
    }


}
