package com.jalrorio.io.webservices

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import com.jalrorio.io.R
import com.jalrorio.io.models.ErrorModel
import com.garrevik.webservices.ErrorUtils
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback that hands a successful body to [onSuccess] and anything else to [onFailure].
 * With showLoader a progress dialog shows from construction until the reply; with showError the
 * default [onFailure] shows the error's message.
 */
abstract class WebServiceCallback<T>(
    private val context: Context,
    showLoader: Boolean,
    private val showError: Boolean
) : Callback<T> {

    @Suppress("DEPRECATION")
    private val loader: ProgressDialog? = if (showLoader) ProgressDialog.show(context, null, null, true, false) else null

    abstract fun onSuccess(result: T, responseCode: Int)

    /**
     * isFromCustomCallback is true when the server replied and this callback turned the reply into
     * the error, false when the call itself failed (throwable set).
     */
    open fun onFailure(error: ErrorModel?, throwable: Throwable?, isFromCustomCallback: Boolean) {
        if (!showError || (context is Activity && context.isFinishing)) return
        AlertDialog.Builder(context).setMessage(error?.message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        loader?.dismiss()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onSuccess(body, response.code())
        } else {
            val apiError = ErrorUtils.parseError(response)
            onFailure(ErrorModel(apiError.statusCode, apiError.message), null, true)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        loader?.dismiss()
        val message = if (t is UnknownHostException || t is ConnectException) context.getString(R.string.internet_connection_problem)
        else "Something went wrong. Please try again later"
        onFailure(ErrorModel(900, message), t, false)
    }
}
