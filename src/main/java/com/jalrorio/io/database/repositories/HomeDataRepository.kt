/*
 * Holds the home screen's state for the find-job and hire-candidate views, and loads active jobs
 * and categories from the REST API into LiveData lists. Several accessors only expose lists kept
 * on the application object or on MyApplication, so what is written here is shared with every
 * other holder of those objects. Network calls are asynchronous, and their callbacks update the
 * lists later. Updates clear and refill the existing list instances, then assign the same instance
 * back to the LiveData so that observers are notified.
 */
package com.jalrorio.io.database.repositories

import android.app.Activity
import android.location.Address

import androidx.databinding.ObservableDouble
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.R
import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.HomeModel.MinMaxSalaryList
import com.jalrorio.io.models.HomeModel.ModelHome
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.TutorialInfo
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.chat.AllActiveJobResponse
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.SendAllActiveJob
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.jobs.HireCandidates
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.postJobs.CategoryResponse
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient

import java.util.ArrayList
import java.util.HashMap

class HomeDataRepository(application: MyApplication, database: DatabaseHelper) : UserRepository(application) {

    /**
     * Gives access to the user and image-selection DAOs used below.
     */
    private var mDatabase: DatabaseHelper = database

    var tutorialsList = ArrayList<TutorialInfo>()
    var userData: UserInfo? = null
    var currentAddress = MutableLiveData<Address>()
    var radius = ObservableDouble()

    /**
     * The two tabs keep separate ModelHome instances, and each one caches its own empty-view data.
     */
    var modelHome = ModelHome()
    var modelHomeHireCandidate = ModelHome()


    var sendAllActiveJob = SendAllActiveJob()
    var jobList = MutableLiveData<MutableList<JobDetails>>()
    var allActiveJob = MutableLiveData<MutableList<AllActiveJob>>()
    var allCategoryList = MutableLiveData<MutableList<Category>>()
    var hireCandidatesList = MutableLiveData<MutableList<HireCandidates>>()
    /**
     * The type is nullable, but init always sets it, starting at "FIND_JOB".
     */
    var selectedType: MutableLiveData<String>? = MutableLiveData()

    var hireCandidates: HireCandidates = HireCandidates()

    var allActiveJobSelected: AllActiveJob = AllActiveJob()

    /**
     * Each LiveData starts with an empty list so that later value?.clear() and addAll calls have
     * an instance to change. With a null value, those calls would do nothing.
     */
    init {
        jobList.value = ArrayList()
        allActiveJob.value = ArrayList()
        hireCandidatesList.value = ArrayList()
        selectedType?.value = "FIND_JOB"
        allCategoryList.value = ArrayList()
    }

    /**
     * The JvmName keeps this property's getter from clashing with getFindJobEmptyData on the JVM.
     */
    @get:JvmName("findJobEmptyDataProperty") val findJobEmptyData get() = getFindJobEmptyData()
    /**
     * The empty view is built on first use and cached in modelHome, so later calls return the same
     * instance.
     */
    fun getFindJobEmptyData(): EmptyViewData {
        if (modelHome.emptyViewData == null) {
            modelHome.emptyViewData = EmptyViewRepo.getFindJobEmptyView(application)
        }
        return modelHome.emptyViewData!!
    }

    @get:JvmName("hireCandidateEmptyDataProperty") val hireCandidateEmptyData get() = getHireCandidateEmptyData()
    fun getHireCandidateEmptyData(): EmptyViewData {
        if (modelHomeHireCandidate.emptyViewData == null)
            modelHomeHireCandidate.emptyViewData = EmptyViewRepo.getHireCandidateEmptyView(application)
        return modelHomeHireCandidate.emptyViewData!!
    }

    @get:JvmName("employerMessagesProperty") val employerMessages get() = getEmployerMessages()
    fun getEmployerMessages(): MutableLiveData<MutableList<ChatCandidate>> {
        return application.mEmployerList
    }


    @get:JvmName("candidateMessagesProperty") val candidateMessages get() = getCandidateMessages()
    fun getCandidateMessages(): MutableLiveData<MutableList<ChatCandidate>> {
        return application.mCandidateList
    }

