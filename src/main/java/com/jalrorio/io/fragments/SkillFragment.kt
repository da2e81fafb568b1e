/*
 * Lets the user edit one list of text entries as chips, with suggestions from the view model; the
 * list is skills, future job titles or past job titles, depending on fragmentType. Typing in
 * tvSearch goes through afterTextChanged into setDataInChip. If the text ends in a comma or line
 * break it becomes a new chip; otherwise a delayed suggestion lookup is scheduled. Tapping a
 * suggestion goes through onValueClick. Each change copies the chip titles into userInfo, or into
 * jobDetails when userInfo has no value, and reassigns that LiveData so the observers rebind the
 * list. Continue turns the edited object into JSON with Gson, sets it as the activity result and
 * finishes the activity.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jalrorio.io.R
import com.jalrorio.io.adapters.AutoCompleteAdapter
import com.jalrorio.io.databinding.FragmentSkillsBinding
import com.jalrorio.io.viewmodels.ProfileNavViewModel
import com.google.gson.Gson

class SkillFragment : BaseFragment(), TextWatcher, AutoCompleteAdapter.AutoCompleteInterface, View.OnClickListener {
    /**
     * Guards afterTextChanged against its own setText call: while this is true, the re-entered
     * call skips the stripping branch and passes the cleaned text to setDataInChip.
     */
    var changing = false

    /**
     * Set in onAttach; used as the adapter's context, as the lookup's context, and to set the
     * result and finish.
     */
    var hostActivity: Activity? = null

    /**
     * Delays suggestion lookups: setDataInChip cancels runnable and posts it again on this handler
     * for every edit.
     */
    var handler = Handler()

    lateinit var profileViewModel: ProfileNavViewModel
    /**
     * Built in init; it must exist before any text change, because setDataInChip posts it.
     */
    lateinit var runnable: Runnable
    /**
     * Last text passed to the lookup branch of setDataInChip; runnable reads it when it fires.
     */
    var searchText: String = ""
    lateinit var adapter: AutoCompleteAdapter
    lateinit var binding: FragmentSkillsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity

        // Scoped to the host activity, so this fragment shares one ProfileNavViewModel with
        // anything else that uses the same activity as owner; the cast throws if the host is not a
        // FragmentActivity.
        profileViewModel =
            ViewModelProvider(
                context as FragmentActivity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)
            ).get(
                ProfileNavViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSkillsBinding.inflate(inflater)
        // Gives the layout's data-binding expressions access to the shared view model.
        binding.viewModel = profileViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it creates adapter and runnable; both are lateinit, and the
        // listeners and observers use them.
        init(view)
        setListener(view)
        setObserver()
    }

    private fun setObserver() {

        // Suggestions always go to the adapter with the tag "skill", whatever fragmentType is.
        profileViewModel.autoCompleteValue.observe(viewLifecycleOwner, Observer {
            adapter.setData(it, "skill")
        })
        // Fires on every reassignment of userInfo, including the self-assignments after chip
        // edits, so the bound list follows the chips the user has added.
        profileViewModel.userInfo.observe(viewLifecycleOwner, Observer {

            it?.let {
                binding.setModel(it)

                when {
                    profileViewModel.fragmentType == "desire_position" -> {
                        binding.setListData(it.employeeInformation?.futureJobTitles)
                    }
                    profileViewModel.fragmentType == "past_job_title" -> {
                        binding.setListData(it.employeeInformation?.pastJobTitles)
                    }
                    else -> {
                        binding.setListData(it.employeeInformation?.skills)
                    }
                }
            }
        })
        // Covers the case where job details are edited instead of a profile; only the skills list
        // is shown for them.
        profileViewModel.jobDetails.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.setListData(it.skills)
            }

        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Strip leading spaces and line breaks from the search text
        if (!changing && (s.toString().startsWith(" ") || s.toString().startsWith("\n"))) {
            // Set before setText because setText calls this method again at once; the inner call
            // sees changing as true, skips this branch and passes the cleaned text to
            // setDataInChip.
            changing = true
            // Removes every space, not only leading ones: " Java Dev" becomes "JavaDev".
            var updatedString = s.toString().replace(" ", "")
            updatedString = updatedString.replace("\n", "")
            binding.tvSearch.setText(updatedString)

        } else {
            setDataInChip(s.toString())

        }
        // Reset after both the inner and the outer call, so the next user edit is checked again.
        changing = false
    }

    fun setListener(view: View) {
        binding.tvSearch.addTextChangedListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // setDataInChip adds a chip only when the text ends in a comma or line break; otherwise
        // pressing Done only schedules the lookup again.
        binding.tvSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setDataInChip(v?.text.toString())
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false

        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            // Clearing the text re-enters afterTextChanged, which hides chipsInput and
            // btnContinue, so both are shown again after setText; ll, the suggestion panel, stays
            // hidden.
            R.id.ivClose -> {
                binding.tvSearch.setText("")
                binding.ll.visibility = View.GONE
                binding.chipsInput.visibility = View.VISIBLE
                binding.btnContinue.visibility = View.VISIBLE
            }
            // Reads the final chips from chipsInput in display order, not from the view model, and
            // replaces the matching list completely.
            R.id.btnContinue -> {
                val chipArray = mutableListOf<String>()

                for (item in binding.chipsInput.selectedChips) {
                    chipArray.add(item.title)

                }
                // A userInfo value means a profile is being edited; otherwise the chips go to
                // jobDetails.skills and are returned under the "job_details" key.
                if (profileViewModel.userInfo.value != null) {
                    when {
                        profileViewModel.fragmentType.equals("desire_position") -> {
                            profileViewModel.userInfo.value?.employeeInformation?.futureJobTitles?.clear()
                            profileViewModel.userInfo.value?.employeeInformation?.futureJobTitles?.addAll(
                                chipArray
                            )
                        }
                        profileViewModel.fragmentType.equals("past_job_title") -> {
                            profileViewModel.userInfo.value?.employeeInformation?.pastJobTitles?.clear()
                            profileViewModel.userInfo.value?.employeeInformation?.pastJobTitles?.addAll(
                                chipArray
                            )
                        }
                        else -> {
                            profileViewModel.userInfo.value?.employeeInformation?.skills?.clear()
                            profileViewModel.userInfo.value?.employeeInformation?.skills?.addAll(
                                chipArray
                            )
                        }
                    }

                    val intent = Intent()
                    val gson = Gson()
                    // The caller receives the whole profile as JSON under "pref_user_data".
                    intent.putExtra("pref_user_data", gson.toJson(profileViewModel.userInfo.value))
                    hostActivity!!.setResult(Activity.RESULT_OK, intent)
                    hostActivity!!.finish()


                } else {
                    profileViewModel.jobDetails.value?.skills?.clear()
                    profileViewModel.jobDetails.value?.skills?.addAll(chipArray)
                    val intent = Intent()
                    val gson = Gson()
                    intent.putExtra("job_details", gson.toJson(profileViewModel.jobDetails.value))
                    hostActivity!!.setResult(Activity.RESULT_OK, intent)
                    hostActivity!!.finish()

                }


            }
        }
    }


    fun init(view: View) {
        // Safe to dereference here because onAttach sets hostActivity before onViewCreated runs.
        adapter = AutoCompleteAdapter(this, hostActivity!!)

        binding.recyclerview.adapter = adapter
        // Fetches suggestions for the current search text
        runnable = Runnable {
            if (hostActivity != null) {
                if (profileViewModel.fragmentType == "desire_position" || profileViewModel.fragmentType == "past_job_title") {
                    profileViewModel.getAutoCompleteValues(
                        hostActivity!!,
                        searchText,
                        true,
                        false,
                        false,
                        false
                    )
                } else {
                    profileViewModel.getAutoCompleteValues(
                        hostActivity!!,
                        searchText,
                        false,
                        true,
                        false,
                        false
                    )
                }


            }
        }
    }

    /**
     * Chooses between adding a chip and searching: text that is not blank and ends in a comma or
     * line break becomes a chip. Any other text updates the close button and suggestion panel and
     * schedules the lookup again.
     */
    fun setDataInChip(str: String) {
        var s = str
        if (s.trim().isNotEmpty() && (s.endsWith("\n") || s.endsWith(","))) {
            val chipArray = mutableListOf<String>()
            for (chipIndex in 0 until binding.chipsInput.selectedChips.size) {
                val item = binding.chipsInput.selectedChips[chipIndex]
                chipArray.add(item.title)
            }
            // Every comma is removed and the result trimmed, so "Kotlin," becomes "Kotlin" and
            // "Android Dev\n" becomes "Android Dev"; with chips ["Java"], the list becomes
            // ["Java", "Kotlin"].
            s = s.replace(",", "")
            chipArray.add(s.trim())
            when {
                profileViewModel.fragmentType.equals("desire_position") -> {
                    profileViewModel.userInfo.value?.employeeInformation?.futureJobTitles?.clear()
                    profileViewModel.userInfo.value?.employeeInformation?.futureJobTitles?.addAll(
                        chipArray
                    )
                    // The list was changed in place, so the same object is assigned again to
                    // notify observers; the userInfo observer then rebinds setListData with the
                    // new list.
                    profileViewModel.userInfo.value =
                        profileViewModel.userInfo.value
                }
                profileViewModel.fragmentType.equals("past_job_title") -> {
                    profileViewModel.userInfo.value?.employeeInformation?.pastJobTitles?.clear()
                    profileViewModel.userInfo.value?.employeeInformation?.pastJobTitles?.addAll(
                        chipArray
                    )
                    profileViewModel.userInfo.value =
                        profileViewModel.userInfo.value
                }
                else -> {
                    // Only the skills case falls back to jobDetails when there is no profile
                    // value.
                    if (profileViewModel.userInfo.value != null) {
                        profileViewModel.userInfo.value?.employeeInformation?.skills?.clear()
                        profileViewModel.userInfo.value?.employeeInformation?.skills?.addAll(
                            chipArray
                        )
                        profileViewModel.userInfo.value =
                            profileViewModel.userInfo.value
                    } else {
                        profileViewModel.jobDetails.value?.skills?.clear()
                        profileViewModel.jobDetails.value?.skills?.addAll(chipArray)
                        profileViewModel.jobDetails.value =
                            profileViewModel.jobDetails.value

                    }
                }
            }

            // Clearing the field re-enters afterTextChanged, which hides chipsInput and
            // btnContinue and schedules an empty lookup, so both are shown again only after this
            // call.
            binding.tvSearch.setText("")
            binding.chipsInput.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.VISIBLE

        } else {
            // The clear button and ll, which holds the suggestions, are shown only while the text
            // is not blank.
            if (s.trim().isNotEmpty()) {
                binding.ivClose.visibility = View.VISIBLE
                binding.ll.visibility = View.VISIBLE
            } else {
                binding.ivClose.visibility = View.GONE
                binding.ll.visibility = View.GONE
            }
            binding.btnContinue.visibility = View.GONE
            binding.chipsInput.visibility = View.GONE
            // Cancelling before posting again means only an edit followed by 500 ms without
            // another edit starts a lookup; typing "K", "o", "t" quickly makes one call with
            // "Kot".
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 500)


            // Assigned after posting; the runnable fires later and reads the field at that point,
            // so it sees this value.
            searchText = s

        }
    }

    /**
     * Appends the tapped suggestion to the current chips and writes them back the same way
     * setDataInChip does; the !! throws if value is null.
     */
    override fun onValueClick(value: String?) {
        val chipArray = mutableListOf<String>()
        for (item in binding.chipsInput.selectedChips) {
            chipArray.add(item.title)

        }

        chipArray.add(value!!)

        when {
            profileViewModel.fragmentType.equals("desire_position") -> {
                profileViewModel.userInfo.value?.employeeInformation?.futureJobTitles?.clear()
                profileViewModel.userInfo.value?.employeeInformation?.futureJobTitles?.addAll(
                    chipArray
                )
                profileViewModel.userInfo.value =
                    profileViewModel.userInfo.value
            }
            profileViewModel.fragmentType.equals("past_job_title") -> {
                profileViewModel.userInfo.value?.employeeInformation?.pastJobTitles?.clear()
                profileViewModel.userInfo.value?.employeeInformation?.pastJobTitles?.addAll(
                    chipArray
                )
                profileViewModel.userInfo.value =
                    profileViewModel.userInfo.value
            }
            else -> {
                if (profileViewModel.userInfo.value != null) {
                    profileViewModel.userInfo.value?.employeeInformation?.skills?.clear()
                    profileViewModel.userInfo.value?.employeeInformation?.skills?.addAll(
                        chipArray
                    )
                    profileViewModel.userInfo.value =
                        profileViewModel.userInfo.value
                } else {
                    profileViewModel.jobDetails.value?.skills?.clear()
                    profileViewModel.jobDetails.value?.skills?.addAll(chipArray)

                    profileViewModel.jobDetails.value =
                        profileViewModel.jobDetails.value
                }
            }
        }


        // As in setDataInChip, this setText re-enters afterTextChanged and hides chipsInput and
        // btnContinue, which the next lines undo; hiding ll closes the suggestions.
        binding.tvSearch.setText("")

        binding.ll.visibility = View.GONE
        binding.chipsInput.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.VISIBLE
    }
}
