/*
 * Turns Retrofit callbacks into a success/failure pair for subclasses. It can show a loading box
 * while a call runs and error dialogs when the call fails. A constructor may show the loader at
 * once, and onResponse and onFailure hide it. The body then goes to success, or the outcome
 * becomes an APIError that passes through fireError and then reaches failure. An HTTP 401 outside
 * the login and title screens opens a dialog whose button wipes local session data and restarts at
 * TitleActivity.
 */
package com.jalrorio.io.webservices

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import com.jalrorio.io.R
import com.jalrorio.io.activities.LoginActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.google.gson.JsonSyntaxException
import com.garrevik.webservices.ErrorUtils
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ResponseResolver<T> : Callback<T> {

    /**
     * Held weakly so error handling skips dialogs once the context is collected; every constructor
     * sets it, so the !! uses on it hold.
     */
    private var weakActivity: WeakReference<Context?>? = null
    private var showLoading: Boolean? = false
    /**
     * Set by every constructor but the one-argument one; read only for the 401 dialog text, which
     * runs only when showError is true, and only the constructors that also set this field can
     * make it true.
     */
    private var activity: Context? = null
    private var alertDialogBuilder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null
    private  var onActionPerformed: DoubleBtnDialog.OnActionPerformed? = null


    /**
     * Shows no loader and leaves showError false, so errors reach failure without any dialog.
     */
    constructor(activity: Context) {
        weakActivity = WeakReference<Context?>(activity)
    }

    /**
     * The loader appears during construction, so create the resolver right before enqueueing the
     * call.
     */
    constructor(activity: Context, showLoading: Boolean) {
        weakActivity = WeakReference<Context?>(activity)
        this.activity = activity
        this.showLoading = showLoading
        onActionPerformed = null
        if (showLoading) LoadingBox.showOn(activity, LoaderView.LoaderType.DEFAULT)
    }

    private var showError = false

    constructor(activity: Context, showLoading: Boolean, showError: Boolean?) {
        this.activity = activity
        weakActivity = WeakReference<Context?>(activity)
        this.showLoading = showLoading
        // A null showError throws here.
        this.showError = showError!!
        onActionPerformed = null
        if (showLoading) LoadingBox.showOn(activity, LoaderView.LoaderType.DEFAULT)
    }


    /**
     * With this callback, errors other than 400 and the 401 logout case get a retry/cancel dialog
     * wired to it.
     */
    constructor(activity: Context, showLoading: Boolean, showError: Boolean?, onActionPerformed: DoubleBtnDialog.OnActionPerformed) {
        this.activity = activity
        weakActivity = WeakReference<Context?>(activity)
        this.showLoading = showLoading
        this.showError = showError!!
        this.onActionPerformed = onActionPerformed

        if (showLoading) LoadingBox.showOn(activity, LoaderView.LoaderType.DEFAULT)

    }

    abstract fun success(success: T?)

    abstract fun failure(error: APIError)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Called on every outcome, even when this instance never showed the loader.
        LoadingBox.hide()
        if (response.isSuccessful)
            success(response.body())
        else {
            fireError(ErrorUtils.parseError(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        LoadingBox.hide()
        // NETWORK_FAILURE_CODE is neither 400 nor 401, so with a callback a transport failure gets
        // the retry dialog.
        fireError(APIError(NETWORK_FAILURE_CODE, resolveNetworkError(t)))
    }

    private fun fireError(apiError: APIError) {
        if (showError && weakActivity!!.get() != null) checkAuthorizationError(apiError)
        // failure runs whether or not a dialog was shown.
        failure(apiError)
    }

    private fun checkAuthorizationError(apiError: APIError): Boolean {
        // Example: a 401 while on LoginActivity skips the logout dialog and falls through to the
        // generic error dialog below.
        if (apiError.statusCode == HTTP_UNAUTHORIZED) {
            if (weakActivity!!.get()!! is LoginActivity || weakActivity!!.get()!! is TitleActivity) {
                // either already on login Screen or on the LogoutScreen
            } else {
                SingleBtnDialog.with(weakActivity!!.get()).setCancelableOnTouchOutside(false).setMessage(activity!!.getString(R.string.bad_token_content)).hideHeading().setCallback(object : SingleBtnDialog.OnActionPerformed {
                    override fun positive() {
                        ((weakActivity!!.get()!! as Activity).application as MyApplication).mEmployerList.value?.clear()
                        ((weakActivity!!.get()!! as Activity).application as MyApplication).mCandidateList.value?.clear()
                        MyApplication.mActiveJobList.value?.clear()
                        MyApplication.minMaxSalary.value?.clear()
                        MyApplication.minMaxPayRate.value?.clear()
                        ((weakActivity!!.get()!! as Activity).application as MyApplication).mCategoryList.value?.clear()
                        var intent = Intent(weakActivity!!.get(), TitleActivity::class.java)
                        // Clearing the task drops the back stack, so the user cannot navigate back
                        // into screens of the expired session.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ((weakActivity!!.get()!! as Activity).application as MyApplication).dbHelper.userDao().deleteUserData()
                        PrefsManager.with(weakActivity!!.get()!!).removeAll()
                        weakActivity!!.get()!!.startActivity(intent)
                        SocketManager.getInstance().destroySocket()
                    }
                }).show()
                // Returning here keeps the generic error dialog from stacking over the logout
                // dialog.
                return true
            }
        }

        if (showError) {
            // Example: a 500 with a callback shows Retry/Cancel; a 400 with a callback, or any
            // error without one, shows a single-button message.
            if (onActionPerformed != null && apiError.statusCode != 400) {
                DoubleBtnDialog.with(weakActivity!!.get()).hideHeading().setMessage(apiError.message).setOptionPositive(weakActivity!!.get()!!.getString(R.string.retry)).setHeading(weakActivity!!.get()!!.getString(R.string.error)).setCancelable(false).setOptionNegative(weakActivity!!.get()!!.getString(R.string.cancel)).setCallback(onActionPerformed).show()
            } else {
                SingleBtnDialog.with(weakActivity!!.get()).hideHeading().setMessage(apiError.message).show()
            }
        }
        return false
    }

    companion object {

        private const val NETWORK_FAILURE_CODE = 900
        const val HTTP_UNAUTHORIZED = 401

        // Errors
        private const val PARSING_ERROR = "Parsing error"
        const val UNEXPECTED_ERROR_OCCURRED = "Something went wrong. Please try again later"
        private const val REMOTE_SERVER_FAILED_MESSAGE = "Application server could not respond. Please try later."
        const val NO_INTERNET_MESSAGE = "No internet connection. Please try again later."


        fun getSuccessStatus(statusCode: Int?): Boolean {
            // Inclusive 2xx range: 204 gives true, 300 gives false, null gives false.
            return if (statusCode != null) statusCode >= 200 && statusCode <= 299 else false
        }
    }


    private fun resolveNetworkError(throwable: Throwable): String {
        Log.e("resolveNetworkError =", throwable.toString())

        // Unknown host and refused connection both map to the no-internet message, a timeout to
        // the server message, a Gson parse error to PARSING_ERROR and anything else to the generic
        // message.
        if (throwable is UnknownHostException) return NO_INTERNET_MESSAGE
        if (throwable is SocketTimeoutException) return REMOTE_SERVER_FAILED_MESSAGE
        if (throwable is ConnectException) return NO_INTERNET_MESSAGE
        if(throwable is JsonSyntaxException) return PARSING_ERROR
        return UNEXPECTED_ERROR_OCCURRED
    }
}
