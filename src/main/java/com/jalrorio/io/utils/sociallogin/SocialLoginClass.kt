/*
 * Routes a chosen login provider to one of three helpers, all built in init and all sharing the
 * single OnSuccessSocialLogin callback. onLoginPressed records the type and starts that provider's
 * flow. Google and Facebook finish through handleActivityResult. LinkedIn completes inside its own
 * dialog, so no activity result is routed to it.
 */
package com.jalrorio.io.utils.sociallogin

import android.app.Activity
import android.content.Intent

import com.jalrorio.io.utils.sociallogin.model.SocialData

class SocialLoginClass(var activity: Activity, var onSuccessSocialLogin: SocialLoginClass.OnSuccessSocialLogin) {
    var loginType: LoginType? = null
    var googleLogin: GoogleLogin? = null
    var facebookLogin: FacebookLogin? = null
    var linkedInLogin: LinkedInLogin? = null

    init {
        googleLogin = GoogleLogin(activity)
        googleLogin?.onSuccessSocialLogin = onSuccessSocialLogin
        facebookLogin = FacebookLogin(activity)
        facebookLogin?.onSuccessSocialLogin = onSuccessSocialLogin
        linkedInLogin = LinkedInLogin(activity)
        linkedInLogin?.onSuccessSocialLogin = onSuccessSocialLogin
    }

    /**
     * The caller passes the provider type; LINKEDIN, NORMAL and NORMAL_LOGIN fall through to the
     * empty branch.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent, loginType: LoginType) {
        when (loginType) {
            SocialLoginClass.LoginType.GOOGLE -> googleLogin?.handleLoginData(data)

            SocialLoginClass.LoginType.FACEBOOK -> facebookLogin?.onActivityResult(requestCode, resultCode, data)

            else -> {}
        }
    }

    fun onLoginPressed(loginType: LoginType) {
        // Kept so the caller can later pass the same type to handleActivityResult.
        this.loginType = loginType
        when (loginType) {
            SocialLoginClass.LoginType.GOOGLE -> googleLogin?.signIn()
            SocialLoginClass.LoginType.FACEBOOK -> facebookLogin?.loginWithFacebook()
            SocialLoginClass.LoginType.LINKEDIN -> linkedInLogin?.loginWithLinkedin()
            else -> {}
        }
    }

    /**
     * NORMAL and NORMAL_LOGIN start no provider here; they are no-ops in both routing methods.
     */
    enum class LoginType {
        GOOGLE,
        FACEBOOK,
        NORMAL,
        NORMAL_LOGIN,
        LINKEDIN
    }

    /**
     * Every provider helper reports success and failure through this one listener.
     */
    interface OnSuccessSocialLogin {
        fun onSuccessLogin(socialData: SocialData)
        fun onAlreadyLoggedIn(socialData: SocialData)
        fun onFailureLogin(message: String)
    }
}
