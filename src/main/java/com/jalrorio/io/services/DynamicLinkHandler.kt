/*
 * Turns the extras of an incoming dynamic link into a back stack of activities and launches it in
 * place of the current activity. A caller gets the shared handler through a getInstance accessor,
 * which also sets the companion-wide isLogin flag, and then calls handleDynamicLink.
 * getTaskBuilder reads that flag to choose between the logged-in and logged-out stacks for each
 * link type. The bundle's type value selects the branch, and the other bundle values named by the
 * companion constants are copied into the extras of the intents it adds.
 */
package com.jalrorio.io.services

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.LoginActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.activities.SplashActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.webservices.WebConstants
import com.google.gson.Gson

class DynamicLinkHandler {

    /**
     * Does nothing when the bundle has no link type; otherwise the context must be an Activity,
     * because it is cast to one and finished once the stack is started.
     */
    fun handleDynamicLink(context: Context, data: Bundle) {

        if (data.containsKey(PARAM_LINK_TYPE)) {


            val builder = getTaskBuilder(context, data)

            // Starts every intent of the stack together, so the last one is shown with the earlier
            // ones kept behind it for back navigation.
            context.startActivities(builder.intents)

            (context as Activity).finish()
        }
    }

    private fun getTaskBuilder(context: Context, data: Bundle): TaskStackBuilder {
        val builder = TaskStackBuilder.create(context)
        // Each branch below appends its intents after the parent activities declared for
        // SplashActivity.
        builder.addParentStack(SplashActivity::class.java)
        // Conditions are checked from top to bottom and the first matching type wins; an unknown
        // type adds nothing beyond the parent stack.
        when {
            // isLogin is the companion flag as left by the most recent getInstance call, not a
            // fresh login check.
            data[PARAM_LINK_TYPE] == DL_PROFILE_COMPLETE -> if (isLogin) {
                builder.addNextIntent(Intent(context, HomeActivity::class.java))
                builder.addNextIntent(Intent(context, ProfileActivity::class.java))
            } else {
                builder.addNextIntent(Intent(context, TitleActivity::class.java))
                builder.addNextIntent(Intent(context, LoginActivity::class.java))

            }
            data[PARAM_LINK_TYPE] == DL_JOB_ID -> {

                builder.addNextIntent(Intent(context, HomeActivity::class.java))


                // The job id is read under WebConstants.PARAM_JOB_ID, while latitude and longitude
                // are passed on as strings that are null when absent.
                builder.addNextIntent(Intent(context, ViewJobDetailsActivity::class.java)
                        .putExtra("clear", true)
                        .putExtra("is_edit", false)
                        .putExtra("is_Notification", true)
                        .putExtra("latitude", data.getString("latitude"))
                        .putExtra("longitude", data.getString("longitude"))
                        .putExtra("job_id", data.getString(WebConstants.PARAM_JOB_ID)))
            }
            data[PARAM_LINK_TYPE] == DL_REFERAL_CODE -> if (!isLogin) {
                builder.addNextIntent(Intent(context, TitleActivity::class.java))
                builder.addNextIntent(Intent(context, LoginActivity::class.java).putExtra("extra_referal", data.getString("referCode")))
            } else {
                builder.addNextIntent(Intent(context, HomeActivity::class.java))
            }
            // The candidate profile is opened only when isLogin is false; a logged-in user gets
            // HomeActivity alone.
            data[PARAM_LINK_TYPE] == DL_CANDIDATE_ID -> if (!isLogin) {

                builder.addNextIntent(Intent(context, HomeActivity::class.java))
                builder.addNextIntent(Intent(context, CandidateProfileActivity::class.java)
                        .putExtra("user_id", data.getString(DL_CANDIDATE_ID))
                        .putExtra(DL_EMAIL, data.getString(DL_EMAIL)))
            } else {

                builder.addNextIntent(Intent(context, HomeActivity::class.java))
            }
            data[PARAM_LINK_TYPE] == DL_EMAIL -> if (!isLogin) {
                builder.addNextIntent(Intent(context, TitleActivity::class.java))
                builder.addNextIntent(Intent(context, LoginActivity::class.java).putExtra(DL_EMAIL, data.getString(DL_EMAIL)))
            } else {

                builder.addNextIntent(Intent(context, HomeActivity::class.java))
            }
            data[PARAM_LINK_TYPE] == DL_SEARCH_TEXT -> {

                // The search branch ignores isLogin and forwards the search filters as extras on
                // HomeActivity.
                builder.addNextIntent(Intent(context, HomeActivity::class.java)
                        .putExtra(DL_SEARCH_TEXT, data.getString(DL_SEARCH_TEXT))
                        .putExtra(DL_CATEGORY_ID, data.getString(DL_CATEGORY_ID))
                        .putExtra(DL_LONGITUDE, data.getString(DL_LONGITUDE))
                        .putExtra(DL_LATITUDE, data.getString(DL_LATITUDE))
                        .putExtra(DL_ROLE, data.getString(DL_ROLE))
                        .putExtra("dynamic_link_admin", true))

            }
            data[PARAM_LINK_TYPE] == DL_EMPLOYER_ID ->

                if (isLogin) {
                    // Builds the chat target from three bundle ids, any of which stays null if
                    // missing, and hands it to ChatActivity as a JSON string.
                    val chatCandidate = ChatCandidate()
                    chatCandidate.candidateId = data.getString(DL_CANDIDATE_ID)
                    chatCandidate.employerId = data.getString(DL_EMPLOYER_ID)
                    chatCandidate.jobId = data.getString(DL_JOB_ID)

                    builder.addNextIntent(Intent(context, HomeActivity::class.java))
                    builder.addNextIntent(Intent(context, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(chatCandidate)))
                } else {
                    builder.addNextIntent(Intent(context, TitleActivity::class.java))
                }

        }
        return builder
    }

    companion object {
        /**
         * Single shared handler, created on the first request through either accessor.
         */
        var notificationHandler: DynamicLinkHandler? = null
        /**
         * Shared by all callers of the companion, so each getInstance call overwrites the value
         * seen by the next handleDynamicLink.
         */
        var isLogin = false


        fun getInstance() = instance

        /**
         * Resets isLogin to false on every read, so later links follow the logged-out branches
         * until getInstance(true) is called.
         */
        @get:JvmName("instance")
        val instance: DynamicLinkHandler
            get() {

                if (notificationHandler == null) {
                    notificationHandler = DynamicLinkHandler()

                }

                isLogin = false
                return notificationHandler as DynamicLinkHandler
            }

        fun getInstance(isLogin: Boolean): DynamicLinkHandler {

            if (notificationHandler == null) {
                notificationHandler = DynamicLinkHandler()

            }


            Companion.isLogin = isLogin
            return notificationHandler as DynamicLinkHandler
        }

        /**
         * Bundle keys and type values; several, such as DL_EMAIL and DL_CANDIDATE_ID, serve both
         * as a link type and as the key of an extra.
         */
        var DL_JOB_ID = "jobId"
        var DL_REFERAL_CODE = "referCode"
        var PARAM_LINK_TYPE = "type"
        var DL_EMAIL = "email"
        var DL_CANDIDATE_ID = "candidateId"
        var DL_SEARCH_TEXT = "searchText"
        var DL_CATEGORY_ID = "categoryId"
        var DL_LATITUDE = "latitude"
        var DL_LONGITUDE = "longitude"
        var DL_ROLE = "role"
        var DL_PROFILE_COMPLETE = "profilecomplete"
        var DL_EMPLOYER_ID = "employerId"


    }
}
