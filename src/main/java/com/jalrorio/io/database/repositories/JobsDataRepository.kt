/*
 * Loads six paged job lists (applied, invited, favourite, active, employer-invited and
 * employer-favourite) from the REST client and publishes them through MutableLiveData for the
 * screens to observe. Each list has its own ModelHome that holds skip, limit, done and userId,
 * plus a filter list. Each also has a lazily created EmptyViewData whose showLoader, showButton
 * and showEmpty flags drive the empty-state view. getUserInfo must run first to fill userData,
 * because every list loader returns early without a user id. A loader resets or keeps the paging
 * offset, sends the model's query map with the access token, then clears or appends the rows,
 * recomputes done and skip, and re-posts the same list object so observers fire. A successful
 * active-list page also refreshes the app-wide MyApplication.mActiveJobList through getActiveJob.
 */
package com.jalrorio.io.database.repositories

import android.app.Activity
import android.location.Address

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.database.DatabaseHelper
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.models.HomeModel.ModelHome
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.chat.AllActiveJobResponse
import com.jalrorio.io.models.chat.SendAllActiveJob
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.jobs.ActiveJob
import com.jalrorio.io.models.jobs.ActiveJobResponse
import com.jalrorio.io.models.jobs.EmpFavResponse
import com.jalrorio.io.models.jobs.EmployerFav
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.models.jobs.JobListResponse
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient

/**
 * The application goes to UserRepository. The database is kept in mDatabase and is used only for
 * the user lookups in getUserInfo and getUserInfoData.
 */
class JobsDataRepository(application: MyApplication, database: DatabaseHelper) : UserRepository(application) {
    /**
     * Stays null until getUserInfo runs. While it is null or its _id is empty, every list loader
     * takes its no-user branch and sends no request.
     */
    var userData: UserInfo? = null
    private var mDatabase: DatabaseHelper

    /**
     * Each list LiveData gets an empty ArrayList in init, and the loaders depend on that for their
     * `value!!` calls. The list object is mutated in place and then assigned back to value, so
     * observers always receive the same instance.
     */
    var mInvitedList: MutableLiveData<MutableList<JobDetails>> = MutableLiveData()

    var mAppliedList: MutableLiveData<MutableList<JobDetails>> = MutableLiveData()

    var mFavouriteList: MutableLiveData<MutableList<JobDetails>> = MutableLiveData()

    var mEmpInvitedList: MutableLiveData<MutableList<EmployerFav>> = MutableLiveData()

    var mEmpFavouriteList: MutableLiveData<MutableList<EmployerFav>> = MutableLiveData()

    var mActiveList: MutableLiveData<MutableList<ActiveJob>> = MutableLiveData()

    /**
     * Filter lists passed to getQueryMapFromData of the matching model: applied, invited,
     * favourite, active, employer-invited and employer-favourite. They are read when a request is
     * built, so edits apply from the next load on.
     */
    var mFilterAppliedList: MutableList<SendFilterData> = ArrayList()
    var mInvitedFilterList: MutableList<SendFilterData> = ArrayList()
    var mFavFilterList: MutableList<SendFilterData> = ArrayList()
    var mActiveFilterList: MutableList<SendFilterData> = ArrayList()
    var mEmpInvitedFilterList: MutableList<SendFilterData> = ArrayList()
    var mEmpFavFilterList: MutableList<SendFilterData> = ArrayList()

    /**
     * Writes to the application-wide filterType LiveData. Nothing in this class reads it back.
     */
    fun setFilterType(filterType: Int) {
        getApplication().filterType.value = filterType
    }

    fun getEmployerFav() = employerFav
    @get:JvmName("employerFavValue")
    var employerFav: EmployerFav = EmployerFav()

    /**
     * Properties declared above this block are initialised before it runs, so the six LiveData
     * holders already exist when their empty lists are set.
     */
    init {
        mDatabase = database
        mAppliedList.value = ArrayList()
        mInvitedList.value = ArrayList()
        mFavouriteList.value = ArrayList()
        mActiveList.value= ArrayList()
        mEmpFavouriteList.value = ArrayList()
        mEmpInvitedList.value = ArrayList()
    }

