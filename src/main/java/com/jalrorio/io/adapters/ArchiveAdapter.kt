/*
 * Shows one of two archived-job lists in a RecyclerView, and the `type` field picks which one: 0
 * shows employer jobs and any other value shows candidate jobs. Each setter replaces one list,
 * sets `type` and redraws every row, so one value drives holder creation, item count, view type
 * and binding together. Employer rows pass taps to the registered RecyclerItemClicked with the tag
 * "EDIT_JOB". Candidate rows get no click handler here.
 */
package com.jalrorio.io.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemCandidateArchiveJobBinding
import com.jalrorio.io.databinding.ItemEmployerArchiveJobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.CandidateArchiveJob
import com.jalrorio.io.models.jobs.EmployerArchiveJob

class ArchiveAdapter :
    RecyclerView.Adapter<ArchiveAdapter.ArchiveViewHolder>() {

    var candidateArchiveList: List<CandidateArchiveJob> = mutableListOf()
    var employerArchiveList: List<EmployerArchiveJob> = mutableListOf()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null
    /**
     * Defaults to 1, so before either setter runs the adapter counts the candidate list, which
     * starts empty, and shows 0 rows.
     */
    var type: Int = 1


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArchiveViewHolder {
        // viewType is ignored and the holder kind follows the adapter-wide type. The casts in
        // onBindViewHolder depend on this match.
        return when (type) {
            0 -> {
                val binding = ItemEmployerArchiveJobBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ArchiveViewHolder.EmployerViewHolder(binding)
            }
            else -> {
                val binding = ItemCandidateArchiveJobBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ArchiveViewHolder.CandidateViewHolder(binding)
            }

        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            0 -> employerArchiveList.size
            else -> candidateArchiveList.size
        }
    }


    override fun onBindViewHolder(holder: ArchiveViewHolder, position: Int) {
        // Only 0 and 1 bind. With type 2, candidate holders are created and counted but nothing is
        // bound into them.
        when (type) {
            0 -> {
                val job = employerArchiveList[position]
                (holder as ArchiveViewHolder.EmployerViewHolder).bindData(job)

                // The lambda keeps the bind-time position and reads employerArchiveList again on
                // tap. The setters' notifyDataSetChanged rebinds rows, so the index refers to the
                // list that is current after a swap.
                holder.binding.root.setOnClickListener {
                    recyclerItemClicked?.onRecyclerItemClicked(
                        position, employerArchiveList[position], "EDIT_JOB"
                    )
                }
            }
            1 -> {
                val job = candidateArchiveList[position]
                (holder as ArchiveViewHolder.CandidateViewHolder).bindData(job)
            }
        }

    }

    /**
     * The common base lets the adapter be typed against one holder class, while each subclass
     * keeps its typed binding for assigning data.
     */
    abstract class ArchiveViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        class CandidateViewHolder(var innerBinding: ItemCandidateArchiveJobBinding) :
            ArchiveViewHolder(innerBinding) {
            fun bindData(candidateArchiveJob: CandidateArchiveJob) {
                innerBinding.data = candidateArchiveJob
                // executePendingBindings applies the new data at once, so a recycled row does not
                // briefly show the previous job.
                innerBinding.executePendingBindings()
                innerBinding.tvName.isSelected = true
            }
        }

        class EmployerViewHolder(var innerBinding: ItemEmployerArchiveJobBinding) :
            ArchiveViewHolder(innerBinding) {
            fun bindData(employerArchiveJob: EmployerArchiveJob) {
                innerBinding.data = employerArchiveJob
                innerBinding.executePendingBindings()

            }
        }

    }

    /**
     * Returns 0 or 1 in step with onCreateViewHolder, so recycled holders are pooled by the same
     * employer/candidate split.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            0 -> 0
            else -> 1
        }
    }

    /**
     * A null list throws at !! before type changes. Passing 1 here switches the display to
     * candidate jobs.
     */
    fun setCandidateListData(list: List<CandidateArchiveJob>?, type: Int) {
        this.candidateArchiveList = list!!
        this.type = type
        notifyDataSetChanged()
    }

    fun setEmployerListData(list: List<EmployerArchiveJob>?, type: Int) {
        this.employerArchiveList = list!!
        this.type = type
        notifyDataSetChanged()
    }


}
