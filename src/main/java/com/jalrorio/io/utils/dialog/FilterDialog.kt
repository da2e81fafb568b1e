/*
 * Full-screen dialog for editing and applying a list of filter entries. setData deep-copies the
 * caller's list, works out the country for the currency code, and passes both to the adapter.
 * Apply commits pending keyword and shift edits and hands the copy to the ApplyFilterClick
 * listener; Reset restores the defaults and reports them at once. setData uses binding and
 * filterAdapter, so it must be called after onCreate, that is, once the dialog has been shown.
 */
package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.adapters.FilterAdapter
import com.jalrorio.io.databinding.DialogFilterFragmentBinding
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FilterDialog(var activity: Activity) : Dialog(activity, R.style.full_screen_dialog), View.OnClickListener {
    lateinit var binding: DialogFilterFragmentBinding
    lateinit var filterAdapter: FilterAdapter

    /**
     * Working copy filled by setData. The adapter and both buttons act on these same objects, so
     * the caller's list stays untouched until the listener receives this copy.
     */
    var filterList: MutableList<SendFilterData> = ArrayList()

    fun setApplyFilterClick(value: ApplyFilterClick?) { applyFilterClick = value }
    /**
     * Renames the generated setter so that, on the JVM, it does not clash with setApplyFilterClick
     * above.
     */
    @set:JvmName("assignApplyFilterClick")
    var applyFilterClick: ApplyFilterClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter_fragment, null, false)
        setContentView(binding.root)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        init()
        setListener()
    }

    fun init() {
        filterAdapter = FilterAdapter(activity)
        binding.recyclerview.adapter = filterAdapter
        binding.recyclerview.setHasFixedSize(true)
        binding.ivClose.setOnClickListener(this)
        binding.tvApplyFilter.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
    }

    fun setListener() {}

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tvReset -> {
                setDefaultValues()
            }

            R.id.tvApplyFilter -> {
                //type=14 keyword
                for (data in filterList) {
                    when (data.type) {
                        Constants.FILTER_ITEM_KEYWORDS -> {
                            // For example, a lastKeyword of "  nurse " adds "nurse" to keywords
                            // and clears the field, while blank text adds nothing.
                            if (data.lastKeyword!!.trim().isNotEmpty()) {
                                data.keywords.add(data.lastKeyword!!.trim())
                                data.lastKeyword = ""
                            }
                        }
                        Constants.FILTER_ITEM_SHIFT -> {
                            // Replaces any earlier snapshot with the current shift selection.
                            data.shiftLastSaved.clear()
                            data.shiftLastSaved.addAll(data.shift)
                        }
                    }
                }

                // The listener receives the dialog's copy, not the list that was passed to
                // setData.
                applyFilterClick?.onFilterApplied(filterList)
                dismiss()
            }
        }
    }

    fun setDefaultValues() {
        for (filter: SendFilterData in filterList) {
            filter.radius = 10.0
            filter.filterCriteria = null
            filter.categoryId = null
            filter.jobId = null
            filter.jobType = null
            filter.payRateMin = 0F
            filter.payRateMax = 5000F
            filter.experienceMin = 0F
            filter.experienceMax = 18F
            filter.defaultExperienceMin = 0F
            filter.defaultExperienceMax = 18F
            filter.student = false
            // Gender gets a new list, while keywords and shift are cleared in place.
            filter.gender = ArrayList()
            filter.keywords.clear()
            filter.withVideo = false
            filter.withPhoto = false
            filter.withResume = false
            filter.online = false
            filter.salaryType = null
            filter.salaryMax = 0
            filter.salaryMin = 0
            filter.shiftLastSaved.clear()
            filter.shift.clear()
            filter.interviewStartDateTime = null
            filter.interviewEndDateTime = null
            filter.workFromHome = false
            filter.walkInInterview = false
            filter.any = false

            // Selection flags on the nested lists are cleared as well; a null shiftList or
            // activeJob is skipped.
            for (category in filter.categoryList) {
                category.isChecked = false
            }

            for (education in filter.education) {
                education.selected = false
            }

            filter.shiftList?.forEach {
                it.selected = false
            }

            filter.activeJob?.forEach {
                it.selected = false
            }
        }

        // Reset reports the defaults to the listener straight away without dismissing, then
        // redraws the rows.
        applyFilterClick?.onFilterApplied(filterList)
        filterAdapter.notifyDataSetChanged()
    }

    fun setData(completeFilterList: MutableList<SendFilterData>) {
        val gson = Gson()
        // Serialising to JSON and back creates new objects, so edits made in the dialog do not
        // reach the caller's entries.
        filterList = gson.fromJson(
            gson.toJson(completeFilterList),
            object : TypeToken<MutableList<SendFilterData>>() {}.type
        )

        // The stored coordinates are used only when no country is saved, and the code falls back
        // to US when the lookup returns nothing. After this step, the non-null assertion below
        // expects getCountry to return a value.
        if (MyApplication.getCountry().isNullOrEmpty()) {
            val locationObject = LocationService.getAddressObject(
                activity,
                MyApplication.latitude, MyApplication.longitude
            )
            MyApplication.setCountry(locationObject?.countryCode ?: "US")
        }

        // Each new load starts again at the top of the list.
        binding.recyclerview.scrollToPosition(0)
        filterAdapter.setData(filterList, CommonFunctions.getCurrencyCode(MyApplication.getCountry()!!))
    }

    interface ApplyFilterClick {
        fun onFilterApplied(list: MutableList<SendFilterData>)
    }
}
