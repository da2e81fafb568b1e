/*
 * Keeps at most one referenced loading dialog for the whole app. showOn builds a non-cancelable,
 * dimmed dialog with the default loader layout, and hide dismisses it and drops the reference.
 * Both calls share state only through the progressDialog field.
 */
package com.jalrorio.io.utils.customviews.loader

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager

import com.jalrorio.io.R
import com.jalrorio.io.plugin.Log

/**
 * @LoadingBox provides a single instance of loading progress bar
 * to show or hide it at loading events
 */
object LoadingBox {
    private var progressDialog: Dialog? = null
    private var loaderType: LoaderView.LoaderType = LoaderView.LoaderType.DEFAULT
    fun showOn(activity: Context, loaderType: LoaderView.LoaderType) {
        try {
            // If a dialog is already on screen, this call does nothing; one that exists but is
            // hidden is simply replaced by a new one.
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) return
            }
            progressDialog = Dialog(activity, R.style.Theme_AppCompat_Translucent)
            progressDialog!!.setContentView(R.layout.view_default_loader)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
            val window = progressDialog!!.window
            // Dims what is behind the dialog to 0.6.
            window!!.attributes.dimAmount = 0.6f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hide() {
        if (progressDialog != null) {
            // A dialog that exists but is not showing keeps its reference here, and the next
            // showOn replaces it.
            if (progressDialog!!.isShowing) {
                try {
                    progressDialog!!.dismiss()
                } catch (e: Exception) {
                    Log.e("Dismiss Loading Dialog", e.toString())
                }
                // The reference is cleared even when dismiss threw, so a later showOn creates a
                // fresh dialog.
                progressDialog = null
            }
        }
    }

    private fun getLoaderView(activity: Context): View {
        val view: LoaderView?
        when (loaderType) {
            LoaderView.LoaderType.DEFAULT -> view = DefaultLoaderView(activity)
            else -> view = null
        }
        view!!.animateLoader()
        return view
    }
}
