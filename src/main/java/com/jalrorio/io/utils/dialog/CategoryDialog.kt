/*
 * A full-screen picker lists Category items and filters them as the user types in the search
 * field. The caller hands over the full list with setData before the dialog is shown, and
 * initialize (run from onCreate) copies it into searchData and gives it to the adapter. value
 * keeps the full list, while searchData is the shown subset, rebuilt in place on every text change
 * and passed to the adapter again. The hosting activity must be a PostJobActivity, because it is
 * cast to the adapter's click listener.
 */
package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrorio.io.R
import com.jalrorio.io.activities.PostJobActivity
import com.jalrorio.io.adapters.CategoryAdapter
import com.jalrorio.io.databinding.DialogCategoryBinding
import com.jalrorio.io.models.postJobs.Category
import java.util.Locale

class CategoryDialog(activity: Activity) : Dialog(activity, R.style.full_screen_dialog),
    TextWatcher, View.OnClickListener {
    lateinit var adapter: CategoryAdapter
    var activity: Activity
    var value: MutableList<Category>? = ArrayList()
    lateinit var binding: DialogCategoryBinding

    init {
        this.activity = activity
    }

    var searchData: MutableList<Category>? = ArrayList()
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> dismiss()
        }
    }

    /**
     * This empties the previous list in place before switching the reference. A null item leaves
     * value null, and the later value!! in initialize or afterTextChanged then throws.
     */
    fun setData(item: MutableList<Category>?) {
        value!!.clear()
        value = item
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Matching is a case-insensitive substring test in the default locale. For example, the query
     * "PL" becomes "pl", which keeps "Plumbing" and drops "Electrical".
     */
    override fun afterTextChanged(s: Editable?) {
        searchData!!.clear()
        if (s.toString().isNotEmpty()) {
            for (data in value!!) {
                // Every categoryName must be non-null, or the !! throws while filtering.
                if (data.categoryName!!.lowercase(Locale.getDefault())
                        .contains(
                            s.toString().lowercase(Locale.getDefault())
                        )
                ) {
                    searchData!!.add(data)
                }
            }
            adapter.setData(searchData!!)
            // While a query is present, the field shows the search icon at the start and a close
            // icon at the end.
            binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                activity.getDrawable(R.drawable.search),
                null,
                activity.getDrawable(R.drawable.ic_close),
                null
            )
        } else {
            // An empty query restores the whole list and removes the end icon.
            searchData!!.addAll(value!!)
            adapter.setData(searchData!!)
            binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                activity.getDrawable(R.drawable.search),
                null,
                null,
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_category, null, false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initialize()

    }

    fun initialize() {
        binding.etSearch.addTextChangedListener(this)
        // The cast throws ClassCastException if the dialog is opened from any other activity.
        val list: CategoryAdapter.ClickListener = activity as PostJobActivity
        // When the adapter invokes this callback, the dialog closes.
        adapter = CategoryAdapter(activity, list, {
            this.dismiss()
        })
        // Only items passed to setData before show appear here, because this runs once from
        // onCreate.
        searchData!!.addAll(value!!)
        adapter.setData(searchData!!)
        binding.ivBack.setOnClickListener(this)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerview.context,
                DividerItemDecoration.VERTICAL
           )
        )
    }


}
