/*
 * Shows Category rows through data binding. A tapped row's Category is reported twice: first to
 * the ClickListener, then to the lambda, and both are passed to the constructor. setData swaps the
 * list and redraws all rows.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemCategoryBinding
import com.jalrorio.io.models.postJobs.Category

class CategoryAdapter(activity: Context,mClickListener: ClickListener, listener: (category: Category) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.CustomViewHolder>() {
        var value: List<Category>? = mutableListOf()
        var mClickListener: ClickListener = mClickListener
        val listener: (category: Category) -> Unit = listener
        override fun onCreateViewHolder(p0: ViewGroup, p1: Int): CustomViewHolder {
            val binding = ItemCategoryBinding.inflate(LayoutInflater.from(p0.context), p0, false)
            return CustomViewHolder(binding)
        }
    /**
     * Callback that receives the tapped Category itself, not its position.
     */
    interface ClickListener{
        fun onClick(pos: Category)

    }
        override fun getItemCount(): Int {
            return value!!.size
        }

        override fun onBindViewHolder(p0: CustomViewHolder, p1: Int) {

            p0.binding.model = value!![p1]
            p0.binding.executePendingBindings()
            // Set again on every bind, replacing the old listener, so the row reports the item at
            // the position it was last bound to.
            p0.binding.relativeLayout.setOnClickListener {
                mClickListener.onClick(value!![p1])
                listener.invoke(value!![p1])
            }
        }
        fun setData(value: List<Category>){
            this.value = value
            notifyDataSetChanged()

        }

    class CustomViewHolder(var binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
