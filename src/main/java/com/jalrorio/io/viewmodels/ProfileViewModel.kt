/*
 * Backs the candidate and employer profile screens, keeping profile data in a
 * ProfileDataRepository and sending each network request through RestClient with a resolver that
 * receives this view model. The view model also listens to UploadToS3: uploadVideoToS3 shows a
 * progress dialog bound to uploadData, the progress callbacks update uploadData, and onComplete
 * writes the returned URL into the description and submits the whole profile. initiate must run
 * before uploadVideoToS3, because it creates uploadToS3, and initRequestPermission must run before
 * any permission request, or those requests do nothing. Results from the picker, location and edit
 * screens all come back through onActivityResult, keyed by request code.
 */
package com.jalrorio.io.viewmodels

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.CommonNavFragmentActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.ProfileDataRepository
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.UploadData
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.jobs.ActiveJob
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.MatchingProfile
import com.jalrorio.io.models.loginsignupresponse.Address
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.profile.VerifyOtp
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.RequestPermissions
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.ImagePickerClass
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.PathUtil
import com.jalrorio.io.utils.UploadToS3
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.utils.dialog.EmailVerificationDialog
import com.jalrorio.io.utils.dialog.PhoneVerifyDialog
import com.jalrorio.io.utils.dialog.UploadFilesDialog
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.WebConstants
import com.google.gson.Gson
import java.io.File
import kotlin.jvm.internal.Ref

