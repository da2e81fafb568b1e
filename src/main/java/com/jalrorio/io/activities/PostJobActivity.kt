/*
 * Runs the screen that builds a job post and submits it as a new job, an edit or a republish.
 * onCreate binds the layout, then initialize sets up the view model and the starting job details
 * (from the "job_details" extra or the device location), then setListener attaches field listeners
 * and setObserver subscribes to LiveData. The screen's state is viewModel.jobDetails: listeners,
 * observers and click handlers all write into its current value. postJob normalises that value,
 * runs validateFields and, only on success, calls putJob or postJob on the view model. Validation
 * failures come back through the repository's validation data, whose observer marks the matching
 * field.
 */
package com.jalrorio.io.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalrorio.io.R
import com.jalrorio.io.adapters.CategoryAdapter
import com.jalrorio.io.adapters.ShiftAdapter
import com.jalrorio.io.databinding.ActivityPostjobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.loginsignupresponse.Address
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.models.postJobs.ShiftDetails
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.PostJobViewModel
import com.google.gson.Gson
import java.text.ParseException
import java.util.ArrayList

class PostJobActivity : BaseActivity(), CategoryAdapter.ClickListener,
    View.OnClickListener, AdapterView.OnItemSelectedListener, CommonMessageDialog.OnCommonDialogItemClicked,
    RecyclerItemClicked {
    /**
     * Receives shift taps from the ShiftAdapter. Only the "shift" view type is handled: a selected
     * shift stores its key as the job's shift, and deselecting clears it to null.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType == "shift") {
            val shiftDetails = data as ShiftDetails
            if (shiftDetails.isSelected) {
                viewModel.jobDetails.value?.shift = shiftDetails.key
            } else {
                viewModel.jobDetails.value?.shift = null
            }
        }
    }

    /**
     * Called when the common message dialog is continued. It closes this screen, opens
     * HomeActivity and sends a local "COMMON_RECEIVER" broadcast with type "job_posted" so
     * listening screens can react.
     */
    override fun onContinue(type: Any) {
        finish()
        startActivity(Intent(this@PostJobActivity, HomeActivity::class.java))
        val intent = Intent()
        intent.action = "COMMON_RECEIVER"
        intent.putExtra("type", "job_posted")
        LocalBroadcastManager.getInstance(this@PostJobActivity).sendBroadcast(intent)
    }

    /**
     * The stored salary type is the lowercased spinner label, so picking "Weekly" stores "weekly".
     * setObserver matches it back to a spinner position the same way.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.jobDetails.value?.apply {
            this.salaryType = list_of_items[position].toLowerCase()
        }
    }

    override fun onClick(v: View?) {
        // v is non-null here; only the back icon is handled, and it closes the screen.
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }

    /**
     * Length of the phone text just before an edit, set in beforeTextChanged and read in
     * afterTextChanged to tell typing from deleting.
     */
    private var lengthBefore: Int = 0
    override fun onDialogClose(type: Any) {

    }

    override fun setWindowTransitions() {

    }

    /**
     * Spinner labels for salary type. Order matters: index 0 is the default when no type is set,
     * and lowercased entries are the stored values.
     */
    var list_of_items = arrayOf("Hourly", "Daily", "Weekly", "Monthly", "Yearly")
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    @Throws(ParseException::class)
    fun postJob(view: View) {
        // Guards against double submission; isLoading stays true until a failed validation or a
        // declined republish resets it here.
        if (viewModel.isLoading) {
            return
        }
        viewModel.isLoading = true
        // Skills are rebuilt from the chips currently selected in the input, replacing any earlier
        // list rather than adding to it.
        val listskill = arrayListOf<String>()
        val chipDatasource = binding.chipsInput.chipDataSource
        for (datasourc in chipDatasource.selectedChips) {
            listskill.add(datasourc.title)
        }
        viewModel.jobDetails.value?.skills?.clear()
        viewModel.jobDetails.value?.skills?.addAll(listskill)


        viewModel.jobDetails.value?.userId =
            viewModel.postJobRepository.getUserData()?._id
        // The partTime flag is turned into the text job type, e.g. partTime true gives
        // "Part-time".
        viewModel.jobDetails.value?.jobType =
            if (viewModel.jobDetails.value!!.partTime) "Part-time" else "Full-time"
        // Falls back to the first spinner entry, "hourly", when no salary type was picked.
        if (viewModel.jobDetails.value?.salaryType.isNullOrEmpty()) viewModel.jobDetails.value?.salaryType =
            list_of_items[0].toLowerCase()
        // Copies the form's salary type and amount into payRate; a missing amount is sent as 0.0.
        // The jobDetails observer copies payRate back into amount and salaryType when loading a
        // job.
        viewModel.jobDetails.value?.payRate?.type = viewModel.jobDetails.value?.salaryType
        if (viewModel.jobDetails.value?.amount == null || viewModel.jobDetails.value?.amount.toString().length == 0) {
            viewModel.jobDetails.value?.payRate?.value = 0.0
        } else {
            viewModel.jobDetails.value?.payRate?.value = viewModel.jobDetails.value?.amount!!
        }
        if (viewModel.isEdit.get()) {

        } else if (viewModel.isRepublish) {

        } else {
            // Only a new post takes its category from the selected category; edits and republishes
            // keep the categoryId already in the loaded details.
            viewModel.jobDetails.value?.categoryId =
                viewModel.selectedCategory.get_id()
        }
        // Without a walk-in interview all interview fields are cleared. With one and "same" set,
        // the interview location copies the job's own latitude, longitude and address.
        if (!viewModel.jobDetails.value!!.walkInInterview) {
            viewModel.jobDetails.value?.interviewStartDate = null
            viewModel.jobDetails.value?.interviewEndDate = null
            viewModel.jobDetails.value?.interviewStartTime = null
            viewModel.jobDetails.value?.interviewEndTime = null
            viewModel.jobDetails.value?.walkInLongitude = null
            viewModel.jobDetails.value?.walkInLatitude = null
            viewModel.jobDetails.value?.walkInInterviewAddress = null
            viewModel.jobDetails.value?.same = false
        } else {
            if (viewModel.jobDetails.value?.same!!) {
                viewModel.jobDetails.value?.walkInLatitude = viewModel.jobDetails.value?.latitude
                viewModel.jobDetails.value?.walkInLongitude = viewModel.jobDetails.value?.longitude
                viewModel.jobDetails.value?.walkInInterviewAddress =
                    viewModel.jobDetails.value?.address
            }
        }
        // Validation reads the repository's validation data; setObserver observes the same
        // getValidationData() source and turns each Validation value into a field error or dialog.
        if (viewModel.jobDetails.value!!.validateFields(viewModel.postJobRepository.getValidationData())) {
            if (viewModel.jobDetails.value!!.receiveCalls) {
                if (!viewModel.jobDetails.value!!.isPhoneSame) {
                    // When calls are accepted on a number other than the profile's, a country code
                    // is worked out from that phone and the user's country.
                    viewModel.jobDetails.value!!.countryCode = CommonFunctions.findCountryCode(
                        this@PostJobActivity,
                        viewModel.jobDetails.value!!.phone!!,
                        viewModel.postJobRepository.getUserData()?.employeeInformation?.country!!
                    )
                }
            }
            if (viewModel.isEdit.get() || viewModel.isRepublish) {
                // Coordinates are rebuilt as [longitude, latitude], the same order setObserver
                // reads them in, e.g. longitude "77.2" and latitude "28.6" give [77.2f, 28.6f].
                viewModel.jobDetails.value?.location?.coordinates?.clear()
                viewModel.jobDetails.value?.location?.coordinates?.add(
                    viewModel.jobDetails.value?.longitude!!.toFloat()
                )
                viewModel.jobDetails.value?.location?.coordinates?.add(viewModel.jobDetails.value?.latitude!!.toFloat())
                if (viewModel.isRepublish) {
                    // A republish asks for confirmation first; choosing No clears isLoading so the
                    // button works again.
                    DoubleBtnDialog.with(this@PostJobActivity).setMessage(getString(R.string.do_you_want_to_republish_this_job))
                        .setOptionNegative(getString(R.string.no))
                        .setOptionPositive(getString(R.string.yes))
                        .setHeading(getString(R.string.republish_job))
                        .setCallback(object : DoubleBtnDialog.OnActionPerformed {
                            override fun positive() {
                                viewModel.putJob(this@PostJobActivity)
                            }

                            override fun negative() {
                                viewModel.isLoading = false
                            }
                        }).show()
                } else {
                    viewModel.putJob(this@PostJobActivity)
                }
            } else {
                // A new job, neither edit nor republish, goes through postJob instead of putJob.
                viewModel.postJob(this@PostJobActivity)
            }


        } else {
            viewModel.isLoading = false
        }
    }

    /**
     * Category chosen from the category dialog: stores it on the view model, writes its id and
     * name into the job, and shows the name in the category field.
     */
    override fun onClick(pos: Category) {
        viewModel.selectedCategory = pos
        viewModel.jobDetails.value?.categoryId = pos.get_id()

        viewModel.jobDetails.value?.categoryName = pos.categoryName
        binding.srvCategory.tvValue.text = pos.categoryName
    }

    lateinit var binding: ActivityPostjobBinding
    lateinit var viewModel: PostJobViewModel
    /**
     * Order matters: binding must exist before initialize uses it, and setListener creates
     * validateClass before setObserver's validation observer calls it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_postjob)
        binding.activity = this
        initialize()
        setSpannableText()
        setListener()
        setObserver()
    }

    fun setObserver() {
        // Keeps the repository's cached user data in step with the latest user info.
        viewModel.postJobRepository.getUserInfoData()
            .observe(this@PostJobActivity, Observer {
                if (it != null) {
                    viewModel.postJobRepository.setUserData(it)
                }
            })
        // Runs whenever jobDetails is set, including the loaded job in edit or republish mode and
        // each reassignment after an image is picked.
        viewModel.jobDetails.observe(this@PostJobActivity, Observer {
            if (it != null) {
                // Loaded jobs carry the amount and type inside payRate, so empty form fields are
                // filled from it.
                if (it.amount == null || it.amount == 0.0) it.amount = it.payRate!!.value
                if (it.salaryType.isNullOrEmpty()) it.salaryType = it.payRate!!.type
                binding.model = it
                if (!it.jobDescriptionVideo.isNullOrEmpty()) {
                    binding.ivPlay.visibility = View.VISIBLE
                }
                viewModel.country.set(it.currency)
                // Selects the spinner entry whose lowercased label equals the stored salary type,
                // e.g. "monthly" selects index 3.
                for (salary in list_of_items) {
                    if (it.salaryType?.toLowerCase().equals(salary.toLowerCase())) {
                        binding.spSalaryType.setSelection(list_of_items.indexOf(salary))
                    }
                }
                // Index 0 is taken as longitude and index 1 as latitude; the address for that
                // point is posted to the current-address LiveData so its observer fills the
                // address fields.
                if (it.location != null && !it.location?.coordinates.isNullOrEmpty()) {
                    if (it.location?.coordinates!!.size > 0) {
                        it.longitude = it.location?.coordinates?.get(0)?.toString()
                        it.latitude = it.location?.coordinates?.get(1)?.toString()
                        viewModel.postJobRepository.getCurrentAddress().postValue(
                            LocationService.getAddressObject(
                                this@PostJobActivity, it.location?.coordinates?.get(1)!!.toDouble(),
                                it.location?.coordinates?.get(0)!!.toDouble()
                            )
                        )


                    }
                }

                // Marks the first shift whose lowercased key equals the job's shift; setShiftData
                // has already cleared every isSelected flag.
                for (j in 0 until viewModel.shiftArray.size) {
                    if (viewModel.shiftArray[j].key!!.toLowerCase() == it.shift) {
                        viewModel.shiftArray[j].isSelected = true
                        break
                    }
                    binding.rvShift.adapter?.notifyDataSetChanged()
                }

            }
        })
        // The first picked image becomes the job's imageModel. Reassigning jobDetails to itself
        // re-notifies its observers so the binding shows the change.
        viewModel.images.observe(this@PostJobActivity, Observer {
            if (it != null && it.size > 0) {
                viewModel.jobDetails.value!!.imageModel = it.get(0)
                viewModel.jobDetails.value = viewModel.jobDetails.value!!
                binding.ivPlay.visibility = View.VISIBLE
            }


        })
        // The skill error text starts hidden and only becomes visible for a SKILL validation
        // failure.
        binding.tvErrorSkill.visibility = View.GONE
        viewModel.postJobRepository.getValidationData()
            .observe(this@PostJobActivity, Observer {
                if (it != null) {
                    when (it) {
                        // Text inputs go through validateClass to show the error and take focus;
                        // date, time, phone and interview-location views set their own error
                        // instead.
                        PostJobDetails.Validation.JOBTITLE -> {
                            viewModel.validateClass?.setErrorAndRequestFoucs(
                                binding.jobTitle,
                                getString(R.string.please_enter_job_title)
                            )
                        }
                        PostJobDetails.Validation.JOBDESC -> {
                            viewModel.validateClass?.setErrorAndRequestFoucs(
                                binding.etDesc,
                                getString(R.string.please_enter_job_desc)
                            )
                        }
                        PostJobDetails.Validation.AMOUNT -> {
                            viewModel.validateClass?.setErrorAndRequestFoucs(
                                binding.mtAmount,
                                getString(R.string.please_enter_amount)
                            )
                        }
                        PostJobDetails.Validation.ADDRESS -> {
                            viewModel.validateClass?.setErrorAndRequestFoucs(
                                binding.tvJobLocation,
                                getString(R.string.please_enter_address)
                            )
                        }
                        PostJobDetails.Validation.SKILL -> {
                            binding.tvErrorSkill.visibility = View.VISIBLE
                            viewModel.validateClass?.setErrorAndRequestFoucs(
                                binding.tvErrorSkill,
                                getString(R.string.please_enter_skills)
                            )
                        }
                        PostJobDetails.Validation.CATEGORY -> {
                            viewModel.validateClass?.setErrorAndRequestFoucs(
                                binding.srvCategory,
                                getString(R.string.please_enter_category)
                            )
                        }
                        PostJobDetails.Validation.POSITION -> {
                            viewModel.validateClass?.setErrorAndRequestFoucs(
                                binding.etNumberOfPosition,
                                getString(R.string.please_enter_number_of_postion)
                            )
                        }
                        PostJobDetails.Validation.START_DATE -> {
                            binding.srvFrom.requestFocus()
                            binding.srvFrom.error = getString(R.string.please_enter_from_date)
                        }
                        PostJobDetails.Validation.END_DATE -> {
                            binding.srvTo.requestFocus()
                            binding.srvTo.error = getString(R.string.please_enter_to_date)
                        }
                        PostJobDetails.Validation.PHONE_NUMBER -> {
                            binding.mtPhone.requestFocus()
                            binding.mtPhone.error =
                                getString(R.string.please_enter_ten_digit_phone_number)
                        }
                        PostJobDetails.Validation.START_TIME -> {
                            binding.srvFromTime.requestFocus()
                            binding.srvFromTime.error = getString(R.string.please_enter_from_time)
                        }
                        PostJobDetails.Validation.END_TIME -> {
                            binding.srvToTime.requestFocus()
                            binding.srvToTime.error = getString(R.string.please_enter_to_time)
                        }
                        // Date-order failures are shown in a dialog rather than on a single field.
                        PostJobDetails.Validation.DATE_ERROR -> {
                            SingleBtnDialog.with(this@PostJobActivity).setMessage(getString(R.string.from_date_must_be_greater_than_to_date))
                                .hideHeading().show()
                        }
                        PostJobDetails.Validation.END_DATE_ERROR -> {
                            SingleBtnDialog.with(this@PostJobActivity)
                                .setMessage(getString(R.string.from_date_must_be_greater_than_todays_date))
                                .hideHeading().show()
                        }
                        PostJobDetails.Validation.ADDRESS_WALKING -> {
                            binding.srlInterviewLocation.requestFocus()
                            binding.srlInterviewLocation.error =
                                getString(R.string.plese_select_interview_location)
                        }
                        else -> {
                        }
                    }
                }
            })
        // Fills the job's country, currency, address parts and coordinates from the address posted
        // for the device location, a loaded job or a chosen location.
        viewModel.postJobRepository.getCurrentAddress()
            .observe(this@PostJobActivity, Observer {
                if (it != null) {
                    if (!it.countryCode.isNullOrEmpty()) {
                        // The currency shown follows the address's country code, and notifyChange
                        // makes bound views refresh.
                        viewModel.country.set(CommonFunctions.getCurrencyCode(it.countryCode))
                        viewModel.country.notifyChange()
                    }
                    viewModel.jobDetails.value?.country = it.countryCode
                    viewModel.jobDetails.value?.address?.zipCode = it?.postalCode
                    viewModel.jobDetails.value?.address?.state =
                        it?.adminArea
                    viewModel.jobDetails.value?.address?.city =
                        it?.locality
                    viewModel.jobDetails.value?.address?.address1 =
                        it?.featureName
                    viewModel.jobDetails.value?.address?.subLocality =
                        it?.subLocality
                    viewModel.jobDetails.value?.address?.address2 =
                        if (it?.thoroughfare.isNullOrEmpty()) null else it?.thoroughfare
                    viewModel.jobDetails.value?.address =
                        viewModel.jobDetails.value?.address
                    viewModel.jobDetails.value?.latitude = it.latitude.toString()
                    if (it.countryCode != null) viewModel.jobDetails.value?.currency = CommonFunctions.getCurrencyCode(
                        it.countryCode!!
                    )
                    viewModel.jobDetails.value?.longitude = it.longitude.toString()
                    // Setting the view model on the binding again makes the layout re-read the
                    // fields just changed.
                    binding.viewModel = viewModel

                }
            })
    }

    /**
     * The interview location can only be picked when it is not set to be the same as the job
     * location; the result comes back through onActivityResult with
     * INTERVIEW_LOCATION_SCREEN_REQUEST.
     */
    fun onInterviewLocationClicked(view: View) {
        if (!viewModel.jobDetails.value?.same!!) {
            startActivityForResult(
                Intent(
                    this@PostJobActivity,
                    SetLocationActivity::class.java
                ).putExtra("extra_radius_visibility", true).putExtra("display_address", true),
                Constants.INTERVIEW_LOCATION_SCREEN_REQUEST
            )
        }


    }

    /**
     * Turning walk-in off clears the interview dates, times and coordinates, sets "same" back to
     * true and gives an empty walk-in address. Turning it on keeps a non-empty saved interview
     * address; otherwise "same" defaults to true.
     */
    fun walkingInterview(isChecked: Boolean) {
        if (!isChecked) {
            viewModel.jobDetails.value?.interviewEndDate = null
            viewModel.jobDetails.value?.interviewStartDate = null
            viewModel.jobDetails.value?.interviewStartTime = null
            viewModel.jobDetails.value?.interviewEndTime = null
            viewModel.jobDetails.value?.walkInLatitude = null
            viewModel.jobDetails.value?.walkInLongitude = null
            viewModel.jobDetails.value?.same = true
            viewModel.jobDetails.value?.walkInInterviewAddress = Address()
        } else {
            if (viewModel.jobDetails.value?.walkInInterviewAddress != null && !viewModel.jobDetails.value?.walkInInterviewAddress!!.isEmpty()) {

            } else {
                viewModel.jobDetails.value?.same = true
            }

        }
    }

    /**
     * Checking this clears the separate walk-in coordinates and address so none remain set
     * alongside the "same" choice.
     */
    fun interviewLocation(isChecked: Boolean) {
        if (isChecked) {
            viewModel.jobDetails.value?.walkInLatitude = null
            viewModel.jobDetails.value?.walkInLongitude = null
            viewModel.jobDetails.value?.walkInInterviewAddress = Address()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListener() {
        // Let the description field scroll on its own inside the outer scroll view
        binding.etDesc.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returns interception to the parent when the finger lifts; returning false lets the
            // field still handle the touch itself.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // The activity is the spinner's listener, see onItemSelected.
        binding.spSalaryType.onItemSelectedListener = this
        binding.mtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Formats the phone as 3-3-4 digits while typing and stores only the digits. E.g.
                // typing "123" gives "123-"; "1234567" becomes "123-456-7". When typing would
                // exceed 10 digits, the text is reset from the last stored phone, so "1234567890"
                // stays "123-456-7890".
                if (lengthBefore < s!!.length) {
                    if (s.toString().replace("-", "").length > 10) {
                        val phone =
                            viewModel.jobDetails.value!!.phone
                        if ((!phone.isNullOrEmpty()) && phone!!.length > 6) {
                            binding.mtPhone.setText("${phone.substring(0, 3)}-${phone.substring(3, 6)}-${phone.substring(6)}")
                        }
                    } else {
                        // Inserts at positions 3 and 7 also cover a digit pasted or typed where a
                        // dash should be.
                        if (s.length == 3 || s.length == 7) {
                            s.append("-")
                        }
                        if (s.length > 3) {
                            if (Character.isDigit(s[3])) {
                                s.insert(3, "-")
                            }
                        }
                        if (s.length > 7) {
                            if (Character.isDigit(s[7])) {
                                s.insert(7, "-")
                            }
                        }
                        viewModel.jobDetails.value!!.phone = s.toString().replace("-", "")
                    }
                } else {
                    viewModel.jobDetails.value!!.phone = s.toString().replace("-", "")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lengthBefore = s.toString().length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // validateClass is created here, before setObserver registers the validation observer that
        // uses it.
        viewModel.validateClass = ValidateClass(this@PostJobActivity)
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A description may not start with a space or newline. Leading ones are removed.
                // The resulting text does not match, so this does not loop.
                if (s.toString().startsWith(" ") || s.toString().startsWith("\n")) {
                    s!!.delete(0, s.length - s.trimStart(' ', '\n').length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Stores the experience from the seek bar through getExperirnce and shows it in words: a
        // whole number of years, e.g. 24 gives "> 2 years", otherwise the value modulo 12 in
        // months, e.g. 5 gives "> 5 months".
        binding.seekBarExp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.jobDetails.value!!.experienceInMonths = viewModel.getExperirnce(progress)
                if (viewModel.getExperirnce(progress) > 0) {
                    if (viewModel.getExperirnce(progress) % 12 > 0) {
                        binding.tvExp.text = "> ${viewModel.getExperirnce(progress) % 12} " + getString(
                            R.string.months
                        )
                    } else {
                        binding.tvExp.text = "> ${viewModel.getExperirnce(progress) / 12} " + getString(
                            R.string.years
                        )
                    }
                } else {
                    binding.tvExp.text = ">  0 " + getString(R.string.months)
                }


            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        binding.seekBarAge.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The age seek bar starts at 16, so progress 0 stores 16 and shows "+16 years".
                viewModel.jobDetails.value!!.ageRequired = progress + 16
                binding.tvAge.text = "+${progress + 16} " + getString(R.string.years)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }


    /**
     * Colours the first character of a label red to mark it as required. The text needs at least
     * one character, since the span covers index 0 to 1.
     */
    fun setSpan(text: String): SpannableString {
        val yourString: String = text
        val spannableString = SpannableString(yourString)

        //colouring the first character red
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red)),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

    /**
     * Opens the skill screen with the current job details as JSON; request code 10001 is handled
     * by the view model's onActivityResult.
     */
    fun onAddSkillClick(view: View) {
        startActivityForResult(
            Intent(this@PostJobActivity, CommonNavFragmentActivity::class.java).putExtra(
                "toolbar_title",
                getString(R.string.add_skill_)
            ).putExtra("job_details", Gson().toJson(viewModel.jobDetails.value)).putExtra(
                "fragment_type",
                "skill"
            ),
            10001
        )
    }

    fun initialize() {
        // Raises the toolbar by 8dp converted to pixels and sets the default title; edit and
        // republish replace the title below.
        ViewCompat.setElevation(binding.toolbar, CommonFunctions.convertDpToPixel(8f, this))
        setToolbar(
            binding.toolbar as Toolbar,
            R.drawable.back_button,
            getString(R.string.create_job_post)
        )

        // The view model must exist before any other step here, since they all read or write it.
        viewModel = ViewModelProviders.of(this@PostJobActivity).get(PostJobViewModel::class.java)

        viewModel.initRequestPermission(this@PostJobActivity)
        viewModel.initalize(this@PostJobActivity)
        viewModel.getCategories(this@PostJobActivity, false)
        binding.setUserData(viewModel.postJobRepository.getUserData())
        // Extras decide the mode: "clear" drops previously selected images, "is_edit" and
        // "is_republish" choose edit or republish.
        if (intent.getBooleanExtra("clear", false)) {
            viewModel.removeSelectedImages()
        }
        viewModel.isEdit.set(intent.getBooleanExtra("is_edit", false))
        viewModel.isRepublish = intent.getBooleanExtra("is_republish", false)

        val aa = ArrayAdapter(this@PostJobActivity, android.R.layout.simple_spinner_item, list_of_items)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spSalaryType.adapter = aa
        binding.setLifecycleOwner(this)
        viewModel.jobDetails.value?.set_id(intent.getStringExtra("job_id"))
        if (viewModel.isEdit.get() || viewModel.isRepublish) {

            if (viewModel.isEdit.get()) {
                setToolbar(
                    binding.toolbar as Toolbar,
                    R.drawable.back_button,
                    getString(R.string.edit_job)
                )
            } else {
                binding.btnPostJob.text = getString(R.string.republish_job)
                setToolbar(
                    binding.toolbar as Toolbar,
                    R.drawable.back_button,
                    getString(R.string.republish_job)
                )
            }
            // Edit and republish lock the category field, matching the check in onCategoryClicked.
            binding.srvCategory.isClickable = false

            // In edit and republish mode the whole job value is replaced by the details parsed
            // from the "job_details" extra.
            viewModel.jobDetails.value =
                Gson().fromJson(intent.getStringExtra("job_details"), PostJobDetails::class.java)

        } else {
            // A new post starts from the app's last known position with salary type "hourly". The
            // address is posted; setObserver, registered later in onCreate, still receives the
            // latest value once it observes.
            viewModel.jobDetails.value?.latitude = MyApplication.latitude.toString()
            viewModel.jobDetails.value?.longitude = MyApplication.longitude.toString()
            viewModel.jobDetails.value?.salaryType = list_of_items[0].toLowerCase()
            viewModel.postJobRepository.getCurrentAddress()
                .postValue(
                    LocationService.getAddressObject(
                        this@PostJobActivity,
                        MyApplication.latitude,
                        MyApplication.longitude
                    )
                )
        }

        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels.toFloat()
        val maxHeight: Double = (height * 0.3)
        // The image view is 30% of the screen height, e.g. 2000 px gives 600 px.
        binding.imageView.layoutParams.height = maxHeight.toInt()
        binding.chipsInput.setDelimiter(",")
        // After 600 ms the scroll view jumps back to the top.
        binding.nestedScrollView.postDelayed(object : Runnable {
            override fun run() {
                binding.nestedScrollView.fullScroll(View.FOCUS_UP)
            }
        }, 600)
        if (MyApplication.shifts.value != null) {
            // Shifts are copied into a new list from the app-wide shifts, when loaded, so
            // selection flags can be set on this screen's list.
            viewModel.shiftArray = ArrayList(MyApplication.shifts.value!!)
        }
        setShiftData()

    }

    /**
     * Created once and reused by setShiftData.
     */
    private var shiftAdapter: ShiftAdapter? = null

    fun getShiftAdapter() = shiftAdapter
    fun setShiftAdapter(shiftAdapter: ShiftAdapter?) {
        this.shiftAdapter = shiftAdapter
    }


    /**
     * Clears every shift's selection, attaches the activity as click listener and sets the list on
     * the adapter; the jobDetails observer then marks the job's own shift.
     */
    private fun setShiftData() {
        for (i in 0 until viewModel.shiftArray.size) {
            viewModel.shiftArray[i].isSelected = false
        }
        if (getShiftAdapter() == null) {
            setShiftAdapter(ShiftAdapter(this@PostJobActivity, true))
        }
        getShiftAdapter()?.setRecyclerItemClicked(this@PostJobActivity)
        getShiftAdapter()?.setData(viewModel.shiftArray)
        binding.rvShift.adapter = getShiftAdapter()


    }

    /**
     * Marks the required field labels with a red first character.
     */
    private fun setSpannableText() {
        binding.tvPayRate.text = setSpan(binding.tvPayRate.text.toString())
        binding.tvJobType.text = setSpan(binding.tvJobType.text.toString())
        binding.tvSalaryType.text = setSpan(binding.tvSalaryType.text.toString())
        binding.tvJobDes.text = setSpan(binding.tvJobDes.text.toString())
        binding.tvSkill.text = setSpan(binding.tvSkill.text.toString())
        binding.tvNumberOfPosition.text = setSpan(binding.tvNumberOfPosition.text.toString())
    }

    /**
     * Both date buttons open the same view model picker; false selects the start date and true the
     * end date.
     */
    @Throws(ParseException::class)
    fun onFromDateClicked(view: View) {

        viewModel.openDatePicker(this@PostJobActivity, false)

    }

    @Throws(ParseException::class)
    fun onToDateClicked(view: View) {
        viewModel.openDatePicker(this@PostJobActivity, true)
    }

    @Throws(ParseException::class)
    fun onFromTimeClicked(view: View) {
        // A time can only be picked after its date; with no start date the click does nothing.
        if (!viewModel.jobDetails.value?.interviewStartDate.isNullOrEmpty()) {
            viewModel.timePicker(this@PostJobActivity, false)
        }


    }

    @Throws(ParseException::class)
    fun onToTimeClicked(view: View) {
        if (!viewModel.jobDetails.value?.interviewEndDate.isNullOrEmpty()) {
            viewModel.timePicker(this@PostJobActivity, true)
        }

    }

    fun onCategoryClicked(view: View) {
        // Category cannot be changed while editing an existing job.
        if (!viewModel.isEdit.get()) {
            viewModel.onDialogClick(this@PostJobActivity)

        }


    }

    fun onVideoPlayClicked(view: View) {
        // A video picked on this screen plays first; otherwise the job's saved description video
        // plays.
        if (viewModel.jobDetails.value?.imageModel?.imagePath != null) {
            CommonFunctions.openVideoIntent(viewModel.jobDetails.value?.imageModel?.imagePath!!,this@PostJobActivity)
        }else if (viewModel.jobDetails.value?.jobDescriptionVideo != null) {
            CommonFunctions.openVideoIntent(viewModel.jobDetails.value?.jobDescriptionVideo!!,this@PostJobActivity)
        }


    }

    fun onVideoClicked(view: View) {
        // Opens the camera with a shared-element transition from the image view; request code
        // 1004.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, binding.imageView as View, getString(R.string.logo_transition)
        )
        startActivityForResult(
            Intent(this@PostJobActivity, CameraActivity::class.java).putExtra(
                "activity_type",
                "post_job"
            ), 1004,
            options.toBundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including location, skill and camera results, is handled by the view
        // model.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    fun onLocationClicked(view: View) {
        // The chosen job location comes back through onActivityResult with
        // LOCATION_SCREEN_REQUEST.
        startActivityForResult(
            Intent(this@PostJobActivity, SetLocationActivity::class.java).putExtra(
                "extra_radius_visibility",
                true
            ), Constants.LOCATION_SCREEN_REQUEST
        )
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }
}
