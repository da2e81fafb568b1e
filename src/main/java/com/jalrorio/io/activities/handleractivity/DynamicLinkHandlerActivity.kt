/*
 * Routes an incoming dynamic link or URL into the app, but only after Google Play Services are
 * found and a version check against the server constants is passed. Once the version step clears,
 * the view model's checkDynamicLink receives this activity, which implements the success, failure
 * and URL listener types it may report to. Each listener records a link type and link data on the
 * shared SplashViewModel, then attaches an observer to its user data. The first value observed
 * either passes the link to DynamicLinkHandler or, when no typed link is present, opens
 * HomeActivity or SplashActivity and finishes.
 */
package com.jalrorio.io.activities.handleractivity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jalrorio.io.R
import com.jalrorio.io.activities.BaseActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.SplashActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.PojoConstants
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.plugin.Log
import com.jalrorio.io.services.DynamicLinkHandler
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.viewmodels.SplashViewModel
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkHandlerActivity : BaseActivity(), DoubleBtnDialog.OnActionPerformed, OnSuccessListener<PendingDynamicLinkData>, OnFailureListener, SplashViewModel.OnUrlGetListener {

    override fun setWindowTransitions() {
    }

    /**
     * Assigned only in init, so it exists only when Play Services were found; the version
     * callbacks and every listener below read it.
     */
    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_link)

        // Without Play Services init is skipped, so no version check or link lookup happens; the
        // dialog's button finishes the activity.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            init()
        } else {
            SingleBtnDialog.with(this)
                    .setMessage(getString(R.string.google_service_not_found))
                    .setHeading(getString(R.string.error_))
                    .setCallback(object : SingleBtnDialog.OnActionPerformed {
                        override fun positive() {
                            finish()
                        }

                    }).show()
        }
    }

    override fun init() {
        super.init()

        // Portrait is forced only below API 26; from 26 on the requested orientation is left
        // unchanged.
        if(Build.VERSION.SDK_INT < 26)requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        checkVersion()
    }

    private fun checkVersion() {
        // The activity, which implements DoubleBtnDialog.OnActionPerformed, is passed as the last
        // ResponseResolver argument; its positive and negative overrides near the end of the class
        // either re-run this check or finish.
        viewModel.checkVersion(object : ResponseResolver<PojoConstants?>(this@DynamicLinkHandlerActivity, false, true, this@DynamicLinkHandlerActivity) {
            override fun success(t: PojoConstants?) {
                // On a non-success status the version step is skipped and the link is still checked.
                if (ResponseResolver.getSuccessStatus(t?.statusCode)) {
                    // The constant data is saved before any version branching, so it is stored
                    // even when an update dialog then blocks the link.
                    PrefsManager.with(this@DynamicLinkHandlerActivity).save("pref_constant_data", t!!.data!!)
                    if (t.data?.shifts != null) {
                        // The shared shifts list is cleared and refilled in place, and only when
                        // the response carries shifts; if the LiveData holds no list, both calls
                        // do nothing.
                        MyApplication.shifts.value?.clear()
                        MyApplication.shifts.value?.addAll(t.data?.shifts!!)

                    }
                    CommonFunctions.setShiftValue(this@DynamicLinkHandlerActivity)
                    // The forced check comes first, so when both versions exceed 20 only the
                    // non-cancelable dialog appears. Example: an androidForceAppVersion of 21
                    // gives 21 > 20 and blocks, while 20 falls through to the optional check.
                    if (t.data!!.androidForceAppVersion!!.toInt() > 20) {

                        // This dialog cannot be dismissed and its only button leaves the whole
                        // task, so the link is never checked on this path.
                        SingleBtnDialog.with(this@DynamicLinkHandlerActivity)
                                .setCancelable(false)
                                .setCancelableOnTouchOutside(false)
                                .setHeading(getString(R.string.update_needed))
                                .setMessage(getString(R.string.need_to_update))
                                .setOptionPositive(getString(R.string.go_to_play_store))
                                .setCallback(object : SingleBtnDialog.OnActionPerformed {
                                    override fun positive() {
                                        CommonFunctions.openPlayStore(this@DynamicLinkHandlerActivity)
                                        finishAffinity()
                                    }

                                }).show()

                    } else if (t.data!!.androidAppVersion!!.toInt() > 20) {

                        // Choosing Later continues to the link check, while going to the store
                        // ends the task instead.
                        DoubleBtnDialog.with(this@DynamicLinkHandlerActivity)
                                .setHeading(getString(R.string.update_available))
                                .setMessage(getString(R.string.new_update_available))
                                .setOptionPositive(getString(R.string.go_to_play_store))
                                .setOptionNegative(getString(R.string.later))
                                .setCallback(object : DoubleBtnDialog.OnActionPerformed {
                                    override fun positive() {
                                        CommonFunctions.openPlayStore(this@DynamicLinkHandlerActivity)
                                        finishAffinity()
                                    }

                                    override fun negative() {
                                        viewModel.checkDynamicLink(this@DynamicLinkHandlerActivity)
                                    }
                                }).show()
                    } else {
                        viewModel.checkDynamicLink(this@DynamicLinkHandlerActivity)
                    }
                } else {
                    viewModel.checkDynamicLink(this@DynamicLinkHandlerActivity)
                }
            }

            override fun failure(error: APIError) {
                // A 400 gets a one-button dialog, so the link is checked here; other errors wait
                // for Retry or Cancel.
                if (error.statusCode == 400) viewModel.checkDynamicLink(this@DynamicLinkHandlerActivity)
            }
        })
    }

    private fun setObserver() {
        // The observer is attached only after a listener has stored, or failed to store, the link,
        // so the type and data read in onChanged are already set when the first value arrives.
        viewModel.data?.observe(this, object : Observer<UserInfo> {
            override fun onChanged(t: UserInfo?) {
                // Both type and data must be present to dispatch; otherwise the user goes to
                // proceedToApp. The flag passed to DynamicLinkHandler.getInstance is true only
                // when a non-null UserInfo was emitted.
                if (viewModel.dynamicLinkData != null && viewModel.dynamicLinkType != null) {
                    DynamicLinkHandler.getInstance(t != null).handleDynamicLink(this@DynamicLinkHandlerActivity, viewModel.dynamicLinkData!!)
                    // The observer is removed after the hand-off so later emissions of the user
                    // data do not dispatch the same link again; the fallback branch leaves it
                    // attached because the activity finishes.
                    viewModel.data!!.removeObserver(this)

                } else {
                    proceedToApp()
                }
            }
        })

    }

    private fun proceedToApp() {

        // When HomeActivity is already running it is simply started; otherwise the task is cleared
        // and SplashActivity starts in a new one.
        if (HomeActivity.isRunning())
            startActivity(Intent(this, HomeActivity::class.java))
        else
            startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        finish()
    }

    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        var deepLink: Any? = null
        // A null pendingDynamicLinkData skips typing and storing but still reaches setObserver,
        // which then falls back to proceedToApp unless the view model already holds a type and
        // data.
        if (pendingDynamicLinkData != null) {
            val link = pendingDynamicLinkData.link

            Log.e("tag", "link>>>>" + pendingDynamicLinkData.link)
            // Each check is an independent substring test on the whole link, so when several keys
            // match, the last match wins: employer id over profile complete over search or
            // category over candidate id over email over referral code over job id. Example: a
            // link containing both the job id key and the email key ends up as DL_EMAIL.
            if (link.toString().contains(DynamicLinkHandler.DL_JOB_ID)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_JOB_ID
            }
            if (link.toString().contains(DynamicLinkHandler.DL_REFERAL_CODE)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_REFERAL_CODE
            }
            if (link.toString().contains(DynamicLinkHandler.DL_EMAIL)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_EMAIL
            }
            if (link.toString().contains(DynamicLinkHandler.DL_CANDIDATE_ID)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_CANDIDATE_ID
            }

            // A category id link is typed as DL_SEARCH_TEXT, so both share one handling path.
            if (link.toString().contains(DynamicLinkHandler.DL_SEARCH_TEXT)||link.toString().contains(DynamicLinkHandler.DL_CATEGORY_ID)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_SEARCH_TEXT
            }

            if (link.toString().contains(DynamicLinkHandler.DL_PROFILE_COMPLETE))
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_PROFILE_COMPLETE

            if (link.toString().contains(DynamicLinkHandler.DL_EMPLOYER_ID))
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_EMPLOYER_ID

            deepLink = link

            deepLink?.let { viewModel.setDynamicLinkData(it) }
        }
        setObserver()
    }

    override fun onFailure(exception: Exception) {
        // A failed lookup still attaches the observer, so the user is routed on into the app
        // instead of being left here.
        setObserver()
    }


    /**
     * Callback from the version request's dialog: negative closes this activity without routing
     * anywhere, and positive sends the version check again.
     */
    override fun negative() {
        finish()
    }

    override fun positive() {
        checkVersion()
    }

    override fun onReceiveUrl(uri: Uri) {
        // This uses the same last-match-wins order as onSuccess, but tests the text form of the
        // query parameter name set, such as [a, b], so a key that is a substring of another
        // parameter's name also matches.
        if (uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_JOB_ID)) {
            viewModel.dynamicLinkType = DynamicLinkHandler.DL_JOB_ID
        }
        if (uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_REFERAL_CODE)) {
            viewModel.dynamicLinkType = DynamicLinkHandler.DL_REFERAL_CODE
        }
        if (uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_EMAIL)) {
            viewModel.dynamicLinkType = DynamicLinkHandler.DL_EMAIL
        }
        if (uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_CANDIDATE_ID)) {
            viewModel.dynamicLinkType = DynamicLinkHandler.DL_CANDIDATE_ID
        }

        if (uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_SEARCH_TEXT) || uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_CATEGORY_ID)) {
            viewModel.dynamicLinkType = DynamicLinkHandler.DL_SEARCH_TEXT
        }

        if (uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_PROFILE_COMPLETE)) {
            viewModel.dynamicLinkType = DynamicLinkHandler.DL_PROFILE_COMPLETE
        }

        if (uri.queryParameterNames.toString().contains(DynamicLinkHandler.DL_EMPLOYER_ID)) {
            viewModel.dynamicLinkType = DynamicLinkHandler.DL_EMPLOYER_ID
        }
        // The data is stored even when no key matched, leaving the type check in onChanged to
        // decide between dispatching the link and proceedToApp.
        viewModel.setDynamicLinkData(uri)

        setObserver()
    }

}