    var isLoadingData = ObservableBoolean(false)

    var isEmpty = ObservableBoolean(false)

    var currentAddress: MutableLiveData<Address>? = MutableLiveData()


    /**
     * Paging state for the applied list. done is set to true when a request starts and is only
     * recomputed on a successful response, so it stays true after a failure.
     */
    var modelHomeApplied = ModelHome()

    var modelHomeInvite = ModelHome()

    var modelHomeFav = ModelHome()
    var modelActive = ModelHome()

    var modelHomeEmpInvite = ModelHome()

    var modelHomeEmpFav = ModelHome()

    var selectedType: MutableLiveData<String>? = MutableLiveData()

    /**
     * Supplies the skip and limit that getAllActiveJobMap sends. The id comes from userData, not
     * from this object.
     */
    var sendAllActiveJob: SendAllActiveJob = SendAllActiveJob()
    fun getAllActiveJobSelected() = allActiveJobSelected
    @get:JvmName("allActiveJobSelectedValue")
    var allActiveJobSelected: AllActiveJob = AllActiveJob()

    /**
     * Builds the query for the all-active-jobs call from userData's id and sendAllActiveJob's skip
     * and limit. The id is null when getUserInfo has not run.
     */
    private fun getAllActiveJobMap(): HashMap<String, Any> {
        val builder = QueryMapBuilder.Builder()
        builder.add("userId", userData?.get_id())
        builder.add("skip", sendAllActiveJob.skip)
        builder.add("limit", sendAllActiveJob.limit)
        return builder.build().map
    }

    /**
     * Refreshes the shared MyApplication.mActiveJobList rather than any list owned by this
     * repository. The token is read from preferences with an empty-string default, so a missing
     * token is sent as "" and does not throw at the `!!`.
     */
    fun getActiveJob(activty: Activity) {
        RestClient.get()
            .getAllActiveJob(
                PrefsManager.with(activty).getString(
                    "pref_access_token",
                    ""
                )!!,
                getAllActiveJobMap()
            )
            .enqueue(object : ResponseResolver<AllActiveJobResponse>(activty, false, false) {
                override fun success(t: AllActiveJobResponse?) {
                    // The shared list is cleared and refilled in place. A response without data
                    // leaves the old rows as they are.
                    val data = t?.data ?: return
                    // If the shared LiveData holds no list, both calls are skipped, and the
                    // reassignment below just posts the existing null again.
                    MyApplication.mActiveJobList.value?.clear()
                    MyApplication.mActiveJobList.value?.addAll(data)
                    // re-post the same list so observers refresh
                    MyApplication.mActiveJobList.value = MyApplication.mActiveJobList.value
                }

                // Errors are ignored, so the shared list keeps whatever it held before.
                override fun failure(error: APIError) {

                }
            })
    }


    /**
     * Creates the active-list EmptyViewData from EmptyViewRepo on first use and caches it on
     * modelActive. Later flag changes therefore land on the one object the view holds. The other
     * five getters below follow the same pattern with their own model.
     */
    @get:JvmName("activeJobEmptyDataProperty") val activeJobEmptyData get() = getActiveJobEmptyData()
    fun getActiveJobEmptyData(): EmptyViewData {
        if (modelActive.emptyViewData == null) {
            modelActive.emptyViewData = EmptyViewRepo.getActiveEmptyView(getApplication())
        }
        return modelActive.emptyViewData!!
    }

    @get:JvmName("appliedEmptyDataProperty") val appliedEmptyData get() = getAppliedEmptyData()
    fun getAppliedEmptyData(): EmptyViewData {
        if (modelHomeApplied.emptyViewData == null) {
            modelHomeApplied.emptyViewData = EmptyViewRepo.getAppliedEmptyView(getApplication())
        }
        return modelHomeApplied.emptyViewData!!
    }

