/*
 * Drives a filter screen as one RecyclerView whose rows are filter editors, each backed by a
 * SendFilterData item. getItemViewType reads each item's type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the holder back and calls its bindData.
 * Holders write user changes straight into the bound SendFilterData object, so the list given to
 * setData is both the input and the output of the screen. Holders that react to input keep the
 * bound item in a field or in a listener made per bind, and rebinding swaps it. country and
 * activity are adapter state handed only to the holders that use them.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ItemFilterCategoryBinding
import com.jalrorio.io.databinding.ItemFilterExperirnceBinding
import com.jalrorio.io.databinding.ItemFilterGenderBinding
import com.jalrorio.io.databinding.ItemFilterKeywordsBinding
import com.jalrorio.io.databinding.ItemFilterPayRateBinding
import com.jalrorio.io.databinding.ItemFilterRadiusBinding
import com.jalrorio.io.databinding.ItemFilterRequiredStudentBinding
import com.jalrorio.io.databinding.ItemFilterSalaryBinding
import com.jalrorio.io.databinding.ItemFilterWalkingBinding
import com.jalrorio.io.databinding.ItemJobTypeBinding
import com.jalrorio.io.databinding.ItemPostedWithinBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.postJobs.ShiftDetails
import com.jalrorio.io.plugin.CurrencyUtils
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.customviews.RangeSeekBar
import com.tylersuehr.chips.ChipsInputLayout
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * activity is not used by the adapter itself; onBindViewHolder only forwards it to
 * WalkInViewHolder.
 */
class FilterAdapter(var activity: Activity):RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {
    /**
     * Each entry is both the row model and the place where edits land: holders mutate these
     * objects in place, so a caller holding the same list reads the chosen filters from it
     * directly.
     */
    var filterList = mutableListOf<SendFilterData>()
     /**
      * Passed only to the pay-rate, expected-salary and salary-type holders, which turn it into a
      * currency symbol through CurrencyUtils and show it as the range bar prefix.
      */
     var country: String = ""

    /**
     * Stores the caller's list object itself rather than a copy, so later edits made by the
     * holders are visible to the caller, and a full notifyDataSetChanged rebinds every row because
     * no finer change information exists.
     */
    fun setData(filterList:MutableList<SendFilterData>,country:String){
        this.filterList=filterList
        this.country=country
        notifyDataSetChanged()
    }

