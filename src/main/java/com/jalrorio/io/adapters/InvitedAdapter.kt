/*
 * Shows invited candidates as data-bound EmployerFav rows. A tap on "view chat" forwards the row's
 * item to the registered RecyclerItemClicked with the tag "view_chat". A tap on the card opens
 * CandidateProfileActivity for that row's candidate. setJobData replaces the list and redraws
 * every row.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.databinding.ItemInviteJobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.EmployerFav
import java.util.ArrayList

class InvitedAdapter(var  activity: Activity) : RecyclerView.Adapter<InvitedAdapter.JobsViewHolder>() {

    var mJobDetailsList: List<EmployerFav> = ArrayList()
    lateinit var _id: String
    /**
     * Both setters exist because a Kotlin property setter would clash on the JVM with this
     * function's signature. The JvmName below renames the property's setter.
     */
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null
    var userId: String? = null


    fun setJobData(mJobDetailsList: List<EmployerFav>, userId: String) {
        this.mJobDetailsList = mJobDetailsList
        this.userId = userId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): JobsViewHolder {
        val binding = ItemInviteJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobsViewHolder(binding)
    }

    override fun getItemCount() = mJobDetailsList.size

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        holder.binding.favDetails = mJobDetailsList[position]
    }

    inner class JobsViewHolder(var binding: ItemInviteJobBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.tvViewChat.setOnClickListener {
                // A row that is being removed reports NO_POSITION, and indexing the list with it
                // would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                recyclerItemClicked?.onRecyclerItemClicked(
                    adapterPosition, mJobDetailsList[adapterPosition],
                    "view_chat"
                )
            }

            binding.cardViewParent.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                activity.startActivity(
                    Intent(activity, CandidateProfileActivity::class.java)
                        .putExtra("user_id", mJobDetailsList[adapterPosition].candidateId)
                )
            }
        }
    }
}
