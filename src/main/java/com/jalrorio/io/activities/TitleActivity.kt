/*
 * Shows the entry screen where a user picks login, signup, referral signup, skip or a social
 * login, and hands the work to an activity-scoped LoginViewModel. init connects that view model to
 * the social login, location and permission helpers, styles the referral and terms links, reads
 * the skip-related extras and clears WebView cookies. For social signup, the permission and
 * location callbacks fill the signup model's country and coordinates, falling back to an IP
 * lookup, and then repeat any stored login type. A non-null login result either opens HomeActivity
 * or goes back, depending on showSkip.
 */
package com.jalrorio.io.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ActivityTitleBinding
import com.jalrorio.io.models.loginsignupresponse.PojoLogin
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.LocationService.LocationChanged
import com.jalrorio.io.plugin.RequestPermissionInterface
import com.jalrorio.io.utils.CustomSpannerUtil
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.TransitionUtils
import com.jalrorio.io.utils.TransitionUtils.TransitionType
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.jalrorio.io.utils.sociallogin.SocialLoginClass.LoginType
import com.jalrorio.io.viewmodels.LoginViewModel

class TitleActivity : BaseActivity(), RequestPermissionInterface, LocationChanged {

    private lateinit var activityTitleBinding: ActivityTitleBinding
    private lateinit var viewModel: LoginViewModel

    override fun setWindowTransitions() {
        // The explode enter transition over the logo and terms views is set only when a shared
        // element enter transition exists. Exit and return transitions are cleared in that case.
        if (window.sharedElementEnterTransition != null) {
            window.enterTransition = TransitionUtils.getTransition(
                TransitionType.EXPLODE,
                80,
                700,
                R.id.ivLogo, R.id.tvTerms
            )
            window.exitTransition = null
            window.returnTransition = null
        }
    }

    override fun onFailureLocationFetching() {
        viewModel.getLocationFromIp(this)
    }

    /**
     * false means a location fetch has started, so the loader is shown. true means the fetch has
     * ended, so the loader is hidden and the result is used.
     */
    override fun onLocationChanged(hideProgress: Boolean) {
        if (!hideProgress) {
            LoadingBox.showOn(this, LoaderView.LoaderType.DEFAULT)
        } else {
            LoadingBox.hide()
            // Geocodes the coordinates held on MyApplication. A null address sends the flow to the
            // IP lookup instead.
            val addressObject = LocationService.getAddressObject(
                this,
                MyApplication.latitude,
                MyApplication.longitude
            )
            if (addressObject != null) {
                viewModel.signupModel?.country = addressObject.countryCode
                viewModel.signupModel?.locationLatitude = addressObject.latitude.toString()
                viewModel.signupModel?.locationLongitude = addressObject.longitude.toString()

                // If the view model holds a login type, the social login is run again with it, now
                // that the signup model carries location.
                viewModel.loginType?.run {
                    viewModel.onSocialLoginClicked(this@TitleActivity, this)
                }
            } else {
                viewModel.getLocationFromIp(this)
            }
        }
    }

    /**
     * The type argument is ignored, so any granted permission leads to a location request.
     */
    override fun performAction(type: Int) {
        viewModel.locationService?.requestLocation(this)
    }

