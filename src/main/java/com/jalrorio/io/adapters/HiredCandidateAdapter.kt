/*
 * Shows hired candidates in a RecyclerView as display-only data-bound rows, with no click
 * handling. setData replaces the whole list and redraws every row.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemHiredCandidateBinding
import com.jalrorio.io.models.jobs.HireCandidates
import java.util.ArrayList

class HiredCandidateAdapter(var activity: Activity) : RecyclerView.Adapter<HiredCandidateAdapter.HireViewHolder>() {
    var list: List<HireCandidates> = ArrayList()

    override fun onBindViewHolder(holder: HireViewHolder, position: Int) {
        // Without executePendingBindings, the binding is applied on the next frame.
        holder.binding.hiredCandidate= list[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): HireViewHolder {
        val binding= ItemHiredCandidateBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return HireViewHolder(binding)
    }

    override fun getItemCount()= list.size

    inner class HireViewHolder(var binding: ItemHiredCandidateBinding) : RecyclerView.ViewHolder(binding.root){
    }


    fun setData(list: List<HireCandidates>) {
        // The list is kept by reference, so later changes to the passed list show up only after
        // another notify.
        this.list= list
        notifyDataSetChanged()
    }
}