class ProfileViewModel(application: Application) : AndroidViewModel(application),
        UploadToS3.OnActionDone, CommonMessageDialog.OnCommonDialogItemClicked {
    /**
     * AndroidViewModel already has a getApplication() method, so the getter of this property is
     * renamed on the JVM to keep the two signatures apart.
     */
    @get:JvmName("applicationValue") val application: Application get() = getApplication()

    var dataRepository: ProfileDataRepository
    var locationService: LocationService? = null
    var imagePickerClass: ImagePickerClass? = null
    var myApplication: MyApplication
    var matchingProfileList: MutableList<MatchingProfile>
    fun isEdit() = isEdit
    /**
     * A property named isEdit gets a JVM getter called isEdit(), which would clash with the
     * isEdit() function above, so the getter is renamed.
     */
    @get:JvmName("isEditFlag")
    var isEdit = ObservableBoolean(false)
    var permissionFor = ""
    var selectedPage = ObservableInt(0)
    var totalSize = ObservableInt(0)
    var requestPermissions: RequestPermissions? = null
    /**
     * Holds the number of profile sections still missing, as counted by checkForProfileCompletion.
     * It ranges from 0 to 6: one for personal details plus one each for description, skills,
     * education, languages and expected salary.
     */
    var validateFields = ObservableInt(0)
    /**
     * Shared with fileUploadDialog through setViewModel, so progress and pause state written by
     * the S3 callbacks show up in the dialog.
     */
    var uploadData = UploadData()
    /**
     * Created once by initiate and kept for the life of the view model.
     */
    var uploadToS3: UploadToS3? = null
    /**
     * Rebuilt by uploadVideoToS3 whenever the calling activity changes. The S3 error callbacks
     * assume it already exists.
     */
    var fileUploadDialog: UploadFilesDialog? = null
    var emailVerify: EmailVerificationDialog? = null
    var phoneVerify: PhoneVerifyDialog? = null
    var activeJobDialog: ActiveJobDialog? = null
    override fun onContinue(type: Any) {
    }

    override fun onDialogClose(type: Any) {
    }

    /**
     * Only the shared upload state is updated; the dialog stays open.
     */
    override fun onProgress(progress: Int, message: String, requestId: Int) {
        uploadData.progress = progress
        uploadData.progressString = message
    }

    /**
     * The dialog switches to the error animation just before it is dismissed. The !! relies on
     * uploadVideoToS3 having created the dialog before the upload started.
     */
    override fun onCancel(message: String, requestId: Int) {
        uploadData.progressString = message
        fileUploadDialog?.setAnimation(R.raw.animation_error)
        fileUploadDialog!!.dismiss()
    }

    override fun onError(message: String, requestId: Int) {
        fileUploadDialog?.setAnimation(R.raw.animation_error)
        uploadData.progressString = message
        fileUploadDialog!!.dismiss()
    }

    /**
     * A pause keeps the dialog open and only flags uploadData, unlike cancel and error, which
     * dismiss it.
     */
    override fun onPaused(message: String, requestId: Int) {
        uploadData.progressString = message
        uploadData.isPaused = true
    }

    /**
     * The uploaded URL is stored as both the description video and the image path, and then the
     * full profile is sent with onSubmit. The context is cast to Activity, so the uploader must
     * report completion with an Activity context.
     */
    override fun onComplete(context: Context, message: String, requestId: Int, url: String) {
        dataRepository.userInfo?.value?.employeeInformation?.description?.video = url
        dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel?.imagePath = url
        onSubmit(context as Activity)
        fileUploadDialog?.dismiss()
    }


    init {
        // Requires the Application to be MyApplication; the repository gets both the app and its
        // dbHelper.
        dataRepository = ProfileDataRepository(getApplication<Application>() as MyApplication, (getApplication<Application>() as MyApplication).dbHelper)
        locationService = LocationService(getApplication<Application>() as Context, false)
        myApplication = application as MyApplication
        matchingProfileList = ArrayList()
    }


    /**
     * Counts filled fields two ways and publishes three results: the validate flag, the completion
     * percentage, and the missing-section count in this.validateFields. It does nothing until
     * userInfo has a value.
     */
    fun checkForProfileCompletion() {
        if (dataRepository.userInfo?.value != null) {
            // validateFields counts fields needed for validation, fields counts fields used for the completion percentage
            var validateFields = if (!dataRepository.userInfo?.value?.email.isNullOrEmpty()) 2 else 1
            var fields = if (!dataRepository.userInfo?.value?.employeeInformation?.profilePhoto.isNullOrEmpty()) 1 else 0

            if (!dataRepository.userInfo?.value?.employeeInformation?.phone.isNullOrEmpty()) {
                validateFields++
            }
            // The !! means employeeInformation and dob must both be non-null once userInfo is
            // loaded, or this throws.
            if (!dataRepository.userInfo?.value?.employeeInformation?.dob!!.isNullOrEmpty()) {
                validateFields++
                fields++
            }
            // The address must also be non-null here, because isEmpty is called after !!.
            if (!dataRepository.userInfo?.value?.employeeInformation?.address!!.isEmpty()) {
                validateFields++
                fields++
            }

            // Number of profile sections still to fill; personal details count as one section
            var missingFields = if (!dataRepository.userInfo?.value?.email.isNullOrEmpty()
                    && !dataRepository.userInfo?.value?.employeeInformation?.address!!.isEmpty()
                    && !dataRepository.userInfo?.value?.employeeInformation?.phone.isNullOrEmpty()
                    && !dataRepository.userInfo?.value?.employeeInformation?.dob!!.isNullOrEmpty()) {
                0
            } else {
                1
            }

            // When the text is missing, a description video still adds a completion point, but the
            // section still counts as missing and adds no validation point.
            if (!dataRepository.userInfo?.value?.employeeInformation?.description?.text.isNullOrEmpty()) {
                validateFields++
                fields++
            } else {
                if (!dataRepository.userInfo?.value?.employeeInformation?.description?.video.isNullOrEmpty()) {
                    fields++
                }
                missingFields++
            }
            if (!dataRepository.userInfo?.value?.employeeInformation?.skills.isNullOrEmpty()) {
                validateFields++
                fields++
            } else {
                missingFields++
            }
            // The resume adds to the completion percentage only; it is neither validated nor
            // counted as a missing section.
            if (!dataRepository.userInfo?.value?.employeeInformation?.resume.isNullOrEmpty()) {
                fields++
            }

            if (!dataRepository.userInfo?.value?.employeeInformation?.education.isNullOrEmpty()) {
                validateFields++
                fields++
            } else {
                missingFields++
            }
            if (!dataRepository.userInfo?.value?.employeeInformation?.languages.isNullOrEmpty()) {
                validateFields++
                fields++
            } else {
                missingFields++
            }

            if (!dataRepository.userInfo?.value?.employeeInformation?.expectedSalary.isNullOrEmpty()) {
                validateFields++
                fields++
            } else {
                missingFields++
            }

            // Validation needs all 10 points: 2 for an email, then phone, dob, address, text,
            // skills, education, languages and salary. Without an email the count starts at 1 and
            // tops out at 9, so the profile is never validated.
            dataRepository.userInfo?.value?.employeeInformation?.setValidate(validateFields == 10)
            // At most 9 fields can be counted. Since 9 × 11 is only 99, a full profile is set to
            // 100.00 directly; for example, 8 fields give 88.0.
            dataRepository.userInfo?.value?.setProfileCompletion(if (fields == 9) {
                100.00
            } else {
                (fields * 11).toDouble()
            })
            this.validateFields.set(missingFields)
        }
    }

    /**
     * User info loads on the disk IO executor, so it shows up in the repository later, not when
     * this returns.
     */
    fun initiate(activity: Activity) {
        (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute {
            dataRepository.getUserInfo()
        }
        // Only the first call creates the uploader and sets up its credentials; later activities
        // reuse it.
        if (uploadToS3 == null) {
            uploadToS3 = UploadToS3(activity, this)
            uploadToS3?.credentialsProvider()
        }
    }

    /**
     * Only the stored path changes; nothing is uploaded here. It does nothing when
     * companyProfileData is null.
     */
    fun setImage(file: File) {
        dataRepository.companyProfileData?.employerInformation?.companyProfilePhoto = file.absolutePath
    }


    /**
     * Does nothing unless initRequestPermission has run first.
     */
    fun checkReadPermission(activity: Activity) {
        requestPermissions?.askForPermission(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), Constants.PERMISSION_TYPE_READ, activity)
    }


    /**
     * Returns everything after the last dot, so "dir/clip.mp4" gives "mp4". A path with no dot
     * gives lastIndexOf −1, so the start index is 0 and the whole path comes back.
     */
    fun getExtensionFromPath(imagePath: String): String {
        return imagePath.substring(imagePath.lastIndexOf(".") + 1, imagePath.length)
    }

    fun onCandidateFavClick(fav: Favourite, pos: Int, activity: Activity) {
        // The access token comes from preferences, with an empty default. The resolver gets the
        // list position so it can update that row.
        RestClient.get().updateFavHireCandidate(PrefsManager.with(activity).getString("pref_access_token", "")!!, fav)
                .enqueue(CandidateFavClickResolver(this, fav, pos, activity, activity, false, true))
    }

    fun onFavClick(context: Context, fav: Favourite) {
        // Like onCandidateFavClick but without a list position; the resolver handles the reply.
        RestClient.get().updateFavHireCandidate(PrefsManager.with(context).getString("pref_access_token", "")!!, fav).enqueue(FavClickResolver(this, fav, context, context, false, true))
    }

    fun uploadImage(activity: Activity) {
        // The picker is kept after the first call and stays bound to the activity it was created
        // with.
        if (imagePickerClass == null) {
            imagePickerClass = ImagePickerClass(activity)
        }
        imagePickerClass?.selectImage()
    }

    /**
     * Forwards the grant results unchanged; nothing happens if initRequestPermission was never
     * called.
     */
    fun onRequestPermissionhandler(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        requestPermissions?.onRequestPermissionsResult(
                activity,
                requestCode, permissions, grantResults, null
        )
    }


    /**
     * Replaces any earlier helper, so later permission requests are bound to this activity.
     */
    fun initRequestPermission(activity: Activity) {
        requestPermissions = RequestPermissions(activity)
        requestPermissions?.setShouldAllow(true)
    }

    fun requestForPermissions(activity: Activity) {
        requestPermissions?.askForPermission(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), Constants.PERMISSION_TYPE_LOCATION, activity)
    }

    /**
     * The current user goes to the edit screen as JSON under "user_info". Its reply comes back
     * through onActivityResult with code 10001. userInfo must be non-null.
     */
    fun editProfile(type: String, activity: Activity) {
        val intent = Intent(activity, CommonNavFragmentActivity::class.java)
        val gson = Gson()
        val data = gson.toJson(dataRepository.userInfo!!.value)
        intent.putExtra("user_info", data)
        intent.putExtra("show_save", true)
        // An unknown type adds neither toolbar_title nor fragment_type, but the screen still
        // opens. Each add/edit pair shares one fragment_type and differs only in its title.
        when (type) {
            "achivement_edit" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.edit_achivement_))
                intent.putExtra("fragment_type", "achivement")
            }

            "achivement" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.add_achivement_))
                intent.putExtra("fragment_type", "achivement")
            }

            "desire_position" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.add_desire_pos_))
                intent.putExtra("fragment_type", "desire_position")
            }
            "desire_position_edit" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.add_edit_desire_pos_))
                intent.putExtra("fragment_type", "desire_position")
            }
            "language" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.add_language_))
                intent.putExtra("fragment_type", "language")
            }
            "language_edit" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.edit_language))
                intent.putExtra("fragment_type", "language")
            }
            "past_job_title" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.add_your_past_job_title))
                intent.putExtra("fragment_type", "past_job_title")
            }
            "personal_details" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.edit_personal_details))
                intent.putExtra("fragment_type", "personal_details")
            }
            "self_intro" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.add_self_intro))
                intent.putExtra("fragment_type", "self_intro")

            }
            "skill" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.add_skill_))
                intent.putExtra("fragment_type", "skill")
            }
            "education" -> {
                intent.putExtra("toolbar_title", activity.getString(R.string.education))
                intent.putExtra("fragment_type", "education")
            }
        }
        activity.startActivityForResult(intent, 10001)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) {
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // 100 and 101 come from the image picker
            if (requestCode == 100 || requestCode == 101) {
                if (imagePickerClass == null) {
                    imagePickerClass = ImagePickerClass(activity)
                }
                imagePickerClass?.setResult(requestCode, resultCode, data)
            } else if (requestCode == Constants.LOCATION_SCREEN_REQUEST) {
                // A location result with no data throws here instead of being skipped.
                if (data == null) throw NullPointerException()
                val address = data.getParcelableExtra<android.location.Address>("extra_address")
                dataRepository.currentAddress?.value = address
                if (dataRepository.userInfo != null && dataRepository.userInfo?.value != null) {
                    // The currency follows the country of the picked address. If user info is
                    // loaded, the "extra_address" extra must be present, because address!! throws
                    // otherwise. An address without a country code leaves the currency as it is.
                    if (address!!.countryCode != null) dataRepository.userInfo?.value?.currency = CommonFunctions.getCurrencyCode(address.countryCode)
                }
            } else if (requestCode == 10001) {
                // The edit screen returns the whole user as JSON under pref_user_data. That
                // replaces the current user entirely, so the reply must carry that extra.
                val user = Gson().fromJson(data?.getStringExtra("pref_user_data"), UserInfo::class.java)
                if (user.employeeInformation != null && dataRepository.userInfo?.value?.employeeInformation != null) {
                    // The phone stays verified only if the number is unchanged once dashes are
                    // removed; for example, "12-34" and "1234" count as the same number.
                    user.setPhoneVerified(user.employeeInformation?.phone?.replace("-", "") == dataRepository.userInfo?.value?.employeeInformation?.phone?.replace("-", ""))
                } else {
                    // If either user lacks employeeInformation, the phone is treated as verified.
                    user.setPhoneVerified(true)
                }
                dataRepository.userInfo?.value = user

            } else if (requestCode == Constants.REQUESTCODE_RESUME) {
                // Resume document picked
                val fileUri = data?.data
                val filePath = PathUtil.getPath(activity, fileUri)
                val file = File(filePath)
                if (file.exists() && !filePath.isNullOrEmpty()) {
                    // Any extension that contains "mp4" is rejected.
                    if (getExtensionFromPath(filePath!!).contains("mp4")) {
                        SingleBtnDialog.with(activity).setMessage(activity.getString(R.string.file_not_support_please_select_other)).hideHeading().show()
                    } else {
                        // The size is divided into whole megabytes, so the limit is anything under
                        // 5 MiB. For example, 5242880 bytes gives 5 and is refused, while 5242879
                        // bytes gives 4 and is accepted.
                        if (file.length() / (1024 * 1024) >= 5) {
                            SingleBtnDialog.with(activity).hideHeading().setMessage(activity.getString(R.string.cant_open_more_than)).show()
                        } else {
                            // The stored resume is the local path. The display name is read
                            // separately from the URI.
                            val fileName = PathUtil.getFileName(activity, fileUri)
                            dataRepository.userInfo?.value?.employeeInformation?.resume = filePath
                            dataRepository.userInfo?.value?.employeeInformation?.fileName = fileName
                            // The fields were changed in place, so the same object is assigned
                            // again. This republishes it to anything reading userInfo.
                            dataRepository.userInfo?.value = dataRepository.userInfo?.value
                        }
                    }
                } else {
                    CommonFunctions.showToast(myApplication.getString(R.string.file_does_not_exist), myApplication)
                }
            } else if (requestCode == 1213) {
                // Certificate document picked
                val fileUri = data?.data
                val filePath = PathUtil.getPath(activity, fileUri)
                val file = File(filePath)
                if (file.exists() && !filePath.isNullOrEmpty()) {
                    if (getExtensionFromPath(filePath!!).contains("mp4")) {
                        SingleBtnDialog.with(activity).setMessage(activity.getString(R.string.file_not_support_please_select_other)).hideHeading().show()
                    } else {
                        if (file.length() / (1024 * 1024) >= 5) {
                            SingleBtnDialog.with(activity).hideHeading().setMessage(activity.getString(R.string.cant_open_more_than)).show()
                        } else {

                            // If certificatesTemp is null, nothing is added, but the value is
                            // still republished.
                            dataRepository.userInfo?.value?.employeeInformation?.certificatesTemp?.add(filePath!!)
                            // Republishes the in-place change so the new certificate shows up for
                            // readers of userInfo.
                            dataRepository.userInfo?.value = dataRepository.userInfo?.value
                        }
                    }
                } else {
                    CommonFunctions.showToast(myApplication.getString(R.string.file_does_not_exist), myApplication)
                }
            } else if (requestCode == Constants.LOCATION_SCREEN_REQUEST_EMPLOYER) {
                if (data == null) throw NullPointerException()
                val address = data.getParcelableExtra<android.location.Address>("extra_address")
                dataRepository.currentAddress?.value = address
            }
        }
    }


    fun requestForPermissionsCamera(activity: Activity) {
        // The camera request also asks for storage access, since picked or captured images are
        // read from storage.
        requestPermissions?.askForPermission(
                arrayOf(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
                Constants.PERMISSION_REQUEST_CAMERA, activity
        )
    }

    /**
     * The verification dialog opens on a success status; failures are ignored.
     */
    fun verifyEmail(activity: Activity) {
        val otp = VerifyOtp()
        // The request is keyed on the logged-in user's id from userData, not on userInfo.
        otp._id = dataRepository.userData?._id
        RestClient.get().getEmailVerification(otp).enqueue(VerifyEmailCallback(this, activity, activity, true, true))
    }

    /**
     * The phone to verify must be non-null, or !! throws, and dashes are removed before sending. A
     * candidate's number comes from userInfo; an employer's comes from companyProfileData.
     */
    fun getOtp(activity: Activity, otpVerified: PhoneVerifyDialog.OtpVerified, isCandidate: Boolean) {
        val otpBody = VerifyOtp()
        otpBody.setUserId(dataRepository.userData?._id)
        if (isCandidate) {
            otpBody.setPhone(dataRepository.userInfo?.value?.employeeInformation?.phone!!.replace("-", ""))
            otpBody.setCountryCode(dataRepository.userInfo?.value?.employeeInformation?.countryCode)
        } else {
            otpBody.setPhone(dataRepository.companyProfileData?.employerInformation?.companyPhone!!.replace("-", ""))
            otpBody.setCountryCode(dataRepository.companyProfileData?.employerInformation?.countryCode)
        }
        RestClient.get().getOtp(PrefsManager.with(activity).getString("pref_access_token", "")!!, otpBody)
                .enqueue(GetOtpResolver(this, activity, isCandidate, otpVerified, activity, true, true))
    }


    fun onSubmit(activity: Activity) {
        // The reference starts empty and is handed to SubmitResolver to fill in when the reply
        // arrives.
        val modelCommon = Ref.ObjectRef<ModelCommonDialog?>()
        // The request body is the query map the repository builds from its current data.
        // onComplete also calls this after a video upload.
        RestClient.get().putUser(PrefsManager.with(activity).getString("pref_access_token", "")!!, dataRepository.getQueryMapFromData(activity)).enqueue(SubmitResolver(this, modelCommon, activity, activity, true, true))
    }

    fun updateCompanyDetails(activity: Activity) {
        val modelCommon = Ref.ObjectRef<ModelCommonDialog>()
        // Sends the repository's companyDetailsMap, so the company fields must be set there before
        // this is called.
        RestClient.get().updateEmployerProfile(PrefsManager.with(activity).getString("pref_access_token", "")!!, dataRepository.companyDetailsMap).enqueue(UpdateCompanyDetailsCallback(this, modelCommon, activity, activity, true, false))
    }

    /**
     * The dialog is built once per activity and made non-cancelable, so back presses and outside
     * touches cannot hide an upload in progress. uploadToS3 must already have been created by
     * initiate, and the description imageModel must be non-null.
     */
    fun uploadVideoToS3(activity: Activity) {
        // Recreating the dialog when the activity changes keeps it from being shown on an activity
        // that is gone.
        if (fileUploadDialog == null || fileUploadDialog?.activity !== activity) {
            fileUploadDialog = UploadFilesDialog(activity)
            fileUploadDialog!!.setCancelable(false)
            fileUploadDialog!!.setCanceledOnTouchOutside(false)
        }
        fileUploadDialog!!
                .setOnShowListener {
                    fileUploadDialog!!.setViewModel(uploadData, "profile")
                }
        fileUploadDialog!!.show()
        // The upload starts after the dialog is shown, so its first progress callback already has
        // a dialog to update.
        uploadToS3!!.uploadVideoToS3(dataRepository.userInfo?.value?.employeeInformation?.description?.imageModel!!, activity)
    }

    fun checkActiveJob(activity: Activity, listener: CommonMessageDialog.OnCommonDialogItemClicked) {
        // listOfActiveJob must hold a list. An empty list triggers a server fetch through the
        // repository; otherwise its contents are replaced in place with the app-wide
        // MyApplication.mActiveJobList.
        if (dataRepository.listOfActiveJob.value!!.isEmpty()) {
            dataRepository.getActiveJob(activity)
        } else {
            dataRepository.listOfActiveJob.value?.clear()
            dataRepository.listOfActiveJob.value?.addAll(MyApplication.mActiveJobList.value!!)
        }
    }

    /**
     * The dialog is created once per activity and reused. The show listener is replaced on every call, so the
     * list passed in this time is what gets displayed.
     */
    fun openActiveJobDialog(activity: Activity, it: List<AllActiveJob>, listener: ActiveJobDialog.OnDialogSuccess, dialogListener: CommonMessageDialog.OnCommonDialogItemClicked) {
         // An empty list shows an alert with the type "no_active_job" instead of the picker, and
         // its buttons go to dialogListener.
         if (it.size > 0) {
             if (activeJobDialog == null || activeJobDialog?.activity !== activity) {
                 activeJobDialog = ActiveJobDialog(activity, listener)
             }

             activeJobDialog?.setOnShowListener { _ ->
                activeJobDialog?.setActiveJob(it)
            }
            activeJobDialog?.show()
        } else {
             val commonData = ModelCommonDialog()
             commonData.setAlert(true)
             commonData.setClose(true)
             commonData.setContinuebtn(true)
             commonData.setMessage(activity.getString(R.string.there_is_no_active_job))
             CustomDialog(activity).setDialogListener(dialogListener).setDialogData(commonData, "no_active_job").showDialog()
        }
    }

    /**
     * fav must be non-null. A confirmed change is applied to the matching profile and broadcast.
     */
    fun callFavApi(fav: Favourite?, position: Int, context: Context) {
        RestClient.get().updateFavHireCandidate(PrefsManager.with(context).getString("pref_access_token", "")!!, fav!!).enqueue(CallFavApiResolver(this, fav, position, context, context, false, true))
    }

    /**
     * activeJob must have a value. Candidate fields come from the tapped matching profile and
     * employer fields from userData, and the chat opens in the employer role.
     */
    fun onActiveJobSelected(matchingProfile: MatchingProfile, activity: Activity) {
        val candidate = ChatCandidate()
        candidate.jobId = dataRepository.activeJob.value!!._id
        candidate.candidateFirstName = matchingProfile.firstName
        candidate.candidateLastName = matchingProfile.lastName
        candidate.employerId = dataRepository.userData?._id
        candidate.employerFirstName = dataRepository.userData?.employerInformation?.companyName
        candidate.candidateId = matchingProfile._id
        candidate.candidatePhoto = matchingProfile.profilePhoto
        candidate.employerPhoto = dataRepository.userData?.employerInformation?.companyProfilePhoto
        candidate.jobTitle = dataRepository.activeJob.value!!.jobTitle
        activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(candidate)).putExtra("role", "employer"))
        FirebaseEventClass.getInstance().logChatToHireEvent(dataRepository.userData?.email)
    }

    /**
     * userData and its _id must be non-null. The candidates are appended to appliedCandidateList.
     */
    fun getCandidateList(activity: Activity, it: ActiveJob?) {
        val mapBuilder = QueryMapBuilder.Builder()
        mapBuilder.add("userId", dataRepository.userData!!._id!!)
        // A null job leaves the job id null in the query.
        mapBuilder.add(WebConstants.PARAM_JOB_ID, it?._id)
        mapBuilder.add(WebConstants.PARAM_TYPE, "employer".toLowerCase())
        RestClient.get().getCandidateChatList(PrefsManager.with(activity).getString("pref_access_token", "")!!, mapBuilder.build().getMap()).enqueue(GetCandidateListResolver(this, activity, activity, false, true))
    }

    /**
     * Each call puts a new Address in place, so fields absent from the picked location are
     * cleared, not kept. Latitude and longitude are stored as strings.
     */
    fun setAddress(it: android.location.Address) {
        if (dataRepository.companyProfileData != null) {
            val companyProfileData = dataRepository.companyProfileData
            companyProfileData?.employerInformation?.setLatitude(it.latitude.toString() + "")
            companyProfileData?.employerInformation?.setLongitude(it.longitude.toString() + "")
            companyProfileData?.employerInformation?.companyAddress = Address()
            companyProfileData?.employerInformation?.companyAddress?.setCity(it.locality)
            companyProfileData?.employerInformation?.companyAddress?.setAddress1(it.featureName)
            companyProfileData?.employerInformation?.companyAddress?.setAddress2(it.thoroughfare)
            companyProfileData?.employerInformation?.companyAddress?.setSubLocality(it.subLocality)
            companyProfileData?.employerInformation?.companyAddress?.setState(it.adminArea)
            companyProfileData?.employerInformation?.companyAddress?.setZipCode(it.postalCode)
        }
    }

    /**
     * Candidate details come from userInfo and employer details from userData. A null context
     * skips the chat screen, but the hire event is still logged.
     */
    fun proceedChatToHire(context: Context?, data: AllActiveJob) {
        // The selected job is kept in the repository as well as used here.
        dataRepository.allActiveJobSelected = data
        val candidate = ChatCandidate()
        candidate.jobId = dataRepository.allActiveJobSelected?._id
        candidate.employerId = dataRepository.userData?._id
        candidate.candidateId = dataRepository.userInfo?.value?._id
        candidate.candidateFirstName = dataRepository.userInfo?.value?.firstName
        candidate.candidateLastName = dataRepository.userInfo?.value?.lastName
        candidate.employerFirstName = dataRepository.userData?.employerInformation?.companyName
        candidate.candidateId = dataRepository.userInfo?.value?._id
        candidate.candidatePhoto = dataRepository.userInfo?.value?.profilePhoto
        candidate.employerPhoto = dataRepository.userData?.employerInformation?.companyProfilePhoto
        candidate.jobTitle = data.jobTitle
        context?.startActivity(Intent(context, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(candidate)).putExtra("role", "employer"))
        FirebaseEventClass.getInstance().logChatToHireEvent(dataRepository.userData?.email)
    }

    /**
     * A non-candidate request is flagged as a company request. On success, the verified
     * flag of the matching profile is set and stored.
     */
    fun verifyOtp(verifyOtp: VerifyOtp, activity: Activity, isCandidate: Boolean) {
        if (!isCandidate) {
            verifyOtp.setCompany(true)
        }

        // The token comes from preferences, as in the other requests. VerifyOtpCallback is told
        // which profile type the code belongs to.
        RestClient.get().getOtpVerify(PrefsManager.with(activity).getString("pref_access_token", "")!!, verifyOtp).enqueue(VerifyOtpCallback(this, isCandidate, activity, activity, true, true))
    }
}
