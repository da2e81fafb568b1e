/*
 * Edits the education entries stored in the activity-scoped ProfileNavViewModel's userInfo through
 * a form bound to profileViewModel.education. Continue validates the form, then saveData either
 * appends it or replaces the entry at pos, and the form is cleared. Typing in the school or major
 * field posts a debounced lookup to getAutoCompleteValues, and the autoCompleteValue observer
 * fills that field's suggestion dropdown. onViewCreated must run init before the other setup
 * steps, because runnable and adapters are lateinit. Save, or removing the last entry, finishes
 * the activity with userInfo as JSON under "pref_user_data".
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalrorio.io.R
import com.jalrorio.io.adapters.EducationAdapter
import com.jalrorio.io.databinding.FragmentEducationBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.profile.Education
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.dialog.EducationDialog
import com.jalrorio.io.viewmodels.ProfileNavViewModel
import com.google.gson.Gson

/**
 * The fragment is its own listener for button clicks, list-row clicks, the level dialog's
 * selection and suggestion picks, so all these callbacks share the fields below.
 */
class EducationFragment : BaseFragment(), View.OnClickListener, RecyclerItemClicked,
    EducationDialog.OnSelectValue, AdapterView.OnItemClickListener {

    lateinit var binding: FragmentEducationBinding
    var educationDialog: EducationDialog? = null
    var activity: Activity? = null
    lateinit var profileViewModel: ProfileNavViewModel
    lateinit var adapters: EducationAdapter

    /**
     * True while the form edits an existing entry, so saveData replaces the entry at pos instead
     * of appending a new one.
     */
    var isEdit = false
    /**
     * Index into the education list of the entry being edited; onRecyclerItemClicked sets it, and
     * Remove and saveData use it.
     */
    var pos = 0
    /**
     * Set by whichever text watcher fired last; the runnable copies it into requestedType when the
     * lookup is sent.
     */
    var type = "university"
    /**
     * Field kind of the last lookup sent, used to route its results.
     */
    private var requestedType = "university"
    /**
     * Shared by both autocomplete fields: the last text queued for lookup, or the last picked
     * suggestion. The watchers compare against it to skip repeat lookups.
     */
    var searchText = ""
    lateinit var runnable: Runnable
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * runnable runs there.
     */
    var handler = Handler()

    /**
     * Reused buffer for the suggestion strings of one result set.
     */
    var list = ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an Activity; the stored reference backs every later
        // activity!! call.
        this@EducationFragment.activity = context as Activity
        // Keyed on the host activity, so this fragment and anything else in that activity using
        // the same provider share one view model instance.
        profileViewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)
        )[ProfileNavViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentEducationBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Must run before setListener and setObserver, which post and cancel the runnable and read
     * adapters.
     */
    fun init(view: View) {

        profileViewModel.validateClass = ValidateClass(activity)
        binding.viewModel = profileViewModel
        adapters = EducationAdapter(activity!!, this)
        // Makes sure the education list exists once userInfo is loaded, so later add and set calls
        // act on a real list. employeeInformation!! throws if it is absent.
        if (profileViewModel.userInfo.value != null) {
            if (profileViewModel.userInfo.value?.employeeInformation?.education == null) {
                profileViewModel.userInfo.value!!.employeeInformation!!.education = ArrayList()
            }
        }

        // Debounced lookup of autocomplete suggestions for the field being typed in
        runnable = Runnable {
            // Snapshot taken at send time, so a result is routed to the field that asked for it
            // even if typing moves to the other field first.
            requestedType = type
            if (activity != null)
                // The two calls differ only in their flags: the fifth argument is true for the
                // school field and the sixth for the major field.
                if (type == "university") {
                    profileViewModel.getAutoCompleteValues(
                        activity!!,
                        searchText,
                        false,
                        false,
                        true,
                        false
                    )
                } else {
                    profileViewModel.getAutoCompleteValues(
                        activity!!,
                        searchText,
                        false,
                        false,
                        false,
                        true
                    )
                }

        }

    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and re-added with a new view.
     */
    fun setObserver() {
        profileViewModel.education.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (!it?.level.isNullOrEmpty()) {
                    // Choosing the no-education level wipes school, major and year but keeps the
                    // level itself (clearData(false)).
                    if (it?.level.equals(activity!!.getString(R.string.no_education))) {
                        clearData(false)
                    }
                }
            }
            // Suggestions only pop up on a focused field (see below), so dropping focus here keeps
            // the rebound school text from opening a dropdown.
            binding.mtSchoolName.clearFocus()
            binding.education = it

        })

        profileViewModel.userInfo.observe(viewLifecycleOwner, Observer {

            if (it != null) {
                binding.model = it

                // Runs on every userInfo assignment, including saveData's reassignments, so the
                // list and the add button are refreshed after each save.
                setAdapter()
            }

        })

        profileViewModel.autoCompleteValue.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Entries whose universities or majors value is null are skipped, so the list can
                // be shorter than the result.
                list.clear()
                // Results go to the field kind that the last lookup was sent for.
                if (requestedType == "university") {
                    it.forEach {
                        if (it.universities != null)
                            list.add(it.universities!!)
                    }

                    // The dropdown adapter is created on the first result set and refilled in
                    // place afterwards.
                    if (binding.mtSchoolName.adapter == null)
                        binding.mtSchoolName.setAdapter(
                            ArrayAdapter<String>(
                                activity,
                                android.R.layout.simple_list_item_1
                            )
                        )
                    (binding.mtSchoolName.adapter as ArrayAdapter<String>).clear()
                    (binding.mtSchoolName.adapter as ArrayAdapter<String>).addAll(list)
                    (binding.mtSchoolName.adapter as ArrayAdapter<String>).notifyDataSetChanged()
                    // Shown only when there are suggestions, the activity is not finishing and the
                    // field still has focus; an empty result closes any open dropdown.
                    if (!list.isNullOrEmpty()) {
                        if (!activity!!.isFinishing) {

                            if (binding.mtSchoolName.isFocused)
                                binding.mtSchoolName.showDropDown()
                        }
                    } else {
                        binding.mtSchoolName.dismissDropDown()
                    }

                } else {
                    it.forEach {
                        if (it.majors != null)
                            list.add(it.majors!!)
                    }
                    if (binding.mtMajor.adapter == null)
                        binding.mtMajor.setAdapter(
                            ArrayAdapter<String>(
                                activity,
                                android.R.layout.simple_list_item_1
                            )
                        )
                    (binding.mtMajor.adapter as ArrayAdapter<String>).clear()
                    (binding.mtMajor.adapter as ArrayAdapter<String>).addAll(list)
                    (binding.mtMajor.adapter as ArrayAdapter<String>).notifyDataSetChanged()
                    if (!list.isNullOrEmpty()) {
                        if (!activity!!.isFinishing) {
                            if (binding.mtMajor.isFocused) binding.mtMajor.showDropDown()
                        }
                    } else {
                        binding.mtMajor.dismissDropDown()
                    }
                }
            }

        })

        // Each failure kind from ValidateEducationDetails puts an error on its field and focuses
        // it; other kinds are ignored.
        profileViewModel.validationData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    ProfileNavViewModel.Validation.EDUCATION -> {
                        profileViewModel.validateClass?.setErrorAndRequestFoucs(
                            binding.mtEducation,
                            getString(R.string.please_enter_education)
                        )
                    }
                    ProfileNavViewModel.Validation.GRADUATION_YEAR -> {
                        profileViewModel.validateClass?.setErrorAndRequestFoucs(
                            binding.mtGraduationYear,
                            getString(R.string.please_enter_graduation_year)
                        )
                    }
                    ProfileNavViewModel.Validation.MAJOR -> {
                        profileViewModel.validateClass?.setErrorAndRequestFoucs(
                            binding.mtMajor,
                            getString(R.string.please_enter_major)
                        )
                    }
                    ProfileNavViewModel.Validation.SCHOOL_NAME -> {
                        profileViewModel.validateClass?.setErrorAndRequestFoucs(
                            binding.mtSchoolName,
                            getString(R.string.please_enter_school_name)
                        )
                    }
                    else -> {
                    }
                }
            }


        })
    }

    /**
     * Order matters: init creates the runnable and adapter that setListener and setAdapter use,
     * and setObserver comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        setListener(view)
        setAdapter()
        setObserver()

    }

    fun setListener(view: View) {
        binding.mtEducation.setOnClickListener(this)
        binding.mtGraduationYear.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnAddEducation.setOnClickListener(this)
        binding.btnRemove.setOnClickListener(this)
        binding.mtSchoolName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // An empty field sends no lookup and leaves searchText unchanged.
                if (!(p0.toString().length > 0)) {
                    return
                }
                // Leading spaces are removed. That delete fires this watcher again with the rest
                // of the text, which then takes the lookup branch below.
                if (p0.toString().startsWith(" ")) {
                    p0!!.delete(0, p0.length - p0.trimStart(' ').length)
                    return
                } else {
                    type = "university"
                    // Compared trimmed, so adding a trailing space sends nothing. A change cancels
                    // the pending lookup and restarts the 300 ms timer, so typing "Ha", "Har",
                    // "Harv" quickly sends one lookup for "Harv".
                    if (searchText.trim().toString() != p0.toString().trim()
                            .toString()
                    ) {
                        searchText = p0.toString()
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, 300)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        binding.mtSchoolName.onItemClickListener = this@EducationFragment
        binding.mtSchoolName.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Returning true marks every editor action as handled, not only DONE.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.mtSchoolName.dismissDropDown()
                }
                return true
            }
        })
        binding.mtMajor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (!(p0.toString().length > 0)) {
                    return
                }
                // Same trimming and debounce as the school watcher, but tags the lookup as a major
                // lookup.
                if (p0.toString().startsWith(" ")) {
                    p0!!.delete(0, p0.length - p0.trimStart(' ').length)
                    return
                } else {
                    type = "major"
                    if (searchText.trim().toString() != p0.toString().trim()
                            .toString()
                    ) {
                        searchText = p0.toString()
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, 300)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        binding.mtMajor.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    binding.mtMajor.dismissDropDown()

                return true
            }
        })
        binding.mtMajor.onItemClickListener = this@EducationFragment
    }

    /**
     * Picking a suggestion changes the field text, which can queue a lookup; storing the pick as
     * searchText and removing the callback keeps that lookup from running.
     */
    override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        searchText = p0?.getItemAtPosition(p2) as String
        handler.removeCallbacks(runnable)
    }

    /**
     * Switches the form to edit mode for the tapped entry and shows Remove.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        isEdit = true
        pos = position
        profileViewModel.isShowListing.set(false)
        binding.btnRemove.visibility = View.VISIBLE
        // The form gets the clone() result instead of the stored entry; saveData later writes the
        // form value back at pos with set.
        profileViewModel.education.value =
            profileViewModel.userInfo.value?.employeeInformation?.education?.get(pos)!!.clone() as Education
        binding.education = profileViewModel.education.value
        // Reassigning the same value makes LiveData notify its observers again.
        profileViewModel.education.value = profileViewModel?.education?.value
    }

    /**
     * Writes the dialog's chosen level, then reassigns so the education observer runs, which
     * clears the other fields if the level is no education.
     */
    override fun onSubmit(selectedVal: String) {
        profileViewModel.education.value!!.level = selectedVal
        profileViewModel.education.value = profileViewModel?.education?.value

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.mtEducation -> {
                // One dialog is made and reused; the show listener is set again on each click and
                // tells the dialog whether any entry exists yet.
                if (educationDialog == null) {
                    educationDialog = EducationDialog(activity!!, this)
                }
                educationDialog!!.setOnShowListener(object : DialogInterface.OnShowListener {
                    override fun onShow(p0: DialogInterface?) {
                        educationDialog!!.setData(
                            !profileViewModel.userInfo.value?.employeeInformation?.education.isNullOrEmpty()
                        )
                    }
                })
                educationDialog!!.show()
            }
            R.id.mtGraduationYear -> {
                binding.mtMajor.clearFocus()
                profileViewModel.onDateClicked(activity!!)
            }
            R.id.btnContinue -> {
                // On failure the view model posts to validationData, and the observer marks the
                // field. Only a passing form is saved and then fully cleared.
                if (profileViewModel.ValidateEducationDetails(
                        profileViewModel.validationData,
                        activity!!
                    )
                ) {
                    saveData()
                    clearData(true)
                }
            }
            // Starts a blank entry: edit mode off, Remove hidden, form shown instead of the list.
            R.id.btnAddEducation -> {
                clearData(true)
                isEdit = false
                binding.btnRemove.visibility = View.GONE
                profileViewModel.isShowListing.set(false)
            }
            R.id.btnRemove -> {
                // Drops the entry at pos, found by value through remove(element).
                profileViewModel.userInfo.value?.employeeInformation!!.education!!.remove(
                    profileViewModel.userInfo.value?.employeeInformation!!.education!![pos]
                )
                adapters.notifyDataSetChanged()
                // With entries left the list is shown again; removing the last one ends the
                // activity with the updated userInfo.
                if (profileViewModel.userInfo.value?.employeeInformation!!.education!!.size > 0) {
                    profileViewModel.isShowListing.set(true)
                    clearData(true)
                } else {
                    profileViewModel.isShowListing.set(false)
                    binding.btnRemove.visibility = View.GONE
                    val intent = Intent()
                    // The whole userInfo is serialized with Gson and returned under
                    // "pref_user_data", the same as Save.
                    intent.putExtra("pref_user_data", Gson().toJson(profileViewModel.userInfo.value))
                    activity!!.setResult(Activity.RESULT_OK, intent)
                    activity!!.finish()
                }
            }
            R.id.btnSave -> {
                val intent = Intent()
                intent.putExtra("pref_user_data", Gson().toJson(profileViewModel.userInfo.value))
                activity!!.setResult(Activity.RESULT_OK, intent)
                activity!!.finish()
            }
        }
    }

    /**
     * With false, the level is kept and only school, major and year are reset. Setting "" fires
     * the text watchers, which return early on empty text.
     */
    fun clearData(isEducationClear: Boolean) {
        if (isEducationClear) {
            profileViewModel.education.value?.level = null
            binding.mtEducation.setText("")
        }
        binding.mtSchoolName.setText("")
        binding.mtMajor.setText("")
        binding.mtGraduationYear.setText("")

        // Model fields are reset after the views, so the text changes above cannot repopulate
        // them.
        profileViewModel.education.value?.university = null
        profileViewModel.education.value?.major = null
        profileViewModel.education.value?.graduationYear = null
    }

    /**
     * Commits the form's entry into the userInfo list.
     */
    fun saveData() {
        // level!! expects a level to be set, which passing validation gives. A no-education entry
        // hides the add button and is stored without school, major or year.
        if (profileViewModel.education.value?.level!!.equals(getString(R.string.no_education))) {
            binding.btnAddEducation.visibility = View.GONE
            clearData(false)
        }
        if (!isEdit) {
            if (profileViewModel.education.value != null) {
                profileViewModel.userInfo.value?.employeeInformation?.education?.add(
                    profileViewModel.education.value!!
                )
                // Reassigning userInfo triggers its observer, which calls setAdapter to refresh
                // the list.
                profileViewModel.userInfo.value = profileViewModel?.userInfo?.value
                profileViewModel.isShowListing.set(true)
                // A fresh Education gives the next form its own object, so later edits do not
                // touch the entry just stored.
                profileViewModel.education.value = Education()
            }
        } else {
            profileViewModel.userInfo.value?.employeeInformation?.education?.set(
                pos,
                profileViewModel.education.value!!
            )
            profileViewModel.userInfo.value = profileViewModel?.userInfo?.value
            profileViewModel.isShowListing.set(true)
            profileViewModel.education.value = Education()
        }


    }

    /**
     * Re-run after each userInfo change; it binds the adapter and chooses between the list and the
     * form.
     */
    private fun setAdapter() {
        binding.rvEducation.adapter = adapters
        if (!profileViewModel.userInfo.value?.employeeInformation?.education.isNullOrEmpty()) {
            for (education in profileViewModel.userInfo.value?.employeeInformation?.education!!) {
                // One no-education entry hides the add button; level!! throws for any stored entry
                // without a level.
                if (education.level!! == activity!!.getString(R.string.no_education)) {
                    binding.btnAddEducation.visibility = View.GONE
                    break
                }
            }
            // With entries present the list is shown; otherwise the form is shown for a first
            // entry.
            profileViewModel.isShowListing.set(true)
            adapters.setData(
                profileViewModel.userInfo.value?.employeeInformation?.education!!,
                true,
                false
            )
        } else {
            profileViewModel.isShowListing.set(false)
        }

    }
}