    /**
     * The getter reads application.filterType. The setter is exposed to Java as assignFilterType,
     * and it writes the same LiveData as setFilterType.
     */
    @set:JvmName("assignFilterType") var filterType: Int? get() = application.filterType.value; set(value) { application.filterType.value = value }
    fun setFilterType(filterTYpe: Int) {
        application.filterType.value = filterTYpe
    }


    /**
     * These filter lists belong to this repository and are not mirrored on the application.
     */
    var findJobFilter: MutableList<SendFilterData> = ArrayList()
    var hireCandidatesFilter: MutableList<SendFilterData> = ArrayList()


    @get:JvmName("categoryListProperty") val categoryList get() = getCategoryList()
    fun getCategoryList(): MutableLiveData<MutableList<Category>> {
        return application.mCategoryList
    }

    /**
     * Copies the argument's items into the shared application list. The argument's value must be
     * non-null, or the !! throws. Assigning the list back notifies observers.
     */
    fun setCategoryList(activeJobList: MutableLiveData<MutableList<Category>>) {
        application.mCategoryList.value?.clear()
        application.mCategoryList.value?.addAll(activeJobList.value!!)
        application.mCategoryList.value = application.mCategoryList.value
    }

    /**
     * Deletes every stored image selection through the DAO.
     */
    fun removeSelectedImages() {
        mDatabase.imageSelectionDao().deleteAllImages()
    }

    /**
     * Replaces userInfoLive with a fresh LiveData from the DAO on every call.
     */
    override fun getUserInfoData(): LiveData<UserInfo> {
        userInfoLive = mDatabase.userDao().getUserLiveData()
        return userInfoLive!!
    }

    /**
     * Reads the stored user synchronously. modelHome.userId is set only when a user row exists,
     * and userData supplies the userId for allActiveJobMap.
     */
    override fun getUserInfo() {
        this.userData = mDatabase.userDao().getUser()
        if (userData != null) {
            modelHome.userId = userData!!._id
        }
        userInfoLive = mDatabase.userDao().getUserLiveData()
    }

    fun getActiveJob(activity: Activity, showDialog: Boolean) {
        // The access token comes from prefs with "" as the default. The query map is built at call
        // time from userData and sendAllActiveJob.
        RestClient.get().getAllActiveJob(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                this.allActiveJobMap
        ).enqueue(object : ResponseResolver<AllActiveJobResponse>(activity, false, false) {
            override fun success(allActiveJobResponse: AllActiveJobResponse?) {
                val array = allActiveJobResponse?.data
                if (ResponseResolver.getSuccessStatus(allActiveJobResponse?.statusCode)) {
                    // When data is null, the callback returns with nothing changed and no dialog.
                    // When data is an empty list, both lists are cleared and the else branch runs.
                    if ((array ?: return).isNotEmpty()) {
                        // Contents are replaced in place, so anything holding these list instances
                        // sees the new jobs; assigning the values back notifies observers.
                        MyApplication.mActiveJobList.value?.clear()
                        MyApplication.mActiveJobList.value?.addAll(allActiveJobResponse!!.data!!)
                        allActiveJob.value?.clear()
                        // allActiveJob takes the same elements as the shared list but stays a
                        // separate list instance.
                        allActiveJob.value?.addAll(MyApplication.mActiveJobList.value!!)
                        MyApplication.mActiveJobList.value = MyApplication.mActiveJobList.value
                        allActiveJob.value = allActiveJob.value
                    } else {
                        // Both lists are cleared and reassigned, so observers see the empty state.
                        MyApplication.mActiveJobList.value?.clear()
                        allActiveJob.value?.clear()
                        MyApplication.mActiveJobList.value = MyApplication.mActiveJobList.value
                        allActiveJob.value = allActiveJob.value
                        // With showDialog false, callers can refresh the lists without a popup
                        // when no job exists.
                        if (showDialog) {
                            val modelCommonDialog = ModelCommonDialog()
                            modelCommonDialog.alert = true
                            modelCommonDialog.close = true
                            modelCommonDialog.continuebtn = true
                            modelCommonDialog.message =
                                    activity.getString(R.string.there_is_no_active_job)
                            // The activity must implement OnCommonDialogItemClicked, or the cast
                            // throws ClassCastException.
                            CustomDialog(activity)
                                    .setDialogListener(activity as CommonMessageDialog.OnCommonDialogItemClicked)
                                    .setDialogData(modelCommonDialog, "no_active_job")
                                    .showDialog()
                        }
                    }
                } else {
                    // A non-success status shows the same "no_active_job" dialog whatever
                    // showDialog is, and it leaves both lists unchanged.
                    val modelCommonDialog = ModelCommonDialog()
                    modelCommonDialog.alert = true
                    modelCommonDialog.close = true
                    modelCommonDialog.continuebtn = true
                    modelCommonDialog.message =
                            activity.getString(R.string.there_is_no_active_job)
                    CustomDialog(activity)
                            .setDialogListener(activity as CommonMessageDialog.OnCommonDialogItemClicked)
                            .setDialogData(modelCommonDialog, "no_active_job")
                            .showDialog()
                }
            }

            // Failures are ignored, so the lists keep their earlier contents.
            override fun failure(error: APIError) {
            }
        })
    }

