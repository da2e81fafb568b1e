/*
 * Runs Google Sign-In for one Activity and turns the account into a SocialData. Construction
 * builds a client that asks for email, an ID token and profile, loads the last signed-in account
 * and tries a silent sign-in if that account has expired. signIn launches the sign-in intent when
 * no account is held, or else shows a dialog offering to continue with it. The host Activity must
 * pass the result for Constants.GOOGLE_SIGN_IN to handleLoginData. Both paths fill SocialData the
 * same way and report to onSuccessSocialLogin.
 */
package com.jalrorio.io.utils.sociallogin

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import com.jalrorio.io.R
import com.jalrorio.io.plugin.Log
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.sociallogin.model.SocialData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleLogin(var activity: Activity) {

    private var alertDialog: AlertDialog? = null
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * A null account makes signIn launch the full sign-in intent; a non-null one makes it show the
     * dialog.
     */
    private var account: GoogleSignInAccount? = null

    var onSuccessSocialLogin: SocialLoginClass.OnSuccessSocialLogin? = null

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestProfile()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null && account!!.isExpired)
            // The listener runs later, after construction, so a failure goes to whatever
            // onSuccessSocialLogin holds by then.
            mGoogleSignInClient?.silentSignIn()?.addOnCompleteListener { task ->
                try {
                    // Reading result throws when the task failed; the catch clears account so the
                    // next signIn starts a full sign-in.
                    account = task.result
                } catch (e: Exception) {
                    account = null
                    onSuccessSocialLogin?.onFailureLogin(e.message!!)
                }
            }
    }

    fun signIn() {
        if (account == null) {
            val signInIntent = mGoogleSignInClient?.signInIntent
            @Suppress("DEPRECATION")
            activity.startActivityForResult(signInIntent, Constants.GOOGLE_SIGN_IN)
        } else
            showLoggedInDialog()
    }

    fun handleLoginData(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        handleSignInResult(task)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Rethrows a failed sign-in as ApiException, handled by the catch below; other
            // exception types are not caught here.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            // Kept so that a later signIn shows the continue dialog instead of launching the
            // intent again.
            this.account = account
            val socialData = SocialData()
            socialData.firstName = account?.givenName
            socialData.lastName = account?.familyName
            // A missing photo makes the safe call null, which toString renders as "null".
            socialData.profilePic = account?.photoUrl.toString()
            socialData.id = account?.id
            socialData.token = account?.idToken
            socialData.email = account?.email
            socialData.type = SocialLoginClass.LoginType.GOOGLE
            onSuccessSocialLogin?.onSuccessLogin(socialData)
        } catch (e: ApiException) {
            Log.w("ContentValues", "signInResult:failed code=" + e.statusCode)
            onSuccessSocialLogin?.onFailureLogin(e.message!!)
        }

    }

    private fun showLoggedInDialog() {
        if (!activity.isFinishing) {
            alertDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            alertDialog = AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.already) + " " + account!!.email)
                .setPositiveButton(activity.getString(R.string.yes)
                ) { _, _ ->
                    val socialData = SocialData()
                    socialData.firstName = account?.givenName
                    socialData.lastName = account?.familyName
                    socialData.profilePic = account?.photoUrl.toString()
                    socialData.id = account?.id
                    socialData.token = account?.idToken
                    socialData.email = account?.email
                    socialData.type = SocialLoginClass.LoginType.GOOGLE
                    onSuccessSocialLogin?.onSuccessLogin(socialData)
                }.setNegativeButton(activity.getString(R.string.no_login)
                ) { _, _ ->
                    signOut()
                    // signOut has already cleared account, so this call launches the sign-in
                    // intent.
                    signIn()
                }.show()
        }
    }

    fun signOut() {
        // The returned sign-out task is not awaited; account is cleared right away so signIn acts
        // as signed out at once.
        mGoogleSignInClient?.signOut()
        account = null
    }
}
