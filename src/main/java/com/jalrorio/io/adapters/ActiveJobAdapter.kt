/*
 * Shows a list of ActiveJob rows through data binding and turns taps on parts of each row into
 * calls on a RecyclerItemClicked listener, each tagged with an action string such as "EDIT_JOB" or
 * "share_job". setJobData replaces the whole list, stores the user id and redraws every row. The
 * click handlers read the list at the holder's current adapterPosition, so they always see the
 * list that was set last. If no listener has been set, taps are ignored.
 */
package com.jalrorio.io.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemActiveJobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.ActiveJob

class ActiveJobAdapter(var activity: Activity) : RecyclerView.Adapter<ActiveJobAdapter.JobsViewHolder>() {

    /**
     * Replaced as a whole by setJobData rather than changed in place, so getItemCount, binding and
     * the click handlers all read the same list.
     */
    var mJobDetailsList: List<ActiveJob> = ArrayList()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * Renames the property's generated setter so it does not clash on the JVM with the explicit
     * setRecyclerItemClicked function, which has the same signature.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null
    lateinit var _id: String;
    /**
     * Stays null until setJobData is first called.
     */
    var userId: String? = null

    inner class JobsViewHolder(var binding: ItemActiveJobBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once, when the holder is created, not on every bind, so each one
         * looks up its item by adapterPosition at tap time instead of capturing an item.
         */
        init {
            binding.rlMatchingProfile.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder is detached or the layout
                // is pending, and indexing the list with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val matchingProfiles = mJobDetailsList[adapterPosition].matchingProfiles

                    // A click is reported only when the list is present and has at least one
                    // profile.
                    if (matchingProfiles != null && matchingProfiles.size > 0) {
                        recyclerItemClicked?.onRecyclerItemClicked(
                            adapterPosition,
                            mJobDetailsList[adapterPosition],
                            "MATCHING_PROFILE"
                        )
                    }
                }
            }

            binding.rlCandidateApplied.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    recyclerItemClicked?.onRecyclerItemClicked(adapterPosition,
                        mJobDetailsList[adapterPosition],
                        "APPLIED_CANDIADTE"
                    )
                }
            }

            // Fires for a tap anywhere on the row that no child view with its own listener has
            // consumed.
            binding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition,
                        mJobDetailsList[adapterPosition],
                        "EDIT_JOB"
                    )
                }
            }

            binding.ivShare.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition,
                        mJobDetailsList[adapterPosition],
                        "share_job"
                    )
                }
            }

            // Consumes the click so it does not reach the row's listener
            binding.tvNumberOfViews.setOnClickListener {
            }

            // Reports the row with the action "archive job".
            binding.tvMarkAsHired.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition,
                        mJobDetailsList[adapterPosition],
                        "archive job"
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder {

        val binding = ItemActiveJobBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return JobsViewHolder(binding)
    }

    override fun getItemCount(): Int = mJobDetailsList.size

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        // executePendingBindings applies the new item right away rather than on the next frame, so
        // a recycled holder never shows its previous job.
        holder.binding.activeJob = mJobDetailsList[position]
        holder.binding.executePendingBindings()
    }

    /**
     * Lint flags notifyDataSetChanged; it is used because the list is swapped without computing a
     * diff, so every visible row must rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setJobData(mJobDetailsList: List<ActiveJob>, userId: String) {
        this.userId = userId
        this.mJobDetailsList = mJobDetailsList
        notifyDataSetChanged()
    }

}
