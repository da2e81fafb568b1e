package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.jalrorio.io.R
import com.garrevik.webservices.ErrorUtils
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback bound to a view model. A successful response goes to [success]; an error
 * response or a failed call shows its message, with Retry (calling [onReloadClick]) when retry is
 * enabled, and can be cancelled only when [isCancelable].
 */
abstract class CallbackManager<VM, T>(
    viewmodel: VM?,
    activity: Activity?,
    val context: Context?,
    private val enableRetry: Boolean,
    private val isCancelable: Boolean
) : Callback<T> {

    /** Null only for callbacks built without a view model, which never read it. */
    @Suppress("UNCHECKED_CAST")
    val viewmodel: VM = viewmodel as VM

    private val mActivity = activity
    val activity: Activity get() = mActivity!!

    abstract fun success(response: Response<T>)

    abstract fun onReloadClick()

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) success(response) else showError(ErrorUtils.parseError(response).message)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        showError(
            if (t is UnknownHostException || t is ConnectException) context?.getString(R.string.internet_connection_problem)
            else "Something went wrong. Please try again later"
        )
    }

    private fun showError(message: String?) {
        val ctx = context ?: return
        if (ctx is Activity && ctx.isFinishing) return
        val builder = AlertDialog.Builder(ctx).setMessage(message).setCancelable(isCancelable)
        if (enableRetry) {
            builder.setTitle(R.string.error)
                .setPositiveButton(R.string.retry) { _, _ -> onReloadClick() }
                .setNegativeButton(R.string.cancel, null)
        } else {
            builder.setPositiveButton(android.R.string.ok, null)
        }
        builder.show()
    }
}
