/*
 * Shows shift choices as data-bound rows with a checkbox. A flag fixed at construction chooses
 * between single-choice and multi-choice. setData replaces the list by reference and redraws
 * everything. On a checkbox tap the holder changes isSelected on the ShiftDetails objects in
 * place. It then tells the optional listener the position, the item and the tag "shift", and
 * redraws all rows so every checkbox matches the model.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ItemShiftBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.postJobs.ShiftDetails

class ShiftAdapter(activity: Context, isSingleSelected: Boolean) :
    RecyclerView.Adapter<ShiftAdapter.ShiftViewHolder>() {
    /**
     * The list is held by reference. setData stores the caller's ArrayList, so isSelected changes
     * made here also appear in the caller's list.
     */
    var list: ArrayList<ShiftDetails> = ArrayList()
    var isSingleSelected: Boolean
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    init {
        this.isSingleSelected = isSingleSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        val binding: ItemShiftBinding =
            ItemShiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShiftViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
        var data = list[position]
        holder.binding.data = data
        holder.binding.executePendingBindings()
    }

    fun setData(shiftArray: ArrayList<ShiftDetails>) {
        this.list = shiftArray
        notifyDataSetChanged()
    }

    inner class ShiftViewHolder(binding: ItemShiftBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemShiftBinding

        init {
            this.binding = binding
            binding.checkbox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Ignores taps while the row has no adapter position; indexing the list with
                    // it would fail.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    if (v!!.id == R.id.checkbox) {
                        if (isSingleSelected) {
                            // The old state is read before all items are cleared, so tapping the
                            // selected shift again leaves none selected. For example, with shift 2
                            // selected, tapping 2 leaves nothing selected, while tapping 0 leaves
                            // only 0 selected.
                            val isSelected = list[adapterPosition].isSelected
                            for (i in list) {
                                i.isSelected = false
                            }
                            list[adapterPosition].isSelected = !isSelected
                            recyclerItemClicked?.onRecyclerItemClicked(
                                adapterPosition,
                                list[adapterPosition],
                                "shift"
                            )
                            // A full redraw is needed because other rows may have been cleared as
                            // well.
                            notifyDataSetChanged()
                        } else {
                            // In multi-choice mode the model copies the checkbox state, which the
                            // click has already toggled.
                            list[adapterPosition].isSelected = binding.checkbox.isChecked
                            recyclerItemClicked?.onRecyclerItemClicked(
                                adapterPosition,
                                list[adapterPosition],
                                "shift"
                            )
                            notifyDataSetChanged()
                        }
                    }
                }
            })
        }
    }
}
