/*
 * Shows the splash screen. It plays a bundled video while it checks for Google Play Services,
 * fetches app constants with a version check, reads any pending dynamic link and then observes the
 * stored user and login result. The video completion listener and the LiveData observers share two
 * view-model flags, isVideoCompleted and isApiCompleted. Whichever side finishes second does the
 * routing: to the home screen, the company profile, a dynamic-link target or the title screen.
 * Calls run in this order: init, then checkVersion, then getDynamicLink, then onSuccess or
 * onFailure, then setObserver.
 */
package com.jalrorio.io.activities

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle

import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jalrorio.io.R
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.ActivitySplashBinding
import com.jalrorio.io.models.PojoConstants
import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.plugin.Log
import com.jalrorio.io.services.DynamicLinkHandler
import com.jalrorio.io.services.NotificationHandler
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.viewmodels.SplashViewModel
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.messaging.RemoteMessage

/**
 * The activity itself is the dynamic-link success and failure listener, and it is passed to the
 * ResponseResolver in checkVersion as a DoubleBtnDialog callback, where positive retries the
 * version check and negative closes the whole task.
 */
class SplashActivity : BaseActivity(),
    OnSuccessListener<PendingDynamicLinkData>,
    OnFailureListener,
    DoubleBtnDialog.OnActionPerformed {

    private lateinit var activitySplashBinding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel
    /**
     * Set only by openMainScreen, so the splash finishes in onStop once the title screen has
     * covered it. Until then it stays alive during the logo transition.
     */
    private var shouldFinish = false

    override fun positive() {
        checkVersion()
    }

    override fun negative() {
        finishAffinity()
    }

    /**
     * Each check runs in turn and a later match overwrites an earlier one. For example, a link
     * containing both the job-id key and the employer-id key ends up as DL_EMPLOYER_ID. A null
     * pendingData leaves the type and data unset, and setObserver runs in every case.
     */
    override fun onSuccess(pendingData: PendingDynamicLinkData?) {
        if (pendingData != null) {
            val deepLink = pendingData.link
            Log.e("tag", "link>>>>" + pendingData.link)
            if (deepLink.toString().contains(DynamicLinkHandler.DL_JOB_ID)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_JOB_ID
            }
            if (deepLink.toString().contains(DynamicLinkHandler.DL_REFERAL_CODE)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_REFERAL_CODE
            }
            if (deepLink.toString().contains(DynamicLinkHandler.DL_EMAIL)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_EMAIL
            }
            if (deepLink.toString().contains(DynamicLinkHandler.DL_CANDIDATE_ID)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_CANDIDATE_ID
            }
            // A search-text link and a category link both map to the same DL_SEARCH_TEXT type.
            if (deepLink.toString().contains(DynamicLinkHandler.DL_SEARCH_TEXT) || deepLink.toString().contains(DynamicLinkHandler.DL_CATEGORY_ID)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_SEARCH_TEXT
            }
            if (deepLink.toString().contains(DynamicLinkHandler.DL_PROFILE_COMPLETE)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_PROFILE_COMPLETE
            }
            if (deepLink.toString().contains(DynamicLinkHandler.DL_EMPLOYER_ID)) {
                viewModel.dynamicLinkType = DynamicLinkHandler.DL_EMPLOYER_ID
            }
            deepLink?.let { viewModel.setDynamicLinkData(it) }
        }
        setObserver()
    }

    /**
     * A failed link lookup is not fatal; startup continues as if there were no link.
     */
    override fun onFailure(uri: Exception) {
        setObserver()
    }

    override fun setWindowTransitions() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        init()
    }

    /**
     * shouldFinish is true only after openMainScreen has started the title screen.
     */
    override fun onStop() {
        super.onStop()
        if (shouldFinish)
            finish()
    }

    override fun init() {

        activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Stays false on Oreo and later, so the music-resume broadcast below is sent only on older
        // versions where music was already playing.
        var checkmusic = false

        //Only android oreo supports get focus request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The video view asks for no audio focus, so music already playing elsewhere is not
            // interrupted.
            activitySplashBinding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        } else {
            val audioManager =
                getSystemService(Context.AUDIO_SERVICE) as AudioManager
            checkmusic = audioManager.isMusicActive
        }
        initMap()
        activitySplashBinding.videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.splash))
        // Marks the video as finished. If the API side already finished, it routes from the
        // current login result; otherwise one of the observers in setObserver routes later.
        activitySplashBinding.videoView.setOnCompletionListener {

            viewModel.isVideoCompleted = true
            // Only android oreo supports get focus request => if yes then handled automatically.
            if (checkmusic) {
                val i = Intent("com.android.music.musicservicecommand")
                i.putExtra("command", "play")
                sendBroadcast(i)
            }
            if (viewModel.isApiCompleted) {
                if (viewModel.pojoLogin.value != null) {
                    val login = viewModel.pojoLogin.value
                    if (login!!.data != null) {
                        // A user not added by bulk upload goes through openHomeScreen. A
                        // bulk-upload user who owns the account goes to home if the bulk-upload
                        // profile is complete, or else to the company profile. A bulk-upload user
                        // who does not own it stays on the splash with no navigation.
                        val isAddedByBulkUpload = login.data!!.isAddedByBulkUpload
                        if (!isAddedByBulkUpload!!) {
                            openHomeScreen(login)
                            return@setOnCompletionListener
                        } else {
                            val bulkUploadComplete = login.data!!.hasOwned!!
                            if (bulkUploadComplete) {
                                if (login.data?.employerInformation?.bulkUploadProfileComplete!!) {
                                    startActivity(
                                        Intent(
                                            this@SplashActivity,
                                            HomeActivity::class.java
                                        )
                                    )
                                } else
                                    startActivity(
                                        Intent(
                                            this@SplashActivity,
                                            CompanyProfileActivity::class.java
                                        ).putExtra("external_login", true)
                                    )
                                finishAffinity()
                                return@setOnCompletionListener
                            } else return@setOnCompletionListener
                        }
                    }
                }
                // Reached when there is no login value or its data is null; the title screen or a
                // dynamic-link target opens.
                openMainScreen()
            }
        }
        // Resumes from the position saved in onPause. The view model keeps stopPosition across
        // recreation, and it is 0 on a fresh start.
        if (activitySplashBinding.videoView.canSeekForward()) {
            try {
                viewModel.isVideoCompleted = false
                activitySplashBinding.videoView.seekTo(viewModel.stopPosition)
                activitySplashBinding.videoView.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            viewModel.isVideoCompleted = false
            activitySplashBinding.videoView.start()
        }

        //check google service
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        // Any non-success result shows a dialog and returns before checkVersion, so no constants
        // are fetched and no routing happens; the dialog's button only finishes the activity.
        if (result != ConnectionResult.SUCCESS) {
            SingleBtnDialog.with(this)
                .setMessage(getString(R.string.google_service_not_found))
                .setHeading(getString(R.string.error_))
                .setCallback(object : SingleBtnDialog.OnActionPerformed {
                    override fun positive() {
                        finish()
                    }
                }).show()
            return
        }
        checkVersion()
    }

    fun getDynamicLink() {
        viewModel.checkDynamicLink(this)
    }

    /**
     * A response whose status is not a success returns silently, and the app stays on the splash.
     * On success the constants are saved to prefs, and the shared shifts list is replaced in place
     * (only when both it and the new shifts exist) before the shift value is set.
     */
    private fun checkVersion() {
        viewModel.checkVersion(object :
            ResponseResolver<PojoConstants?>(this@SplashActivity, false, true, this@SplashActivity) {
            override fun success(constants: PojoConstants?) {
                if (!ResponseResolver.getSuccessStatus(constants?.statusCode))
                    return
                PrefsManager.with(this@SplashActivity)
                    .save("pref_constant_data", constants!!.data!!)

                if (constants.data?.shifts != null) {
                    MyApplication.shifts.value?.clear()
                    MyApplication.shifts.value?.addAll(constants.data!!.shifts!!)
                }
                CommonFunctions.setShiftValue(this@SplashActivity)

                // A forced update blocks the app; an optional update can be postponed.
                if (constants.data!!.androidForceAppVersion!!.toInt() > 20) {
                    // This dialog cannot be dismissed; its only button opens the store and closes
                    // the task, so startup never continues past it.
                    SingleBtnDialog.with(this@SplashActivity)
                        .setCancelable(false)
                        .setCancelableOnTouchOutside(false)
                        .setHeading(getString(R.string.update_needed))
                        .setMessage(getString(R.string.need_to_update))
                        .setOptionPositive(getString(R.string.go_to_play_store))
                        .setCallback(object : SingleBtnDialog.OnActionPerformed {
                            override fun positive() {
                                CommonFunctions.openPlayStore(this@SplashActivity)
                                finishAffinity()
                            }
                        })
                        .show()
                } else if (constants.data!!.androidAppVersion!!.toInt() > 20) {
                    DoubleBtnDialog.with(this@SplashActivity)
                        .setHeading(getString(R.string.update_available))
                        .setMessage(getString(R.string.new_update_available))
                        .setOptionPositive(getString(R.string.go_to_play_store))
                        .setOptionNegative(getString(R.string.later))
                        .setCallback(object : DoubleBtnDialog.OnActionPerformed {
                            override fun positive() {
                                CommonFunctions.openPlayStore(this@SplashActivity)
                                finishAffinity()
                            }

                            // Choosing later continues startup exactly as if no update existed.
                            override fun negative() {
                                getDynamicLink()
                            }
                        })
                        .show()
                } else
                    getDynamicLink()
            }

            override fun failure(error: APIError) {}
        })
    }

    /**
     * The user-data observer removes itself after the first non-null user, so checkLoginStatus
     * runs once. A null user marks the API side complete and routes at once if the video has
     * ended.
     */
    private fun setObserver() {
        viewModel.data?.observe(this, object : Observer<UserInfo?> {
            override fun onChanged(t: UserInfo?) {
                if (t != null) {
                    viewModel.checkLoginStatus(this@SplashActivity)
                    viewModel.data?.removeObserver(this)
                } else {
                    viewModel.isApiCompleted = true
                    if (viewModel.isVideoCompleted)
                        openMainScreen()
                }

            }

        })

        // Does nothing until both flags are set, so a login result that arrives during the video
        // waits for the completion listener, which reads pojoLogin.value itself.
        viewModel.pojoLogin.observe(this, Observer {
            if (!viewModel.isVideoCompleted)
                return@Observer
            if (!viewModel.isApiCompleted)
                return@Observer
            if (it == null || it.data == null) {
                openMainScreen()
                return@Observer
            }
            // Uses the same bulk-upload routing as the completion listener. A bulk-upload user who
            // does not own the account falls through with no navigation.
            if (!it.data!!.isAddedByBulkUpload!!) {
                openHomeScreen(it)
            } else {
                val bulkUploadComplete = it.data!!.hasOwned!!
                if (bulkUploadComplete) {
                    if (it.data?.employerInformation?.bulkUploadProfileComplete!!) {
                        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    } else
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                CompanyProfileActivity::class.java
                            ).putExtra("external_login", true)
                        )
                    finishAffinity()
                    return@Observer
                }
            }
        })
    }

    /**
     * Treats a non-null statusCode as a valid login and stores the logged-in flag. Routing then
     * checks, in order, push-notification extras, then a pending dynamic link, then the home
     * screen. finishAffinity clears the task so back does not return to the splash.
     */
    private fun openHomeScreen(it: PojoTokenLogin) {
        if (it.statusCode != null) {
            PrefsManager.with(this).save("pref_logged_in", true)
            if (intent.hasExtra("pushType")) {
                NotificationHandler.getInstance().handleNotification(this, RemoteMessage(intent.extras), false)
            } else if (viewModel.dynamicLinkType != null && viewModel.dynamicLinkData != null) {
                // The logged-in path passes true here, while openMainScreen uses the no-argument
                // form.
                DynamicLinkHandler.getInstance(true)
                    .handleDynamicLink(this, viewModel.dynamicLinkData!!)
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            finishAffinity()
        } else openMainScreen()
    }

    /**
     * Saves the position only while the video is playing, so after completion the last saved value
     * is kept.
     */
    override fun onPause() {
        super.onPause()
        // Capture the current video position and pause the video.
        try {
            if (activitySplashBinding.videoView.isPlaying) {
                viewModel.stopPosition = activitySplashBinding.videoView.currentPosition
                activitySplashBinding.videoView.pause()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A pending dynamic link takes priority and returns early without setting shouldFinish, so
     * this path never finishes the splash in onStop.
     */
    private fun openMainScreen() {
        if (viewModel.dynamicLinkType != null && viewModel.dynamicLinkData != null) {
            DynamicLinkHandler.getInstance()
                .handleDynamicLink(this, viewModel.dynamicLinkData!!)
            return
        }
        // The logo view is shared with the title screen under the logo transition name.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this@SplashActivity,
            activitySplashBinding.ivLogo,
            getString(R.string.logo_transition)
        )
        startActivity(Intent(applicationContext, TitleActivity::class.java), options.toBundle())
        shouldFinish = true
    }

    /**
     * Builds and destroys a MapView on a background thread, and any exception is swallowed.
     * Nothing from it is kept.
     */
    private fun initMap() {
        Thread {
            try {
                val mapView = MapView(this@SplashActivity)
                mapView.onCreate(null)
                mapView.onDestroy();
            } catch (ignored: Exception) {
            }
        }.start()
    }

    /**
     * Also runs right after onCreate, where it seeks to the saved position; once the video has
     * completed it does nothing.
     */
    override fun onResume() {
        super.onResume()
        // Restore video position or start playing back the video if it was paused.
        try {
            if (!viewModel.isVideoCompleted) {
                activitySplashBinding.videoView.seekTo(viewModel.stopPosition)
                activitySplashBinding.videoView.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Back is ignored while the view model reports a login in progress.
     */
    override fun onBackPressed() {
        if (!viewModel.isLoggingIn)
            super.onBackPressed()
    }

}