    // View types with the same layout share one holder; unknown types fall back to the radius layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // The viewType here is the value getItemViewType read from the item's type, so every type
        // that onBindViewHolder handles must map to a holder class that its cast in
        // onBindViewHolder expects.
        return when(viewType){
            Constants.FILTER_ITEM_RADIUS->FilterViewHolder.RadiusViewHolder(ItemFilterRadiusBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            // Category and education rows share one layout and one holder;
            // CategoryViewHolder.bindData tells them apart again by the item's type.
            Constants.FILTER_ITEM_CATEGORY,Constants.FILTER_ITEM_EDUCATION->FilterViewHolder.CategoryViewHolder(ItemFilterCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            Constants.FILTER_ITEM_JOB_TYPE->FilterViewHolder.JobTypeViewHolder(ItemJobTypeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            // Pay rate and expected salary share the holder, so both edit the same payRateMin and
            // payRateMax fields of their own item.
            Constants.FILTER_ITEM_PAY_RATE,Constants.FILTER_ITEM_EXPECTED_SALARY->FilterViewHolder.PayRateViewHolder(
                ItemFilterPayRateBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            Constants.FILTER_ITEM_EXPERIENCE->FilterViewHolder.ExperienceViewHolder(
                ItemFilterExperirnceBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))

            // Five on/off filters share one switch layout; StudentViewHolder later decides which
            // boolean field to touch by comparing the item's title with string resources.
            Constants.FILTER_ITEM_REQUIRED_STUDENT,Constants.FILTER_ITEM_WITH_RESUME,Constants.FILTER_ITEM_WITH_PHOTO,Constants.FILTER_ITEM_WITH_VIDEO,Constants.FILTER_ITEM_IS_ONLINE->FilterViewHolder.StudentViewHolder(
                ItemFilterRequiredStudentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            // Active jobs and shifts reuse the category layout but get ActiveJobViewHolder, so a
            // holder made for these types is never cast to CategoryViewHolder.
            Constants.FILTER_ITEM_ACTIVE_JOB,Constants.FILTER_ITEM_SHIFT->FilterViewHolder.ActiveJobViewHolder(
                ItemFilterCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            Constants.FILTER_ITEM_POSTED_WITH_IN->FilterViewHolder.PostedWithInViewHolder(
                ItemPostedWithinBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            Constants.FILTER_ITEM_GENDER->FilterViewHolder.GenderViewHolder(
                ItemFilterGenderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            Constants.FILTER_ITEM_SALARY_TYPE->FilterViewHolder.SalaryTypeViewHolder(
                ItemFilterSalaryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            Constants.FILTER_ITEM_WALK_IN_INTERVIEW->FilterViewHolder.WalkInViewHolder(
                ItemFilterWalkingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            Constants.FILTER_ITEM_KEYWORDS->FilterViewHolder.KeywordViewHolder(
                ItemFilterKeywordsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
            else->FilterViewHolder.RadiusViewHolder(ItemFilterRadiusBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type throws a NullPointerException here, so every item in filterList must carry a
        // type before it is shown.
        return filterList.get(position).type!!
    }

    /**
     * The item is fetched by position and its type read again, so the branch taken always matches
     * the holder class created for that same type.
     */
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val data = filterList.get(position)
        // A type that onCreateViewHolder sends to its fallback radius holder has no branch here,
        // so such a row is inflated but never bound.
        when(getItemViewType(position)){
            Constants.FILTER_ITEM_RADIUS->(holder as FilterViewHolder.RadiusViewHolder).bindData(data)
            Constants.FILTER_ITEM_CATEGORY,Constants.FILTER_ITEM_EDUCATION->(holder as FilterViewHolder.CategoryViewHolder).bindData(data)
            Constants.FILTER_ITEM_JOB_TYPE->(holder as FilterViewHolder.JobTypeViewHolder).bindData(data)
            // Both pay-rate types receive country so the range bar can show the matching currency
            // symbol.
            Constants.FILTER_ITEM_PAY_RATE,Constants.FILTER_ITEM_EXPECTED_SALARY->(holder as FilterViewHolder.PayRateViewHolder).bindData(data,country)
            Constants.FILTER_ITEM_EXPERIENCE->(holder as FilterViewHolder.ExperienceViewHolder).bindData(data)
            Constants.FILTER_ITEM_REQUIRED_STUDENT,Constants.FILTER_ITEM_WITH_RESUME,Constants.FILTER_ITEM_WITH_PHOTO,Constants.FILTER_ITEM_WITH_VIDEO,Constants.FILTER_ITEM_IS_ONLINE->(holder as FilterViewHolder.StudentViewHolder).bindData(data)
            Constants.FILTER_ITEM_ACTIVE_JOB,Constants.FILTER_ITEM_SHIFT->(holder as FilterViewHolder.ActiveJobViewHolder).bindData(data)
            Constants.FILTER_ITEM_POSTED_WITH_IN->(holder as FilterViewHolder.PostedWithInViewHolder).bindData(data)
            Constants.FILTER_ITEM_GENDER->(holder as FilterViewHolder.GenderViewHolder).bindData(data)
            // Salary type also needs country for its currency prefix, like the pay-rate rows.
            Constants.FILTER_ITEM_SALARY_TYPE->(holder as FilterViewHolder.SalaryTypeViewHolder).bindData(data,country)
            // Only the walk-in row receives the activity held by the adapter.
            Constants.FILTER_ITEM_WALK_IN_INTERVIEW->(holder as FilterViewHolder.WalkInViewHolder).bindData(data,activity)
            Constants.FILTER_ITEM_KEYWORDS->(holder as FilterViewHolder.KeywordViewHolder).bindData(data)
        }
    }

    /**
     * Common base so one adapter can hold all row kinds; each subclass exposes its own bindData
     * signature, which is why onBindViewHolder must cast before calling it.
     */
    abstract class FilterViewHolder(viewDataBinding: ViewDataBinding):RecyclerView.ViewHolder(viewDataBinding.root){

        class CategoryViewHolder(var binding:ItemFilterCategoryBinding):FilterViewHolder(binding), RecyclerItemClicked {
            /**
             * A new FilterCategoryAdapter is built on every bind, so a recycled holder never shows
             * the previous item's list.
             */
            fun bindData(sendFilterData: SendFilterData){
                binding.setData(sendFilterData)
                // The empty-state text stays hidden for both categories and education.
                binding.tvEmpty.setVisibility(View.GONE)
                val adapter = FilterCategoryAdapter(binding.root.context)
                // type 13 lists education levels, every other type lists categories
                when(sendFilterData.type){
                 Constants.FILTER_ITEM_EDUCATION->{
                     adapter.setEducationList(sendFilterData.education,sendFilterData.type!!)
                 }else->{
                     // Every category entry of the shared item is marked with filter set to true
                     // before it is handed to the inner adapter, so this flag is changed on the
                     // caller's objects too.
                     sendFilterData.categoryList.forEach{it.filter=true}
                     adapter.setCategoryList(sendFilterData.categoryList,sendFilterData.type!!)
                 }
                }
                // Two-column grid for the chips; the item animator is removed so rebinding the
                // list does not play change animations.
                binding.rvCategory.layoutManager=GridLayoutManager(binding.root.context,2)
                binding.rvCategory.adapter=adapter
                binding.rvCategory.itemAnimator=null
            }

            override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
            }
        }

        class RadiusViewHolder(var binding:ItemFilterRadiusBinding):FilterViewHolder(binding) {

            /**
             * The seek bar is moved to the saved radius first and the listener attached after, and
             * each bind installs a new listener that captures this bind's item.
             */
            fun bindData(sendFilterData: SendFilterData) {
                binding.setData(sendFilterData)
                binding.seekLocation.setProgress(sendFilterData.radius.toFloat())
                binding.seekLocation.setOnSeekChangeListener(object : OnSeekChangeListener{
                    override fun onSeeking(seekParams: SeekParams?) {
                        seekParams?.let {
                            // Written while the thumb is still moving, not only when tracking
                            // stops, so the item always holds the last shown progress.
                            sendFilterData.radius=it.progress
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    }
                })
            }

        }

        /**
         * Edits the experience range; the bound item is kept in a field and also captured by the
         * listener made in bindData.
         */
        class ExperienceViewHolder(var binding:ItemFilterExperirnceBinding):FilterViewHolder(binding) {
            var sendFilterData: SendFilterData?=null
            init {
                if (sendFilterData!=null){
                    binding.rangeFilter.selectedMinValue=sendFilterData?.experienceMin
                    binding.rangeFilter.selectedMaxValue=sendFilterData?.experienceMax
                }

            }
            /**
             * The saved minimum and maximum are pushed into the range bar before the listener is
             * replaced, then every move is written back to the same item.
             */
            fun bindData(sendFilterData: SendFilterData) {
                binding.setData(sendFilterData)
                this.sendFilterData=sendFilterData
                binding.rangeFilter.selectedMinValue=sendFilterData.experienceMin
                binding.rangeFilter.selectedMaxValue=sendFilterData.experienceMax
                binding.rangeFilter.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Number>{
                    override fun onRangeSeekBarValuesChanged(
                        bar: RangeSeekBar<Number>,
                        minValue: Number,
                        maxValue: Number
                    ) {
                        // Values arrive as Number and are stored as Float, so a bar moved to 3 and
                        // 10 stores 3.0 and 10.0.
                        sendFilterData.experienceMin=minValue.toFloat()
                        sendFilterData.experienceMax=maxValue.toFloat()
                    }
                })
            }

        }

        /**
         * Edits payRateMin and payRateMax of the bound item, for both pay-rate and expected-salary
         * rows.
         */
        class PayRateViewHolder(var binding: ItemFilterPayRateBinding):FilterViewHolder(binding) {
            fun bindData(sendFilterData: SendFilterData,country:String) {
                // The prefix is set before data binding runs, so the bar shows the currency symbol
                // resolved from country through CurrencyUtils.
                binding.rangeFilter.setPrefix(CurrencyUtils.getCurrencySymbol(country))
                binding.setData(sendFilterData)

                // The listener is attached before the saved values are restored below, and it
                // captures this bind's item, so any change reported by the bar lands in the item
                // now shown.
                binding.rangeFilter.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Number>{
                    override fun onRangeSeekBarValuesChanged(
                        bar: RangeSeekBar<Number>,
                        minValue: Number,
                        maxValue: Number
                    ) {
                        sendFilterData.payRateMin=minValue.toFloat()
                        sendFilterData.payRateMax=maxValue.toFloat()
                    }
                })

                binding.rangeFilter.setSelectedMinValue(sendFilterData.payRateMin)
                binding.rangeFilter.setSelectedMaxValue(sendFilterData.payRateMax)
            }

        }

        /**
         * The two click listeners are installed once in init and read the sendFilterData field, so
         * they always write to whichever item was bound last; a click before the first bind writes
         * nothing because of the safe call.
         */
        class JobTypeViewHolder(var binding: ItemJobTypeBinding):FilterViewHolder(binding) {
            var sendFilterData: SendFilterData?=null
            init {
                binding.rbPartTime.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                       // Each button writes a fixed string into jobType, replacing any earlier
                       // choice rather than building a list.
                       sendFilterData?.jobType="Part-time"
                    }
                })

                binding.rbFullTime.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        sendFilterData?.jobType="Full-time"
                    }
                })
            }
            /**
             * Only swaps the item the init listeners write to and runs data binding; the buttons'
             * checked state is not set here.
             */
            fun bindData(sendFilterData: SendFilterData) {
                this.sendFilterData=sendFilterData
                binding.setData(sendFilterData)
            }

        }

        /**
         * Shared by the five switch flags; the item is kept in a field so the single click
         * listener made in init can reach the current one.
         */
        class StudentViewHolder(var binding:ItemFilterRequiredStudentBinding):FilterViewHolder(binding) {
            var sendFilterData: SendFilterData?=null
            init {
                // one switch layout serves several flags, picked by the item title
                binding.switchGeneric.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        // The title is resolved against string resources on every click, in the
                        // same order as in bindData, so the field read at bind time is the same
                        // field written here.
                        val title = sendFilterData?.title
                        when(title){
                            binding.switchGeneric.context.getString(R.string.required_student)->{
                                sendFilterData?.let {
                                    it.student=binding.switchGeneric.isChecked
                                }
                            }
                            binding.switchGeneric.context.getString(R.string.filter_online)->{
                                sendFilterData?.let {
                                    it.isOnline=binding.switchGeneric.isChecked
                                }
                            }
                            binding.switchGeneric.context.getString(R.string.filter_resume)->{
                                sendFilterData?.let {
                                    it.withResume=binding.switchGeneric.isChecked
                                }
                            }
                            binding.switchGeneric.context.getString(R.string.filter_photo)->{
                                sendFilterData?.let {
                                    it.withPhoto=binding.switchGeneric.isChecked
                                }
                            }
                            binding.switchGeneric.context.getString(R.string.filter_video)->{
                                sendFilterData?.let {
                                    it.withVideo=binding.switchGeneric.isChecked
                                }
                            }
                        }

                    }
                })
            }

            /**
             * Sets the switch from the field chosen by title; a title that matches none of the
             * five resources leaves the switch as it was and writes nothing back on click.
             */
            fun bindData(sendFilterData: SendFilterData) {
                this.sendFilterData=sendFilterData
                binding.setData(sendFilterData)

                when(sendFilterData.title){
                    binding.switchGeneric.context.getString(R.string.required_student)->{
                        // The student flag is read with a non-null assertion, so a
                        // required-student item must have student set before binding.
                        binding.switchGeneric.isChecked=sendFilterData.student!!
                    }
                    binding.switchGeneric.context.getString(R.string.filter_online) ->{
                        binding.switchGeneric.isChecked=sendFilterData.isOnline
                    }
                    binding.switchGeneric.context.getString(R.string.filter_resume) ->{
                        binding.switchGeneric.isChecked=sendFilterData.withResume
                    }
                    binding.switchGeneric.context.getString(R.string.filter_photo) ->{
                        binding.switchGeneric.isChecked=sendFilterData.withPhoto
                    }
                    binding.switchGeneric.context.getString(R.string.filter_video) ->{
                        binding.switchGeneric.isChecked=sendFilterData.withVideo
                    }
                }
            }

        }

