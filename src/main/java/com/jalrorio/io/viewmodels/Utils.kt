package com.jalrorio.io.viewmodels

import android.app.Activity
import android.util.Log
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.webservices.ResponseResolver

object Utils {
    /** Logs an unexpected error and tells the user that something went wrong. */
    fun somethingWentWrong(activity: Activity, e: Exception) {
        Log.e("Utils", "Something went wrong", e)
        CommonFunctions.showToast(ResponseResolver.UNEXPECTED_ERROR_OCCURRED, activity)
    }
}
