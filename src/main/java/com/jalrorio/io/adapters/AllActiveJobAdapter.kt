/*
 * Shows AllActiveJob rows as a single-choice list. Tapping a row's checkbox reports that job to
 * the listener with "active_job", clears selected on every item, marks the tapped one and redraws
 * all rows so each binding reflects its flag. Selection is kept in the model objects themselves,
 * so it survives rebinding and is shared with whoever owns the list passed to setData.
 */
package com.jalrorio.io.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemAllActiveJobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.AllActiveJob

class AllActiveJobAdapter : RecyclerView.Adapter<AllActiveJobAdapter.ActiveJobViewModel>() {
    var allActiveJob: List<AllActiveJob> = ArrayList()

    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * Renames the generated setter so it does not clash with the explicit setRecyclerItemClicked
     * function on the JVM.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    inner class ActiveJobViewModel(var binding: ItemAllActiveJobBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.checkbox.setOnClickListener {
                // The size check also rejects a position that lies beyond the current list.
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < allActiveJob.size) {
                    // The listener is called before the flags change, so it still sees the
                    // previous selection.
                    recyclerItemClicked?.onRecyclerItemClicked(
                        adapterPosition,
                        allActiveJob[adapterPosition],
                        "active_job"
                    )
                    // With three jobs and the second tapped, all three are set to false and then
                    // index 1 to true, leaving exactly one selected.
                    for (i in allActiveJob) {
                        i.selected = false
                    }

                    allActiveJob[adapterPosition].selected = true

                    // A full refresh is needed because the previously selected row could be
                    // anywhere in the list.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveJobViewModel {
        val binding = ItemAllActiveJobBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActiveJobViewModel(binding)
    }

    override fun getItemCount(): Int {
        return allActiveJob.size
    }

    override fun onBindViewHolder(holder: ActiveJobViewModel, position: Int) {
        holder.binding.data = allActiveJob[position]
        holder.binding.executePendingBindings()

    }

    /**
     * Keeps each item's existing selected flag; the new list is shown as it arrives.
     */
    fun setData(allActiveJob: List<AllActiveJob>) {
        this.allActiveJob = allActiveJob
        notifyDataSetChanged()
    }
}
