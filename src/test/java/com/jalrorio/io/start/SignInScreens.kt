package com.jalrorio.io.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.os.Parcelable
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of social sign-in: the screens that Google's and Facebook's SDKs start for a
 * result (request 1: Google's sign-in hub; 64206: FacebookActivity) are answered as a person
 * signing in with an account would. Google's hub hands back the signed-in account (in the JSON
 * form Google's own storage keeps). Facebook's screen shows its login dialog, here the stand-in's
 * (m.facebook.com/v5.0/dialog/oauth): the person gives a name and email, and the dialog's redirect
 * becomes the access token FacebookActivity hands back, made by the SDK's own code from the
 * redirect's values. The SDK then asks Graph (the stand-in) for the profile itself. LinkedIn's
 * page opens in the app's own web view: the person sends its form, and the web view's client is
 * handed that navigation and then the page's redirect, as a browser engine would.
 */
object SignInScreens {
    private const val GOOGLE_REQUEST = 1
    private const val FACEBOOK_REQUEST = 64206

    /** Answers Google's sign-in hub, started by [activity], with the person's Google account. */
    fun google(activity: Activity, firstName: String, lastName: String, email: String) {
        val asked = startedForResult(activity, GOOGLE_REQUEST)
        val id = digits(email, 21)
        val account = GoogleSignInAccount.zaa(JSONObject()
            .put("id", id)
            .put("tokenId", "id-token." + id)
            .put("email", email)
            .put("displayName", "$firstName $lastName")
            .put("givenName", firstName)
            .put("familyName", lastName)
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            .put("obfuscatedIdentifier", digits("obfuscated:$email", 12))
            .put("grantedScopes", JSONArray().put("openid").put("profile").put("email"))
            .toString())
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    }

    /** Answers FacebookActivity, started by [activity], after logging in on the login dialog. */
    fun facebook(activity: Activity, firstName: String, lastName: String, email: String) {
        val asked = startedForResult(activity, FACEBOOK_REQUEST)
        val request = asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val permissions = hidden(request.javaClass, "getPermissions").invoke(request) as Set<*>
        fun enc(value: String) = URLEncoder.encode(value, "UTF-8")
        val dialog = URL("https://m.facebook.com/v5.0/dialog/oauth?client_id=" + FacebookSdk.getApplicationId() +
            "&redirect_uri=" + enc("fbconnect://success") + "&response_type=" + enc("token,signed_request") +
            "&scope=" + enc(permissions.joinToString(",")) +
            "&first_name=" + enc(firstName) + "&last_name=" + enc(lastName) + "&email=" + enc(email))
            .openConnection() as HttpURLConnection
        dialog.instanceFollowRedirects = false
        val redirect = dialog.getHeaderField("Location")!!
        dialog.disconnect()
        val values: Bundle = Utility.parseUrlQueryString(redirect.substringAfter('#'))
        val token = hidden(Class.forName("com.facebook.login.LoginMethodHandler"), "createAccessTokenFromWebBundle",
            Collection::class.java, Bundle::class.java, AccessTokenSource::class.java, String::class.java)
            .invoke(null, permissions, values, AccessTokenSource.WEB_VIEW, FacebookSdk.getApplicationId())
        val result = hidden(Class.forName("com.facebook.login.LoginClient\$Result"), "createTokenResult", request.javaClass, AccessToken::class.java)
            .invoke(null, request, token) as Parcelable
        // requests leave and come back in the order they are made, as on a fast network: the SDK's profile request,
        // made when the token is set, answers before the app's own `me` request, whose answer reads that profile
        FacebookSdk.setExecutor(Executors.newSingleThreadExecutor())
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    /** Sends LinkedIn's sign-in form, shown in the app's web view dialog, with the person's name and email. */
    fun linkedIn(firstName: String, lastName: String, email: String) {
        val webView = ShadowDialog.getLatestDialog().findViewById<WebView>(com.jalrorio.io.R.id.webview)
        fun enc(value: String) = URLEncoder.encode(value, "UTF-8")
        // sending the form is the page's own navigation, offered to the app's web view client first
        val form = Uri.parse(shadowOf(webView).lastLoadedUrl + "&firstName=" + enc(firstName) + "&lastName=" + enc(lastName) +
            "&email=" + enc(email))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation(form, redirect = false))
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location")!!)
        page.disconnect()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation(redirect, redirect = true))
    }

    /** A main-frame navigation of a web view, as the browser engine reports it to the web view client. */
    private fun navigation(url: Uri, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun startedForResult(activity: Activity, requestCode: Int): Intent {
        while (true) {
            val started = checkNotNull(shadowOf(activity).nextStartedActivityForResult) {
                "${activity.javaClass.simpleName} started no screen for request $requestCode"
            }
            if (started.requestCode == requestCode) return started.intent
        }
    }

    /** The SDK's package-private members that FacebookActivity calls. */
    private fun hidden(type: Class<*>, name: String, vararg parameters: Class<*>) =
        type.getDeclaredMethod(name, *parameters).apply { isAccessible = true }

    /** A provider's numeric account id, stable per email. */
    private fun digits(text: String, length: Int) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { ((it.toInt() and 0xff) % 10).toString() }.take(length)
}
