/*
 * Wraps a FirebaseAnalytics handle in a lazily created shared instance and offers one method per
 * app action. Each of these methods builds a Bundle of parameters and passes it through logEvent.
 * The handle must be set with setAppEventsLogger before any event is recorded; until then every
 * call quietly does nothing. Screen tracking takes the screen name from the activity's label
 * resource in the manifest.
 */
package com.jalrorio.io.plugin

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventClass {

    /**
     * Stays null until setAppEventsLogger is called, and every logging path reaches it through a
     * safe call.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    companion object {

        const val EVENT_MARK_FAVORITE_JOB = "Favorite_Job"
        const val EVENT_FAVORITE_CANDIDATE = "Favorite_Candidate"
        const val EVENT_CHAT_TO_APPLY = "Chat_to_apply"
        const val EVENT_APPLIED_VIEW_CHAT = "Applied_view_chat"
        const val EVENT_INVITED_VIEW_CHAT = "Invited_view_chat"
        const val EVENT_CHAT_TO_HIRE = "Chat_to_Hire"
        const val EVENT_SHARE_JOB = "Share_A_job"
        const val EVENT_SEARCH_JOB = "Search_Job"
        const val EVENT_SEARCH_CANDIDATE = "Search_Candidate"
        /**
         * This value is not const, so Java callers read it through a companion getter rather than
         * as a compile-time constant.
         */
        val EVENT_GET_INAPP = "Get_InApp_Message"
        const val PARAM_EMAIL = "email"
        const val PARAM_JOB_TITLE = "job title"
        const val PARAM_KEYWORD = "keyword"

        var firebaseEventClass: FirebaseEventClass? = null
        fun getInstance() = instance

        @get:JvmName("instance")
        val instance: FirebaseEventClass
            get() {
                if (firebaseEventClass == null) {
                    firebaseEventClass = FirebaseEventClass()
                }
                return firebaseEventClass!!
            }

    }

    /**
     * Stores the analytics handle and returns this, so
     * getInstance().setAppEventsLogger(analytics).logFavJobEvent(email) works in one chain.
     */
    fun setAppEventsLogger(appEventsLogger: FirebaseAnalytics): FirebaseEventClass {
        this.firebaseAnalytics = appEventsLogger
        return this
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun logScreenChange(activity: Activity) {
        val pm = activity.packageManager
        // getActivityInfo throws NameNotFoundException for an unregistered component, and
        // getString fails if labelRes is 0, which is the case when the activity declares no label
        // resource.
        val screenTitle = activity.getString(
            pm.getActivityInfo(activity.componentName, 0).labelRes
        )
        // The label is passed both as the screen name and as the screen class override.
        firebaseAnalytics?.setCurrentScreen(activity, screenTitle, screenTitle)
    }

    /**
     * A null params bundle is passed on to Firebase unchanged.
     */
    fun logEvent(event: String, params: Bundle?) {
        firebaseAnalytics?.logEvent(event, params)
    }

    /**
     * This method and the five like it below each put only the email, which may be null, under
     * PARAM_EMAIL.
     */
    fun logFavJobEvent(userEmail: String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        logEvent(EVENT_MARK_FAVORITE_JOB,params)
    }

    fun logFavCandidate(userEmail: String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        logEvent(EVENT_FAVORITE_CANDIDATE,params)
    }

    fun logChatToApplyEvent(userEmail: String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        logEvent(EVENT_CHAT_TO_APPLY,params)
    }

    fun logAppliedChatToViewEvent(userEmail: String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        logEvent(EVENT_APPLIED_VIEW_CHAT,params)
    }

    fun logInvitedChatToViewEvent(userEmail: String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        logEvent(EVENT_INVITED_VIEW_CHAT,params)
    }

    fun logChatToHireEvent(userEmail: String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        logEvent(EVENT_CHAT_TO_HIRE,params)
    }

    /**
     * Puts the job title beside the email; both keys go into the bundle even when their values are
     * null.
     */
    fun logShareJobEvent(userEmail: String?,jobTitle:String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        params.putString(PARAM_JOB_TITLE,jobTitle)
        logEvent(EVENT_SHARE_JOB,params)
    }

    /**
     * Puts the search keyword under PARAM_KEYWORD; the candidate search below has the same shape
     * under a different event name.
     */
    fun logJobSearchEvent(userEmail: String?,keyword:String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        params.putString(PARAM_KEYWORD,keyword)
        logEvent(EVENT_SEARCH_JOB,params)
    }

    fun logCandidateSearchEvent(userEmail: String?,keyword:String?){
        val params=Bundle()
        params.putString(PARAM_EMAIL,userEmail)
        params.putString(PARAM_KEYWORD,keyword)
        logEvent(EVENT_SEARCH_CANDIDATE,params)
    }

    fun getInAppMessage() {
        // Sends the event with an empty bundle rather than null.
        val bundle = Bundle()
        logEvent(EVENT_GET_INAPP, bundle)
    }

}
