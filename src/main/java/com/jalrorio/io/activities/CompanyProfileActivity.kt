/*
 * Shows and edits an employer's company profile through a data-bound layout backed by
 * ProfileViewModel, whose dataRepository holds the profile, the validation result and the current
 * address. onCreate inflates the binding and then calls initialize, setObserver and setListener in
 * that order, because the later two read profileViewModel and the validateClass set up first. Each
 * profile arriving on userInfoData is formatted, paired with an address, switched into edit or
 * view mode and stored, and the text watchers then write user input back into that stored object.
 * Saving runs validateAllFields, whose failures come back on validate and appear as field errors.
 */
package com.jalrorio.io.activities

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ActivityCompanyProfileBinding
import com.jalrorio.io.models.loginsignupresponse.EmployerInformation
import com.jalrorio.io.models.profile.VerifyOtp
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.RequestPermissionInterface
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.GetSampledImage
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.utils.dialog.PhoneVerifyDialog
import com.jalrorio.io.viewmodels.ProfileViewModel
import java.io.File

/**
 * Edit state lives in two places: the view model's isEdit flag drives the bound layout, while the
 * toolbar label in tvExtraText (edit or save) decides what the next tap does and whether a profile
 * refresh may reset the mode.
 */
class CompanyProfileActivity : BaseActivity(),
        GetSampledImage.SampledImageAsyncResp,
        RequestPermissionInterface, CommonMessageDialog.OnCommonDialogItemClicked, View.OnClickListener, PhoneVerifyDialog.OtpVerified {

    /**
     * Length captured before each phone edit, so afterTextChanged can tell typing from deleting
     * and add dashes only while text grows.
     */
    private var lengthBefore: Int = 0
    lateinit var profileViewModel: ProfileViewModel
    lateinit var binding: ActivityCompanyProfileBinding

    /**
     * The dialog's payload is cast to VerifyOtp and forwarded with the same false flag that getOtp
     * receives.
     */
    override fun verified(verifyData: Any) {
        profileViewModel.verifyOtp(verifyData as VerifyOtp, this, false)
    }

    /**
     * Asks for a new code the same way the verify button does in onPhoneVerifyClicked.
     */
    override fun resendOtp() {
        profileViewModel.getOtp(this, this, false)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            // The label acts as a toggle: edit switches to save and unlocks the fields; otherwise
            // the tap is a save, and only a passing validation sends the update and locks the
            // fields. The label is not set back to edit here; onDialogClose and onSubmitClick
            // rebuild the toolbar with it.
            R.id.tvExtraText -> {
                if (findViewById<TextView>(R.id.tvExtraText).text.equals(getString(R.string.edit))) {
                    findViewById<TextView>(R.id.tvExtraText).text = getString(R.string.save)
                    profileViewModel.isEdit().set(true)
                } else {
                    var phone = (profileViewModel.dataRepository.companyProfileData?.employerInformation?.companyPhone)?.replace("-", "")

                    // Any failure is posted to the validate LiveData and shown by the observer
                    // registered in setObserver.
                    if (profileViewModel.dataRepository.validateAllFields(profileViewModel.dataRepository.validate)) {
                        profileViewModel.updateCompanyDetails(this)
                        profileViewModel.isEdit().set(false)

                    }
                }
            }
        }
    }


    /**
     * Receives the downsampled image file and hands it to the view model; a null file is not
     * handled.
     */
    override fun onSampledImageAsyncPostExecute(file: File?) {
        profileViewModel.setImage(file!!)
    }

    override fun setWindowTransitions() {

    }

    override fun onContinue(type: Any) {
    }

    override fun permissionNotGrantedAndProceed(type: Int) {
    }


    fun setObserver() {
        binding.setEdit(profileViewModel)
        // Each Validation value maps to the field it concerns; setErrorAndRequestFoucs shows the
        // message there and moves focus to it. Values not listed are ignored.
        profileViewModel.dataRepository.validate.observe(this, Observer {
            it?.let {
                when (it) {
                    EmployerInformation.Validation.FIRSTNAME -> {
                        profileViewModel.dataRepository.validateClass?.setErrorAndRequestFoucs(binding.tvFirstName, getString(R.string.please_enter_first_name))

                    }

                    EmployerInformation.Validation.COMPANYNAME -> {
                        profileViewModel.dataRepository.validateClass?.setErrorAndRequestFoucs(binding.tvCompanyName, getString(R.string.please_enter_company_name))
                    }

                    EmployerInformation.Validation.ABOUT -> {
                        profileViewModel.dataRepository.validateClass?.setErrorAndRequestFoucs(binding.tvAboutCompany, getString(R.string.about_company))

                    }

                    EmployerInformation.Validation.PHONE -> {
                        profileViewModel.dataRepository.validateClass?.setErrorAndRequestFoucs(binding.mtPhone, getString(R.string.enter_phone_no))
                    }

                    EmployerInformation.Validation.PHONE_LENGHT -> {
                        profileViewModel.dataRepository.validateClass?.setErrorAndRequestFoucs(binding.mtPhone, getString(R.string.please_enter_ten_digit_phone_number))
                    }

                    EmployerInformation.Validation.LOCATION -> {
                        profileViewModel.dataRepository.validateClass?.setErrorAndRequestFoucs(binding.tvCompanyLocation, getString(R.string.please_enter_loc))
                    }
                    else -> {
                    }
                }
            }

        })


        profileViewModel.dataRepository.userInfoData.observe(this, Observer {
            it?.run {
                // The address is resolved from the stored coordinates only when none is held yet,
                // so an address picked on the location screen is not overwritten by a later
                // refresh. Element 1 is passed before element 0.
                if (profileViewModel.dataRepository.currentAddress?.value == null) {
                    profileViewModel.dataRepository.currentAddress?.apply {
                        value = LocationService.getAddressObject(applicationContext, (employerInformation?.companyLocation?.coordinates!![1].toDouble()), (employerInformation?.companyLocation?.coordinates!![0].toDouble()))
                    }

                    binding.currentLocation = profileViewModel.dataRepository.currentAddress?.value

                }
                binding.toolbar.visibility = View.VISIBLE
                // Example: a stored phone 5551234567 (length 10, above 7) becomes 555-123-4567
                // before the country code is looked up from it.
                val phone = employerInformation?.companyPhone?.replace("-", "")
                if (!phone.isNullOrEmpty()) {
                    if (employerInformation?.companyPhone?.length!! > 7) {
                        employerInformation?.apply {
                            companyPhone = "${phone!!.substring(0, 3)}" +
                                    "-${phone!!.substring(3, 6)}-${phone!!.substring(6, phone!!.length)}"
                        }

                    }
                    employerInformation?.countryCode = CommonFunctions.findCountryCode(this@CompanyProfileActivity, employerInformation?.companyPhone!!, employerInformation?.country!!)
                }
                // Normal entry: a profile with neither name nor description is treated as new and
                // opens in edit mode with the post-job button; otherwise it drops to view mode
                // unless the label reads save, meaning the user is mid-edit. With the
                // external_login extra, only an incomplete bulk-upload profile forces edit mode,
                // with the toolbar hidden.
                if (!intent.hasExtra("external_login")) {
                    if (employerInformation?.companyName.isNullOrEmpty() && employerInformation?.companyDescription.isNullOrEmpty()) {
                        profileViewModel.isEdit().set(true)
                        binding.btnPostJob.visibility = View.VISIBLE
                        setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, getString(R.string.company_profile))

                    } else if (findViewById<TextView>(R.id.tvExtraText).text != getString(R.string.save)) {
                        profileViewModel.isEdit().set(false)
                        binding.btnPostJob.visibility = View.GONE
                        setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, getString(R.string.company_profile), getString(R.string.edit))


                    }
                }
                else if(employerInformation?.bulkUploadProfileComplete!!.not()){
                    profileViewModel.isEdit().set(true)
                    binding.btnPostJob.visibility = View.VISIBLE
                    binding.toolbar.visibility= View.GONE

                }
            }

            // Stored after formatting, so the watchers, validation and update all work on this
            // same object.
            profileViewModel.dataRepository.companyProfileData = it
            binding.userInfo = profileViewModel.dataRepository.companyProfileData


            // Setting the text runs the phone watcher; for 555-123-4567 growing from a shorter
            // field it finds 10 digits, adds no dashes and writes the digits-only 5551234567 back
            // into companyPhone.
            binding.mtPhone.setText(it.employerInformation?.companyPhone)

        })

        // Address changes are applied only once a profile is loaded; each one is bound, passed to
        // the view model and swaps the location icon.
        if (profileViewModel.dataRepository.currentAddress != null) {
            profileViewModel.dataRepository.currentAddress!!.observe(this, Observer<Address> {

                if (profileViewModel.dataRepository.companyProfileData != null) {
                    it?.let {
                        binding.currentLocation = it
                        profileViewModel.setAddress(it)

                    }
                    binding.tvCompanyLocation.ivDrawable.setImageDrawable(getDrawable(R.drawable.group_781))
                }

            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_profile)
        initialize()
        setObserver()
        setListener()
    }

    /**
     * Only requests permission; once granted, performAction starts the image upload.
     */
    fun onCameraClick(view: View) {
        profileViewModel.requestForPermissionsCamera(this)
    }

    fun setListener() {

        // Keeps the field in 3-3-4 dashed form while the stored companyPhone holds digits only.
        // Changes made to s here run this watcher again, where the dash checks then find nothing
        // more to do.
        binding.mtPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                lengthBefore = s.toString().length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) { //not used
            }

            override fun afterTextChanged(s: Editable) {
                if (lengthBefore < s.length) {
                    var string = s.toString()
                    var onlyDigits = s.replace("-".toRegex(), "").toString()
                    // At exactly 10 digits the country code is recalculated from the dashed text.
                    if (onlyDigits.length == 10) {
                        if (profileViewModel.dataRepository.companyProfileData?.employerInformation != null) {
                            profileViewModel.dataRepository.companyProfileData?.employerInformation?.countryCode = CommonFunctions.findCountryCode(this@CompanyProfileActivity, string, profileViewModel.dataRepository.companyProfileData?.employerInformation?.country!!)
                        }
                    }

                    // An eleventh digit is rejected by restoring the last stored digits in dashed
                    // form, e.g. stored 5551234567 gives back 555-123-4567.
                    if (onlyDigits.length > 10) {
                        var phone = profileViewModel.dataRepository.companyProfileData?.employerInformation?.companyPhone
                        if (phone.isNullOrEmpty().not() && phone!!.length > 6) {
                            binding.mtPhone.setText("${phone!!.substring(0, 3)}" +
                                    "-${phone!!.substring(3, 6)}-${phone!!.substring(6)}")

                        }
                    } else {
                        var len = string.length
                        // Typing: 555 becomes 555-, and 555-123 becomes 555-123-.
                        if (len == 3 || len == 7) {
                            s.append("-")
                        }

                        // Covers pasted or mid-text input: 5551234567 gets a dash at 3
                        // (555-1234567) and then at 7 (555-123-4567).
                        if (s.length > 3 && Character.isDigit(s.get(3))) {
                            s.insert(3, "-")
                        }
                        if (s.length > 7 && Character.isDigit(s.get(7))) {
                            s.insert(7, "-")

                        }
                        profileViewModel.dataRepository.companyProfileData?.employerInformation?.companyPhone = s.toString().replace("-", "")

                    }

                } else {

                    // On deletion no dashes are added, so the user can erase them; only the digits
                    // are stored.
                    profileViewModel.dataRepository.companyProfileData?.employerInformation?.companyPhone = s.toString().replace("-", "")


                }
            }

        })

        binding.tvFirstName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { //not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) { //not used
            }

            override fun afterTextChanged(s: Editable) {
                // Leading spaces are removed, and the rest of the text is kept.
                if (s.toString().startsWith(" ")) {
                    // Example: two spaces then Ann is 5 characters, 3 after trimming, so the first
                    // 2 are deleted.
                    s.delete(0, s.length - s.trimStart(' ').length)
                }
            }

        })

        // Last name gets the same leading-space trimming as first name.
        binding.tvLastName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { //not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) { //not used

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().startsWith(" ")) {
                    s.delete(0, s.length - s.trimStart(' ').length)
                }
            }

        })


    }

    /**
     * After an external login whose bulk-upload profile is complete, the user is sent home with
     * the same flag and this screen is closed; in every other case the screen returns to view mode
     * with the edit action.
     */
    override fun onDialogClose(type: Any) {
        if(intent.hasExtra("external_login")){
            if(profileViewModel.dataRepository.companyProfileData?.employerInformation?.bulkUploadProfileComplete!!) {
                startActivity(Intent(this, HomeActivity::class.java)
                        .putExtra("external_login", true))
                finish()
                return
            }
        }
        binding.btnPostJob.visibility = View.GONE
        setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, getString(R.string.company_profile), getString(R.string.edit))
        profileViewModel.isEdit().set(false)
    }

    /**
     * Only the camera permission result leads to an action; other types are ignored.
     */
    override fun performAction(type: Int) {
        if (type == Constants.PERMISSION_REQUEST_CAMERA)

            profileViewModel.uploadImage(this)
    }

    /**
     * The view model is scoped to this activity, and initiate and the permission setup run before
     * any observer is attached.
     */
    fun initialize() {
        profileViewModel = ViewModelProviders.of(this)
                .get(ProfileViewModel::class.java)
        profileViewModel.initiate(this)
        profileViewModel.initRequestPermission(this)
        // The validate observer depends on this instance to show field errors.
        profileViewModel.dataRepository.validateClass = ValidateClass(this)
        findViewById<TextView>(R.id.tvExtraText).setOnClickListener(this)
    }

    /**
     * On success the toolbar gets the edit action back and the post-job button is hidden; a failed
     * validation leaves the screen unchanged so the errors stay visible.
     */
    fun onSubmitClick(view: View) {
        var phone = (profileViewModel.dataRepository.companyProfileData?.employerInformation?.companyPhone)?.replace("-", "")

        if (profileViewModel.dataRepository.validateAllFields(profileViewModel.dataRepository.validate)) {
            profileViewModel.updateCompanyDetails(this)
            setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, getString(R.string.company_profile), getString(R.string.edit))
            binding.btnPostJob.visibility = View.GONE

        }
    }

    fun onPhoneVerifyClicked(view: View) {
        profileViewModel.getOtp(this, this, false)
    }

    /**
     * Opens the location picker only in edit mode, passing the current address; the picked result
     * comes back through onActivityResult.
     */
    fun onLocationClicked(view: View) {
        if (profileViewModel.isEdit().get()) {
            startActivityForResult(Intent(this, SetLocationActivity::class.java).putExtra("extra_radius", true).putExtra("extra_address", profileViewModel.dataRepository.currentAddress?.value)
                    .putExtra("extra_radius_visibility", true), Constants.LOCATION_SCREEN_REQUEST_EMPLOYER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The label is set to save for every returning result, so a later profile refresh keeps
        // the screen in edit mode instead of resetting it.
        findViewById<TextView>(R.id.tvExtraText).text = getString(R.string.save)
        profileViewModel.onActivityResult(requestCode, resultCode, data, this)
        super.onActivityResult(requestCode, resultCode, data)
    }


}
