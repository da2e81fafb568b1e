package com.jalrorio.io.viewmodels

import android.app.Activity
import android.util.Log
import android.widget.Toast

object Utils {
    /** Logs an unexpected error and tells the user that something went wrong. */
    fun somethingWentWrong(activity: Activity, e: Exception) {
        Log.e("Utils", "Something went wrong", e)
        Toast.makeText(activity, "Something went wrong. Please try again later", Toast.LENGTH_SHORT).show()
    }
}
