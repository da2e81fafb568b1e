/*
 * Feeds each non-empty candidate list into the chat header pager and then moves the pager to the
 * current position. The adapter takes the new list only if it has no list, an empty one, or one
 * equal to the repository's candidateMessages. The position is looked up on the disk executor and
 * applied on the UI thread.
 */
package com.jalrorio.io.activities

import android.view.View
import androidx.lifecycle.Observer
import com.jalrorio.io.adapters.ChatHeaderPagerAdapter
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.utils.MyApplication

internal class CandidateHeaderObserver<T>(private val activity: ChatActivity, private val modelChat: ModelChat) : Observer<List<ChatCandidate>> {
    override fun onChanged(chatCandidates: List<ChatCandidate>?) {
        if (chatCandidates != null) {
            // Null or empty lists leave the pager as it is.
            if (!chatCandidates.isEmpty()) {
                // change adapter
                if ((activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).mConversationList == null || (activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).mConversationList!!.isEmpty() || (activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).mConversationList == activity.chatViewModel.chatRepository.candidateMessages.value) {
                    // Here == compares list contents. If the adapter's list matches
                    // candidateMessages, a fresh adapter is built and shadowTransformer is pointed
                    // at it, so both use the same adapter.
                    if ((activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).mConversationList == activity.chatViewModel.chatRepository.candidateMessages.value) {
                        activity.binding.pagerUsers.adapter = ChatHeaderPagerAdapter(activity)
                        activity.shadowTransformer.setCardAdapter(activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter)
                    }
                    (activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).role = modelChat.role!!
                    // Shows the pager again, because a null position below hides it.
                    activity.binding?.pagerUsers?.visibility = View.VISIBLE
                    (activity.binding.pagerUsers.adapter as ChatHeaderPagerAdapter).mConversationList = chatCandidates
                }
                (activity.application as MyApplication).appExecutors.diskIO().execute {
                    // This block runs off the main thread, so every view change goes back through
                    // runOnUiThread.
                    val position = activity.chatViewModel.getCurrentPosition(chatCandidates)
                    if (position != null) {
                        activity.runOnUiThread {
                            // The activity is removed as page-change listener for the update and
                            // added again afterwards, so no page change made here reaches its
                            // callback.
                            activity.binding.pagerUsers.removeOnPageChangeListener(activity)
                            // Only a changed position triggers an update: position 2 while item 2
                            // is shown does nothing.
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
