/*
 * Supplies the placeholder image, heading and message for each empty-list screen, with one factory
 * per screen. Every factory creates a new EmptyViewData, fills its three fields from the given
 * Application's resources and returns it, so nothing is cached or shared between calls and the
 * caller may change the result freely. Several screens reuse one drawable and differ only in text.
 * Some factories set heading or message to a blank string instead of reading a resource.
 */
package com.jalrorio.io.database.repositories

import android.app.Application

import com.jalrorio.io.R
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData

/**
 * Stateless holder; all factories live in the companion object and are called through the class
 * name.
 */
class EmptyViewRepo {
    companion object {
        /**
         * Each factory reads its resources on every call, so changes to the strings or drawables
         * take effect the next time a view is built.
         */
        fun getFindJobEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.find_job_empty_view)
            emptyViewData.heading = activity.getString(R.string.no_job_found)
            emptyViewData.message = activity.getString(R.string.please_modify)
            return emptyViewData
        }

        fun getHireCandidateEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.hire_candidate_place_holder)
            emptyViewData.heading = activity.getString(R.string.this_is_unfortunate)
            emptyViewData.message = activity.getString(R.string.we_did_not)
            return emptyViewData
        }

        fun getAppliedEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            // Uses the same drawable as getActiveEmptyView, so editing that resource changes both
            // screens; the two strings belong to this screen only.
            emptyViewData.image = activity.getDrawable(R.drawable.empty_active)
            emptyViewData.heading = activity.getString(R.string.not_applied_job_title)
            emptyViewData.message = activity.getString(R.string.not_applied_job__message)
            return emptyViewData
        }

        fun getActiveEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.empty_active)
            emptyViewData.heading = activity.getString(R.string.find_job_empty_header)
            emptyViewData.message = activity.getString(R.string.find_job_empty_message)
            return emptyViewData
        }

        fun getInvitedEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            // Shares the emp_invited drawable with getEmpInvitedEmptyView; only the title and
            // message resources differ.
            emptyViewData.image = activity.getDrawable(R.drawable.emp_invited)
            emptyViewData.heading = activity.getString(R.string.empty_invited_title)
            emptyViewData.message = activity.getString(R.string.empty_invited_message)
            return emptyViewData
        }

        fun getEmpInvitedEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.emp_invited)
            emptyViewData.heading = activity.getString(R.string.empty_can_invited_title)
            emptyViewData.message = activity.getString(R.string.empty_can_invited_message)
            return emptyViewData
        }

        fun getFavEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            // Shares the can_fav_empty drawable with getEmpFavEmptyView; only the text differs.
            emptyViewData.image = activity.getDrawable(R.drawable.can_fav_empty)
            emptyViewData.heading = activity.getString(R.string.your_fav_job)
            emptyViewData.message = activity.getString(R.string.can_fav_message)
            return emptyViewData
        }

        fun getEmpFavEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.can_fav_empty)
            emptyViewData.heading = activity.getString(R.string.fav_can_empty_header)
            emptyViewData.message = activity.getString(R.string.fav_can_empty_message)
            return emptyViewData
        }

        fun getChatEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.chat_empty_view)
            // Heading and message are both set blank, so this view shows only the image and reads
            // no string resource.
            emptyViewData.heading = ""
            emptyViewData.message = ""
            return emptyViewData
        }

        /**
         * Produces content identical, field for field, to getEmpChatListEmptyView, so a text
         * change meant for both screens must be made in both.
         */
        fun getChatListEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.chat_empty_view)
            emptyViewData.heading = activity.getString(R.string.no_chat_to_display)
            // The message stays blank here and in every factory below; only the image and heading
            // come from resources.
            emptyViewData.message = ""
            return emptyViewData
        }
        fun getEmpChatListEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.chat_empty_view)
            emptyViewData.heading = activity.getString(R.string.no_chat_to_display)
            emptyViewData.message = ""
            return emptyViewData
        }

        /**
         * Follows the same pattern as the factories above: a drawable and a heading string, with a
         * blank message.
         */
        fun getBlockUserEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.empty_block_user)
            emptyViewData.heading = activity.getString(R.string.no_blocked_user)
            emptyViewData.message = ""
            return emptyViewData
        }

        fun getNotificationEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.empty_notification)
            emptyViewData.heading = activity.getString(R.string.no_notification)
            emptyViewData.message = ""
            return emptyViewData
        }
        fun getHiredCandidateEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.empty_hired_candidate)
            emptyViewData.heading = activity.getString(R.string.no_hired_candidate)
            emptyViewData.message = ""
            return emptyViewData
        }
        fun getArchiveCandidateEmptyView(activity: Application): EmptyViewData {
            val emptyViewData = EmptyViewData()
            emptyViewData.image = activity.getDrawable(R.drawable.empty_archive)
            emptyViewData.heading = activity.getString(R.string.no_archived_job_found)
            emptyViewData.message = ""
            return emptyViewData
        }
    }
}
