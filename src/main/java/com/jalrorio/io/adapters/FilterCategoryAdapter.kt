/*
 * Shows one of two lists in a RecyclerView, categories or education entries, and the int `type`
 * picks which list, layout and holder each method uses. Callers choose the mode through
 * setCategoryList or setEducationList, which swap in the list, set `type` and rebind every row.
 * Any type other than the education constant falls back to the category list and layout when
 * holders are created and items counted. Category rows act as a single-choice group: a tap clears
 * `checked` on every category, sets it on the tapped one, and redraws all rows.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.FilterEducationItemBinding
import com.jalrorio.io.databinding.ItemCategoryBinding
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.profile.Education
import com.jalrorio.io.utils.Constants

import java.util.ArrayList

class FilterCategoryAdapter(activity: Context) : RecyclerView.Adapter<FilterCategoryAdapter.CommonViewHolder>() {

    /**
     * Both lists start empty, so getItemCount returns 0 before a setter runs; the setters store
     * the caller's list reference, so the caller's later edits show on the next refresh.
     */
    var mCategoryList: MutableList<Category>? = ArrayList()
    var mEducationList: MutableList<Education>? = ArrayList()
    var type = 0

    /**
     * Shared return type of onCreateViewHolder; the two row holders are inner classes of it and
     * still reach the adapter's lists through the enclosing adapter.
     */
    open inner class CommonViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        inner class CategoryViewHolder(innerBinding: ItemCategoryBinding) : CommonViewHolder(innerBinding) {
            var innerBinding: ItemCategoryBinding = innerBinding
            fun bindData(category: Category) {
                innerBinding.model = category
                innerBinding.executePendingBindings()
            }

            init {
                // Single selection: clear every category, then check the tapped one
                this.innerBinding.relativeLayout.setOnClickListener {
                    for (category in mCategoryList!!) {
                        category.checked = false
                    }

                    // A position of -1 means the holder has no bound row, so the clearing above
                    // stands but nothing is checked. With three categories and row 0 checked,
                    // tapping row 2 sets all three to false, then row 2 to true, and the full
                    // refresh unticks row 0 on screen.
                    if (adapterPosition != -1) {
                        if (mCategoryList != null) {
                            mCategoryList!![adapterPosition]?.checked = true
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }

        inner class EducationViewHolder(innerBinding: FilterEducationItemBinding)
            : CommonViewHolder(innerBinding) {
            var innerBinding: FilterEducationItemBinding = innerBinding
            fun bindData(education: Education) {
                innerBinding.education = education
                innerBinding.executePendingBindings()
            }
        }
    }

    fun setCategoryList(list: MutableList<Category>, type: Int) {
        mCategoryList = list
        this.type = type
        notifyDataSetChanged()
    }

    fun setEducationList(list: MutableList<Education>, type: Int) {
        mEducationList = list
        this.type = type
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return when (type) {
            Constants.FILTER_ITEM_CATEGORY -> {
                val itemCategoryBinding: ItemCategoryBinding = ItemCategoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // The outer CommonViewHolder exists only as the enclosing instance that
                // inner-class syntax needs; the returned holder is the CategoryViewHolder built on
                // the same binding.
                CommonViewHolder(itemCategoryBinding).CategoryViewHolder(itemCategoryBinding)
            }
            Constants.FILTER_ITEM_EDUCATION -> {
                val filterEducationItemBinding: FilterEducationItemBinding = FilterEducationItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                CommonViewHolder(filterEducationItemBinding).EducationViewHolder(filterEducationItemBinding)
            }
            else -> {
                val itemCategoryBinding: ItemCategoryBinding = ItemCategoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                CommonViewHolder(itemCategoryBinding).CategoryViewHolder(itemCategoryBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            Constants.FILTER_ITEM_CATEGORY -> {
                mCategoryList!!.size
            }
            Constants.FILTER_ITEM_EDUCATION -> {
                mEducationList!!.size
            }
            else -> {
                mCategoryList!!.size
            }
        }
    }

    /**
     * Every position gets the same view type, the current mode, so RecyclerView pools holders of
     * the two kinds separately and the casts in onBindViewHolder receive the subclass made for
     * that mode.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            Constants.FILTER_ITEM_CATEGORY -> {
                Constants.FILTER_ITEM_CATEGORY
            }
            Constants.FILTER_ITEM_EDUCATION -> {
                Constants.FILTER_ITEM_EDUCATION
            }
            else -> {
                Constants.FILTER_ITEM_CATEGORY
            }
        }
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        when (type) {
            Constants.FILTER_ITEM_CATEGORY -> {
                val categoryViewHolder = holder as CommonViewHolder.CategoryViewHolder
                categoryViewHolder.bindData(mCategoryList!![position])
            }
            Constants.FILTER_ITEM_EDUCATION -> {
                val categoryViewHolder = holder as CommonViewHolder.EducationViewHolder
                categoryViewHolder.bindData(mEducationList!![position])
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
