/*
 * Lists report reasons as data-bound rows, each with a radio control, and changes the model
 * objects in place as the user picks one. Assigning reportList, directly or through setReportList,
 * redraws every row. Tapping a radio control clears the selected flag and the editable field on
 * every other selected item. It then marks the tapped item as selected. Only the last item in the
 * list also turns on showEditableField. Callers that hold the list therefore see the selection
 * without a callback.
 */
package com.jalrorio.io.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemReportBinding
import com.jalrorio.io.models.chat.ReportItemModel

class ReportAdapter : RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() {

    fun setReportList(value: List<ReportItemModel>) { reportList = value }
    @set:JvmName("assignReportList")
    var reportList: List<ReportItemModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(
            ItemReportBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return reportList.size
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.binding.itemReport = reportList[position]
        holder.binding.executePendingBindings()

        // Runs clearFocus after the current layout pass, so a rebound message field does not hold
        // focus once its row is drawn.
        holder.binding.etMessage.post(object : Runnable {
            override fun run() {
                holder.binding.etMessage.clearFocus()
            }
        })
    }

    inner class ReportViewHolder(var binding: ItemReportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rbReport.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Every item is checked against the tapped position. For example, with 4 items
                    // and item 1 selected, tapping item 3 clears item 1 and redraws it. Because
                    // index 3 is the last one, item 3 also gets showEditableField and is marked
                    // selected.
                    for (i in reportList.indices) {
                        if (reportList[i].isSelected && i != adapterPosition) {
                            reportList[i].isSelected = false
                            reportList[i].showEditableField = false
                            notifyItemChanged(i)
                        } else if (i == adapterPosition) {
                            if (adapterPosition == reportList.size-1) {
                                reportList[i].showEditableField = true
                                notifyItemChanged(adapterPosition)
                            }
                            reportList[adapterPosition].isSelected = true
                            notifyItemChanged(adapterPosition)
                        }
                    }
                }
            })
        }
    }
}
