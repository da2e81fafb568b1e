/*
 * Displays the profile held in ProfileViewModel's data repository and collects edits to it before
 * submission. onCreate builds the view model, adapters, observers and listeners in that order.
 * Each change to the repository's userInfo LiveData then passes through one observer, which
 * normalizes the model (certificate list, video path, phone format, resume file name, currency),
 * binds it and fills the lists and spinner in setValues. Edits made here, in dialogs or in screens
 * opened through editProfile set the shared employeeInformation.showSave flag. The first bind,
 * onContinue and onDialogClose reset that flag to false, while permission, picker and camera
 * results go to the view model and onSubmitClicked writes view state back into the model before
 * uploading media or submitting.
 */
package com.jalrorio.io.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.adapters.CertificateAdapter
import com.jalrorio.io.adapters.EducationAdapter
import com.jalrorio.io.adapters.LanguageAdapter
import com.jalrorio.io.databinding.ActivityProfileBinding
import com.jalrorio.io.interfaces.DialogClickInterface
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.profile.VerifyOtp
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.RequestPermissionInterface
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.GetSampledImage
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.jalrorio.io.utils.dialog.PhoneVerifyDialog
import com.jalrorio.io.utils.dialog.ProfileValidationDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.ProfileViewModel
import com.tylersuehr.chips.ChipDataSource
import java.io.File

/**
 * Implements callback interfaces so that the view model, dialogs, adapters, location service and
 * chip view can call back into this activity. Each callback mostly updates userInfo in the
 * repository or its showSave flag.
 */
