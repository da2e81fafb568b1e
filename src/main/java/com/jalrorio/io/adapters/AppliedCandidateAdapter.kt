/*
 * Shows ChatCandidate rows by handing each item to the row binding. Holders attach no click
 * listeners, and setData swaps in the caller's list and redraws every row.
 */
package com.jalrorio.io.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemAppliedCandidatesBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.ChatCandidate

class AppliedCandidateAdapter : RecyclerView.Adapter<AppliedCandidateAdapter.CanViewHolder>() {
    /**
     * setData stores the caller's list object itself, so changes the caller makes to it show up
     * only after a notify.
     */
    var allCandidates: MutableList<ChatCandidate> = ArrayList()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * Renames the generated setter so it does not clash with the explicit setRecyclerItemClicked
     * function on the JVM.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    inner class CanViewHolder(var binding: ItemAppliedCandidatesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CanViewHolder {
        val binding =
            ItemAppliedCandidatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return allCandidates.size
    }

    override fun onBindViewHolder(holder: CanViewHolder, position: Int) {
        // Without executePendingBindings, data binding applies this value on its next scheduled
        // pass rather than immediately.
        holder.binding.data = allCandidates[position]

    }

    fun setData(data: MutableList<ChatCandidate>) {
        allCandidates = data
        notifyDataSetChanged()
    }


}
