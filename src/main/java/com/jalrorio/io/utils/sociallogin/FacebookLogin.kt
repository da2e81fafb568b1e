/*
 * Runs Facebook SDK login for one Activity and turns the result into a SocialData. Construction
 * registers the login callback and starts an access-token tracker, so isLoggedIn follows the
 * current token. loginWithFacebook either offers to continue the cached session in a dialog or
 * starts a read-permission login. The host Activity must forward its onActivityResult so the
 * callback can fire. Both paths reach getUserData, which sends an async Graph "me" request, merges
 * the cached Profile with the response and reports to onSuccessSocialLogin.
 */
package com.jalrorio.io.utils.sociallogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.jalrorio.io.R
import com.jalrorio.io.utils.sociallogin.model.SocialData
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLogin(var activity: Activity) {
    var callbackManager: CallbackManager
    var accessTokenTracker: AccessTokenTracker? = null
    /**
     * Seeded from the SDK's current token here, then replaced on login success and on every
     * tracker change.
     */
    var accessToken: AccessToken?
    var isLoggedIn: Boolean = false
    var isFacebookInitialized: Boolean = false
    var profile: Profile? = null

    private var alertDialog: AlertDialog? = null

    var onSuccessSocialLogin: SocialLoginClass.OnSuccessSocialLogin? = null

    init {

        callbackManager = CallbackManager.Factory.create()

        accessToken = AccessToken.getCurrentAccessToken()
        // True only when a token exists and has not expired, so a stale token leads to a fresh
        // login rather than the dialog.
        isLoggedIn = accessToken != null && !accessToken!!.isExpired

        // Results reach this callback only through callbackManager, which is fed by
        // onActivityResult below.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                accessToken = loginResult.accessToken
                val socialData = SocialData()
                isFacebookInitialized = true
                getUserData(socialData)
            }

            override fun onCancel() {
                isFacebookInitialized = false
            }

            override fun onError(exception: FacebookException) {
                isFacebookInitialized = false
            }
        })
        accessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
                accessToken = currentAccessToken
                isLoggedIn = accessToken != null && !accessToken!!.isExpired
            }
        }

        // Tracking starts at construction and is stopped only after a successful data fetch in
        // getUserData.
        accessTokenTracker!!.startTracking()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun loginWithFacebook() {
        if (isLoggedIn) {
            profile = Profile.getCurrentProfile()
            showLoggedInDialog()
        } else {
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                listOf("email", "public_profile")
            )
        }
    }

    private fun showLoggedInDialog() {
        if (!activity.isFinishing) {
            // An earlier dialog is dismissed first so repeated calls never stack two dialogs.
            alertDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            alertDialog = AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.already) + " " + profile?.firstName + " " + profile?.lastName)
                .setPositiveButton(activity.getString(R.string.yes)
            ) { _, _ ->
                val socialData = SocialData()
                getUserData(socialData)
            }.setNegativeButton(activity.getString(R.string.no_login)
            ) { _, _ ->
                LoginManager.getInstance().logOut()
                // Cleared by hand so that the next call takes the login branch at once instead of
                // waiting for the tracker callback and showing this dialog again.
                isLoggedIn = false
                loginWithFacebook()
            }.show()
        }
    }


    /**
     * Retrieving user data from facebook graph api
     * @param socialData object that is filled with the user's profile data
     */
    private fun getUserData(socialData: SocialData) {
        // Names, id and picture come from the cached Profile, and the email from the response.
        // While the Profile is not loaded yet, name and id are read from the response too.
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
            profile = Profile.getCurrentProfile()

            socialData.firstName = profile?.firstName
            socialData.lastName = profile?.lastName
            // With no cached Profile the safe call yields null, and toString turns that into the
            // text "null".
            socialData.profilePic = profile?.getProfilePictureUri(500, 500).toString()
            socialData.id = profile?.id
            socialData.token = accessToken?.token
            socialData.type = SocialLoginClass.LoginType.FACEBOOK

            // Email is required: a response without it is reported as fb_email_not_found and never
            // reaches onSuccessLogin.
            if (jsonObject != null && jsonObject.has("email")) {
                val email: String = jsonObject.getString("email")
                socialData.email = email
                // When the profile lacks a first name or id, the name and id from the response are
                // used instead.
                if (socialData.firstName.isNullOrEmpty()) {
                    val name = jsonObject.optString("name")
                    // Splits at the first space: "A B C" gives first "A" and last "B C", while a
                    // single word "A" gives first "A" and last "".
                    socialData.firstName = name.substringBefore(' ')
                    socialData.lastName = name.substringAfter(' ', "")
                }
                if (socialData.id.isNullOrEmpty()) socialData.id = jsonObject.optString("id")

                onSuccessSocialLogin?.onSuccessLogin(socialData)
                // Tracking stops once data has been delivered, so later token changes no longer
                // update isLoggedIn.
                accessTokenTracker?.stopTracking()

            } else {
                onSuccessSocialLogin?.onFailureLogin(activity.getString(R.string.fb_email_not_found))
            }
        }
        val parameter = Bundle()
        // Limits the response to these fields; the callback above reads email, name and id from
        // them.
        parameter.putString("fields", "id,name,link,email")
        request.parameters = parameter
        // Runs off the calling thread, so getUserData returns before any listener is called.
        request.executeAsync()
    }
}
