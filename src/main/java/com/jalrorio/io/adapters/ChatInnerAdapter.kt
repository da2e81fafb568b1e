/*
 * Lays out chat messages as left or right text rows. A message whose from equals the user's _id
 * goes right and all others go left; the type value never changes that choice. onCreateViewHolder
 * inflates the matching binding and wraps it in a TextChatViewHolder. onBindViewHolder sets the
 * chat and marks the first row of each run of same-side messages. chatDatum must be assigned
 * before rows are created, because it is force-unwrapped there.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemChatLeftTextBinding
import com.jalrorio.io.databinding.ItemChatRightTextBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.Chat
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.models.loginsignupresponse.UserInfo

class ChatInnerAdapter(
    var activity: Activity
) : RecyclerView.Adapter<ChatInnerAdapter.ChatInnerViewHolder>() {

    /**
     * These are the view type ids that getItemViewType returns and onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    var TEXT_LEFT = 0
        private set
    val TEXT_RIGHT = 1

    /**
     * Each explicit setX function sits beside a property whose setter is renamed with JvmName,
     * which avoids a JVM signature clash. Both routes store the value, but only mChatList's setter
     * triggers a refresh.
     */
    fun setMChatList(value: List<Chat>) { mChatList = value }
    @set:JvmName("assignMChatList")
    var mChatList: List<Chat> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    fun setChatDatum(value: ModelChat?) { chatDatum = value }
    @set:JvmName("assignChatDatum")
    var chatDatum: ModelChat? = null
    fun setUserInfo(value: UserInfo?) { userInfo = value }
    @set:JvmName("assignUserInfo")
    var userInfo: UserInfo? = null
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatInnerViewHolder {
        return when (viewType) {
            TEXT_LEFT -> {
                val viewHolder = ItemChatLeftTextBinding.inflate(LayoutInflater.from(activity), parent, false)
                // This throws if chatDatum is still null when the first row is created.
                ChatInnerViewHolder(viewHolder, chatDatum!!).TextChatViewHolder()
            }
            TEXT_RIGHT -> {
                val viewHolder = ItemChatRightTextBinding.inflate(LayoutInflater.from(activity), parent, false)
                ChatInnerViewHolder(viewHolder, chatDatum!!).TextChatViewHolder()
            }

            else -> {
                // Any unknown view type falls back to the left layout.
                val viewHolder = ItemChatLeftTextBinding.inflate(LayoutInflater.from(activity), parent, false)
                ChatInnerViewHolder(viewHolder, chatDatum!!).TextChatViewHolder()
            }
        }

    }

    override fun getItemCount(): Int {
        return mChatList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Both branches apply the same sender test. If userInfo is unset, the test compares from
        // with null.
        return when (mChatList[position].type) {
            "isText" -> if (mChatList[position].from == userInfo?._id) TEXT_RIGHT else TEXT_LEFT
            else -> {
                if (mChatList[position].from == userInfo?._id) TEXT_RIGHT else TEXT_LEFT
            }
        }
    }

    override fun onBindViewHolder(holder: ChatInnerViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            // Example: for sides L, L, R, R, L, showProfilePic is true at 0, false at 1, true at
            // 2, false at 3 and true at 4.
            TEXT_LEFT -> (holder as ChatInnerViewHolder.TextChatViewHolder).setBindingData(mChatList[position], position == 0 || getItemViewType(position - 1) != viewType)
            TEXT_RIGHT -> (holder as ChatInnerViewHolder.TextChatViewHolder).setBindingData(mChatList[position], position == 0 || getItemViewType(position - 1) != viewType)
        }
    }


    /**
     * TextChatViewHolder is an inner class, so creating one first needs an outer
     * ChatInnerViewHolder built on the same binding. The outer instance is used only to construct
     * it.
     */
    open inner class ChatInnerViewHolder(var binding: ViewDataBinding, var chatDatum: ModelChat) : RecyclerView.ViewHolder(binding.root) {
        inner class TextChatViewHolder : ChatInnerViewHolder(binding, chatDatum) {
            fun setBindingData(chat: Chat, showProfilePic: Boolean) {
                when (binding) {
                    is ItemChatLeftTextBinding -> {
                        // myMessage is written onto the Chat object held in the list, following
                        // the layout that was bound.
                        chat.myMessage = false
                        (binding as ItemChatLeftTextBinding).chat = chat
                    }
                    is ItemChatRightTextBinding -> {
                        chat.myMessage = true
                        (binding as ItemChatRightTextBinding).chat = chat
                    }
                }
                // This applies the new chat at once, so a recycled row does not briefly show its
                // previous message.
                binding.executePendingBindings()
            }
        }
    }
}