class ProfileActivity : BaseActivity(), GetSampledImage.SampledImageAsyncResp, LocationService.LocationChanged, RequestPermissionInterface,
    RecyclerItemClicked, PhoneVerifyDialog.OtpVerified, CommonMessageDialog.OnCommonDialogItemClicked, View.OnClickListener, ChipDataSource.ChangeObserver, DialogClickInterface {
    /**
     * Salary period choices. Their order fixes the spinner positions, and setValues finds the
     * stored expectedSalaryType with indexOf in this array, so stored values must match these
     * strings exactly.
     */
    var list_of_items = arrayOf("Hourly", "Daily", "Weekly", "Monthly", "Yearly")
    /**
     * Set to true only on the first userInfo delivery, so that the spinner's first selection
     * callback after that bind does not mark the profile unsaved.
     */
    var isFirst: Boolean = false
    lateinit var profileViewModel: ProfileViewModel
    lateinit var binding: ActivityProfileBinding
    lateinit var educationAdapter: EducationAdapter
    lateinit var languageAdapter: LanguageAdapter
    lateinit var certificateAdapter: CertificateAdapter
    /**
     * Created on first use in onValidationClicked and reused after that.
     */
    var profileValidationDialog: ProfileValidationDialog? = null
    /**
     * The UserInfo that modelChangedCallback is registered on. It is tracked so the callback can
     * be moved when a different instance arrives.
     */
    private var observedModel: UserInfo? = null
    /**
     * A property change notification from the observed model sets showSave to true on that same
     * model.
     */
    private val modelChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            observedModel?.employeeInformation?.showSave?.set(true)
        }
    }
    override fun setWindowTransitions() {
    }

    /**
     * Requests a new code with the same arguments as onPhoneVerifyClicked.
     */
    override fun resendOtp() {
        profileViewModel.getOtp(this, this, true)
    }

    /**
     * Routes a shortcut type either to a scroll within this screen or to an edit screen through
     * editProfile. Types not listed here are ignored. The scroll target is the card's y value,
     * which a View measures relative to its parent.
     */
    override fun onItemClick(type: Any) {
        if (type == Constants.TYPE_STUDENT) {
            binding.nestedScrollView.scrollTo(0, binding.cvStudent.y.toInt())
        } else if (type == Constants.TYPE_PROFILE_SKILL) {
            profileViewModel.editProfile("skill", this)
        } else if (type == Constants.TYPE_SELF_INTRO) {
            profileViewModel.editProfile("self_intro", this)
        } else if (type == Constants.TYPE_EXPECTED_SALARY) {
            binding.nestedScrollView.scrollTo(0, binding.cvExpectedSalary.y.toInt())
            // Once the amount field has focus, typing there passes the currentFocus check in its
            // text watcher and marks the profile unsaved.
            binding.mtAmount.tvValue.requestFocus()
        } else if (type == Constants.TYPE_PERSONAL_DETAILS) {
            profileViewModel.editProfile("personal_details", this)
        } else if (type == Constants.TYPE_EDUCATION) {
            profileViewModel.editProfile("education", this)
        } else if (type == Constants.TYPE_LANGUAGE) {
            profileViewModel.editProfile("language", this)
        }
    }

    /**
     * Adding or removing a chip marks the profile unsaved.
     */
    override fun onChipDataSourceChanged() {
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(true)
    }

    override fun onContinue(type: Any) {
        // The !! here means userInfo must already exist when this callback arrives.
        profileViewModel.dataRepository.userInfo!!.value?.employeeInformation?.showSave?.set(false)
    }

    /**
     * Shared click listener for the indoor and outdoor checkboxes, the radio group and the yes and
     * no buttons registered in setListener. A click marks the profile unsaved once a user is
     * loaded.
     */
    override fun onClick(v: View?) {
        if (profileViewModel.dataRepository.userInfo?.value != null) {
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(true)
        }
    }

    /**
     * Closing the dialog clears the unsaved flag, the same as onContinue.
     */
    override fun onDialogClose(type: Any) {
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(false)
    }

    /**
     * The caller must pass a VerifyOtp; any other type makes the cast throw.
     */
    override fun verified(verifyData: Any) {
        profileViewModel.verifyOtp(verifyData as VerifyOtp, this, true)

    }

    /**
     * Dispatches on a string viewType sent by the adapters. The cases open a PDF, pick a
     * certificate file, delete a certificate, or expand and collapse the education and language
     * lists; other values do nothing.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType == "pdf_path") {
            startActivity(
                Intent(
                    this, ActivityResumeViewer::class.java
                ).putExtra("pdf_path", data as String)
            )
        } else if (viewType == "select_file") {
            // permissionFor is set before the permission check so that performAction, on grant,
            // opens the certificate picker rather than the resume picker.
            profileViewModel.permissionFor = "certificate"
            profileViewModel.checkReadPermission(this)
        } else if (viewType == "delete_certificate") {
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(true)
            val employeeInformation = profileViewModel.dataRepository.userInfo!!.value!!.employeeInformation
            // The index is recorded before removal, so it is the position the item had in
            // certificates at that moment. The !! requires employeeInformation and certificates to
            // be present.
            if (employeeInformation?.certificates?.contains(data)!!) {
                employeeInformation.indexOfCertificatesToRemove.add(employeeInformation.certificates?.indexOf(data)!!)
                employeeInformation.certificates?.remove(data)
            }

            // The same value is also dropped from certificatesTemp when it is there.
            if (employeeInformation.certificatesTemp.contains(data)) {
                employeeInformation.certificatesTemp.remove(data)
            }
            // certificatesMerge is rebuilt as the saved certificates followed by certificatesTemp,
            // with one empty-string entry appended while fewer than five remain. For example, 2
            // saved and 1 temp give 3 entries, then 4 with the blank; 4 saved and 1 temp give 5
            // and no blank.
            employeeInformation.certificatesMerge.clear()
            employeeInformation.certificatesMerge.addAll(employeeInformation.certificates!!)
            employeeInformation.certificatesMerge.addAll(employeeInformation.certificatesTemp)

            if (employeeInformation.certificatesMerge.size < 5) {
                employeeInformation.certificatesMerge.add("")
            }
            certificateAdapter.setData(employeeInformation.certificatesMerge, true)
        } else if (viewType == "read_more_edu") {
            // Expanding copies every education entry into educationTemp, the list handed to the
            // adapter, while read_less_edu keeps only the first. The language cases below do the
            // same with languagesTemp.
            profileViewModel.dataRepository.userInfo!!.value!!.apply {
                employeeInformation?.educationTemp = ArrayList()

                if (employeeInformation?.education!!.size > 0) {
                    employeeInformation?.educationTemp!!.addAll(employeeInformation!!.education!!)
                }
            }
            // true is passed as the third argument, the value setValues passes when more than one
            // entry exists.
            educationAdapter.setData(
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp!!, false, true
            )

        } else if (viewType == "read_less_edu") {

            profileViewModel.dataRepository.userInfo!!.value!!.apply {
                employeeInformation?.educationTemp = ArrayList()

                if (employeeInformation?.education!!.size > 0) {
                    employeeInformation?.educationTemp!!.add(employeeInformation!!.education!!.get(0))
                }
            }
            educationAdapter.setData(
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp!!, false, true
            )

        } else if (viewType == "more_lang") {

            profileViewModel.dataRepository.userInfo!!.value!!.apply {
                employeeInformation?.languagesTemp = ArrayList()

                if (employeeInformation?.languages!!.size > 0) {
                    employeeInformation?.languagesTemp!!.addAll(employeeInformation!!.languages!!)
                }
            }
            languageAdapter.setData(
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp!!, false, true
            )
        } else if (viewType == "less_lang") {
            profileViewModel.dataRepository.userInfo!!.value!!.apply {
                employeeInformation?.languagesTemp = ArrayList()

                if (employeeInformation?.languages!!.size > 0) {
                    employeeInformation?.languagesTemp!!.add(employeeInformation!!.languages!!.get(0))
                }
            }
            languageAdapter.setData(
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp!!, false, true
            )
        }
    }

    /**
     * Plays only when an imageModel is set; its imagePath must then be non-null or the !! throws.
     */
    fun onVideoPlayClicked(view: View) {
        if (profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel != null) {
            CommonFunctions.openVideoIntent(
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel?.imagePath!!, this
            )
        }
    }

    fun onBackPressedClicked(view: View) {
        onBackPressed()
    }

    /**
     * Stores the sampled photo both as a File and as its path, then reassigns userInfo to itself
     * so the observer runs again and rebinds the new photo.
     */
    override fun onSampledImageAsyncPostExecute(file: File?) {
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.profilePhotoFile = File(file?.path)
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.profilePhoto = file?.path
        profileViewModel.dataRepository.userInfo?.value = profileViewModel.dataRepository.userInfo?.value
    }

    /**
     * Called for a granted permission; the type picks the action. Any type other than camera and
     * read is handled as location, and a location is only requested while no address is known.
     */
    override fun performAction(type: Int) {
        if (type == Constants.PERMISSION_REQUEST_CAMERA) {
            profileViewModel.uploadImage(this)
        } else if (type == Constants.PERMISSION_TYPE_READ) {
            if (profileViewModel.permissionFor == "certificate") {
                val photoIntent = Intent()
                photoIntent.action = Intent.ACTION_GET_CONTENT
                // The wildcard type together with EXTRA_MIME_TYPES limits the picker to the listed
                // image types and PDF, and EXTRA_LOCAL_ONLY asks for content already on the
                // device. The result comes back under request code 1213 to onActivityResult, which
                // hands it to the view model.
                photoIntent.type = "*/*"
                photoIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/bmp", "image/jpg", "image/png", "application/pdf")
                )
                photoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                startActivityForResult(photoIntent, 1213)
            } else {
                // Resume picker: same as the certificate one but also accepts application/msword,
                // and returns under REQUESTCODE_RESUME.
                val photoIntent = Intent()
                photoIntent.action = Intent.ACTION_GET_CONTENT
                photoIntent.type = "*/*"
                photoIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf(
                        "image/jpeg", "image/bmp", "image/jpg", "image/png", "application/msword", "application/pdf"
                    )
                )
                photoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                startActivityForResult(photoIntent, Constants.REQUESTCODE_RESUME)
            }
        } else {
            if (profileViewModel.dataRepository.currentAddress?.value == null) {
                profileViewModel.locationService?.requestLocation(this)
            }
        }
    }

    override fun permissionNotGrantedAndProceed(type: Int) {

    }

    /**
     * Hands the result to the view model's handler. This activity implements
     * RequestPermissionInterface, whose performAction and permissionNotGrantedAndProceed are the
     * outcome callbacks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        profileViewModel.onRequestPermissionhandler(this, requestCode, permissions, grantResults)
    }

    /**
     * Only resolves an address while currentAddress is empty, so once one is set, later fixes are
     * ignored. The lookup uses MyApplication's stored coordinates and runs on the disk IO
     * executor, hence postValue instead of a direct assignment; the currentAddress observer then
     * passes the result to setAddress.
     */
    override fun onLocationChanged(hideProgress: Boolean) {
        if (profileViewModel.dataRepository.currentAddress?.value == null) {

            (application as MyApplication).appExecutors.diskIO().execute {

                profileViewModel.dataRepository.currentAddress?.postValue(
                    LocationService.getAddressObject(
                        this, MyApplication.latitude, MyApplication.longitude
                    )
                )
            }
        }
    }

    override fun onFailureLocationFetching() {

    }

    /**
     * Order matters: initialize creates profileViewModel, which setAdapter binds to the layout and
     * every later step reads. The adapters must exist before setObserver, whose userInfo observer
     * fills them through setValues.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.activity = this
        // The loader stays up until the first non-null userInfo arrives in setObserver.
        LoadingBox.showOn(this, LoaderView.LoaderType.DEFAULT)
        /*Initialize activity*/
        initialize()
        /*Set adapters*/
        setAdapter()
        /*Set Observers*/
        setObserver()
        setListener()
    }

    /**
     * Opens the viewer only for a resume string that contains http. Any other non-empty value
     * shows a dialog asking to save first, and an empty resume does nothing.
     */
    fun onResumeViewerClicked(view: View) {
        if (!profileViewModel.dataRepository.userInfo!!
                .value?.employeeInformation?.resume.isNullOrEmpty()
        ) {
            if (profileViewModel.dataRepository.userInfo!!.value?.employeeInformation?.resume!!.contains(
                    "http"
                )
            ) {
                startActivity(
                    Intent(
                        this, ActivityResumeViewer::class.java
                    ).putExtra(
                        "pdf_path",
                        profileViewModel.dataRepository.userInfo!!.value?.employeeInformation?.resume
                    )
                )
            } else {
                SingleBtnDialog.with(this).hideHeading()
                    .setMessage(getString(R.string.please_save_to_view))
                    .show()
            }
        }
    }

    /**
     * The education and language lists get isNestedScrollingEnabled set to false so they scroll
     * with the outer nested scroll view. The certificate list uses a horizontal
     * LinearLayoutManager.
     */
    fun setAdapter() {

        educationAdapter = EducationAdapter(this, this)
        binding.rvEducation.adapter = educationAdapter
        binding.rvEducation.isNestedScrollingEnabled = false

        languageAdapter = LanguageAdapter(this, this)
        binding.rvLanguage.adapter = languageAdapter
        binding.rvLanguage.isNestedScrollingEnabled = false

        certificateAdapter = CertificateAdapter(this, this)
        binding.rvCertificates.adapter = certificateAdapter
        certificateAdapter.setRecyclerItemClicked(this)

        binding.rvCertificates.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // The chip input splits entries at commas.
        binding.chipPastJobTitle.setDelimiter(",")

        // Recolors the first character of the salary type label; see setSpan.
        binding.tvSalaryType.text = setSpan(binding.tvSalaryType.text.toString())

        // Needs profileViewModel, so this must run after initialize.
        binding.viewModel = profileViewModel

        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, list_of_items)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spSalaryType.adapter = aa
    }

    /**
     * changing is one flag captured by both watchers below. setText inside afterTextChanged calls
     * afterTextChanged again, and the flag makes that nested call skip the trim before it is reset
     * to false.
     */
    fun setListener() {
        binding.cbIndoor.setOnClickListener(this)
        binding.cbOutdoor.setOnClickListener(this)
        binding.radioGroup.setOnClickListener(this)

        binding.rbYes.setOnClickListener(this)
        binding.rbNo.setOnClickListener(this)
        var changing = false


        binding.etExperience.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!changing) {
                    // Leading zeros are removed: 007 becomes 7, and a lone 0 becomes empty.
                    if ("$s".startsWith("0")) {
                        changing = true
                        binding.etExperience.setText("$s".trimStart('0'))
                    }
                    changing = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Marks the profile unsaved only while this field has focus, so text written by data
            // binding does not count as an edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (profileViewModel.dataRepository.userInfo?.value != null && currentFocus == binding.etExperience) {
                    profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(true)
                }
            }

        })


        binding.mtAmount.tvValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!changing) {
                    if ("$s".startsWith("0")) {
                        changing = true
                        binding.mtAmount.tvValue.setText("$s".trimStart('0'))
                    }
                    changing = false
                }
                // Completion is rechecked after every change to the amount, including the trimmed
                // text.
                profileViewModel.checkForProfileCompletion()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (currentFocus == binding.mtAmount.tvValue) {
                    if (profileViewModel.dataRepository.userInfo?.value != null) {
                        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(true)
                    }
                }
            }

        })

    }

    fun initialize() {

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        profileViewModel =
            ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        profileViewModel.initiate(this)
        profileViewModel.locationService?.setLocationChanged(this)
        profileViewModel.initRequestPermission(this)
        binding.tvName.isSelected = true
        // The clear extra makes the repository drop earlier selected images before setObserver
        // attaches the images observer.
        if (intent.getBooleanExtra("clear", false)) {
            profileViewModel.dataRepository.removeSelectedImages()
        }
        // The coordinates held in MyApplication are copied into the repository once, at start.
        profileViewModel.dataRepository.setLatitude(MyApplication.latitude)
        profileViewModel.dataRepository.setLongitude(MyApplication.longitude)
    }


    /**
     * Colors the first character red. The text needs at least one character, or setSpan throws for
     * the 0 to 1 range.
     */
    fun setSpan(text: String): SpannableString {
        val spannableString = SpannableString(text)

        val blackSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))

        spannableString.setSpan(blackSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return spannableString
    }

    @SuppressLint("RestrictedApi")
    private fun setObserver() {

        // Each resolved address, posted from onLocationChanged, is copied into the repository
        // through setAddress.
        profileViewModel.dataRepository.currentAddress?.observe(this, Observer { t ->
            profileViewModel.dataRepository.setAddress(t)
        })

        // Copies every value of the repository's user query into userInfo, so edits and rebinding
        // all go through that single MutableLiveData.
        profileViewModel.dataRepository.getUserInfoData()
            .observe(this, Observer {
                profileViewModel.dataRepository.userInfo?.value = it
            })

        // Runs on every userInfo assignment, including the reassignments to itself after edits, so
        // all the normalization below repeats each time. A null value is skipped, and the loader
        // stays up.
        profileViewModel.dataRepository.userInfo?.observe(this, Observer<UserInfo> {
            it?.let {
                LoadingBox.hide()

                // One callback is kept on the current model, and any property change on the model
                // then marks the profile unsaved.
                if (observedModel !== it) {
                    observedModel?.removeOnPropertyChangedCallback(modelChangedCallback)
                    it.addOnPropertyChangedCallback(modelChangedCallback)
                    observedModel = it
                }
                isFirst = false
                // binding.model is null only before the first bind. That marks the first delivery,
                // and any unsaved flag set while loading is cleared.
                if (binding.model == null) {
                    isFirst = true
                    it.employeeInformation!!.showSave.set(false)
                }

                // Same merge as when a certificate is deleted: saved entries, then temp entries,
                // plus one blank while there are fewer than five.
                it.employeeInformation?.certificatesMerge?.clear()
                it.employeeInformation?.certificatesMerge?.addAll(it.employeeInformation?.certificates!!)
                it.employeeInformation?.certificatesMerge?.addAll(it.employeeInformation?.certificatesTemp!!)
                if (it.employeeInformation!!.certificatesMerge.size < 5) {
                    it.employeeInformation?.certificatesMerge?.add("")
                }

                // A stored video value is copied into imageModel's imagePath, with type set to 1.
                // onVideoPlayClicked and onSubmitClicked read that imageModel.
                if (!it.employeeInformation?.description?.video.isNullOrEmpty()) {
                    it.employeeInformation?.description?.imageModel?.imagePath =
                        it.employeeInformation?.description?.video
                    it.employeeInformation?.description?.imageModel?.type = 1

                }
                // An undashed phone longer than seven characters is split into groups of 3, 3 and
                // the rest, so 1234567890 becomes 123-456-7890. A value that already has a dash is
                // left alone, so later runs add no more dashes, and onSubmitClicked strips them
                // again.
                if (!it.employeeInformation?.phone.isNullOrEmpty() && !it.employeeInformation?.phone!!.contains("-")) {
                    if (it.employeeInformation?.phone!!.length > 7) {
                        it.employeeInformation?.phone = it.employeeInformation?.phone!!.substring(
                            0, 3
                        ) + "-" + it.employeeInformation?.phone!!.substring(3, 6) + "-" + it.employeeInformation?.phone!!.substring(
                            6, it.employeeInformation?.phone!!.length
                        )
                    }
                }

                /*Set File Name */
                if (!it.employeeInformation?.resume.isNullOrEmpty() && it.employeeInformation?.resume!!.contains("https")) {
                    // For a resume containing https, takes the text from the last slash to the
                    // end, slash included, and drops its first nine characters to form fileName.
                    var url = it.employeeInformation?.resume!!
                    var startIndex = it.employeeInformation?.resume!!.lastIndexOf("/")
                    var extractedPart = url.substring(
                        startIndex, it.employeeInformation?.resume!!.length
                    )
                    it.employeeInformation?.fileName =
                        extractedPart.substring(9, extractedPart.length)

                }
                profileViewModel.checkForProfileCompletion()

                // A missing country is passed as an empty string.
                it.currency = CommonFunctions.getCurrencyCode(
                    if (it.employeeInformation?.country != null) it.employeeInformation?.country!! else ""
                )
                // executePendingBindings applies the model at once, so the views hold its values
                // before setValues sets the spinner and lists.
                binding.model = it
                binding.executePendingBindings()
                // This block runs once per activity instance, since binding.model stays set after
                // the first delivery.
                if (isFirst) {
                    it.employeeInformation!!.showSave.set(false)

                    binding.chipPastJobTitle.addChangeObserver(this)
                    // The gallery's selection is observed only once the first user is bound, as
                    // it is applied to that user whichever of the two queries finishes first.
                    profileViewModel.dataRepository.images.observe(this, Observer {

                        if (!it.isNullOrEmpty()) {
                            // Only the first picked item is used.
                            if (File(it.get(0).imagePath).exists()) {
                                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel =
                                    it.get(0)
                                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.description?.video =
                                    it.get(0).imagePath
                                // The picked media is applied only if its file exists on disk, and marks the
                                // profile unsaved. Reassigning the value then triggers the full userInfo
                                // observer again.
                                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(true)
                                profileViewModel.dataRepository.userInfo?.value = profileViewModel.dataRepository.userInfo?.value
                            }

                        }
                    })
                }
                // setValues runs last, after the model is normalized and bound.
                setValues(it)
            }
        })
    }


    fun onEmailVerifyClicked(view: View) {
        profileViewModel.verifyEmail(this)
    }

    fun onPhoneVerifyClicked(view: View) {
        // This activity is the callback for the code dialog; it implements
        // PhoneVerifyDialog.OtpVerified through verified and resendOtp above.
        profileViewModel.getOtp(this, this, true)

    }

    /**
     * Fills the views that data binding does not cover: the salary spinner, progress, the
     * education and language lists and the two checkboxes, then installs the spinner listener. It
     * replaces educationTemp and languagesTemp, so an expanded list shows only its first entry
     * again after each userInfo delivery.
     */
    private fun setValues(userInfo: UserInfo) {
        binding.spSalaryType.setSelection(
            list_of_items.indexOf(
                userInfo.employeeInformation?.expectedSalaryType
            )
        )
        binding.progressbar.progress = userInfo.profileCompletion.toInt()
        userInfo.employeeInformation?.educationTemp = ArrayList()
        if (userInfo.employeeInformation?.education!!.size > 0) {
            userInfo.employeeInformation?.educationTemp!!.add(userInfo.employeeInformation?.education!!.get(0))
        }
        // The third argument is true only when more than one education entry exists.
        educationAdapter.setData(
            userInfo.employeeInformation?.educationTemp!!, false, userInfo.employeeInformation?.education!!.size > 1
        )


        certificateAdapter.setData(userInfo.employeeInformation!!.certificatesMerge, true)


        userInfo.employeeInformation?.languagesTemp = ArrayList()
        if (userInfo.employeeInformation!!.languages!!.size > 0) {
            userInfo.employeeInformation?.languagesTemp!!.add(userInfo.employeeInformation!!.languages!!.get(0))
        }
        languageAdapter.setData(
            userInfo.employeeInformation!!.languagesTemp!!, false, userInfo.employeeInformation!!.languages!!.size > 1
        )


        // Matches canWork against the localized indoor and outdoor strings. This only checks boxes
        // and never unchecks them.
        if (userInfo.employeeInformation?.canWork != null) {
            val containsIndoor = userInfo.employeeInformation?.canWork!!.contains(getString(R.string.indoor))
            if (containsIndoor) {
                binding.cbIndoor.isChecked = true
            }
            val containsOutdoor =
                userInfo.employeeInformation?.canWork?.contains(getString(R.string.outdoor))!!
            if (containsOutdoor) {
                binding.cbOutdoor.isChecked = true
            }
        }

        // Installed again on each delivery. The first selection callback after the first bind,
        // such as the one a setSelection can raise, leaves showSave false; later selections set it
        // to true.
        binding.spSalaryType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.expectedSalaryType =
                    binding.spSalaryType.selectedItem.toString()
                if (isFirst) {
                    userInfo.employeeInformation!!.showSave.set(false)
                    isFirst = false
                } else {
                    userInfo.employeeInformation!!.showSave.set(true)
                }
                isFirst = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

    }

    fun onCameraClick(view: View) {
        // The camera case of performAction is where uploadImage is called.
        profileViewModel.requestForPermissionsCamera(this)


    }

    fun onPersonalDetailClick(view: View) {
        profileViewModel.editProfile("personal_details", this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        profileViewModel.onActivityResult(requestCode, resultCode, data, this)

        // Any returned data marks the profile unsaved, whatever the result code. This runs after
        // the view model, which replaces the user with the one an edit screen returns.
        if (data != null) {
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.showSave?.set(true)

        }

        // After an OK result for request code 10001, both text fields lose focus. Their watchers
        // require focus, so rebinding their text is not counted as an edit.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            binding.etExperience.clearFocus()
            binding.mtAmount.tvValue.clearFocus()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onAddBioClicked(view: View) {
        profileViewModel.editProfile("self_intro", this)

    }

    fun onAddEducationClick(view: View) {
        profileViewModel.editProfile("education", this)

    }

    fun onAddSkillClick(view: View) {
        profileViewModel.editProfile("skill", this)

    }

    fun onPastJobTitleClicked(view: View) {
        profileViewModel.editProfile("past_job_title", this)
    }

    fun onAddLanguageClicked(view: View) {

        profileViewModel.editProfile("language", this)
    }

    fun onEditLanguageClicked(view: View) {
        profileViewModel.editProfile("language_edit", this)
    }

    fun onAddDesirePositionClicked(view: View) {
        profileViewModel.editProfile("desire_position", this)

    }

    fun onEditDesirePosition(view: View) {
        profileViewModel.editProfile("desire_position_edit", this)
    }

    fun onAddAchivementClicked(view: View) {
        profileViewModel.editProfile("achivement", this)

    }

    fun onEditAchivementClicked(view: View) {

        profileViewModel.editProfile("achivement_edit", this)
    }

    /**
     * Opens CameraActivity with a shared-element transition on imageView named by logo_transition.
     * The result comes back under request code 1004 and goes to the view model through
     * onActivityResult.
     */
    fun onVideoEditClick(view: View) {
        val activityOptionCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, binding.imageView as View, getString(
                R.string.logo_transition
            )
        )
        startActivityForResult(
            Intent(
                this, CameraActivity::class.java
            ).putExtra("activity_type", "profile"), 1004, activityOptionCompat.toBundle()
        )
    }

    fun onVideoImageClick(view: View) {


        // Unlike onVideoEditClick, this opens the camera only when there is no stored video and no
        // image path, so tapping existing media does nothing here.
        if (profileViewModel.dataRepository.userInfo!!.value?.employeeInformation?.description?.video.isNullOrEmpty() && (profileViewModel.dataRepository.userInfo!!.value?.employeeInformation?.description?.imageModel == null || profileViewModel.dataRepository.userInfo!!.value?.employeeInformation?.description?.imageModel?.imagePath.isNullOrEmpty())) {
            val activityOptionCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, binding.imageView as View, getString(
                    R.string.logo_transition
                )
            )
            startActivityForResult(
                Intent(
                    this, CameraActivity::class.java
                ).putExtra("activity_type", "profile"), 1004, activityOptionCompat.toBundle()
            )
        }
    }

    fun onEditEducationClick(view: View) {
        profileViewModel.editProfile("education", this)

    }

    fun onEditSelfIntro(view: View) {
        profileViewModel.editProfile("self_intro", this)
    }

    fun onResumeClicked(view: View) {
        // Any value other than certificate makes performAction open the resume picker once read
        // permission is granted.
        profileViewModel.permissionFor = "resume"
        profileViewModel.checkReadPermission(this)
    }

    /**
     * Flags the deletion, blanks the resume and reassigns userInfo so the observer rebinds. With
     * an empty resume, the file-name step there is skipped.
     */
    fun onResumeCancel(view: View) {
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.resumeDeleted = true
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.resume = ""

        profileViewModel.dataRepository.userInfo?.value = profileViewModel.dataRepository.userInfo?.value

    }

    /**
     * The show listener is set once, at creation, but runs on every show, so each showing receives
     * the current userInfo.
     */
    fun onValidationClicked(view: View) {
        if (profileValidationDialog == null) {
            profileValidationDialog = ProfileValidationDialog(this)

            profileValidationDialog?.setOnShowListener {
                profileValidationDialog?.binding?.data =
                    profileViewModel.dataRepository.userInfo?.value
            }
        }
        profileValidationDialog?.setDialogClickInterface(this)

        profileValidationDialog?.show()
    }

    /**
     * Copies view state into the model before sending: selected chip titles, the phone without
     * dashes, the checked indoor and outdoor options and the salary type.
     */
    fun onSubmitClicked(view: View) {
        var chipList = ArrayList(binding.chipPastJobTitle.getChipDataSource().getSelectedChips()).map { it.title }

        binding.etWeight.clearFocus()
        binding.etWeight.isCursorVisible = false


        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.phone =
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.phone?.replace(
                "-", ""
            )
        // canWork is replaced with a new list and refilled from the checkboxes, so unchecked
        // options are dropped.
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.canWork =
            ArrayList()
        var canWork = ArrayList<String>()
        if (binding.cbIndoor.isChecked) {
            canWork.add(getString(R.string.indoor))
        }
        if (binding.cbOutdoor.isChecked) {
            canWork.add(getString(R.string.outdoor))
        }
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.expectedSalaryType =
            binding.spSalaryType.selectedItem.toString()


        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.canWork?.addAll(
            canWork
        )
        // Past job titles are replaced by the current chip titles.
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.pastJobTitles?.clear()
        profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.pastJobTitles?.addAll(
            chipList
        )
        // A non-empty image path that does not start with https sets videoDeleted and goes to
        // uploadVideoToS3. An https path, an empty one or none goes straight to onSubmit.
        if (profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel?.imagePath != null && !profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel?.imagePath.isNullOrEmpty() && !profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel?.imagePath!!.startsWith(
                "https"
            )
        ) {
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.videoDeleted =
                true
            profileViewModel.uploadVideoToS3(this)
        } else {
            profileViewModel.onSubmit(this)
        }


    }


}
