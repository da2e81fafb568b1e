/*
 * A ViewPager adapter that shows one of two candidate lists, chosen by the type string. When the
 * type is "matching_profile" it shows MatchingProfile pages, which have favourite, chat and
 * profile-open actions; any other type shows ChatCandidate pages, which have only chat and
 * profile-open actions. setData and setAppliedData each set the type and the list, then call
 * notifyDataSetChanged. getItemPosition then makes the pager rebuild every page. Each page is
 * inflated fresh in instantiateItem and added to the container. Chat and favourite taps go to
 * clickListener together with a tag string, while taps on a page open CandidateProfileActivity
 * directly.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.databinding.ItemAppliedCandidateBinding
import com.jalrorio.io.databinding.ItemMatchingProfileBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.MatchingProfile

class MatchingProfileAdapter(
    var context: Context,
    var userId: String
) : PagerAdapter() {
    /**
     * Only the exact value "matching_profile" selects matchingProfileList, in both getCount and
     * instantiateItem; null or any other string selects appliedList.
     */
    var type: String? = null
    var matchingProfileList: List<MatchingProfile> = ArrayList()
    var appliedList: List<ChatCandidate> = ArrayList()
    lateinit var binding: ItemMatchingProfileBinding
    fun setClickListener(value: RecyclerItemClicked?) { clickListener = value }
    /**
     * The JvmName keeps the generated property setter from clashing on the JVM with the explicit
     * setClickListener(RecyclerItemClicked?) function, which has the same signature.
     */
    @set:JvmName("assignClickListener")
    var clickListener: RecyclerItemClicked? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast assumes every page root is a CardView, because the object instantiateItem
        // returns is the root view itself.
        return view === `object` as CardView
    }

    override fun getCount(): Int {
        val list = if (type == "matching_profile") matchingProfileList else appliedList
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // This local shadows the binding field, so the field is never assigned here.
        var binding: ViewDataBinding? = null
        if (type == "matching_profile") {
            binding = ItemMatchingProfileBinding.inflate(
                LayoutInflater.from(container.context), container, false
            )
            binding.matchinProfile = matchingProfileList[position]
            binding.cbFav.setOnClickListener {
                val favourite = Favourite()
                favourite.userId = userId
                // isChecked is read when the click arrives, after the checkbox has toggled, so the
                // Favourite carries the new state.
                favourite.setFavourite((binding as ItemMatchingProfileBinding).cbFav.isChecked)
                // position is captured by the lambda. It stays valid because POSITION_NONE forces
                // new pages, with fresh lambdas, after every data change.
                favourite.candidateId = matchingProfileList[position]._id
                // The tag string lets one listener tell a favourite toggle apart from
                // "chat_to_hire".
                clickListener?.onRecyclerItemClicked(
                    position,
                    favourite,
                    "matching_profile_fav"
                )
            }
            binding.root.setOnClickListener {
                context.startActivity(
                    Intent(context, CandidateProfileActivity::class.java)
                        .putExtra("user_id", matchingProfileList[position]._id)
                )
            }
            binding.chatToHire.setOnClickListener {
                clickListener?.onRecyclerItemClicked(
                    position,
                    matchingProfileList[position],
                    "chat_to_hire"
                )
            }
        } else {
            binding = ItemAppliedCandidateBinding.inflate(
                LayoutInflater.from(container.context), container, false
            )
            binding.matchinProfile = appliedList[position]
            binding.chatToHire.setOnClickListener {
                clickListener?.onRecyclerItemClicked(
                    position,
                    appliedList[position],
                    "chat_to_hire"
                )
            }
            binding.root.setOnClickListener {
                context.startActivity(
                    Intent(context, CandidateProfileActivity::class.java)
                        .putExtra("user_id", appliedList[position].candidateId)
                )
            }
        }
        // The root is added to the pager and returned as the page key. isViewFromObject compares
        // against this view, and destroyItem removes it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        parent.removeView(`object` as CardView)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the pager that every existing page is stale, so notifyDataSetChanged
        // destroys and recreates them all.
        return PagerAdapter.POSITION_NONE
    }

    fun setData(matchingProfileList: List<MatchingProfile>, type: String) {
        this.type = type
        this.matchingProfileList = matchingProfileList
        notifyDataSetChanged()
    }

    fun setAppliedData(appliedList: List<ChatCandidate>?, type: String) {
        this.type = type
        // A null list throws NullPointerException here. By then the type has already changed, but
        // the list has not, and notifyDataSetChanged is not called.
        this.appliedList = appliedList!!
        notifyDataSetChanged()
    }
}