    fun getCategories(activity: Activity) {
        RestClient.get().getCategories().enqueue(object : ResponseResolver<CategoryResponse>(activity, false, true) {
            override fun success(categoryResponse: CategoryResponse?) {
                if (ResponseResolver.getSuccessStatus(categoryResponse?.statusCode)) {
                    allCategoryList.value?.clear()
                    // A success status with null data throws at the !!.
                    allCategoryList.value?.addAll(categoryResponse?.data!!)
                    allCategoryList.value = allCategoryList.value
                    // Copies the fetched categories into the application-wide list as well.
                    setCategoryList(allCategoryList)
                }
            }

            override fun failure(error: APIError) {

            }
        })
    }

    /**
     * The map is rebuilt on every access, so it reflects the current skip and limit. For example,
     * with skip 0 and limit 10, the query carries the user's id, skip=0 and limit=10.
     */
    private val allActiveJobMap: HashMap<String, Any>
        get() {
            val queryMapBuilder = QueryMapBuilder.Builder()
            queryMapBuilder.add("userId", userData?._id)
            queryMapBuilder.add("skip", sendAllActiveJob.skip)
            queryMapBuilder.add("limit", sendAllActiveJob.limit)
            val queryMap = queryMapBuilder.build()
            val hashMap = queryMap.map

            return hashMap
        }

    /**
     * Changes the shared list in place without assigning it back, so observers are not notified by
     * this call. If the LiveData value is null, nothing is stored.
     */
    fun setMinMaxValues(data: List<MinMaxSalaryList>) {
        MyApplication.minMaxSalary.value?.clear()
        MyApplication.minMaxSalary.value?.addAll(data)
    }

    @get:JvmName("minMaxValuesProperty") val minMaxValues get() = getMinMaxValues()
    /**
     * The list returned here is the one that setMinMaxValues fills.
     */
    fun getMinMaxValues(): MutableLiveData<MutableList<MinMaxSalaryList>> {
        return MyApplication.minMaxSalary
    }


    /**
     * Works like setMinMaxValues but on the pay-rate list: the list is changed in place, and
     * nothing is stored when its value is null.
     */
    fun setMinMaxPayRate(data: List<MinMaxSalaryList>) {
        MyApplication.minMaxPayRate.value?.clear()
        MyApplication.minMaxPayRate.value?.addAll(data)
    }

    @get:JvmName("minMaxPayRateProperty") val minMaxPayRate get() = getMinMaxPayRate()
    /**
     * The list returned here is the one that setMinMaxPayRate fills.
     */
    fun getMinMaxPayRate(): MutableLiveData<MutableList<MinMaxSalaryList>> {
        return MyApplication.minMaxPayRate
    }

}
