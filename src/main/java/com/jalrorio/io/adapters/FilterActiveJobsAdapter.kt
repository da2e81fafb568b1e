/*
 * Lists active jobs as selectable rows and keeps the selection state in the job objects
 * themselves. setData swaps the list and redraws it. A tap on a row's job-type label first
 * notifies the listener. It then clears selected on every job and sets it on the tapped one before
 * redrawing all rows, which leaves exactly the tapped job selected.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemFilterActiveJobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.AllActiveJob

class FilterActiveJobsAdapter(context: Context) :
    RecyclerView.Adapter<FilterActiveJobsAdapter.ActiveJobViewModel>() {

    var allActiveJob: List<AllActiveJob> = ArrayList()

    var recyclerItemClicked: RecyclerItemClicked? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveJobViewModel {
        val binding = ItemFilterActiveJobBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ActiveJobViewModel(binding)
    }

    override fun getItemCount(): Int {
        return allActiveJob.size
    }

    override fun onBindViewHolder(holder: ActiveJobViewModel, position: Int) {
        holder.binding.data = allActiveJob[position]
        // Applies the new data at once instead of on the next frame, so a recycled row does not
        // briefly show the previous job.
        holder.binding.executePendingBindings()
    }

    fun setData(allActiveJob: List<AllActiveJob>) {
        this.allActiveJob = allActiveJob
        notifyDataSetChanged()
    }

    inner class ActiveJobViewModel(var binding: ItemFilterActiveJobBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvJobType.setOnClickListener {
                // NO_POSITION arrives when the row is detached or pending removal, and indexing
                // the list with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener runs before the selection flags change, so it still sees the job's
                // old selected value.
                recyclerItemClicked?.onRecyclerItemClicked(
                    adapterPosition,
                    allActiveJob[adapterPosition],
                    "active_job"
                )
                for (job in allActiveJob) {
                    job.selected = false
                }
                allActiveJob[adapterPosition].selected = true
                // A full refresh is needed because the previously selected row, wherever it is,
                // must redraw as unselected.
                notifyDataSetChanged()
            }
        }
    }
}
