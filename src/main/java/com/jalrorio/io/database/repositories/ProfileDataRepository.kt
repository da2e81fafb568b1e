/*
 * Serves the profile screens: it loads the user from the local database, fetches a profile and its
 * similar candidates from the server, checks the employer's company fields, and builds the
 * multipart maps that save a candidate or company profile. It also fetches active jobs into the
 * app-wide list and keeps a local copy. The userInfo LiveData is filled by getProfileData and then
 * read by setAddress and getQueryMapFromData, and getQueryMapFromData force-unwraps that value, so
 * a successful load must come first. companyProfileData is shared by validateAllFields and
 * getCompanyDetailsMap. latitude, longitude and userData must be set before the query maps are
 * built.
 */
package com.jalrorio.io.database.repositories

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.chat.AllActiveJobResponse
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.SendAllActiveJob
import com.jalrorio.io.models.jobs.MatchingProfile
import com.jalrorio.io.models.loginsignupresponse.EmployerInformation
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.profile.ProfileResponse
import com.jalrorio.io.models.profile.SimilarCandidate
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.MultipartParams
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.WebConstants
import com.google.gson.Gson
import java.io.File
import okhttp3.RequestBody

/**
 * dbHelper is assigned from the application in init, while every DAO call in this class goes
 * through mDatabase.
 */
