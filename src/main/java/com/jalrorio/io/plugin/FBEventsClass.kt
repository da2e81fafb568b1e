/*
 * Keeps one lazily created holder for a Facebook AppEventsLogger and sends a screen-entered event
 * through it. A logger must be assigned before logScreenChange is called, or the event is silently
 * dropped.
 */
package com.jalrorio.io.plugin

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

class FBEventsClass {

    fun setAppEventsLogger(value: AppEventsLogger?) { appEventsLogger = value }
    @set:JvmName("assignAppEventsLogger")
    var appEventsLogger: AppEventsLogger? = null

    companion object {

        var fbEventsClass: FBEventsClass? = null
        fun getInstance() = instance

        @get:JvmName("instance")
        val instance: FBEventsClass
            get() {
                if (fbEventsClass == null) {
                    fbEventsClass = FBEventsClass()
                }
                return fbEventsClass!!
            }

    }

    /**
     * Stores the logger and returns this, so getInstance(), this setter and logScreenChange can be
     * called in one chain.
     */
    fun setAppEventsLogger_2(appEventsLogger: AppEventsLogger): FBEventsClass {
        this.appEventsLogger = appEventsLogger
        return this
    }

    fun logScreenChange(screenName: String) {
        val params = Bundle()
        params.putString("Screen Name", screenName)
        // Nothing is sent while appEventsLogger is null, and no error is raised.
        appEventsLogger?.logEvent("event_screen_entered", params)
    }

}
