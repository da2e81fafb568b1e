/*
 * Lists education type labels and highlights the one last tapped. onBindViewHolder binds each
 * string and attaches a click listener. The listener reports the tapped row and its label, stores
 * it as selectedPosition and redraws all rows, which paints the selected label in the accent
 * colour and the rest grey.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.R
import com.jalrorio.io.databinding.ItemEducationBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked

import java.util.ArrayList

class EducationTypeAdapter(var clicked: RecyclerItemClicked,var context: Context) :
    RecyclerView.Adapter<EducationTypeAdapter.EducationViewModel>() {
    var list = ArrayList<String>()
    /**
     * Starts at 0, so the first label is highlighted before any tap; setData does not reset it, so
     * with a shorter new list no row may match.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationViewModel {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemEducationBinding = ItemEducationBinding.inflate(inflater, parent, false)
        return EducationViewModel(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list: ArrayList<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    class EducationViewModel(var binding: ItemEducationBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: EducationViewModel, position: Int) {
        holder.binding.data = list[position]
        // Applies the bound label now rather than on the next frame, so a recycled row does not
        // briefly show its old text.
        holder.binding.executePendingBindings()
        holder.binding.relativeLayout.setOnClickListener {
            // The callback runs before selectedPosition changes, so it still sees the previous
            // selection.
            clicked.onRecyclerItemClicked(position, list[position], "")
            selectedPosition = position
            notifyDataSetChanged()
        }
        if (selectedPosition == position){
            holder.binding.tvData.setTextColor(context.resources.getColor(R.color.colorAccent))
        }else{
            holder.binding.tvData.setTextColor(context.resources.getColor(R.color.gray_text))
        }
    }
}
