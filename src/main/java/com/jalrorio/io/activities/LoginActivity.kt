/*
 * Runs the login and signup screens inside a navigation host, choosing the first fragment from
 * intent extras and passing permission, location, sampled-image, activity-result and back-press
 * events on to a shared LoginViewModel. `init` creates the view model, and every later callback
 * uses it. A location result copies country and coordinates into the signup model, then resumes
 * the action recorded in `loginType`. Geocoding or fetch failures fall back to an IP lookup. A
 * login response arrives through `pojoLoginLive`, and its observer either opens a destination
 * activity or, for bulk-uploaded accounts, sends the user to company setup or back to signup.
 */
package com.jalrorio.io.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ActivityLoginBinding
import com.jalrorio.io.models.loginsignupresponse.PojoLogin
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.RequestPermissionInterface
import com.jalrorio.io.services.DynamicLinkHandler
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.GetSampledImage
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.jalrorio.io.utils.sociallogin.SocialLoginClass
import com.jalrorio.io.viewmodels.LoginViewModel
import java.io.File

class LoginActivity : BaseActivity(),LocationService.LocationChanged,GetSampledImage.SampledImageAsyncResp,RequestPermissionInterface
{
    // Assigned in onCreate before init runs, because init reads `tvTerms` and `toolbar` from it.
    lateinit var binding: ActivityLoginBinding
    private lateinit var navController: NavController
    lateinit var  viewModel: LoginViewModel
    override fun onSampledImageAsyncPostExecute(file: File?) {
        viewModel.setImage(file!!)
    }

    // 1005 is the image upload request type; anything else is a location request
    override fun performAction(type: Int) {
        if(type == Constants.PERMISSION_REQUEST_CAMERA)
            viewModel.uploadImage(this)
        else
            viewModel.locationService?.requestLocation(this)
    }

    // A refused camera permission is simply dropped, while any other refused type still gets a
    // location through the IP lookup.
    override fun permissionNotGrantedAndProceed(type: Int) {
        if(type != Constants.PERMISSION_REQUEST_CAMERA)
             viewModel.getLocationFromIp(this)
    }

    override fun setWindowTransitions() {

    }

    // False means a fetch is under way, so the loader is shown. True means it finished, so the
    // loader is hidden and the coordinates stored on MyApplication are turned into an address.
    override fun onLocationChanged(hideProgress: Boolean) {
        if (!hideProgress)
            LoadingBox.showOn(this,LoaderView.LoaderType.DEFAULT)
        else {
            LoadingBox.hide()
            val addressObject =
               LocationService.getAddressObject(this, MyApplication.latitude, MyApplication.longitude)
            if (addressObject != null) {
                viewModel.signupModel?.country = addressObject.countryCode
                viewModel.signupModel?.locationLatitude = addressObject.latitude.toString()
                viewModel.signupModel?.locationLongitude = addressObject.longitude.toString()
                // Resumes whatever started the location request: NORMAL validates signup data,
                // NORMAL_LOGIN logs in by email, and any other type is treated as a social login.
                // That last branch asserts loginType is non-null.
                if(viewModel.loginType == SocialLoginClass.LoginType.NORMAL)
                   viewModel.getValidatedData(this)
                else if(viewModel.loginType == SocialLoginClass.LoginType.NORMAL_LOGIN)
                    viewModel.loginViaEmail(this)
                else
             viewModel.onSocialLoginClicked(this, viewModel.loginType!!)

            } else {
                // No address could be resolved from the stored coordinates, so the IP lookup
                // supplies the location instead.
                viewModel.getLocationFromIp(this)
            }
        }
    }

    override fun onFailureLocationFetching() {
        viewModel.getLocationFromIp(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which reads its views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login)
        init()
    }

