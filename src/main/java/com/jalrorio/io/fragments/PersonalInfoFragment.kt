/*
 * Edits a user's personal details in a form and hands the result back to the host activity. The
 * form is bound to the user object held in a ProfileNavViewModel shared at activity scope, and the
 * listeners write their changes straight into that object. The flow starts in onAttach, where the
 * view model is obtained. onCreateView then starts Places, and onViewCreated wires the listeners
 * and observers. The phone field shows the number as XXX-XXX-XXXX but stores digits only, and
 * tapping Continue validates the form, serialises the user object to JSON and finishes the
 * activity with RESULT_OK.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jalrorio.io.R
import com.jalrorio.io.databinding.FragmentEditPersonalInfoBinding
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.dialog.ProfileLocationDialog
import com.jalrorio.io.viewmodels.ProfileNavViewModel
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A simple [Fragment] subclass.
 */
class PersonalInfoFragment : BaseFragment(), View.OnClickListener,
    ProfileLocationDialog.onRecyclerItemClicked, TextWatcher,
    RadioGroup.OnCheckedChangeListener {

    lateinit var binding: FragmentEditPersonalInfoBinding
    lateinit var viewModel: ProfileNavViewModel
    var hostActivity: Activity? = null
    /**
     * Text length captured in beforeTextChanged, so afterTextChanged can tell a growing phone
     * entry from a deletion.
     */
    private var lengthBefore = 0
    var dialog: ProfileLocationDialog? = null
    var datePicker: DatePickerDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, because the later casts to FragmentActivity and
        // AppCompatActivity would otherwise fail.
        hostActivity = context as Activity
        // Both lookups use the activity as the owner, so the fragment shares the view model with
        // anything else scoped to that activity. The second assignment is the one kept.
        viewModel = ViewModelProvider(
            (context as FragmentActivity),
            ViewModelProvider.AndroidViewModelFactory.getInstance(context
                .application)
        )
            .get(ProfileNavViewModel::class.java)
        viewModel = ViewModelProviders.of((context as AppCompatActivity))
            .get(ProfileNavViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditPersonalInfoBinding.inflate(inflater)
        // Initialize the SDK
        Places.initialize(hostActivity!!, getString(R.string.GOOGLE_API_KEY), Locale.getDefault())
// Create a new Places client instance
        val placesClient = Places.createClient(hostActivity!!)
        viewModel.placesClient = placesClient
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener(view)
    }

    fun setListener(view: View) {
        binding.radioGroup.setOnCheckedChangeListener(this)

    }

    fun init() {
        binding.mtLookingForJobs.setOnClickListener(this)
        binding.mtPhone.addTextChangedListener(this)
        binding.mtDob.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.mtFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                // Leading spaces are removed, so a first name cannot start with a blank.
                if (str.toString().startsWith(" ")) {
                    // Deletes exactly the leading blanks. For example, "  Ann" has length 5 and
                    // its trimmed form has length 3, so characters 0 and 1 are removed.
                    str!!.delete(0, str.length - str.trimStart(' ').length)
                }
            }

            override fun beforeTextChanged(
                arg0: CharSequence?,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(
                arg0: CharSequence?, arg1: Int,
                arg2: Int, arg3: Int
            ) {
            }
        })
        binding.mtLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                // Same rule as the first name: leading spaces are removed.
                if (str.toString().startsWith(" ")) {
                    str!!.delete(0, str.length - str.trimStart(' ').length)
                }
            }

            override fun beforeTextChanged(
                arg0: CharSequence?,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(
                arg0: CharSequence?, arg1: Int,
                arg2: Int, arg3: Int
            ) {
            }
        })
        // Fills the form whenever the user object is published, including after the date picker
        // republishes it.
        viewModel.getUserInfo()
            .observe(viewLifecycleOwner, Observer<UserInfo?> { user ->
                if (user != null) {
                    binding.setModel(user)
                    // Dashes are stripped first, so a number stored with or without them is
                    // re-split the same way.
                    var phoneNumber = user.getEmployeeInformation()?.getPhone()?.replace("-", "")
                    if (!phoneNumber.isNullOrEmpty() && !phoneNumber.contains("-")) {

                        // Numbers longer than 7 characters are rewritten as 3-3-rest. For example,
                        // 5551234567 becomes 555-123-4567.
                        if (user.getEmployeeInformation()?.getPhone()!!.length > 7) {
                            user.getEmployeeInformation()?.setPhone(
                                StringBuilder().append(phoneNumber.substring(0, 3)).append("-")
                                    .append(phoneNumber.substring(3, 6))
                                    .append("-")
                                    .append(phoneNumber.substring(6, phoneNumber.length))
                                    .toString()

                            )
                        }
                        // setText runs through this fragment's afterTextChanged, which stores the
                        // number back as digits only whenever it has at most ten digits.
                        binding.mtPhone.setText(user.getEmployeeInformation()?.getPhone())
                    }
                    // A null gender shows as not specified. A value matching none of the lowercase
                    // labels leaves the radio buttons as they are. The labels match what
                    // onCheckedChanged writes, so values round-trip.
                    if (user.getGender() == null) {
                        binding.rbNotSpecified.isChecked =  true
                    }

                    else if(user.getGender() == hostActivity!!.getString(R.string.male).toLowerCase()) {
                        binding.rbMale.isChecked =  true
                    } else if(user.getGender() == hostActivity!!.getString(R.string.female).toLowerCase()) {
                        binding.rbfemale.isChecked = true
                    } else if(user.getGender() == hostActivity!!.getString(R.string.others).toLowerCase()) {
                        binding.rbOther.isChecked = true
                    } else if(user.getGender() == hostActivity!!.getString(R.string.not_specified).toLowerCase()) {
                        binding.rbNotSpecified.isChecked = true
                    }

                }
            })

        viewModel.validateClass = ValidateClass(hostActivity)
        // Each validation result the view model publishes puts an error on the matching field and
        // focuses it.
        viewModel.getValidationData()
            .observe(viewLifecycleOwner, Observer<ProfileNavViewModel.Validation> { Validation ->

                if (Validation == ProfileNavViewModel.Validation.PHONE_NUMBER) {
                    viewModel.validateClass?.setErrorAndRequestFoucs(
                        binding.mtPhone,
                        getString(R.string.please_enter_ten_digit_phone_number)
                    )
                }
                if (Validation.equals(ProfileNavViewModel.Validation.FIRSTNAME)) {
                    viewModel.validateClass?.setErrorAndRequestFoucs(
                        binding.mtFirstName,
                        getString(R.string.please_enter_first_name)
                    )
                }
            })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.mtLookingForJobs -> {
                // The dialog is created once and reused. The current Places client is handed to it
                // on every tap, and it is shown only while the activity is not finishing.
                if (dialog == null) dialog = ProfileLocationDialog(hostActivity!!, this, viewModel)
                if (dialog != null) dialog!!.setPlacesClient(viewModel.placesClient)
                if (!hostActivity!!.isFinishing) {
                    if (!dialog!!.isShowing) dialog!!.dismiss()
                    dialog?.show()
                }
            }

            R.id.mtDob -> {
                if (datePicker == null) {
                    // The calendar is moved back 16 years only when the picker is first built.
                    // Both the picker's opening date and the maxDate set on every tap therefore
                    // use that earlier date, so no birth date less than 16 years ago can be
                    // picked.
                    cal.add(Calendar.YEAR, -16)
                    datePicker = DatePickerDialog(
                        hostActivity!!, datePickerListener, cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
                    )
                }
                datePicker?.setCancelable(false)
                datePicker?.datePicker?.maxDate = cal.timeInMillis
                if (!hostActivity!!.isFinishing) {
                    if (!datePicker!!.isShowing) datePicker!!.dismiss()
                    datePicker?.show()
                }
            }

            R.id.btnContinue -> {
                // Validation reports its failures through the validation LiveData observed in
                // init. The rest of this block runs only when validation passes.
                if (viewModel.validatePersonalInfo(viewModel.getValidationData())) {
                    val number: String? = viewModel.getUserInfo().getValue()?.getEmployeeInformation()?.getPhone()
                    if (!viewModel.getUserInfo().getValue()?.getEmployeeInformation()
                            ?.getPhone().isNullOrEmpty() &&
                        !(viewModel.getUserInfo().getValue()?.getEmployeeInformation()
                            ?.getCountry().isNullOrEmpty())
                    )
                        // The country code is derived only when both the phone and the country are
                        // non-empty, which keeps the non-null assertions below from failing.
                        viewModel.getUserInfo().getValue()
                            ?.getEmployeeInformation()?.let {
                                it.countryCode = CommonFunctions.findCountryCode(
                                    hostActivity!!, number!!,
                                    viewModel.getUserInfo().getValue()?.getEmployeeInformation()?.getCountry()!!
                                )
                            }
                    val firstName: String? = viewModel.getUserInfo().getValue()?.getFirstName()?.trim().toString()
                    val lastName: String? = viewModel.getUserInfo().getValue()?.getLastName()?.trim().toString()
                    val intent = Intent()

                    val gson = Gson()
                    // The whole user object goes back as JSON under "pref_user_data", so the
                    // caller reads it with the same key.
                    intent.putExtra("pref_user_data", gson.toJson(viewModel.getUserInfo().getValue()))
                    hostActivity!!.setResult(Activity.RESULT_OK, intent)
                    hostActivity!!.finish()
                }
            }
        }
    }

    override fun onPlaceClicked(placeId: String) {
        // Called by the location dialog with the chosen place's id, which the view model resolves
        // using the host activity.
        viewModel.getLatlon(placeId, hostActivity!!)
    }

    var datePickerListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            // DatePicker months start at 0, so March arrives as 2 and is stored as "3". Nothing is
            // written if the user, employee information or dob is null.
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {

                viewModel.getUserInfo().getValue()?.getEmployeeInformation()?.getDob()?.setYear(year.toString())
                viewModel.getUserInfo().getValue()?.getEmployeeInformation()?.getDob()?.setMonth(
                    (month + 1).toString()
                )
                viewModel.getUserInfo().getValue()?.getEmployeeInformation()?.getDob()?.setDay(day.toString())
                // Re-setting the same object notifies observers, so the bound form shows the new
                // date.
                viewModel.getUserInfo().setValue(viewModel.getUserInfo().getValue())
            }
        }
    /**
     * Shared by the date picker: its year is shifted by the first date tap and later used as the
     * upper limit.
     */
    var cal: Calendar = Calendar.getInstance(TimeZone.getDefault())

    // Keeps the phone field in the XXX-XXX-XXXX form while typing and stores the digits only
    override fun afterTextChanged(s: Editable?) {
        // The formatting branch runs only when the text grew. Deletions and same-length edits just
        // store the remaining digits.
        if (lengthBefore < s!!.length) {
            // More than ten digits is refused by putting back the last stored number. For example,
            // a stored 5551234567 is redisplayed as 555-123-4567.
            if (s.toString().replace("-", "").length > 10) {

                val user = viewModel.getUserInfo().getValue()

                val s = user?.getEmployeeInformation()?.getPhone()
                if (!s.isNullOrEmpty()
                    && (s.length > 6)
                ) binding.mtPhone.setText(
                    StringBuilder().append(s.substring(0, 3)).append("-")
                        .append(s.substring(3, 6)).append("-").append(
                            s.substring(6, s.length)
                        ).toString()
                )
            } else {
                // After typing the third or sixth digit, for example "123", a dash is appended to
                // give "123-". The change re-enters this watcher, and because position 3 is then a
                // dash, no second dash is added.
                if (s.length == 3 || s.length == 7) {
                    s.append("-")
                }
                // Covers text that grows past a boundary in one step, such as pasted digits. For
                // example, "1234" becomes "123-4".
                if (s.length > 3 && Character.isDigit(s[3])) s.insert(3, "-")
                if (s.length > 7 && Character.isDigit(s[7])) s.insert(7, "-")
                viewModel.getUserInfo().getValue()?.getEmployeeInformation()?.setPhone(s.toString().replace("-", ""))
            }
        }else
            viewModel.getUserInfo().getValue()?.getEmployeeInformation()?.setPhone(s.toString().replace("-", ""))

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Records the old length before every edit, including edits made by setText.
        lengthBefore = s.toString().length
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Writes the lowercase label of the chosen button into the user object. These are the same
        // strings the observer in init compares against.
        when(checkedId){
            R.id.rbMale -> {
                viewModel.getUserInfo().getValue()?.setGender(getString(R.string.male).toLowerCase())
            }
            R.id.rbfemale -> {
                viewModel.getUserInfo().getValue()?.setGender(getString(R.string.female).toLowerCase())
            }

            R.id.rbOther -> {
                viewModel.getUserInfo().getValue()?.setGender(getString(R.string.others).toLowerCase())
            }

            R.id.rbNotSpecified-> {
                viewModel.getUserInfo().getValue()?.setGender(getString(R.string.not_specified).toLowerCase())
            }
        }


    }
}
