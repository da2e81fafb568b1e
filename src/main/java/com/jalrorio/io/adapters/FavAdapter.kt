/*
 * Shows a list of employer favourites in a RecyclerView and handles taps on each row. setJobData
 * replaces the list and the user id together and redraws every row. Each view holder sets its
 * click listeners once, when it is created, and reads the row's current adapterPosition at click
 * time. Taps on the favourite toggle and on chat are passed to the registered RecyclerItemClicked
 * with a tag string. A tap on the card opens the candidate's profile directly.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.databinding.ItemFavBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.EmployerFav
import com.jalrorio.io.models.jobs.Favourite

class FavAdapter(var activity: Activity) : RecyclerView.Adapter<FavAdapter.JobsViewHolder>() {

    lateinit var _id: String
    var mJobDetailsList: List<EmployerFav> = ArrayList()

    var userId: String? = null
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * The property setter gets a different JVM name so it does not clash with the explicit
     * setRecyclerItemClicked function above. Both assign the same field.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null
    /**
     * Stores the user id that is later copied into each Favourite built on a toggle tap. Until
     * this runs, the list is empty and userId is null.
     */
    fun setJobData(mJobDetailsList: List<EmployerFav>, userId: String) {
        this.userId = userId
        this.mJobDetailsList = mJobDetailsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder {
        val binding = ItemFavBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JobsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mJobDetailsList.size
    }

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        holder.binding.favDetails = mJobDetailsList[position]
    }

    inner class JobsViewHolder(var binding: ItemFavBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rbFav.setOnClickListener {
                // adapterPosition is -1 while the holder is detached or its row is being removed.
                // The size check covers a list that was swapped after layout. Without both checks
                // the list lookup could throw.
                if (adapterPosition > -1 && adapterPosition < mJobDetailsList.size) {
                    // Builds a new Favourite payload instead of passing the row itself. It carries
                    // the row's current favourite flag and candidate id together with the
                    // adapter's userId, tagged "emp_fav".
                    val favourite = Favourite()
                    favourite.userId = userId
                    favourite.favourite = mJobDetailsList[adapterPosition].favourite
                    favourite.candidateId = mJobDetailsList[adapterPosition].candidateId
                 recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, favourite, "emp_fav")
                }
            }
            binding.tvChatToHire.setOnClickListener {
                if (adapterPosition > -1 && adapterPosition < mJobDetailsList.size)
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition,
                        mJobDetailsList[adapterPosition],
                        "chat_to_hire"
                    )
            }
            binding.cardViewParent.setOnClickListener {
                if (adapterPosition > -1 && adapterPosition < mJobDetailsList.size)
                    // Skips recyclerItemClicked and starts CandidateProfileActivity itself,
                    // passing the candidate id under the "user_id" extra.
                    activity.startActivity(Intent(activity, CandidateProfileActivity::class.java).putExtra("user_id", mJobDetailsList[adapterPosition].candidateId))
            }
        }
    }
}
