/*
 * Shows hire candidates in a RecyclerView, one data-bound row per HireCandidates item, and turns
 * row taps into actions. setData replaces the list and the current user, then redraws every row.
 * Chat and favourite taps go to the registered RecyclerItemClicked with a string tag, while a tap
 * on the card opens CandidateProfileActivity directly. setData must supply the user before rows
 * are created, because each holder decides whether to show its favourite toggle only once, when it
 * is built.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.databinding.ItemHireCandidatesBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.HireCandidates
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import java.util.ArrayList

class HireCandidateAdapter(
    var activity: Activity,
    var listener: CommonMessageDialog.OnCommonDialogItemClicked
) : RecyclerView.Adapter<HireCandidateAdapter.HireViewHolder>() {

    var mHireCandidatesList: List<HireCandidates> = ArrayList()
    /**
     * A plain Kotlin setter for this property would compile to the same JVM signature as this
     * function, so the property setter is renamed below to avoid the clash.
     */
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null
    var userInfo: UserInfo? = null

    override fun onBindViewHolder(holder: HireViewHolder, position: Int) {
        // Each row gets a fresh holder, because the view type equals the position.
        holder.binding.hireCandidates = mHireCandidatesList[position]
        // Applies the new item at once instead of on the next frame, so the row is measured with
        // the right content.
        holder.binding.executePendingBindings()
    }

    fun setData(mHireCandidatesList: List<HireCandidates>, userId: UserInfo?) {
        this.mHireCandidatesList = mHireCandidatesList
        // A null user keeps the previous userInfo rather than clearing it.
        userId?.let { this.userInfo = userId }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): HireViewHolder {
        val binding = ItemHireCandidatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HireViewHolder(binding)
    }

    override fun getItemCount() = mHireCandidatesList.size
    /**
     * Gives every position its own view type, so a holder is only ever reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class HireViewHolder(var binding: ItemHireCandidatesBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvName.isSelected = true
            binding.btnChatToHire.setOnClickListener {
                // adapterPosition is -1 while the row is being removed or the list is being reset,
                // and the tap is dropped then.
                if (adapterPosition != -1 && mHireCandidatesList.size > 0)
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition, mHireCandidatesList[adapterPosition],
                        "chat_to_hire"
                    )
            }

            // The favourite toggle is only shown when a user id is known
            if (userInfo != null) {
                // This check runs once per holder, so a later setData with a different user does
                // not change existing rows.
                val userId: String? = userInfo?.get_id()
                if (userId.isNullOrEmpty()) {
                    binding.rbFav.visibility = View.GONE
                } else {
                    binding.rbFav.visibility = View.VISIBLE
                }
            } else {
                binding.rbFav.visibility = View.GONE
            }


            binding.rbFav.setOnClickListener {
                if (adapterPosition != -1 && adapterPosition < mHireCandidatesList.size) {
                    // Sends the row's current favourite flag unchanged, along with the candidate
                    // id and the user id. The listener decides what to do with it.
                    val fav: Favourite = Favourite().apply {
                        setUserId(userInfo?.get_id())
                        setFavourite(mHireCandidatesList[adapterPosition].getFavourite())
                        setCandidateId(mHireCandidatesList[adapterPosition].get_id())
                    }

                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition, fav,
                        "hire_candidate_fav"
                    )
                }
            }


            binding.cardViewParent.setOnClickListener {
                if (adapterPosition != -1 && adapterPosition < mHireCandidatesList.size) {
                    activity.startActivity(
                        Intent(activity, CandidateProfileActivity::class.java)
                            .putExtra("user_id", mHireCandidatesList[adapterPosition]._id)
                    )
                }
            }
        }
    }
}
