package com.jalrorio.io.adapters

import android.app.Activity
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalrorio.io.databinding.ItemChatCandidateHeaderBinding
import com.jalrorio.io.databinding.ItemChatEmployerHeaderBinding
import com.jalrorio.io.models.chat.ChatCandidate

/**
 * Each page is a header for one entry of mConversationList. role picks its layout when the page is
 * created.
 */
class ChatHeaderPagerAdapter(var activity: Activity) : PagerAdapter() {

    var mConversationList: List<ChatCandidate> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * These hold the bindings of live pages, keyed by position. views holds candidate headers (any
     * role but "candidate"). view holds employer headers (role "candidate").
     */
    var views = SparseArray<ItemChatCandidateHeaderBinding>()
    var view = SparseArray<ItemChatEmployerHeaderBinding>()
    var role: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Re-assigns the current conversation to force the header binding to refresh
    fun updateDataAtPosition(position: Int) {
        if (role != "candidate") {
            // Only pages that are instantiated have a binding. Other pages are skipped and get
            // fresh data when they are created.
            if (views[position] != null) {
                // Reassigning the same object marks the binding dirty. executePendingBindings then
                // redraws it at once instead of on the next frame.
                views[position].conversation = views[position].conversation
                views[position].executePendingBindings()
            }
        } else {
            if (view[position] != null) {
                view[position].conversation = view[position].conversation
                view[position].executePendingBindings()
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the binding's root view, so the key object is the page view
        // itself.
        return `object` == view
    }

    override fun getCount(): Int {
        return mConversationList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (role != "candidate"){
            val binding1 = ItemChatCandidateHeaderBinding.inflate(LayoutInflater.from(activity), container, false)
            binding1.root.tag = position
            binding1.conversation = mConversationList[position]
            binding1.executePendingBindings()
            container.addView(binding1.root)
            views.append(position, binding1)
            return binding1.root
        }else{
            val binding2 = ItemChatEmployerHeaderBinding.inflate(LayoutInflater.from(activity), container, false)
            binding2.root.tag = position
            binding2.conversation = mConversationList[position]
            binding2.executePendingBindings()
            container.addView(binding2.root)
            view.append(position, binding2)
            return binding2.root
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        if (role != "candidate") {
            // Dropping the binding keeps updateDataAtPosition from touching a page that is no
            // longer attached.
            views.remove(position)
        }else{
            view.remove(position)
        }
    }

    override fun getPageWidth(position: Int): Float {
        return super.getPageWidth(position)
    }
}
