/*
 * Lists a profile's languages in one of two modes chosen by type. When true, rows show an edit
 * icon and a margined card background; when false, rows are plain white and may show a more/less
 * link. setData swaps the list and both flags, then refreshes all rows.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ItemProfileLanguageBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.profile.Language

class LanguageAdapter(var context: Context,var onClick:RecyclerItemClicked): RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
  var type= false
    var showMore= false

    var list: ArrayList<Language> = ArrayList()


    fun setData(list: ArrayList<Language>,type:Boolean,showMore:Boolean){
        this.list=list
        this.type=type
        this.showMore=showMore
        notifyDataSetChanged()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(ItemProfileLanguageBinding.inflate( LayoutInflater.from(parent.context),parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.data=list[position]
        if (!type) {
            holder.binding.ivEdit.visibility = View.GONE
            holder.binding.relativeLayout.setBackgroundColor(context.resources.getColor(R.color.white))

        } else {
            holder.binding.ivEdit.visibility = View.VISIBLE
            // The params object is taken from rl, gets pixel margins, and is then set on
            // relativeLayout.
            val params: RelativeLayout.LayoutParams = holder.binding.rl.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(16, 16, 16, 16)
            holder.binding.relativeLayout.layoutParams = params
            holder.binding.relativeLayout.setBackgroundResource(R.drawable.search_background)
        }
        // Hidden first because holders are recycled. With showMore on, it reappears only on the
        // single row of a one-item list, showing the original text, or on the last row of a longer
        // list, showing read_less; three items show it at position 2 only.
        if(!type) {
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


    inner class LanguageViewHolder(var binding: ItemProfileLanguageBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Captured from the freshly inflated layout before binding can set read_less, so a
         * recycled holder can restore the original label.
         */
        val moreText: CharSequence = binding.tvMore.text
        init {

            binding.ivEdit.setOnClickListener{
                onClick.onRecyclerItemClicked(adapterPosition,"","")
            }
            binding.tvMore.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // Position 0 shows the link only in a one-item list, which is the "more" case.
                if (adapterPosition==0) {
                    onClick.onRecyclerItemClicked(adapterPosition, list[adapterPosition], "more_lang")
                } else {
                    onClick.onRecyclerItemClicked(adapterPosition, list[adapterPosition], "less_lang")

                }
            }
        }
        }

}
