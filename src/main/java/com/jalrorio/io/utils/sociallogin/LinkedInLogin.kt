/*
 * Signs a user in with LinkedIn through OAuth in a full-screen dialog that holds a WebView, then
 * collects their profile and email into one SocialData. loginWithLinkedin opens the dialog and
 * loads an authorization URL that carries a random state. The WebView client catches the redirect
 * and checks that state. It passes the code to getAccessToken, which leads to getUserData and then
 * to getEmail, either directly or through the showLoggedInDialog confirmation. oauthState,
 * startUrl, socialData, binding and dialog are shared across these calls. loginWithLinkedin must
 * run first, because binding and dialog are lateinit.
 */
package com.jalrorio.io.utils.sociallogin

import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.jalrorio.io.R
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.databinding.DialogLinkedinBinding
import com.jalrorio.io.models.loginsignup.LinkedInAccessToken
import com.jalrorio.io.models.loginsignup.LinkedInEmailResponse
import com.jalrorio.io.models.loginsignup.LinkedinUserData
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.sociallogin.model.SocialData
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient
import java.security.SecureRandom

/**
 * activity must really be an Activity, since loginWithLinkedin casts it to check isFinishing.
 */
class LinkedInLogin(var activity: Context) {
    /**
     * Set only by loginWithLinkedin; getUserData and showLoggedInDialog read binding and dialog,
     * so they fail if called before it.
     */
    lateinit var binding: DialogLinkedinBinding
    lateinit var dialog: Dialog
    private var accessToken: String? = null
    /**
     * Holds the state sent in the current authorization URL; it is cleared after one matching
     * redirect, so a repeated redirect with the same state is ignored.
     */
    private var oauthState: String? = null
    /**
     * The first URL the WebView navigates to after each new authorization URL; if that is already
     * the redirect, LinkedIn skipped its login form and the user was still signed in.
     */
    var startUrl: String? = null
    private var alertDialog: AlertDialog? = null
    /**
     * One instance filled field by field by getUserData and getEmail, and reused across attempts.
     */
    var socialData: SocialData = SocialData()
    var onSuccessSocialLogin: SocialLoginClass.OnSuccessSocialLogin? = null

    fun loginWithLinkedin() {
        dialog = Dialog(activity, R.style.full_screen_dialog)
        try {
            binding = DataBindingUtil
                .inflate(LayoutInflater.from(activity), R.layout.dialog_linkedin, null, false)
            dialog.setContentView(binding.root)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.webview.requestFocus(View.FOCUS_DOWN)
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {}

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (startUrl == null) {
                        startUrl = request.url.toString()
                    }
                    // Intercept the OAuth redirect and exchange the authorization code
                    if (request.url.toString().startsWith("https://app.example/auth/linkedin")) {
                        val url = Uri.parse(request.url.toString())
                        val state = url.getQueryParameter("state")
                        val expectedState = oauthState
                        // A missing or mismatched state is dropped silently and leaves the dialog
                        // open on the current page.
                        if (state != null && expectedState != null && state == expectedState) {
                            oauthState = null
                            val code = url.getQueryParameter("code")
                            // With no code, for example a redirect carrying only an error, nothing
                            // further happens.
                            if (code != null) {
                                getAccessToken(code)
                            }
                        }
                    } else {
                        binding.webview.loadUrl(request.url.toString())
                        return true
                    }
                    return true
                }
            }

            // buildAuthorizationUrl stores the fresh state and resets startUrl before the page
            // loads, so the redirect check compares against this attempt.
            binding.webview.loadUrl(buildAuthorizationUrl())

