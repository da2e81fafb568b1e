/*
 * Lets the user add, edit and remove entries in the language list of a profile held in an
 * activity-scoped ProfileNavViewModel. The view model's isShowListing flag switches the screen
 * between the list and an edit form. Tapping a row copies that entry into the view model's
 * languages value, records its index in pos and sets isEdit. Continue then adds or replaces the
 * entry in the profile's list. Save, or removing the last entry, puts the profile into the
 * activity result as Gson JSON under "pref_user_data".
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalrorio.io.R
import com.jalrorio.io.adapters.LanguageAdapter
import com.jalrorio.io.databinding.FragmentLanguageBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.profile.Language
import com.jalrorio.io.viewmodels.ProfileNavViewModel
import com.google.gson.Gson

class LanguageFragment : BaseFragment(), RecyclerItemClicked, View.OnClickListener {
    lateinit var binding: FragmentLanguageBinding

    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getHostActivity")
    var activity: Activity? = null
    lateinit var profileViewModel: ProfileNavViewModel
    lateinit var adapters: LanguageAdapter
    var pos = 0
    var isEdit = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is cast to Activity and FragmentActivity, so this fragment only works inside a
        // FragmentActivity. Scoping the view model to that activity means every fragment of the
        // same activity shares one userInfo and one languages value.
        activity = context as Activity
        profileViewModel =
            ViewModelProvider(context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)).get(
                ProfileNavViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLanguageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it creates adapters. setAdapter reads that lateinit field
        // and would throw UninitializedPropertyAccessException without it.
        init()
        setAdapter()
        setObserver()

    }

    private fun setAdapter() {
        binding.rvLanguage.adapter = adapters
        // The list is shown only when it is non-null and has at least one entry. For example, an
        // empty list sets isShowListing to false, so the screen opens straight on the form.
        if (profileViewModel.userInfo.value?.employeeInformation?.languages !=null && profileViewModel.userInfo.value?.employeeInformation?.languages!!.isNotEmpty()) {
            profileViewModel.isShowListing.set(true)
            adapters.setData(profileViewModel.userInfo.value?.employeeInformation?.languages!!,
                true,
                false)
        }else{
            profileViewModel.isShowListing.set(false)
        }
    }


    fun init() {
        binding.viewModel = profileViewModel
        binding.btnContinue.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnAddLanguage.setOnClickListener(this)
        binding.btnRemove.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        adapters = LanguageAdapter(activity!!, this)
        // This gives Continue a list to add to. If userInfo or employeeInformation is null, the
        // safe calls skip it, and later adds silently do nothing.
        if (profileViewModel.userInfo.value?.employeeInformation?.languages == null) {
            profileViewModel.userInfo.value?.employeeInformation?.languages = arrayListOf()
        }
        binding.mtLanguage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                // Input must not begin with a space
                if (s.toString().startsWith(" ")) {
                    // Removing the leading spaces runs this watcher again with text that does not
                    // start with a space, so it does not loop.
                    s!!.delete(0, s.length - s.trimStart(' ').length)

                }
            }

        })
    }

    fun setObserver() {
        // Whatever Language the view model holds is bound into the form, so replacing the value
        // resets or fills the fields.
        profileViewModel.languages.observe(viewLifecycleOwner, object : Observer<Language?> {
            override fun onChanged(t: Language?) {
                binding.language = t
            }
        })
        profileViewModel.userInfo.observe(viewLifecycleOwner, object : Observer<UserInfo?> {
            override fun onChanged(t: UserInfo?) {
                // A null profile is ignored. Otherwise the new profile is bound and the list is
                // rebuilt from its languages.
                if (t!=null) {
                    binding.model = t
                    setAdapter()
                }
            }

        })

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnContinue -> {


                val haveWhitespace = profileViewModel.languages.value?.lang?.trim()?.toString()
                // Whether the entry is accepted is decided by the view model's isValidateLanguage.
                // When it is not, the error is shown on the text field.
                if (profileViewModel.isValidateLanguage) {
                    if (!isEdit) {
                        profileViewModel.userInfo.value?.employeeInformation?.languages?.add(
                            profileViewModel.languages.value!!)
                        // Changing the list in place does not notify LiveData observers. Setting
                        // userInfo to its own value does, so the userInfo observer runs setAdapter
                        // and the list refreshes.
                        profileViewModel.userInfo.value = profileViewModel.userInfo.value
                        profileViewModel.isShowListing.set(true)

                    } else {
                        // This replaces the element at pos, which is the index saved by the last
                        // row click.
                        profileViewModel.userInfo.value?.employeeInformation?.languages?.set(
                            pos, profileViewModel.languages.value!!)
                        profileViewModel.userInfo.value = profileViewModel.userInfo.value
                        profileViewModel.isShowListing.set(true)
                    }
                } else {
                    binding.mtLanguage.error =
                        getString(R.string.please_select_atleast_one_option)

                }

            }
            R.id.btnAddLanguage -> {
                // A fresh Language clears the form through the languages observer. isEdit is reset
                // so the next Continue adds instead of replacing.
                profileViewModel.languages.value = Language()
                binding.mtLanguage.setText("")
                binding.btnRemove.visibility =View.GONE

                isEdit = false
                profileViewModel.isShowListing.set(false)

            }

            R.id.btnRemove -> {

                // This removes the entry that was last clicked, found by its pos index.
                profileViewModel.userInfo.value!!.employeeInformation!!.languages!!.remove(
                    profileViewModel.userInfo.value!!.employeeInformation!!.languages!![pos])
                // userInfo is not reassigned on this path, so the adapter is told directly that
                // its data changed.
                adapters.notifyDataSetChanged()
                // With two entries, removing one leaves a size of 1, so the list stays visible.
                // Removing the only entry leaves 0, which hands the profile back to the activity
                // and goes back.
                if (profileViewModel.userInfo.value!!.employeeInformation!!.languages!!.size > 0) {
                    profileViewModel.languages.value = Language()
                    profileViewModel.isShowListing.set(true)
                    binding.mtLanguage.setText("")
                } else {
                    binding.mtLanguage.setText("")
                    profileViewModel.languages.value = Language()
                    profileViewModel.isShowListing.set(false)
                    binding.btnRemove.visibility =View.GONE
                    val returnIntent = Intent()
                    returnIntent.putExtra("pref_user_data",
                        Gson().toJson(profileViewModel.userInfo.value))
                    activity!!.setResult(Activity.RESULT_OK, returnIntent)
                    activity!!.onBackPressed()
                }
                // This runs in both branches, including after onBackPressed.
                profileViewModel.languages.value = Language()
            }
            R.id.btnSave -> {

                val returnIntent = Intent()
                returnIntent.putExtra("pref_user_data",
                    Gson().toJson(profileViewModel.userInfo.value))
                activity!!.setResult(Activity.RESULT_OK, returnIntent)
                // Unlike removing the last entry, which goes back, Save finishes the activity
                // outright after setting the same result.
                activity!!.finish()
            }
            R.id.ivClose -> {
                binding.mtLanguage.setText("")
            }
        }
    }

    /**
     * A row click puts the form into edit mode. pos is the index that Continue replaces and Remove
     * deletes, and the Remove button is shown only in this mode.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        isEdit = true
        pos = position
        profileViewModel.isShowListing.set(false)
        binding.btnRemove.visibility =View.VISIBLE
        profileViewModel.languages.value =
            profileViewModel.userInfo.value?.employeeInformation?.languages?.get(position)
    }


}
