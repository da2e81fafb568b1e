/*
 * Lists job postings in a RecyclerView and turns taps on each row into callbacks or navigation.
 * setJobData swaps in the job list and, when one is given, the current user, then rebinds all
 * rows. Each holder wires its click listeners once, when created: favourite, chat-to-apply and
 * share taps go to recyclerItemClicked with a tag string naming the action, while a card tap opens
 * ViewJobDetailsActivity with that job's id. Whether the favourite toggle shows is decided at
 * holder creation from the userInfo held at that moment.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.databinding.ItemJobsDetailsBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.dialog.CommonMessageDialog

import java.util.ArrayList

class FindJobsAdapter(
    var activity: Activity,
    var listener: CommonMessageDialog.OnCommonDialogItemClicked
) : RecyclerView.Adapter<FindJobsAdapter.JobsViewHolder>() {

    var mJobDetailsList: MutableList<JobDetails> = ArrayList()
    var userInfo: UserInfo? = null
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    inner class JobsViewHolder(var binding: ItemJobsDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvCompanyName.isSelected = true

            // The favourite toggle is only shown when a user id is known
            val id = userInfo?._id
            // This check runs only in init, not in onBindViewHolder, so holders made before
            // setJobData supplies a user with a non-empty id keep the toggle hidden.
            if (userInfo != null && !id.isNullOrEmpty()) {
                binding.rbFav.visibility = View.VISIBLE
            } else {
                binding.rbFav.visibility = View.GONE
                // With the toggle gone, it gets full-size params aligned to the parent's end.
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                binding.rbFav.layoutParams = params
            }

            binding.rbFav.setOnClickListener {
                // adapterPosition can still refer to the previous list after setJobData replaces
                // it with a shorter one, so the upper bound keeps the lookup inside the current
                // list.
                if (adapterPosition != -1 && adapterPosition < mJobDetailsList.size) {
                    // The Favourite carries the job's current favourite value, its id and the
                    // user's id; what the tap does with it is up to the listener.
                    val favourite = Favourite()
                    favourite.favourite = mJobDetailsList[adapterPosition].favourite
                    favourite.jobId = mJobDetailsList[adapterPosition]._id
                    favourite.userId = userInfo?._id
                    recyclerItemClicked?.onRecyclerItemClicked(adapterPosition,favourite,"find_job_fav")
                }
            }

            binding.btnChatToApply.setOnClickListener {
                if (adapterPosition != -1 && adapterPosition < mJobDetailsList.size) {
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition,
                        mJobDetailsList[adapterPosition],
                        "FIND_JOB"
                    )
                }
            }

            binding.ivShare.setOnClickListener {
                if (adapterPosition != -1 && adapterPosition < mJobDetailsList.size) {
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition,
                        mJobDetailsList[adapterPosition],
                        "share_job"
                    )
                }
            }

            binding.cardViewLayout.setOnClickListener {
                if (adapterPosition != -1 && adapterPosition < mJobDetailsList.size) {
                    activity.startActivity(
                        Intent(activity, ViewJobDetailsActivity::class.java)
                            .putExtra("clear", true)
                            .putExtra("is_edit", false)
                            .putExtra("job_id", mJobDetailsList[adapterPosition]._id)
                    )
                }
            }
        }
    }

    fun setJobData(mJobDetailsList: MutableList<JobDetails>, userInfo: UserInfo?) {
        this.mJobDetailsList = mJobDetailsList
        // A null userInfo keeps the previously stored user rather than clearing it.
        if (userInfo != null) {
            this.userInfo = userInfo
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder {
        val jobDetailsBinding: ItemJobsDetailsBinding = ItemJobsDetailsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return JobsViewHolder(jobDetailsBinding)
    }

    override fun getItemCount(): Int {
        return mJobDetailsList.size
    }

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        holder.binding.jobDetails = mJobDetailsList[position]
        holder.binding.executePendingBindings()
    }

    /**
     * Returning the position gives each row its own view type, so holders are pooled per position
     * and a holder made for row 5 only ever binds row 5.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