    @get:JvmName("favJobEmptyDataProperty") val favJobEmptyData get() = getFavJobEmptyData()
    fun getFavJobEmptyData(): EmptyViewData {
        if (modelHomeFav.emptyViewData == null) {
            modelHomeFav.emptyViewData = EmptyViewRepo.getFavEmptyView(getApplication())
        }
        return modelHomeFav.emptyViewData!!
    }

    @get:JvmName("empFavEmptyDataProperty") val empFavEmptyData get() = getEmpFavEmptyData()
    fun getEmpFavEmptyData(): EmptyViewData {
        if (modelHomeEmpFav.emptyViewData == null) {
            modelHomeEmpFav.emptyViewData = EmptyViewRepo.getEmpFavEmptyView(getApplication())
        }
        return modelHomeEmpFav.emptyViewData!!
    }

    @get:JvmName("invitedEmptyDataProperty") val invitedEmptyData get() = getInvitedEmptyData()
    fun getInvitedEmptyData(): EmptyViewData {
        if (modelHomeInvite.emptyViewData == null) {
            modelHomeInvite.emptyViewData = EmptyViewRepo.getInvitedEmptyView(getApplication())
        }
        return modelHomeInvite.emptyViewData!!
    }

    @get:JvmName("empInvitedEmptyDataProperty") val empInvitedEmptyData get() = getEmpInvitedEmptyData()
    fun getEmpInvitedEmptyData(): EmptyViewData {
        if (modelHomeEmpInvite.emptyViewData == null) {
            modelHomeEmpInvite.emptyViewData = EmptyViewRepo.getEmpInvitedEmptyView(getApplication())
        }
        return modelHomeEmpInvite.emptyViewData!!
    }

    /**
     * Reads the stored user from the DAO into userData and points the base class's user LiveData
     * at the DAO's live query. This must happen before any list loader, or each loader takes its
     * no-user branch.
     */
    override fun getUserInfo() {
        userData = mDatabase.userDao().getUser()
        setUserInfoLive(mDatabase.userDao().getUserLiveData())

    }

    /**
     * Replaces the base class's user LiveData with a fresh DAO query on every call and returns it.
     * The `!!` throws if the base class still holds null afterwards.
     */
    override fun getUserInfoData(): LiveData<UserInfo> {
        setUserInfoLive(mDatabase.userDao().getUserLiveData())
        return getUserInfoLive()!!
    }

    fun getSelectedJob() = selectedJob
    @get:JvmName("selectedJobValue")
    var selectedJob: JobDetails = JobDetails()

    /**
     * With no user id, the loader shows the button, hides the loader, re-posts the unchanged list
     * and sets showEmpty from its current size. When isPagination is false, skip drops to 0 and
     * the loader is shown. When it is true, skip keeps the row count from the last success, so the
     * next page starts after the rows already held.
     */
    fun getAppliedList(activity: Activity, isPagination: Boolean) {
        if (userData == null || userData?._id.isNullOrEmpty()) {
            getAppliedEmptyData().showButton = true
            getAppliedEmptyData().showLoader = false
            mAppliedList.value = mAppliedList.value
            getAppliedEmptyData().showEmpty = mAppliedList.value!!.size == 0
            return
        }
        if (!isPagination) {
            modelHomeApplied.skip = 0
            getAppliedEmptyData().showLoader = true
        }
        // Set before the request so that done reads as finished while the call is in flight and
        // after any failure.
        modelHomeApplied.done = true
        modelHomeApplied.userId = userData?._id
        RestClient.get()
            .getAppliedJobs(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                modelHomeApplied.getQueryMapFromData(mFilterAppliedList, activity)
            )
            .enqueue(object : ResponseResolver<JobListResponse>(activity, false, true) {
                // getSuccessStatus decides whether rows are applied. On an accepted status with
                // null data, `t?.data!!` throws.
                override fun success(t: JobListResponse?) {
                    getAppliedEmptyData().showLoader = false
                    getAppliedEmptyData().showButton = false
                    if (getSuccessStatus(t?.statusCode)) {
                        if (!isPagination) {
                            mAppliedList.value!!.clear()
                        }
                        // skip becomes the total row count, not the page size. Example with limit
                        // 10: a fresh load returning 10 rows gives done false and skip 10. The
                        // next page returning 4 rows gives done true (4 < 10) and skip 14.
                        mAppliedList.value!!.addAll(t?.data!!)
                        modelHomeApplied.done = t.data!!.size < modelHomeApplied.limit!!
                        modelHomeApplied.skip = mAppliedList.value!!.size
                    }
                    // Re-assigning the same list makes LiveData notify observers. showEmpty is
                    // computed from the size after the update.
                    mAppliedList.value = mAppliedList.value
                    getAppliedEmptyData().showEmpty = mAppliedList.value!!.size == 0
                }

                // A 401 brings the button back. The list is left as it was and re-posted, and
                // showEmpty reflects the rows already held.
                override fun failure(error: APIError) {
                    if (error.statusCode == ResponseResolver.HTTP_UNAUTHORIZED) {
                        getAppliedEmptyData().showButton = true
                    }
                    getAppliedEmptyData().showLoader = false
                    mAppliedList.value = mAppliedList.value
                    getAppliedEmptyData().showEmpty = mAppliedList.value!!.size == 0
                }

            })
    }