        /**
         * Restores the posted-within choice and then records new choices into filterCriteria of
         * the bound item.
         */
        class PostedWithInViewHolder(var binding: ItemPostedWithinBinding):FilterViewHolder(binding) {
            fun bindData(sendFilterData: SendFilterData) {
                // filterCriteria is compared with the same resources the listener below writes, so
                // a saved choice round-trips to the same button; a null or any other value checks
                // cbAll.
                if (sendFilterData.filterCriteria!=null){
                    when(sendFilterData.filterCriteria){
                        binding.root.context.getString(R.string.twenty_four_hrs_val)->{
                            binding.cbTwentyFourHrs.isChecked=true
                        }
                        binding.root.context.getString(R.string.seven_days_val)->{
                            binding.cbSevenDays.isChecked=true
                        }
                        binding.root.context.getString(R.string.thirty_days)->{
                            binding.cbThirtyDays.isChecked=true
                        }
                        else->{
                            binding.cbAll.isChecked=true
                        }
                    }
                }else{
                    binding.cbAll.isChecked=true
                }

                // The listener is attached after the saved choice is checked, and each bind
                // installs a new one capturing this bind's item.
                binding.radioGroup.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
                    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                        when(checkedId){
                            R.id.cbAll->{
                                // Choosing all clears the criterion instead of storing a resource
                                // string, and the next bind falls to the branch that checks cbAll.
                                sendFilterData.filterCriteria=""
                            }
                            R.id.cbSevenDays->{
                                sendFilterData.filterCriteria=binding.root.context.getString(R.string.seven_days_val)
                            }
                            R.id.cbThirtyDays->{
                                // The thirty-day option stores the thirty_days resource, which is
                                // also what the restore branch above compares with.
                                sendFilterData.filterCriteria=binding.root.context.getString(R.string.thirty_days)

                            }
                            R.id.cbTwentyFourHrs->{
                                sendFilterData.filterCriteria=binding.root.context.getString(R.string.twenty_four_hrs_val)
                            }
                        }
                    }
                })
            }

        }

        /**
         * Gender is a multi-choice filter: each button adds or removes its lowercased label in the
         * item's gender collection, and the click listeners made in init act on whichever item was
         * bound last.
         */
        class GenderViewHolder(var binding:ItemFilterGenderBinding):FilterViewHolder(binding) {
            var sendFilterData: SendFilterData?=null
            init {
                binding.rbMale.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        // The button's state after the click decides the direction: checked adds
                        // the label, unchecked removes it, so tapping male on then off leaves
                        // gender as it was.
                        if (binding.rbMale.isChecked){
                            sendFilterData?.let {
                                it.gender?.add(binding.root.context.getString(R.string.male).toLowerCase())
                            }
                        }else{
                            sendFilterData?.let {
                                it.gender?.remove(binding.root.context.getString(R.string.male).toLowerCase())
                            }
                        }

                    }

                })
                binding.rbfemale.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        if (binding.rbfemale.isChecked){
                            sendFilterData?.let {
                                it.gender?.add(binding.root.context.getString(R.string.female).toLowerCase())
                            }
                        }else{
                            sendFilterData?.let {
                                it.gender?.remove(binding.root.context.getString(R.string.female).toLowerCase())
                            }
                        }


                    }

                })
                binding.rbOther.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        if (binding.rbOther.isChecked){
                            sendFilterData?.let {
                                it.gender?.add(binding.root.context.getString(R.string.others).toLowerCase())
                            }
                        }else{
                            sendFilterData?.let {
                                it.gender?.remove(binding.root.context.getString(R.string.others).toLowerCase())
                            }
                        }
                    }

                })

                binding.rbNotSpecified.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        if (binding.rbNotSpecified.isChecked){
                            sendFilterData?.let {
                                it.gender?.add(binding.root.context.getString(R.string.not_specified).toLowerCase())
                            }
                        }else{
                            sendFilterData?.let {
                                it.gender?.remove(binding.root.context.getString(R.string.not_specified).toLowerCase())
                            }
                        }
                    }

                })
            }

            /**
             * Both branches first clear all four buttons, so a recycled holder never keeps ticks
             * from an earlier item; then each stored value that equals a lowercased label ticks
             * its button, and values matching no label are ignored.
             */
            fun bindData(sendFilterData: SendFilterData) {
                this.sendFilterData=sendFilterData
                binding.setData(sendFilterData)
                if (sendFilterData.gender.size>0){
                    binding.rbMale.isChecked=false
                    binding.rbfemale.isChecked=false
                    binding.rbOther.isChecked=false
                    binding.rbNotSpecified.isChecked=false
                    for (value in sendFilterData.gender){
                        when(value){
                            binding.root.context.getString(R.string.male).toLowerCase()->{
                                binding.rbMale.isChecked=true
                            }
                            binding.root.context.getString(R.string.female).toLowerCase()->{
                                binding.rbfemale.isChecked=true
                            }
                            binding.root.context.getString(R.string.others).toLowerCase()->{
                                binding.rbOther.isChecked=true
                            }
                            binding.root.context.getString(R.string.not_specified).toLowerCase()->{
                                binding.rbNotSpecified.isChecked=true
                            }
                        }
                    }
                }else{
                    binding.rbMale.isChecked=false
                    binding.rbfemale.isChecked=false
                    binding.rbOther.isChecked=false
                    binding.rbNotSpecified.isChecked=false
                }
            }

        }

        /**
         * Serves two row types on the category layout: a vertical list of active jobs, or a
         * horizontal shift chooser whose clicks come back through onRecyclerItemClicked.
         */
        class ActiveJobViewHolder(var binding: ItemFilterCategoryBinding):FilterViewHolder(binding),
            RecyclerItemClicked {
            var sendFilterData: SendFilterData?=null
            /**
             * Made on the first shift bind and reused afterwards, with its data and click target
             * reset on every bind.
             */
            var shiftAdapter:ShiftAdapter?=null
            fun bindData(sendFilterData: SendFilterData) {
                this.sendFilterData=sendFilterData
                binding.setData(sendFilterData)

                // type 11 shows the shift chooser, otherwise the active jobs list
                if (sendFilterData.type!=Constants.FILTER_ITEM_SHIFT){
                    // A null or empty activeJob shows the empty-state text and does not set an
                    // adapter.
                    if (sendFilterData.activeJob!=null && sendFilterData.activeJob!!.isNotEmpty()){
                        val adapter = FilterActiveJobsAdapter(binding.root.context)
                        binding.rvCategory.layoutManager=LinearLayoutManager(binding.root.context)
                        // Pending data binding is applied at once so the layout reflects the new
                        // item before the list adapter is attached.
                        binding.executePendingBindings()
                        adapter.setData(sendFilterData.activeJob!!)
                        binding.rvCategory.adapter=adapter
                        binding.tvEmpty.visibility=View.GONE
                    }else{
                        binding.tvEmpty.visibility=View.VISIBLE
                    }

                }else{
                    // With no shiftList nothing is set, so the row keeps whatever the recycled
                    // holder last showed.
                    sendFilterData.shiftList?.let {
                        for (i in it.indices){
                            // Selection marks come from shiftLastSaved while clicks update shift,
                            // two separate collections; for example a saved key list holding only
                            // the first shift's key marks just that shift as selected.
                            it.get(i).isSelected =sendFilterData.shiftLastSaved.contains(it.get(i).key)
                        }
                        if (shiftAdapter==null){
                            shiftAdapter= ShiftAdapter(binding.root.context,false)
                        }
                        // This holder registers itself for clicks, so taps on shifts reach
                        // onRecyclerItemClicked below with the item bound at that time.
                        shiftAdapter?.setRecyclerItemClicked(this)
                        binding.rvCategory.layoutManager=LinearLayoutManager(binding.root.context,LinearLayoutManager.HORIZONTAL,false)
                        shiftAdapter?.setData(it)
                        binding.rvCategory.adapter=shiftAdapter
                        binding.executePendingBindings()
                    }
                }
            }

            /**
             * The clicked data must be a ShiftDetails with a non-null key, or the cast or
             * assertion throws; its isSelected at click time decides whether the key is added to
             * or removed from shift.
             */
            override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
                val shiftDetails = data as ShiftDetails
                if (shiftDetails.isSelected){
                    sendFilterData?.let {
                        it.shift?.add(shiftDetails.key!!)
                    }
                }else{
                    sendFilterData?.let {
                        it.shift?.remove(shiftDetails.key!!)
                    }
                }
            }
        }

        /**
         * Keyword chips: the holder is both the text and delete listener of the chip input, and it
         * edits keywords and lastKeyword of the bound item.
         */
        class KeywordViewHolder(var binding:ItemFilterKeywordsBinding):FilterViewHolder(binding),
            ChipsInputLayout.OnChipsInputTextChangedListener,ChipsInputLayout.OnChipsDeleteListener {
            var sendFilterData: SendFilterData?=null
            init {
                // A comma is set as the delimiter, which is the same character
                // onChipsInputTextChanged looks for to commit a word.
                binding.chipKeyword.setDelimiter(",")
                binding.chipKeyword.setmChipDeleteListener(this)
            }
            fun bindData(sendFilterData: SendFilterData) {
                // The input text is cleared before the new item is stored, so text typed for an
                // earlier item is not shown on the new row.
                binding.chipKeyword.clearChipText()
                this.sendFilterData=sendFilterData
                binding.setData(sendFilterData)
                binding.chipKeyword.setOnChipsInputTextChangedListener(this)
            }

            // a trailing comma commits the pending keyword; a cleared input drops it
            override fun onChipsInputTextChanged(s: CharSequence?) {
               // Typing "java" sets lastKeyword to "java"; typing the comma then gives "java,", so
               // the trimmed "java" is added to keywords and lastKeyword is emptied. A word of
               // only spaces is not added, and lastKeyword must be non-null when the comma
               // arrives.
               if (s!=null && s.isNotEmpty() && sendFilterData!=null){
                   if (s.toString().endsWith(",")){
                       if (sendFilterData?.lastKeyword!!.trim().isNotEmpty()){
                           sendFilterData?.keywords?.add(sendFilterData?.lastKeyword!!.trim())
                       }
                       sendFilterData?.lastKeyword=""
                   }else{
                       sendFilterData?.lastKeyword=s.toString()
                   }
               }else{
                   // Null or empty text means the pending word was erased, so it is dropped. A
                   // keyword typed without a trailing comma is still kept when the filter is applied.
                   sendFilterData?.lastKeyword=""
               }

            }

            /**
             * Removes the keyword whose text equals the deleted chip's text; a chip text that
             * matches no stored keyword leaves keywords unchanged.
             */
            override fun onChipsDelete(s: CharSequence?) {
                sendFilterData?.keywords?.remove(s.toString())
            }

        }

        /**
         * Binds the layout and keeps the item and activity in lateinit fields; reading either
         * before the first bindData throws UninitializedPropertyAccessException.
         */
        class WalkInViewHolder(var binding:ItemFilterWalkingBinding):FilterViewHolder(binding) {
            lateinit var sendFilterData: SendFilterData
            lateinit var activity: Activity
            fun bindData(sendFilterData: SendFilterData,activity: Activity) {
                binding.setData(sendFilterData)
                this.activity = activity
                this.sendFilterData=sendFilterData
            }
        }

        /**
         * Salary filter: radio buttons pick a salary type whose bounds come from minMaxSalary, and
         * the range bar edits salaryMin and salaryMax of the bound item.
         */
        class SalaryTypeViewHolder(var binding: ItemFilterSalaryBinding):FilterViewHolder(binding),
            View.OnClickListener {
            lateinit var sendFilterData: SendFilterData
            init {
                // Installed once in init and reading the lateinit field, so it always writes to
                // the item bound last; a range change before the first bind would throw.
                binding.rangeFilter.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Number>{
                    override fun onRangeSeekBarValuesChanged(
                        bar: RangeSeekBar<Number>,
                        minValue: Number,
                        maxValue: Number
                    ) {
                        // Bar values are truncated to Long, so a reported 1500.7 is stored as
                        // 1500.
                        sendFilterData.salaryMax=maxValue.toLong()
                        sendFilterData.salaryMin=minValue.toLong()
                    }
                })

                binding.rbAny.setOnClickListener(this)
                binding.rbDaily.setOnClickListener(this)
                binding.rbHourly.setOnClickListener(this)
                binding.rbweekly.setOnClickListener(this)
                binding.rbMonthly.setOnClickListener(this)
                binding.rbYearly.setOnClickListener(this)
            }

            // without a chosen salary type the "any" range is applied, otherwise the saved selection is restored
            fun bindData(sendFilterData: SendFilterData,country:String) {
                binding.rangeFilter.setPrefix(CurrencyUtils.getCurrencySymbol(country))
                binding.setData(sendFilterData)
                this.sendFilterData = sendFilterData
                // The loop stops at the first entry that matches; non-matching entries reach
                // continue, so break runs only after a match. With no entry matching, the bar
                // keeps its previous range.
                for (data in sendFilterData.minMaxSalary){
                    if (sendFilterData.salaryType==null || sendFilterData.salaryType!!.isEmpty()){
                        // With no salary type saved, only the entry whose type equals the
                        // lowercased any resource is used; its bounds overwrite salaryMin and
                        // salaryMax and the selection is reset to the full range, and every
                        // entry's type must be non-null.
                        if (data.type!!.equals(binding.rangeFilter.context.getString(R.string.any).toLowerCase())){
                            sendFilterData.salaryMax=data.max!!
                            sendFilterData.salaryMin=data.min!!
                            binding.rangeFilter.setRangeValues(data.min,data.max)
                            binding.rangeFilter.resetSelectedValues()
                            binding.rangeFilter.invalidate()
                        }else{
                            continue
                        }
                    }else{
                        // The comparison is case-sensitive, which works because onClick stores
                        // salaryType already lowercased; for a saved monthly choice the bar gets
                        // the monthly bounds and the saved selection is put back inside them.
                        if (sendFilterData.salaryType.equals(data.type)){
                            binding.rangeFilter.setRangeValues(data.min,data.max)
                            binding.rangeFilter.setSelectedMaxValue(sendFilterData.salaryMax)
                            binding.rangeFilter.setSelectedMinValue(sendFilterData.salaryMin)
                        }else{
                            continue
                        }
                    }
                    break
                }
            }

            /**
             * Each button stores its lowercased label as salaryType, then sets the bar to the
             * first entry of that type and overwrites salaryMin and salaryMax with its bounds. For
             * example, a monthly entry with min 1000 and max 5000 gives salaryMin 1000 and
             * salaryMax 5000. If no entry matches, only salaryType changes.
             */
            override fun onClick(v: View?) {
               when(v?.id){
                   R.id.rbAny->{
                       sendFilterData.salaryType=binding.rbAny.text.toString().toLowerCase()
                       for (data in sendFilterData.minMaxSalary){
                           if (data.type==binding.rbAny.text.toString().toLowerCase()){
                               binding.rangeFilter.setRangeValues(data.min,data.max)
                               sendFilterData.salaryMax=data.max!!
                               sendFilterData.salaryMin=data.min!!
                           }else{
                               continue
                           }
                           break
                       }
                   }

                   R.id.rbDaily->{
                       sendFilterData.salaryType=binding.rbDaily.text.toString().toLowerCase()
                       for (data in sendFilterData.minMaxSalary){
                           if (data.type==binding.rbDaily.text.toString().toLowerCase()){
                               binding.rangeFilter.setRangeValues(data.min,data.max)
                               sendFilterData.salaryMax=data.max!!
                               sendFilterData.salaryMin=data.min!!
                           }else{
                               continue
                           }
                           break
                       }
                   }

                   R.id.rbHourly->{
                       sendFilterData.salaryType=binding.rbHourly.text.toString().toLowerCase()
                       for (data in sendFilterData.minMaxSalary){
                           if (data.type==binding.rbHourly.text.toString().toLowerCase()){
                               binding.rangeFilter.setRangeValues(data.min,data.max)
                               sendFilterData.salaryMax=data.max!!
                               sendFilterData.salaryMin=data.min!!
                           }else{
                               continue
                           }
                           break
                       }
                   }

                   R.id.rbweekly->{
                       sendFilterData.salaryType=binding.rbweekly.text.toString().toLowerCase()
                       for (data in sendFilterData.minMaxSalary){
                           if (data.type==binding.rbweekly.text.toString().toLowerCase()){
                               binding.rangeFilter.setRangeValues(data.min,data.max)
                               sendFilterData.salaryMax=data.max!!
                               sendFilterData.salaryMin=data.min!!
                           }else{
                               continue
                           }
                           break
                       }
                   }

                   R.id.rbMonthly->{
                       sendFilterData.salaryType=binding.rbMonthly.text.toString().toLowerCase()
                       for (data in sendFilterData.minMaxSalary){
                           if (data.type==binding.rbMonthly.text.toString().toLowerCase()){
                               binding.rangeFilter.setRangeValues(data.min,data.max)
                               sendFilterData.salaryMax=data.max!!
                               sendFilterData.salaryMin=data.min!!
                           }else{
                               continue
                           }
                           break
                       }
                   }

                   R.id.rbYearly->{
                       sendFilterData.salaryType=binding.rbYearly.text.toString().toLowerCase()
                       for (data in sendFilterData.minMaxSalary){
                           if (data.type==binding.rbYearly.text.toString().toLowerCase()){
                               binding.rangeFilter.setRangeValues(data.min,data.max)
                               sendFilterData.salaryMax=data.max!!
                               sendFilterData.salaryMin=data.min!!
                           }else{
                               continue
                           }
                           break
                       }
                   }
               }
                // Runs after any click, matched or not, so the selection always snaps back to the
                // full current range.
                binding.rangeFilter.resetSelectedValues()
                binding.rangeFilter.invalidate()
            }

        }
    }

}
