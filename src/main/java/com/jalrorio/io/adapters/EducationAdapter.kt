/*
 * Shows a profile's education entries in a RecyclerView in one of two styles chosen by the type
 * flag: a read-only card with a bold school name, or an editable card with an edit icon. setData
 * swaps in the list and flags and redraws every row. Each holder applies its style once when it is
 * created and wires its clicks, and onBindViewHolder binds the model and decides where the read
 * more or read less link appears. Clicks go to the RecyclerItemClicked passed in, tagged with a
 * position and an action string.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.R
import com.jalrorio.io.databinding.ItemProfileEducationBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.profile.Education

import java.util.ArrayList

class EducationAdapter(
    var context: Context,
    var onClick: RecyclerItemClicked
) : RecyclerView.Adapter<EducationAdapter.EducationViewModel>() {
    /**
     * Kept by reference: setData stores the caller's list object itself, not a copy.
     */
    var list = ArrayList<Education>()
    /**
     * false selects the read-only style (no edit icon, white background); true selects the
     * editable style, with the edit icon and search_background.
     */
    var type = false
    /**
     * Read only in the read-only style, where it lets onBindViewHolder show the tvMore link.
     */
    var showMore = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationViewModel {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemProfileEducationBinding =
            ItemProfileEducationBinding.inflate(inflater, parent, false)
        return EducationViewModel(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * notifyDataSetChanged rebinds existing holders without recreating them, so a new type changes
     * the tvMore logic in onBindViewHolder at once but not the styling that holder init has
     * already applied.
     */
    fun setData(list: ArrayList<Education>, type: Boolean, showMore: Boolean) {
        this.list = list
        this.type = type
        this.showMore = showMore;
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EducationViewModel, position: Int) {
        holder.binding.model = list[position]
        // Only the read-only style manages tvMore. It is reset to GONE first so a recycled row
        // never keeps a link from another position. With showMore and three rows, only row 2 shows
        // read less. A single row shows the link with its layout text restored.
        if (!type) {
            holder.binding.tvMore.visibility = View.GONE
            if (showMore) {
                if (list.size == 1 && position == 0) {
                    holder.binding.tvMore.text = holder.moreText
                    holder.binding.tvMore.visibility = View.VISIBLE
                } else if (list.size > 1 && position == list.size - 1) {
                    holder.binding.tvMore.text = context.getString(R.string.read_less)
                    holder.binding.tvMore.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class EducationViewModel(var binding: ItemProfileEducationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once, at creation, before any bind writes read less into tvMore, so
         * onBindViewHolder can put the layout's own text back.
         */
        val moreText: CharSequence = binding.tvMore.text
        init {
            if (!type) {
                val font = ResourcesCompat.getFont(context, R.font.lato_bold)

                binding.tvSchoolName.typeface = font
                // The params are read from rl, given fixed pixel margins, then set on
                // relativeLayout; the cast needs rl's parent to be a RelativeLayout.
                val layoutParams = binding.rl.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, 8, 0, 0)
                binding.relativeLayout.layoutParams = layoutParams
                binding.ivEdit.visibility = View.GONE
                binding.relativeLayout.setBackgroundColor(context.resources.getColor(R.color.white))
            } else {
                binding.ivEdit.visibility = View.VISIBLE
                val layoutParams = binding.rl.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(16, 16, 16, 16)
                binding.relativeLayout.layoutParams = layoutParams
                binding.relativeLayout.setBackgroundResource(R.drawable.search_background)
            }

            binding.ivEdit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Sends empty strings for both payloads; ivEdit is visible only in the
                    // editable style, so only that style produces this callback.
                    onClick.onRecyclerItemClicked(adapterPosition, "", "")
                }
            })
            // The first row expands the list, any other row collapses it
            binding.tvMore.setOnClickListener {
                // A click can arrive while the row is being removed or before layout, when the
                // position is NO_POSITION and indexing the list would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (adapterPosition==0){
                    onClick.onRecyclerItemClicked(
                        adapterPosition,
                        list[adapterPosition],
                        "read_more_edu"
                    )
                }else{
                    onClick.onRecyclerItemClicked(
                        adapterPosition,
                        list[adapterPosition],
                        "read_less_edu"
                    )
                }
            }

        }
    }
}