    /**
     * Same flow as getAppliedList over mInvitedList, modelHomeInvite and mInvitedFilterList.
     */
    fun getInvitedJobList(activity: Activity, isPagination: Boolean) {
        if (userData == null || userData?._id.isNullOrEmpty()) {
            getInvitedEmptyData().showButton = true
            getInvitedEmptyData().showEmpty = mInvitedList.value!!.size == 0
            getInvitedEmptyData().showLoader = false
            mInvitedList.value = mInvitedList.value
            return
        }
        if (!isPagination) {
            modelHomeInvite.skip = 0
            getInvitedEmptyData().showLoader = true
        }
        modelHomeInvite.done = true
        modelHomeInvite.userId = userData?._id
        RestClient.get()
            .getInvitedJobs(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                modelHomeInvite.getQueryMapFromData(mInvitedFilterList, activity)
            )
            .enqueue(object : ResponseResolver<JobListResponse>(activity, false, true) {
                override fun success(t: JobListResponse?) {
                    getInvitedEmptyData().showLoader = false
                    getInvitedEmptyData().showButton = false
                    if (getSuccessStatus(t?.statusCode)) {
                        if (!isPagination)
                            mInvitedList.value!!.clear()
                        // done is computed from the page size before the rows are appended, which
                        // gives the same result as computing it afterwards. The `size!!` throws if
                        // an accepted response has no data.
                        modelHomeInvite.done = t?.data?.size!! < modelHomeInvite.limit!!
                        mInvitedList.value!!.addAll(t.data!!)
                        modelHomeInvite.skip = mInvitedList.value!!.size
                    }
                    getInvitedEmptyData().showEmpty = mInvitedList.value!!.size == 0
                    mInvitedList.value = mInvitedList.value
                }

                override fun failure(error: APIError) {
                    if (error.statusCode == ResponseResolver.HTTP_UNAUTHORIZED) {
                        getInvitedEmptyData().showButton = true
                    }
                    getInvitedEmptyData().showEmpty = mInvitedList.value!!.size == 0
                    getInvitedEmptyData().showLoader = false
                    mInvitedList.value = mInvitedList.value
                }

            })
    }

