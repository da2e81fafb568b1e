package com.jalrorio.io.plugin

/**
 * The app's log, in one place: forwards to android.util.Log.
 */
object Log {
    fun e(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }

    fun w(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    fun i(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }
}
