/*
 * Holds the splash screen's state: it decides whether a saved session can be resumed, runs the
 * token login and turns incoming deep links into data the activity can use. checkLoginStatus
 * either calls tokenLogin or emits an empty PojoTokenLogin at once, and the login result always
 * reaches the screen through pojoLogin. checkDynamicLink hands its result back through the
 * activity, so the activity passed in must implement OnSuccessListener, OnFailureListener and
 * OnUrlGetListener. dynamicLinkType must be set before setDynamicLinkData runs, because it picks
 * which query parameters are copied.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.PojoConstants
import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_CANDIDATE_ID
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_CATEGORY_ID
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_EMAIL
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_EMPLOYER_ID
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_JOB_ID
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_LATITUDE
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_LONGITUDE
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_REFERAL_CODE
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_ROLE
import com.jalrorio.io.services.DynamicLinkHandler.Companion.DL_SEARCH_TEXT
import com.jalrorio.io.services.DynamicLinkHandler.Companion.PARAM_LINK_TYPE
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.util.TimeZone

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * True only while a token login request is in flight; it is cleared on success, on failure and
     * when the retry dialog is dismissed.
     */
    var isLoggingIn = false
    var isVideoCompleted = false
    /**
     * Set on both success and failure, so it marks that the login call has finished, whatever its
     * outcome.
     */
    var isApiCompleted = false
    /**
     * Emits the server response only on a successful token login; every other outcome emits an
     * empty PojoTokenLogin.
     */
    var pojoLogin = MutableLiveData<PojoTokenLogin>()
    var dbHelper: DatabaseHelper
    /**
     * tokenLogin reads the current value of this LiveData for the user id, so that value must be
     * non-null by then.
     */
    var data: LiveData<UserInfo>? = null
    var dynamicLinkType: String? = null
    var dynamicLinkData: Bundle? = null
    var stopPosition = 0

    init {
        dbHelper = (application as MyApplication).dbHelper
        data = (getApplication<Application>() as MyApplication).dbHelper.userDao().getUserLiveData()
    }

    /**
     * The constants request runs asynchronously, and the result or error goes only to the given
     * resolver.
     */
    fun checkVersion(responseResolver: ResponseResolver<PojoConstants?>) {
        RestClient.get().getConstants().enqueue(responseResolver)
    }

    /**
     * checkDynamicLink casts the activity to this to pass on links from the second pair of hosts.
     */
    interface OnUrlGetListener {
        fun onReceiveUrl(uri: Uri)
    }

    /**
     * Always stores PARAM_LINK_TYPE, then copies only the keys for the current type;
     * Uri.getQueryParameter returns null for an absent key, so missing parameters are stored as
     * null. A type matching no branch yields a bundle holding only the type.
     */
    fun setDynamicLinkData(dynamicLink: Uri) {
        dynamicLinkData = Bundle()
        dynamicLinkData!!.putString(PARAM_LINK_TYPE, dynamicLinkType)
        if (dynamicLinkType == DL_JOB_ID) {
            dynamicLinkData!!.putString(DL_JOB_ID, dynamicLink.getQueryParameter(DL_JOB_ID))
            // Job links read their coordinates under the literal keys shown here, not under
            // DL_LATITUDE/DL_LONGITUDE.
            dynamicLinkData!!.putString("latitude", dynamicLink.getQueryParameter("latitude"))
            dynamicLinkData!!.putString("longitude", dynamicLink.getQueryParameter("longitude"))
        } else if (dynamicLinkType == DL_REFERAL_CODE) {
            dynamicLinkData!!.putString(DL_REFERAL_CODE, dynamicLink.getQueryParameter(DL_REFERAL_CODE))
        } else if (dynamicLinkType == DL_EMAIL) {
            dynamicLinkData!!.putString(DL_EMAIL, dynamicLink.getQueryParameter(DL_EMAIL))
        } else if (dynamicLinkType == DL_CANDIDATE_ID) {
            dynamicLinkData!!.putString(DL_CANDIDATE_ID, dynamicLink.getQueryParameter(DL_CANDIDATE_ID))
            dynamicLinkData!!.putString(DL_EMAIL, dynamicLink.getQueryParameter(DL_EMAIL))
        } else if (dynamicLinkType == DL_SEARCH_TEXT) {
            dynamicLinkData!!.putString(DL_SEARCH_TEXT, dynamicLink.getQueryParameter(DL_SEARCH_TEXT))
            dynamicLinkData!!.putString(DL_CATEGORY_ID, dynamicLink.getQueryParameter(DL_CATEGORY_ID))
            dynamicLinkData!!.putString(DL_LATITUDE, dynamicLink.getQueryParameter(DL_LATITUDE))
            dynamicLinkData!!.putString(DL_LONGITUDE, dynamicLink.getQueryParameter(DL_LONGITUDE))
            dynamicLinkData!!.putString(DL_ROLE, dynamicLink.getQueryParameter(DL_ROLE))
        } else if (dynamicLinkType == DL_EMPLOYER_ID) {
            dynamicLinkData!!.putString(DL_EMPLOYER_ID, dynamicLink.getQueryParameter(DL_EMPLOYER_ID))
            dynamicLinkData!!.putString(DL_CANDIDATE_ID, dynamicLink.getQueryParameter(DL_CANDIDATE_ID))
            dynamicLinkData!!.putString(DL_JOB_ID, dynamicLink.getQueryParameter(DL_JOB_ID))
        }
    }

    fun checkLoginStatus(activity: Activity) {
        // A stored session is resumed only when the pref_logged_in flag is true; otherwise the
        // empty response tells observers to treat the user as logged out.
        if (data != null && PrefsManager.with(activity).getBoolean("pref_logged_in", false)) tokenLogin(activity) else pojoLogin.setValue(PojoTokenLogin())
    }

    private fun tokenLogin(activity: Activity) {
        isLoggingIn = true
        // timeZone is the current UTC offset in minutes, daylight saving included; for example, an
        // offset of +5:30 is 19800000 ms, and 19800000 / 60000 = 330.
        val builder = QueryMapBuilder.Builder()
                .add("appVersion", "1.0.19")
                .add("deviceType", "ANDROID")
                .add("deviceToken", PrefsManager.with(activity).getString("pref_reg_token", ""))
                .add("userId", data?.value!!._id)
                .add("timeZone", (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000))
        // Sends the stored access token together with the built query map.
        RestClient.get().tokenLogin(PrefsManager.with(activity).getString("pref_access_token", "")!!, builder.build().map!!)
                .enqueue(object : ResponseResolver<PojoTokenLogin?>(activity, false, true,
                        object : DoubleBtnDialog.OnActionPerformed {
                            // A retry repeats the whole request with the same activity.
                            override fun positive() {
                                tokenLogin(activity)
                            }

                            // Dismissing the dialog ends the attempt and leaves the screen through
                            // the back action.
                            override fun negative() {
                                isLoggingIn = false
                                activity.onBackPressed()
                            }
                        }) {
                    override fun success(t: PojoTokenLogin?) {
                        isLoggingIn = false
                        isApiCompleted = true
                        // getSuccessStatus decides from the status code alone; the response and
                        // its statusCode must be non-null here.
                        val success = getSuccessStatus(t?.statusCode!!)
                        if (success) {
                            // The user row is replaced on the disk executor: old data is deleted
                            // before the new data is inserted. The write is asynchronous, so the
                            // prefs and pojoLogin below may update before it completes.
                            getApplication<MyApplication>().appExecutors.diskIO().execute(object : Runnable {
                                override fun run() {
                                    dbHelper.userDao().deleteUserData()
                                    dbHelper.userDao().insertUser(t.data!!)
                                }
                            })
                            PrefsManager.with(getApplication<Application>()).save("pref_user_data", t.data!!)
                            PrefsManager.with(getApplication<Application>()).save("pref_logged_in", true)
                            pojoLogin.value = t
                        } else pojoLogin.value = PojoTokenLogin()
                    }

                    // A failed request emits the same empty response as a logged-out user, so
                    // observers take one path for both.
                    override fun failure(error: APIError) {
                        isApiCompleted = true
                        isLoggingIn = false
                        pojoLogin.value = PojoTokenLogin()
                    }
                })
    }

    /**
     * A link from the first pair of hosts is resolved through Firebase Dynamic Links, and its
     * result reaches the activity's success or failure listener asynchronously. A link from the
     * second pair goes straight to OnUrlGetListener.
     */
    fun checkDynamicLink(activity: Activity) {
        val intent = activity.getIntent()
        val dynamicLink = intent.data
        if (dynamicLink != null) {
            if (dynamicLink.authority == "https://sampleapp.page.example" || dynamicLink.authority == "sampleapp.page.example") {
                FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(activity.getIntent())
                        .addOnSuccessListener((activity as OnSuccessListener<in PendingDynamicLinkData>))
                        .addOnFailureListener((activity as OnFailureListener))
            } else if (dynamicLink.authority == "sampleapp.example" || dynamicLink.authority == "www.sampleapp.example") {
                (activity as OnUrlGetListener).onReceiveUrl(dynamicLink)
                // Clearing the intent data keeps a later call from handling the same link again.
                activity.getIntent().data = null
            }
        } else {
            (activity as OnFailureListener).onFailure(NullPointerException())
        }
    }
}