    /**
     * Same flow as getAppliedList over mFavouriteList, modelHomeFav and mFavFilterList.
     */
    fun getFavList(activity: Activity, isPagination: Boolean) {
        if (userData == null || userData?._id.isNullOrEmpty()) {
            getFavJobEmptyData().showButton = true
            getFavJobEmptyData().showLoader = false
            mFavouriteList.value = mFavouriteList.value
            getFavJobEmptyData().showEmpty = mFavouriteList.value!!.size == 0
            return
        }
        if (!isPagination) {
            modelHomeFav.skip = 0
            getFavJobEmptyData().showLoader = true
        }
        modelHomeFav.done = true
        modelHomeFav.userId = userData?._id
        RestClient.get()
            .getFavJobs(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                modelHomeFav.getQueryMapFromData(mFavFilterList, activity)
            )
            .enqueue(object : ResponseResolver<JobListResponse>(activity, false, true) {
                override fun success(t: JobListResponse?) {
                    getFavJobEmptyData().showLoader = false
                    getFavJobEmptyData().showButton = false
                    if (getSuccessStatus(t?.statusCode)) {
                        if (!isPagination)
                            mFavouriteList.value!!.clear()

                        mFavouriteList.value!!.addAll(t?.data!!)
                        modelHomeFav.done = t.data!!.size < modelHomeFav.limit!!
                        modelHomeFav.skip = mFavouriteList.value!!.size
                    }
                    mFavouriteList.value = mFavouriteList.value
                    getFavJobEmptyData().showEmpty = mFavouriteList.value!!.size == 0
                }

                override fun failure(error: APIError) {
                    if (error.statusCode == ResponseResolver.HTTP_UNAUTHORIZED) {
                        getFavJobEmptyData().showButton = true
                    }
                    getFavJobEmptyData().showLoader = false
                    mFavouriteList.value = mFavouriteList.value
                    getFavJobEmptyData().showEmpty = mFavouriteList.value!!.size == 0
                }

            })
    }

    /**
     * Unlike the other loaders, the no-user branch does not re-post mEmpInvitedList. Observers of
     * the list get no call there, and only the EmptyViewData flags change.
     */
    fun getEmpInvitedJobList(activity: Activity, isPagination: Boolean) {
        if (userData == null || userData?._id.isNullOrEmpty()) {
            getEmpInvitedEmptyData().showButton = true
            getEmpInvitedEmptyData().showLoader = false
            getEmpInvitedEmptyData().showEmpty = mEmpInvitedList.value!!.size == 0
            return
        }
        if (!isPagination) {
            modelHomeEmpInvite.skip = 0
            getEmpInvitedEmptyData().showLoader = true
        }
        modelHomeEmpInvite.done = true
        modelHomeEmpInvite.userId = userData?._id
        RestClient.get()
            .getEmpInvitedJobs(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                modelHomeEmpInvite.getQueryMapFromData(mEmpInvitedFilterList, activity)
            )
            .enqueue(object : ResponseResolver<EmpFavResponse>(activity, false, true) {
                override fun success(t: EmpFavResponse?) {
                    getEmpInvitedEmptyData().showLoader = false
                    getEmpInvitedEmptyData().showButton = false
                    if (getSuccessStatus(t?.statusCode)) {
                        if (!isPagination) {
                            mEmpInvitedList.value!!.clear()
                        }
                        mEmpInvitedList.value!!.addAll(t?.data!!)
                        modelHomeEmpInvite.done = t.data!!.size < modelHomeEmpInvite.limit!!
                        modelHomeEmpInvite.skip = mEmpInvitedList.value!!.size
                        mEmpInvitedList.value = mEmpInvitedList.value
                    }
                    mEmpInvitedList.value = mEmpInvitedList.value
                    getEmpInvitedEmptyData().showEmpty = mEmpInvitedList.value!!.size == 0
                }

                // This failure path also changes only the EmptyViewData flags and does not re-post
                // mEmpInvitedList.
                override fun failure(error: APIError) {
                    if (error.statusCode == ResponseResolver.HTTP_UNAUTHORIZED) {
                        getEmpInvitedEmptyData().showButton = true
                    }
                    getEmpInvitedEmptyData().showLoader = false
                    getEmpInvitedEmptyData().showEmpty = mEmpInvitedList.value!!.size == 0
                }

            })
    }