            // The dialog is shown only once and not over a closing activity; any exception during
            // setup is printed and the dialog stays hidden.
            if (!dialog.isShowing && !(activity as Activity).isFinishing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a new state from 24 SecureRandom bytes, each written as two lowercase hex digits,
     * giving 48 characters; for example byte 10 becomes "0a" and byte -1 becomes "ff".
     */
    private fun buildAuthorizationUrl(): String {
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        val state = bytes.joinToString("") { "%02x".format(it) }
        oauthState = state
        // Cleared so the next intercepted URL is recorded as the start of this attempt.
        startUrl = null
        return "https://www.linkedin.com/oauth/v2/authorization?" +
                "response_type=code" +
                "&client_id=YOUR_LINKEDIN_CLIENT_ID" +
                "&redirect_uri=https://app.example/auth/linkedin" +
                "&state=" + state +
                "&scope=r_liteprofile,r_emailaddress"
    }

    fun getAccessToken(authorizationToken: String) {
        RestClient.get()
            .getLinkedinAccessToken(authorizationToken)
            .enqueue(object : ResponseResolver<LinkedInAccessToken>(activity, activity is TitleActivity, true) {
                override fun success(t: LinkedInAccessToken?) {
                    // A null response and a null access_token are treated the same way.
                    accessToken = t?.access_token
                    // A null token is reported as a failure.
                    if (accessToken != null){
                        getUserData(accessToken!!)
                    }else{
                        onSuccessSocialLogin?.onFailureLogin(activity.getString(R.string.cant_login_using_linkedin))
                    }
                }

                override fun failure(error: APIError) {

                }
            })
    }

    /**
     * Fetches the profile using the access token; the dialog is dismissed right after the request
     * is queued, before any reply.
     */
    fun getUserData(accessToken: String) {
        RestClient.get()
            .getLinkedinUserDetails("Bearer $accessToken")
            .enqueue(object : ResponseResolver<LinkedinUserData>(activity, activity is TitleActivity, true) {
                override fun success(t: LinkedinUserData?) {
                    socialData.firstName = t?.localizedFirstName
                    socialData.lastName = t?.localizedLastName
                    // Takes the first identifier of the first display-image element; if any link
                    // in the chain is null or empty, profilePic is null.
                    socialData.profilePic = t
                        ?.profilePicture?.displayImage_?.elements?.firstOrNull()
                        ?.identifiers?.firstOrNull()?.identifier
                    socialData.id = t?.id
                    // Stored with the Bearer prefix, which is the same form used in the request
                    // headers.
                    socialData.token = "Bearer $accessToken"
                    socialData.type = SocialLoginClass.LoginType.LINKEDIN
                    // If the first navigation was already the redirect, the user is asked to
                    // confirm the existing session before the email is fetched.
                    if (startUrl!!.startsWith("https://app.example/auth/linkedin")) {
                        showLoggedInDialog(accessToken)
                    } else {
                        getEmail(accessToken)
                    }
                }

                override fun failure(error: APIError) {
                    SingleBtnDialog
                        .with(activity)
                        .hideHeading()
                        .setMessage(error.message)
                        .show()
                }
            })
        if (dialog.isShowing){
            dialog.dismiss()
        }
    }

    /**
     * Any earlier confirmation is dismissed first so that only one is shown. "Yes" continues to
     * getEmail. "No" clears and flushes WebView cookies, builds a new state, and shows the dialog
     * again so a different account can sign in.
     */
    internal fun showLoggedInDialog(accessToken: String) {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
        }
        alertDialog = AlertDialog.Builder(activity)
            .setMessage("" + activity.getString(R.string.already) + " " + socialData.firstName + " " + socialData.lastName)
            .setPositiveButton(activity.getString(R.string.yes)) { _, _ -> getEmail(accessToken) }
            .setNegativeButton(activity.getString(R.string.no_login)) { _, _ ->
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                binding.webview.loadUrl(buildAuthorizationUrl())
                dialog.show()
            }
            .show()
    }

    fun getEmail(accessToken: String){
        RestClient.get()
            .getUserEmail("Bearer $accessToken")
            .enqueue(object : ResponseResolver<LinkedInEmailResponse>(activity, activity is TitleActivity, true){
                override fun success(t: LinkedInEmailResponse?) {
                    // Only the first element's email is used, and success is still reported if
                    // that address is null.
                    if (t?.elements != null && t.elements!!.size > 0){
                        socialData.email = t.elements!![0].handle_?.emailAddress
                        onSuccessSocialLogin?.onSuccessLogin(socialData)
                    }else{
                        onSuccessSocialLogin?.onFailureLogin(activity.getString(R.string.cant_login_using_linkedin))
                    }
                }

                override fun failure(error: APIError) {

                }
            })
    }
}