class ProfileDataRepository(application: MyApplication, var mDatabase: DatabaseHelper) : UserRepository(application) {
    lateinit var dbHelper: DatabaseHelper
    /**
     * Filled by getUserInfo. getQueryMapBuilder and getAllActiveJobMap read its id, so they see no
     * id until it is set.
     */
    @JvmField var userData: UserInfo? = null
    fun setUserData(user: UserInfo?) { userData = user }
    /**
     * Source for both validateAllFields and getCompanyDetailsMap. While it is null, validation
     * stops at FIRSTNAME.
     */
    var companyProfileData: UserInfo? = null
    /**
     * Fallback for the company coordinates in getCompanyDetailsMap, and the source for everything
     * setAddress copies.
     */
    var currentAddress: MutableLiveData<Address>? = MutableLiveData()
    var validateClass: ValidateClass? = null
    /**
     * Renamed on the JVM because the default getter name, getUserInfo(), would clash with the
     * overridden getUserInfo() method below.
     */
    @get:JvmName("userInfoLiveData") @set:JvmName("setUserInfoLiveData")
    var userInfo: MutableLiveData<UserInfo>? = MutableLiveData()
    /**
     * The property setter is renamed to assignLatitude, so this explicit method can keep the
     * setLatitude(Double) signature without a duplicate. The default of 0.0 is sent as "0.0" if
     * nothing is set.
     */
    fun setLatitude(value: Double) { latitude = value }
    @set:JvmName("assignLatitude")
    var latitude: Double = 0.0
    fun setLongitude(value: Double) { longitude = value }
    @set:JvmName("assignLongitude")
    var longitude: Double = 0.0
    /**
     * getProfileData changes this list in place and then reassigns it to itself, so observers
     * receive the change.
     */
    var similarCandidateList: MutableLiveData<MutableList<SimilarCandidate>>? = MutableLiveData()
    private var imageModel: LiveData<MutableList<ImageModel>>? = null
    /**
     * Holds the skip and limit paging values that getAllActiveJobMap sends.
     */
    var sendAllActiveJob = SendAllActiveJob()
    var jobId: String? = null
    var selectedProfile: MatchingProfile = MatchingProfile()
    var appliedCandidateList: MutableLiveData<MutableList<ChatCandidate>> = MutableLiveData()
    var allActiveJobSelected: AllActiveJob? = null
    var validate: MutableLiveData<EmployerInformation.Validation> = MutableLiveData()
    /**
     * A separate list from MyApplication.mActiveJobList. init and getActiveJob copy the shared
     * elements into it, so clearing the shared list later does not empty this one.
     */
    var listOfActiveJob: MutableLiveData<MutableList<AllActiveJob>> = MutableLiveData()
    var externalMail: String = ""
    /**
     * MyApplication.mActiveJobList must already hold a non-null value when this repository is
     * built, or the copy below throws.
     */
    init {
        dbHelper = application.dbHelper
        similarCandidateList!!.value = ArrayList()
        listOfActiveJob.value = ArrayList()

        listOfActiveJob.value!!.addAll(MyApplication.mActiveJobList.value!!)
    }
    /**
     * Points the inherited live holder at the DAO's LiveData and returns it through
     * getUserInfoLive, asserting that it is non-null.
     */
    override fun getUserInfoData(): LiveData<UserInfo> {
        setUserInfoLive(mDatabase.userDao().getUserLiveData())
        return getUserInfoLive()!!
    }
    /**
     * Checks run in a fixed order, and only the first failure is posted to liveData. For example,
     * an empty first name with an empty phone reports FIRSTNAME alone. Returns true only when
     * every check passes.
     */
    fun validateAllFields(liveData: MutableLiveData<EmployerInformation.Validation>): Boolean {
        val firstName = companyProfileData?.firstName?.trim()
        if (firstName.isNullOrEmpty()) {
            liveData.value = EmployerInformation.Validation.FIRSTNAME
            return false
        }
        val phone = companyProfileData?.employerInformation?.companyPhone
        if (phone.isNullOrEmpty()) {
            liveData.value = EmployerInformation.Validation.PHONE
            return false
        }
        // The length ignores dashes, because they are stripped later in getCompanyDetailsMap.
        // "555-1234" has 7 digits and fails. "555-123-4567" has 10 digits and passes, and
        // is sent as 10 digits.
        if (phone.replace("-", "").length < 10) {
            liveData.value = EmployerInformation.Validation.PHONE_LENGHT
            return false
        }
        val desc = companyProfileData?.employerInformation?.companyDescription
        if (desc.isNullOrEmpty()) {
            liveData.value = EmployerInformation.Validation.ABOUT
            return false
        }
        val companyName = companyProfileData?.employerInformation?.companyName
        if (companyName.isNullOrEmpty()) {
            liveData.value = EmployerInformation.Validation.COMPANYNAME
            return false
        }
        val companyAddress = companyProfileData?.employerInformation?.companyAddress
        // A null address and an address that reports isEmpty() both fail as LOCATION.
        if (companyAddress == null || companyAddress.isEmpty()) {
            liveData.value = EmployerInformation.Validation.LOCATION
            return false
        }
        return true
    }
    /**
     * Each read calls getImages, which queries the DAO again and replaces the cached imageModel.
     */
    @get:JvmName("imagesProperty") val images get() = getImages()
    fun getImages(): LiveData<MutableList<ImageModel>> {
        imageModel = mDatabase.imageSelectionDao().getImages()
        return imageModel!!
    }
    fun removeSelectedImages() {
        mDatabase.imageSelectionDao().deleteAllImages()
    }
    /**
     * Loads the user once into userData for the query builders, and also rebinds the live holder
     * to the DAO's LiveData.
     */
    override fun getUserInfo() {
        userData = mDatabase.userDao().getUser()
        setUserInfoLive(mDatabase.userDao().getUserLiveData())
    }
    /**
     * Example: userId "a" with logged-in id "b" adds employer id "b". userId "b" adds no employer
     * id, and neither does a null userData.
     */
    fun getQueryMapBuilder(userId: String): HashMap<String, Any> {
        val queryBuilder = QueryMapBuilder.Builder()
        queryBuilder.add(WebConstants.PARAM_ROLE, "candidate")
        queryBuilder.add("latitude", latitude.toString())
        queryBuilder.add("longitude", longitude.toString())
        queryBuilder.add("userId", userId)
        if (userData != null) {
            val currentUserId = userData?.get_id()
            // When viewing another user's profile, send the logged-in user as employer
            if (!currentUserId.isNullOrEmpty())
                if (userId != currentUserId)
                    queryBuilder.add(WebConstants.PARAM_EMPLOYER_ID, currentUserId)
        }
        return queryBuilder.build().map
    }
    /**
     * The access token comes from preferences, with "" when none is stored. In the retry dialog,
     * positive repeats this same request and negative finishes the activity.
     */
    fun getProfileData(activity: Activity, userId: String) {
        RestClient.get().getUser(
            PrefsManager.with(activity).getString("pref_access_token", "")!!,
            getQueryMapBuilder(userId)
        ).enqueue(object : ResponseResolver<ProfileResponse>(activity, true, true, object :
            DoubleBtnDialog.OnActionPerformed {
            override fun positive() {
                getProfileData(activity, userId)
            }

            override fun negative() {
                activity.finish()
            }
        }) {
            @SuppressLint("NullSafeMutableLiveData")
            override fun success(profileResponse: ProfileResponse?) {
                // The response is used only when its status counts as success and it carries data.
                // Otherwise userInfo keeps its previous value.
                if (ResponseResolver.getSuccessStatus(profileResponse?.statusCode) && profileResponse?.data != null) {
                    userInfo?.value = profileResponse.data?.userInfo
                    // The response must include a profile completion value, because the !! throws
                    // without one.
                    userInfo?.value?.getEmployeeInformation()?.progress = profileResponse.data?.userInfo?.getProfileCompletion()!!.toInt()
                    similarCandidateList?.value?.clear()
                    // similarCandidates must be non-null here. The self-assignment on the next
                    // line is what notifies observers of the in-place change.
                    similarCandidateList?.value?.addAll(profileResponse.data?.similarCandidates!!)
                    similarCandidateList?.value = similarCandidateList?.value
                    // Copies the description video into imageModel's path, which
                    // getQueryMapFromData later sends back as PARAM_DESCRIPTION_VIDEO.
                    userInfo?.value?.getEmployeeInformation()?.description?.imageModel?.imagePath =
                        profileResponse.data?.userInfo?.getEmployeeInformation()?.description?.video
                    userInfo?.value?.getEmployeeInformation()?.description?.imageModel?.type = 1
                    userInfo?.value?.getEmployeeInformation()?.showSave?.set(false)
                }
            }

            // Failures do nothing here, so userInfo and the candidate list stay as they were.
            override fun failure(apiError: APIError) {
            }
        }
        )
    }
    /**
     * Reads each field from currentAddress's value and writes it into the loaded user's
     * coordinates (as strings) and employee address. Nothing is written while userInfo has no
     * value.
     */
    fun setAddress(it: Address) {
        userInfo?.value?.setLatitude(currentAddress?.value?.latitude.toString())
        userInfo?.value?.setLongitude(currentAddress?.value?.longitude.toString())
        userInfo?.value?.employeeInformation?.address?.city = currentAddress?.value?.locality
        userInfo?.value?.employeeInformation?.address?.address1 = currentAddress?.value?.featureName
        userInfo?.value?.employeeInformation?.address?.address2 = currentAddress?.value?.thoroughfare
        userInfo?.value?.employeeInformation?.address?.subLocality = currentAddress?.value?.subLocality
        userInfo?.value?.employeeInformation?.address?.state = currentAddress?.value?.adminArea
        userInfo?.value?.employeeInformation?.address?.zipCode = currentAddress?.value?.postalCode
    }
    @get:JvmName("companyDetailsMapProperty") val companyDetailsMap get() = getCompanyDetailsMap()
    /**
     * Text fields are trimmed and the address is sent as Gson JSON. Calling validateAllFields
     * first ensures the name, phone, description, company name and address are present.
     */
    fun getCompanyDetailsMap(): HashMap<String, RequestBody> {
        val multipart = MultipartParams.Builder()
        if (companyProfileData?.employerInformation?.companyProfilePhoto != null && !companyProfileData?.employerInformation?.companyProfilePhoto.isNullOrEmpty()) {
            // Photos already hosted remotely are not uploaded again
            if (companyProfileData?.employerInformation?.companyProfilePhoto?.startsWith("https") == false)
                multipart.addFile(WebConstants.PARAM_COMPANY_PROFILE_PHOTO, File(companyProfileData?.employerInformation?.companyProfilePhoto!!))
        }
        multipart.add(WebConstants.PARAM_COMPANY_PHONE, companyProfileData?.employerInformation?.companyPhone?.replace("-", ""))
        // The employer's saved coordinates take priority. currentAddress supplies latitude and
        // longitude only when the saved ones are null.
        if (companyProfileData?.employerInformation?.latitude != null)
            multipart.add("latitude", companyProfileData?.employerInformation?.latitude)
        else
            multipart.add("latitude", currentAddress?.value?.latitude)
        if (companyProfileData?.employerInformation?.longitude != null)
            multipart.add("longitude", companyProfileData?.employerInformation?.longitude)
        else
            multipart.add("longitude", currentAddress?.value?.longitude)
        multipart.add(WebConstants.PARAM_ADDRESS, Gson().toJson(companyProfileData?.employerInformation?.companyAddress))
        multipart.add(WebConstants.PARAM_FIRST_NAME, companyProfileData?.firstName?.trim())
        multipart.add(WebConstants.PARAM_LAST_NAME, companyProfileData?.lastName?.trim())
        multipart.add("userId", companyProfileData?.get_id())
        multipart.add(WebConstants.PARAM_COMPANY_NAME, companyProfileData?.employerInformation?.companyName?.trim())
        multipart.add("country", companyProfileData?.employerInformation?.country)
        multipart.add(WebConstants.PARAM_COMPANY_DESC, companyProfileData?.employerInformation?.companyDescription?.trim())
        multipart.add(WebConstants.PARAM_COMPANY_TYPE, companyProfileData?.employerInformation?.companyType?.trim())
        multipart.add(WebConstants.PARAM_COUNTRY_CODE, companyProfileData?.employerInformation?.countryCode?.trim())
        return multipart.build().map
    }
    /**
     * Preconditions: userInfo must hold a value whose employeeInformation, certificatesTemp,
     * address, firstName and lastName are all non-null, or the force-unwraps throw. Optional
     * fields are added only when present, so the server receives just what the user filled in.
     */
    fun getQueryMapFromData(activity: Activity): HashMap<String, RequestBody> {
        val files = ArrayList<File>()
            // Each pending certificate path becomes a File. An empty list means no certificate
            // part is sent.
            for (path in userInfo?.value?.employeeInformation?.certificatesTemp!!)
                files.add(File(path))
        // This local value shadows the userInfo property, which is why the line reads
        // this.userInfo.
        val userInfo: UserInfo = this.userInfo?.value!!
        val multipart = MultipartParams.Builder()
        multipart.add("userId", userInfo.get_id())
        multipart.add(WebConstants.PARAM_FIRST_NAME, userInfo.firstName!!.trim())
        multipart.add(WebConstants.PARAM_LAST_NAME, userInfo.lastName!!.trim())
        multipart.add(WebConstants.PARAM_GENDER, userInfo.gender)
        multipart.add(WebConstants.PARAM_EXPECTED_SALARY_TYPE, userInfo.employeeInformation?.expectedSalaryType)
        // The address is sent only when it is not empty.
        if (!userInfo.employeeInformation!!.address!!.isEmpty())
            multipart.add(WebConstants.PARAM_ADDRESS, Gson().toJson(userInfo.employeeInformation!!.address))
        if (userInfo.latitude != null)
            multipart.add("latitude", userInfo.latitude)
        if (userInfo.longitude != null)
            multipart.add("longitude", userInfo.longitude)

        multipart.add(WebConstants.PARAM_IS_VIDEO_DELETED, userInfo.employeeInformation?.isVideoDeleted)
        multipart.add("country", userInfo.employeeInformation?.country)
        multipart.add(WebConstants.PARAM_COUNTRY_CODE, userInfo.employeeInformation?.countryCode)
        multipart.add(WebConstants.PARAM_PHONE, userInfo.employeeInformation?.phone)
        // Date of birth is sent as JSON only when it is present and non-empty.
        if (userInfo.employeeInformation?.dob?.isNullOrEmpty() == false)
            multipart.add(WebConstants.PARAM_DOB, Gson().toJson(userInfo.employeeInformation?.dob))


        // A profile photo part is added only when a local photo file has been chosen.
        if (userInfo.employeeInformation?.profilePhotoFile != null)
            multipart.addFile(WebConstants.PARAM_PROFILE_PHOTO, userInfo.employeeInformation!!.profilePhotoFile)
        multipart.add(WebConstants.PARAM_DESCRIPTION_TEXT, userInfo.employeeInformation?.description?.text?.trim())
        multipart.add(WebConstants.PARAM_DESCRIPTION_VIDEO, userInfo.employeeInformation?.description?.imageModel?.imagePath)
        // Only a local resume path is uploaded as a file. A value that starts with "https" is left
        // out.
        if (!userInfo.employeeInformation?.resume.isNullOrEmpty() && !userInfo.employeeInformation?.resume!!.startsWith("https")) {
            multipart.addFile(WebConstants.PARAM_RESUME, File(userInfo.employeeInformation?.resume!!))
        }
        if (!userInfo.employeeInformation?.education.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_EDUCATION, Gson().toJson(userInfo.employeeInformation!!.education))
        if (!userInfo.employeeInformation?.languages.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_LANGUAGE, Gson().toJson(userInfo.employeeInformation?.languages))
        multipart.add(WebConstants.PARAM_IS_STUDENT, userInfo.employeeInformation?.student)
        multipart.add(WebConstants.PARAM_IS_RESUME_DELETED, userInfo.employeeInformation?.isResumeDeleted)
        multipart.add(WebConstants.PARAM_IS_NEGOTIABLE, userInfo.employeeInformation?.negotiable)
        if (!userInfo.employeeInformation?.canWork.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_CAN_WORK, Gson().toJson(userInfo.employeeInformation!!.canWork))
        // An empty or missing expected salary is sent as 0. For example, "" becomes 0 and "1500"
        // is sent as it is.
        if (!userInfo.employeeInformation?.expectedSalary.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_EXPECTED_SALARY, userInfo.employeeInformation?.expectedSalary)
        else
            multipart.add(WebConstants.PARAM_EXPECTED_SALARY, 0)
        if (!userInfo.employeeInformation?.skills.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_SKILLS, Gson().toJson(userInfo.employeeInformation?.skills))
        if (userInfo.employeeInformation?.experienceInMonths != null)
            multipart.add(WebConstants.PARAM_EXPERIENCE, userInfo.employeeInformation?.experienceInMonths)
        multipart.add(WebConstants.PARAM_ACHIVEMENT, userInfo.employeeInformation?.achievements)
        // Lift weight is sent only when it is positive: 0 is omitted and 25 is sent.
        if (userInfo.employeeInformation?.liftWeight != null && userInfo.employeeInformation?.liftWeight!! > 0)
            multipart.add(WebConstants.PARAM_LIFT_WEIGHT, userInfo.employeeInformation?.liftWeight)
        if (!userInfo.employeeInformation?.pastJobTitles.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_PAST_JOB_TITLE, Gson().toJson(userInfo.employeeInformation?.pastJobTitles))
        if (!userInfo.employeeInformation?.futureJobTitles.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_FUTURE_JOB_TITLE, Gson().toJson(userInfo.employeeInformation?.futureJobTitles))
        if (files.size > 0) {
            multipart.addArrayOfFiles(WebConstants.PARAM_CERTIFICATES, files)
        }
        // Indexes of certificates to remove are sent as a JSON array, separately from the new
        // certificate files.
        if (!userInfo.employeeInformation?.indexOfCertificatesToRemove.isNullOrEmpty())
            multipart.add(WebConstants.PARAM_INDEX_OF_CERTIFICATE_REMOVE, Gson().toJson(userInfo.employeeInformation?.indexOfCertificatesToRemove!!))
        return multipart.build().map
    }

