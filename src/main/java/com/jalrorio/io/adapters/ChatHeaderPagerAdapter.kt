/*
 * Shows one chat header page per conversation in a ViewPager, choosing the layout by role: role
 * "candidate" gets the employer header, any other role gets the candidate header. instantiateItem
 * inflates the binding, sets its conversation, attaches the root to the container and records the
 * binding in the matching SparseArray under its position. destroyItem detaches the view and drops
 * that entry, so updateDataAtPosition only reaches pages that are currently live. Setting either
 * the list or the role calls notifyDataSetChanged. Because getItemPosition always answers
 * POSITION_NONE, that call rebuilds every page with the current layout and data.
 */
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

class ChatHeaderPagerAdapter(var activity: Activity) : PagerAdapter() {

    /**
     * Each assignment replaces the whole list, and getCount follows its size, so no page count is
     * cached.
     */
    var mConversationList: List<ChatCandidate> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * These hold the bindings of live pages, keyed by position. candidateHeaderBindings holds
     * candidate headers (any role but "candidate"). employerHeaderBindings holds employer headers
     * (role "candidate").
     */
    var candidateHeaderBindings = SparseArray<ItemChatCandidateHeaderBinding>()
    var employerHeaderBindings = SparseArray<ItemChatEmployerHeaderBinding>()
    /**
     * The comparison with "candidate" is exact and case-sensitive, so the empty default and any
     * other value select candidate headers.
     */
    var role: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Re-assigns the current conversation to force the header binding to refresh
    fun updateDataAtPosition(position: Int) {
        // When no live binding is stored at the position, for example because the page is
        // off-screen, nothing happens.
        if (role != "candidate") {
            if (candidateHeaderBindings[position] != null) {
                candidateHeaderBindings[position].conversation = candidateHeaderBindings[position].conversation
                candidateHeaderBindings[position].executePendingBindings()
            }
        } else {
            if (employerHeaderBindings[position] != null) {
                employerHeaderBindings[position].conversation = employerHeaderBindings[position].conversation
                employerHeaderBindings[position].executePendingBindings()
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the root view itself as the page key, so a plain equality check
        // matches a page to its key.
        return `object` == view
    }

    override fun getCount(): Int {
        return mConversationList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes ViewPager destroy and re-instantiate all of them on
        // notifyDataSetChanged.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (role != "candidate"){
            val candidateHeader = ItemChatCandidateHeaderBinding.inflate(LayoutInflater.from(activity), container, false)
            // The tag carries the position, so code holding only the view can tell which
            // conversation it shows.
            candidateHeader.root.tag = position
            candidateHeader.conversation = mConversationList[position]
            candidateHeader.executePendingBindings()
            container.addView(candidateHeader.root)
            candidateHeaderBindings.append(position, candidateHeader)
            return candidateHeader.root
        }else{
            val employerHeader = ItemChatEmployerHeaderBinding.inflate(LayoutInflater.from(activity), container, false)
            employerHeader.root.tag = position
            employerHeader.conversation = mConversationList[position]
            employerHeader.executePendingBindings()
            container.addView(employerHeader.root)
            employerHeaderBindings.append(position, employerHeader)
            return employerHeader.root
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view that instantiateItem returned.
        container.removeView(`object` as View)
        if (role != "candidate") {
            candidateHeaderBindings.remove(position)
        }else{
            employerHeaderBindings.remove(position)
        }
    }

    override fun getPageWidth(position: Int): Float {
        // Only delegates, so every page keeps the default full width.
        return super.getPageWidth(position)
    }
}