    /**
     * A denied permission falls back to the IP-based location, so signup still gets a country.
     */
    override fun permissionNotGrantedAndProceed(type: Int) {
        viewModel.getLocationFromIp(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because init reads views from it.
        activityTitleBinding = DataBindingUtil.setContentView(this, R.layout.activity_title)
        init()
    }

    override fun init() {
        super.init()
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewModel.initSocialClass(this)
        viewModel.initLocationService(this)
        viewModel.initPermissionsClass(this)

        // Characters from index 7 to the end of tvHaveReferal's text are coloured and made
        // clickable. For example, a 20-character text gets a span over 7..20, and tapping it opens
        // the referral signup.
        CustomSpannerUtil.setColorSpan(activityTitleBinding.tvHaveReferal, 7, activityTitleBinding.tvHaveReferal.text.length,
            ContextCompat.getColor(this, R.color.colorPrimary), object : ClickableSpan() {
                override fun onClick(widget: View?) {
                    onReferalClicked()
                }

                override fun updateDrawState(ds: TextPaint?) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and keeps the link colour at colorPrimary.
                    ds?.isUnderlineText = false
                    ds?.linkColor = ContextCompat.getColor(this@TitleActivity, R.color.colorPrimary)

                }
            })

        activityTitleBinding.tvTerms.setLinkTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // Without LinkMovementMethod, links in tvTerms would not react to taps.
        activityTitleBinding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        viewModel.pojoLoginLive.observe(this, object : Observer<PojoLogin?> {
            override fun onChanged(login: PojoLogin?) {
                // Only a non-null login moves on. With showSkip the home screen replaces this one;
                // otherwise the user returns to the previous screen.
                if (login != null) {
                    if (viewModel.showSkip) {
                        startActivity(Intent(this@TitleActivity, HomeActivity::class.java))
                        finish()
                    } else {
                        onBackPressed()
                    }
                }
            }

        })

        if (intent.hasExtra("skip")) {
            // The default true is used only if "skip" is present but not stored as a boolean.
            viewModel.showSkip = intent.getBooleanExtra("skip", true)

            // user_id and job_id are read only when skip_type is present.
            if (intent.hasExtra("skip_type")) {
                viewModel.skipType = intent.getStringExtra("skip_type")
                if (intent.hasExtra("user_id")) {
                    viewModel.userId = intent.getStringExtra("user_id")
                }
                if (intent.hasExtra("job_id")) {
                    viewModel.jobId = intent.getStringExtra("job_id")
                }
            }

            // tvSkip's visibility changes only when "skip" is passed; otherwise the layout's own
            // setting stays.
            activityTitleBinding.tvSkip.visibility =
                if (intent.getBooleanExtra("skip", true)) View.VISIBLE else View.GONE

        }

        try {
            // Removes all cookies without a completion callback, then flushes the store. Any
            // exception here is printed and ignored.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Clearing the logo's transition name before going back stops it from running a shared
        // element return animation.
        activityTitleBinding.ivLogo.transitionName = null
        super.onBackPressed()
    }

    /**
     * The "login" flag sets this apart from signup, and the skip state is passed on so
     * LoginActivity can act the same way.
     */
    fun onLoginClick(view: View) {
        startActivity(
            Intent(
                this,
                LoginActivity::class.java
            ).putExtra("login", true)
                .putExtra("skip_type", viewModel.skipType)
                .putExtra("user_id", viewModel.userId)
                .putExtra("job_id", viewModel.jobId)
                .putExtra("skip", viewModel.showSkip)
        )
    }

    /**
     * Results are forwarded so the view model can finish social logins started from this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.handleActivityResult(requestCode, resultCode, data, this)
    }

    /**
     * finish() removes this screen, so Back from home does not come back here.
     */
    fun onSkipClick(view: View) {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    fun onGoogleClick(view: View) {
        viewModel.onSocialLoginClicked(this, LoginType.GOOGLE)
    }

    fun onLinkedinClick(view: View) {
        viewModel.onSocialLoginClicked(this, LoginType.LINKEDIN)
    }

    fun onFacebookClick(view: View) {
        viewModel.onSocialLoginClicked(this, LoginType.FACEBOOK)
    }

    /**
     * Same extras as login but without the "login" flag.
     */
    fun onSignupClick(view: View) {
        startActivity(
            Intent(
                this,
                LoginActivity::class.java
            ).putExtra("skip_type", viewModel.skipType)
                .putExtra("user_id", viewModel.userId)
                .putExtra("job_id", viewModel.jobId)
                .putExtra("skip", viewModel.showSkip)
        )
    }

    /**
     * "extra_referal" marks the signup as a referral signup, alongside the forwarded skip state.
     */
    fun onReferalClicked() {
        startActivity(
            Intent(
                this,
                LoginActivity::class.java
            ).putExtra("extra_referal", true)
                .putExtra("skip_type", viewModel.skipType)
                .putExtra("user_id", viewModel.userId)
                .putExtra("job_id", viewModel.jobId)
                .putExtra("skip", viewModel.showSkip)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The view model decides whether to call performAction or permissionNotGrantedAndProceed.
        viewModel.onRequestPermissionhandler(this, requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Social callbacks are released together with the activity.
        viewModel.destroySocialCallbacks()
    }


}