    /**
     * Same paging flow over mActiveList and modelActive. A successful page also triggers
     * getActiveJob.
     */
    fun getActiveJobList(activity: Activity, isPagination: Boolean) {
        if (userData == null || userData?._id.isNullOrEmpty()) {
            getActiveJobEmptyData().showButton = true
            getActiveJobEmptyData().showEmpty = mActiveList.value!!.size == 0
            getActiveJobEmptyData().showLoader = false
            mActiveList.value = mActiveList.value
            return
        }
        if (!isPagination) {
            modelActive.skip = 0
            getActiveJobEmptyData().showLoader = true
        }
        modelActive.done = true
        modelActive.userId = userData?._id
        RestClient.get()
            .getActiveJobs(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                modelActive.getQueryMapFromData(mActiveFilterList, activity)
            )
            .enqueue(object : ResponseResolver<ActiveJobResponse>(activity, false, true) {
                override fun success(t: ActiveJobResponse?) {
                    getActiveJobEmptyData().showLoader = false
                    getActiveJobEmptyData().showButton = false
                    if (getSuccessStatus(t?.statusCode)) {
                        if (!isPagination)
                            mActiveList.value!!.clear()

                        mActiveList.value!!.addAll(t?.data!!)
                        modelActive.skip = mActiveList.value!!.size
                        modelActive.done = t.data!!.size < modelActive.limit!!
                        // Runs after every successful page, paginated ones included, as a separate
                        // request. Its paging comes from sendAllActiveJob, not from modelActive.
                        getActiveJob(activity)
                    }
                    mActiveList.value = mActiveList.value
                    getActiveJobEmptyData().showEmpty = mActiveList.value!!.size == 0
                }

                override fun failure(error: APIError) {
                    if (error.statusCode == ResponseResolver.HTTP_UNAUTHORIZED) {
                        getActiveJobEmptyData().showButton = true
                    }
                    getActiveJobEmptyData().showEmpty = mActiveList.value!!.size == 0
                    getActiveJobEmptyData().showLoader = false
                    mActiveList.value = mActiveList.value
                }

            })
    }

    /**
     * Same flow as getAppliedList over mEmpFavouriteList, modelHomeEmpFav and mEmpFavFilterList.
     */
    fun getEmpFavList(activity: Activity, isPagination: Boolean) {
        if (userData == null || userData?._id.isNullOrEmpty()) {
            getEmpFavEmptyData().showButton = true
            getEmpFavEmptyData().showLoader = false
            mEmpFavouriteList.value = mEmpFavouriteList.value
            getEmpFavEmptyData().showEmpty = mEmpFavouriteList.value!!.size == 0
            return
        }
        if (!isPagination) {
            modelHomeEmpFav.skip = 0
            getEmpFavEmptyData().showLoader = true
        }
        modelHomeEmpFav.done = true
        modelHomeEmpFav.userId = userData?._id
        RestClient.get()
            .getEmpFavJobs(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                modelHomeEmpFav.getQueryMapFromData(mEmpFavFilterList, activity)
            )
            .enqueue(object : ResponseResolver<EmpFavResponse>(activity, false, true) {
                override fun success(t: EmpFavResponse?) {
                    getEmpFavEmptyData().showLoader = false
                    getEmpFavEmptyData().showButton = false
                    if (getSuccessStatus(t?.statusCode)) {
                        if (!isPagination)
                            mEmpFavouriteList.value!!.clear()

                        // As in the invited loader, done is taken from the page size before the
                        // append, and the `size!!` throws if an accepted response has no data.
                        modelHomeEmpFav.done = t?.data?.size!! < modelHomeEmpFav.limit!!
                        mEmpFavouriteList.value!!.addAll(t.data!!)
                        modelHomeEmpFav.skip = mEmpFavouriteList.value!!.size
                    }
                    mEmpFavouriteList.value = mEmpFavouriteList.value
                    getEmpFavEmptyData().showEmpty = mEmpFavouriteList.value!!.size == 0
                }

                override fun failure(error: APIError) {
                    if (error.statusCode == ResponseResolver.HTTP_UNAUTHORIZED) {
                        getEmpFavEmptyData().showButton = true
                    }
                    getEmpFavEmptyData().showLoader = false
                    mEmpFavouriteList.value = mEmpFavouriteList.value
                    getEmpFavEmptyData().showEmpty = mEmpFavouriteList.value!!.size == 0
                }

            })
    }

}