    /**
     * The userId comes from userData, so getUserInfo must run first for the request to carry an
     * id.
     */
    private fun getAllActiveJobMap(): HashMap<String, Any> {
        val queryBuilder = QueryMapBuilder.Builder()
        queryBuilder.add("userId", userData?.get_id())
        queryBuilder.add("skip", sendAllActiveJob.getSkip())
        queryBuilder.add("limit", sendAllActiveJob.getLimit())
        return queryBuilder.build().map
    }

    @get:JvmName("allActiveJobProperty") val allActiveJob get() = getAllActiveJob()
    /**
     * Returns the shared application-wide LiveData, not this repository's listOfActiveJob copy.
     */
    fun getAllActiveJob(): MutableLiveData<MutableList<AllActiveJob>> {
        return MyApplication.mActiveJobList
    }

    /**
     * Replaces the shared list's contents in place without reassigning its value, so this call
     * alone does not notify observers of mActiveJobList.
     */
    fun setAllActiveJob(list: List<AllActiveJob>) {
        MyApplication.mActiveJobList.value?.clear()
        MyApplication.mActiveJobList.value?.addAll(list)
    }
    /**
     * The retry dialog is not used here. A failure leaves both lists unchanged.
     */
    fun getActiveJob(activty: Activity) {
        RestClient.get().getAllActiveJob(
            PrefsManager.with(activty).getString("pref_access_token", "")!!,
            getAllActiveJobMap()
        ).enqueue(object : ResponseResolver<AllActiveJobResponse>(activty, true, false) {
            override fun success(allActiveJobResponse: AllActiveJobResponse?) {
                // When the response has no data, the elvis return leaves success early and both
                // lists keep their contents.
                setAllActiveJob(allActiveJobResponse?.data ?: return)
                listOfActiveJob.value?.clear()
                listOfActiveJob.value?.addAll(MyApplication.mActiveJobList.value!!)
                // Reassigning the value after clear and addAll is what pushes the refreshed copy
                // to observers of listOfActiveJob.
                listOfActiveJob.value = listOfActiveJob.value
            }

            override fun failure(apiError: APIError) {
            }
        })
    }



}
