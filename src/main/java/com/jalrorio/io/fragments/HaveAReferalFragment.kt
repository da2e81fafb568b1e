/*
 * Shows a referral screen with Google, Facebook and LinkedIn login buttons and a link to signup,
 * backed by the activity-scoped LoginViewModel. onAttach gets the view model before onCreateView
 * binds it and its signupModel to the layout. onViewCreated sends all four clicks to onClick.
 * Social buttons pass the matching login type to onSocialLoginClicked, and the signup link moves
 * through the activity's nav host.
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
import androidx.navigation.Navigation
import com.jalrorio.io.R
import com.jalrorio.io.databinding.FragmentHaveReferalBinding
import com.jalrorio.io.utils.sociallogin.SocialLoginClass
import com.jalrorio.io.viewmodels.LoginViewModel

class HaveAReferalFragment : BaseFragment(), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {

            // activity is non-null only after onAttach; the three social buttons differ only in
            // the LoginType passed.
            R.id.ivGoogle -> viewModel.onSocialLoginClicked(activity!!, SocialLoginClass.LoginType.GOOGLE)
            R.id.ivFacebook -> viewModel.onSocialLoginClicked(activity!!, SocialLoginClass.LoginType.FACEBOOK)
            R.id.ivLinkedin -> viewModel.onSocialLoginClicked(activity!!, SocialLoginClass.LoginType.LINKEDIN)
            R.id.tvSignup -> {
                val navController = Navigation.findNavController(activity!!, R.id.fragNavHost)
                // Go back to an existing signup screen if possible, otherwise open it
                if (!navController.popBackStack(R.id.signupFragment, false))
                    // For example, with a back stack of [login, referral], the pop fails and the
                    // current screen is referral, so this navigates to signup; if the current
                    // screen is already signup, nothing happens.
                    if (navController.currentDestination == null || navController.currentDestination?.id != R.id.signupFragment)
                        navController.navigate(R.id.action_haveAReferalFragment_to_signupFragment)

            }
        }
    }

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: FragmentHaveReferalBinding
    var activity: Activity? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHaveReferalBinding.inflate(inflater)
        // This binding works here because onAttach has already created the view model before
        // onCreateView runs.
        binding.loginViewModel = viewModel
        binding.signupModel = viewModel.signupModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivFacebook.setOnClickListener(this)
        binding.ivLinkedin.setOnClickListener(this)
        binding.ivGoogle.setOnClickListener(this)
        binding.tvSignup.setOnClickListener(this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        // Because the scope is the activity, this LoginViewModel and its signupModel are shared
        // with other fragments in the same activity.
        viewModel = ViewModelProvider(context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(context.application))[LoginViewModel::class.java]
    }
}