    override fun init() {
        super.init()
        // Makes links inside the terms text respond to taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()



        // ViewModelProviders keeps one instance per activity across configuration changes. The
        // referral flag and code are copied from the intent, and the code is null when the extra
        // is absent.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewModel.referalEnabled.set(intent.hasExtra("extra_referal"))
        viewModel.signupModel?.referralCode = intent.getStringExtra("extra_referal")

        // These setup calls must come before any permission or location callback, since
        // performAction and onLocationChanged use the objects they create.
        viewModel.initSocialClass(this)
        viewModel.initLocationService(this)
        viewModel.initPermissionsClass(this)
        viewModel.validateClass =  ValidateClass(this)
        navController = Navigation.findNavController(this, R.id.fragNavHost)
        setToolbar(binding.toolbar as Toolbar, R.drawable.back_button,
                if(intent.hasExtra("login")) getString(R.string.login)
            else getString(R.string.create_account))

        // Extras are checked in the order login, then referral, then dynamic-link email. Each
        // branch navigates only when the target is not already the current destination, so
        // recreating the activity does not push a second copy.
        if(intent.hasExtra("login"))
        {
            if(navController.currentDestination==null
                || navController.currentDestination!!.id != R.id.loginFragment)
            {
                navController.navigate(R.id.action_signUpFragment_to_login_exclusive)

            }
        }
        else if(intent.hasExtra("extra_referal"))
        {
            if(navController.currentDestination==null
                || navController.currentDestination!!.id != R.id.haveAReferalFragment)
            {
                navController.navigate(R.id.action_signupFragment_to_haveAReferalFragment)
            }
        }
        else if(intent.hasExtra(DynamicLinkHandler.DL_EMAIL))
        {
            // A dynamic-link email marks the login as external, which makes back press end the
            // whole task.
            viewModel.externalLogin = true
            viewModel.signupModel?.email = intent.getStringExtra(DynamicLinkHandler.DL_EMAIL)
            if(navController.currentDestination==null
                || navController.currentDestination!!.id != R.id.loginFragment)
            {
                navController.navigate(R.id.action_signUpFragment_to_login_exclusive)
            }
        }

        // These extras record where to go after a successful login, for example a job id used when
        // skipType names job details.
        if(intent.hasExtra("skip"))
        {
            viewModel.userId = intent.getStringExtra("user_id")
            viewModel.jobId = intent.getStringExtra("job_id")
            viewModel.showSkip = intent.getBooleanExtra("skip",true)
            viewModel.skipType = intent.getStringExtra("skip_type")
        }
        // Keeps the terms text hidden only on the forgot-password screen and keeps the toolbar
        // title in step with each destination.
        navController.addOnDestinationChangedListener { _: NavController, navDestination: NavDestination, _: Bundle? ->
            binding.tvTerms.visibility = if(navDestination.id==R.id.forgotPasswordFragment) View.GONE else View.VISIBLE
            binding.toolbar.findViewById<TextView>(R.id.tvTitle).text = when
            {
                navDestination.id == R.id.loginFragment -> getString(R.string.login)
                navDestination.id == R.id.forgotPasswordFragment -> getString(R.string.forgot_password)
                navDestination.id == R.id.haveAReferalFragment -> getString(R.string.have_referal)
                else -> getString(R.string.create_account)
            }

        }
        viewModel.pojoLoginLive.observe(this, Observer { pojoLogin: PojoLogin? ->
            if (pojoLogin != null) {
                val userInfo = pojoLogin.data?.userInfo
                // Asserts that userInfo and its bulk-upload flag are non-null, so a response
                // without them throws here.
                if (!userInfo?.isAddedByBulkUpload!!) {
                    // When showSkip is false, cached categories are cleared and the next screen is
                    // picked by comparing skipType with string resources. A skipType equal to the
                    // job-details string opens job details with `job_id`, and anything unmatched
                    // opens Home. When showSkip is true, Home is brought forward and every
                    // activity in the affinity is finished.
                    if (!viewModel.showSkip) {
                        (application as MyApplication).mCategoryList.value?.clear()
                        startActivity(when {
                            viewModel.skipType == getString(R.string.job_details) -> {
                                Intent(this@LoginActivity, ViewJobDetailsActivity::class.java)
                                        .putExtra("job_id", viewModel.jobId)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                            viewModel.skipType == getString(R.string.candidate_details) -> {
                                Intent(this@LoginActivity, CandidateProfileActivity::class.java)
                                        .putExtra("user_id", viewModel.userId)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                            else -> {
                                Intent(this@LoginActivity, HomeActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                        })
                        finish()
                    } else {
                        startActivity(Intent(this@LoginActivity, HomeActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                        finishAffinity()
                    }
                } else {
                    // A bulk-uploaded account is treated as an external login, and its email is
                    // kept so the signup form can use it.
                    viewModel.externalLogin = true
                    viewModel.signupModel?.externalEmail = userInfo!!.email
                    // An owning user goes Home if the bulk profile is complete, otherwise to
                    // CompanyProfileActivity with `external_login`. Either way the whole affinity
                    // is closed.
                    if (userInfo.hasOwned!!) {
                        if (userInfo.employerInformation?.bulkUploadProfileComplete!!) {
                            startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                        } else {
                            startActivity(Intent(this@LoginActivity, CompanyProfileActivity::class.java).putExtra("external_login", true))
                        }
                        finishAffinity()
                    } else {
                        // Other bulk users go back to the signup fragment. popBackStack returns
                        // false when signup is not on the stack, and in that case it is navigated
                        // to instead.
                        binding.toolbar.visibility = View.GONE
                        if(!navController.popBackStack(R.id.signupFragment, false))
			        navController.navigate(R.id.action_login_to_signup_exclusive)
                    }
                }
            }
        } )

    }


    // Forwards results so the view model can continue the flow behind each request code.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
         viewModel.onRequestPermissionhandler(this,requestCode,permissions,grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.handleActivityResult(requestCode, resultCode, data, this)
    }


    // Back is ignored while a request is loading. For external logins it removes the whole task
    // instead of going back one screen.
    override fun onBackPressed() {
        if(!viewModel.isLoading.get())
          if(viewModel.externalLogin)
              finishAndRemoveTask()
            else
              super.onBackPressed()
    }

    // Lets the view model release its social-login callbacks once the activity is gone.
    override fun onDestroy() {
        super.onDestroy()
        viewModel.destroySocialCallbacks()
    }
}
