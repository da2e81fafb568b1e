/*
 * Handles employer header lists the same way candidate lists are handled. Each non-empty list is
 * placed into the pager's ChatHeaderPagerAdapter, but only if that adapter has no list, an empty
 * list, or one equal to the repository's employerMessages. The current position is then computed
 * on the disk executor, and the pager is moved to it or hidden on the UI thread.
 */
package com.jalrorio.io.activities

import android.view.View
import androidx.lifecycle.Observer
import com.jalrorio.io.adapters.ChatHeaderPagerAdapter
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.utils.MyApplication

internal class EmployerHeaderObserver<T>(private val activity: ChatActivity, private val modelChat: ModelChat) : Observer<List<ChatCandidate>> {
    override fun onChanged(chatCandidates: List<ChatCandidate>?) {
        if (chatCandidates != null) {
            // A null or empty list skips both the adapter update and the position lookup.
            if (!chatCandidates.isEmpty()) {
                // change adapter
                if ((activity.binding.pagerUsers
                        .adapter as ChatHeaderPagerAdapter).mConversationList == null || (activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).mConversationList!!.isEmpty() || (activity.binding.pagerUsers
                        .adapter as ChatHeaderPagerAdapter).mConversationList == activity.chatViewModel.chatRepository.employerMessages.value) {
                    // Because == checks equality of contents, a list equal to employerMessages
                    // gets a new adapter. shadowTransformer is then pointed at that new adapter so
                    // it does not keep using the old one.
                    if ((activity.binding.pagerUsers
                            .adapter as ChatHeaderPagerAdapter).mConversationList == activity.chatViewModel.chatRepository.employerMessages.value) {
                        activity.binding.pagerUsers.adapter = ChatHeaderPagerAdapter(activity)
                        activity.shadowTransformer.setCardAdapter(activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter)
                    }
                    (activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).role = modelChat.role!!
                    // Makes the pager visible again after an earlier null position has set it to
                    // GONE.
                    activity.binding?.pagerUsers?.visibility = View.VISIBLE
                    (activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).mConversationList = chatCandidates
                }
                (activity.application as MyApplication).appExecutors.diskIO().execute {
                    // getCurrentPosition runs on the disk executor, so the pager is only touched
                    // inside runOnUiThread.
                    val position = activity.chatViewModel.getCurrentPosition(chatCandidates)
                    if (position != null) {
                        activity.runOnUiThread {
                            // Detaching the activity as listener before the update and reattaching
                            // it afterwards keeps this change away from its page-change callback.
                            activity.binding.pagerUsers.removeOnPageChangeListener(activity)
                            // Skips the update when the pager already shows the computed item.
                            if (position != activity.binding.pagerUsers.getCurrentItem()) {
                                activity.notifyDataSetChangeOnAdapter(position)
                            }
                            activity.binding.pagerUsers.addOnPageChangeListener(activity)
                        }
                    } else activity.runOnUiThread { activity.binding.pagerUsers.visibility = View.GONE }
                }
            }
        }
    }

}
