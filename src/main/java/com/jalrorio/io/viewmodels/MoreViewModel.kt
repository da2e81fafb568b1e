/*
 * Backs the "more" screen by reading and writing the shared state held in MoreDataRepository:
 * LiveData lists, paging send models, empty-view flags and the stored user. Each network method
 * takes the access token from prefs, enqueues a RestClient call and changes that state only inside
 * the callback, on a success status. The paging methods reset skip to 0 when isPagination is false
 * and append otherwise, setting skip to the new list size after each page. Logout clears the
 * cached app-wide lists and prefs and then restarts at TitleActivity. openFilter must run before
 * the dialog calls onFilterApplied.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalrorio.io.R
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.MoreDataRepository
import com.jalrorio.io.models.ModelLogout
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.jobs.CandidateArchiveJobResponse
import com.jalrorio.io.models.jobs.EmployerArchiveJobResponse
import com.jalrorio.io.models.jobs.HireCandidateResponse
import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin
import com.jalrorio.io.models.more.MoreScreenNumberResponse
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.models.postJobs.CategoryResponse
import com.jalrorio.io.models.profile.Notifications
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.utils.FilterNavigation
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.ValidateClass
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.utils.dialog.FilterDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient

/**
 * Implements FilterDialog.ApplyFilterClick so the filter dialog opened by openFilter can hand its
 * choices back to onFilterApplied.
 */
class MoreViewModel(application: Application) : AndroidViewModel(application), FilterDialog.ApplyFilterClick {

    /**
     * Holds all screen state; it is built in init from the application's dbHelper.
     */
    var moreRepository: MoreDataRepository
    /**
     * Set only by openFilter, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var filterNavigation: FilterNavigation
    var validateClass: ValidateClass? = null
    /**
     * False while a hire-candidate page request is in flight; set back to true in both success and
     * failure.
     */
    var isDone = ObservableBoolean(true)
    /**
     * Passed to the repository's change-password validation in changePasword.
     */
    var validationData = MutableLiveData<MoreDataRepository.Validation>()

    init {
        // Both casts need the Application to be a MyApplication, otherwise construction throws
        // ClassCastException.
        moreRepository = MoreDataRepository(getApplication<Application>() as MyApplication,
                (getApplication<Application>() as MyApplication).dbHelper)
        // Called once, when the view model is created.
        moreRepository.getUserInfo()
    }

    /**
     * Falls back to "candidate" when no type is set or the type is empty: null gives "candidate",
     * "employer" gives "employer".
     */
    fun getSelectedType(): String {
        if (moreRepository.selectedType.value.isNullOrEmpty())
            return "candidate"
        return moreRepository.selectedType.value!!
    }

    fun setSelectedType(type: String) {
        moreRepository.selectedType.value = type
    }

    var isLogin : ObservableBoolean = ObservableBoolean(false)

    fun logout(activity: Activity){
        val modelLogout = ModelLogout()
        // The !! throws if no user is stored locally.
        modelLogout.userId = moreRepository.getUserData()!!._id
        RestClient.get().logout(PrefsManager.with(getApplication<Application>()).getString("pref_access_token", "")!!, modelLogout).enqueue(object : ResponseResolver<PojoCommon>(activity, true, true){
            override fun success(pojoLogIn: PojoCommon?) {

                (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute {
                    moreRepository.dbHelper.userDao().deleteUserData()
                }
                SocketManager.getInstance().destroySocket()
                // These app-wide lists are cleared in place and not re-posted.
                MyApplication.mActiveJobList.value?.clear()
                MyApplication.minMaxSalary.value?.clear()
                MyApplication.minMaxPayRate.value?.clear()
                (getApplication<Application>() as MyApplication).mCategoryList.value?.clear()

                (getApplication<Application>() as MyApplication).mEmployerList.value?.clear()
                (getApplication<Application>() as MyApplication).mCandidateList.value?.clear()
                // Prefs, including the access token, are wiped only after the request that needed
                // the token has succeeded.
                PrefsManager.with(getApplication<Application>()).removeAll()
                activity.startActivity(Intent(activity, TitleActivity::class.java))
                // finishAffinity closes every activity in the task, so Back cannot return to a
                // signed-in screen.
                activity.finishAffinity()
            }

            // On failure nothing is cleared and the user stays signed in locally.
            override fun failure(error: APIError) {

            }
        })
    }

    /**
     * Stores the server's counts in moreScreenNumber only when the status is a success; a failure
     * leaves the old value.
     */
    fun getMoreScreenNumbers(activity: Activity){
        RestClient.get().getMoreData( PrefsManager.with(activity).getString("pref_access_token", "")!!, moreRepository.getUserData()?._id!!).enqueue(object : ResponseResolver<MoreScreenNumberResponse>(activity, false, true){
            override fun success(pojoLogIn: MoreScreenNumberResponse?) {
                if (getSuccessStatus(pojoLogIn?.statusCode)){
                    moreRepository.moreScreenNumber.value = pojoLogIn?.data!!
                }
            }

            override fun failure(error: APIError) {

            }

        })
    }

    fun updateNotificationData(activity: Activity){

        // Sets the user id on the notifications object held inside the live user value, mutating
        // it in place, and then sends that same object.
        moreRepository.getUserInfoLive()?.value?.notifications?.userId = moreRepository.getUserInfoLive()?.value?._id
        RestClient.get().updateNotificationData(PrefsManager.with(activity).getString("pref_access_token", "")!!, moreRepository.getUserInfoLive()?.value?.notifications!!).enqueue(object : ResponseResolver<PojoTokenLogin>(activity, true, true){
            override fun success(loginResponse: PojoTokenLogin?) {
                if (getSuccessStatus(loginResponse?.statusCode)){
                    (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute {
                        // The user the server returns replaces the local user row, written on the
                        // disk executor.
                        moreRepository.dbHelper.userDao().insertUser(loginResponse?.data!!)
                    }
                }
            }

            override fun failure(error: APIError) {

            }
        })
    }

    /**
     * Sends only the user id and the lowercased privacy type, for example "Public" becomes
     * "public"; toLowerCase uses the default locale.
     */
    fun updatePrivacyPolicy(activity: Activity, type: String){
        val notifications = Notifications()
        notifications.userId = moreRepository.getUserInfoLive()?.value?._id
        notifications.privacyType = type.toLowerCase()

        RestClient.get().updatePrivacyData(PrefsManager.with(activity).getString("pref_access_token", "")!!, notifications).enqueue(object : ResponseResolver<PojoTokenLogin>(activity, true, true){
            override fun success(loginResponse: PojoTokenLogin?) {
                if (getSuccessStatus(loginResponse?.statusCode)){
                    (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute {
                        moreRepository.dbHelper.userDao().insertUser(loginResponse?.data!!)
                    }
                }
            }

            override fun failure(error: APIError) {

            }
        })
    }

    /**
     * Paging example: the first call with isPagination false sends skip 0 and gets 10 rows, so
     * skip becomes 10; the next call with isPagination true sends skip 10.
     */
    fun getHireCandidateList(activity: Activity, isPagination: Boolean) {
        isDone.set(false)
        if (!isPagination)
            moreRepository.hireCandidateSendModel.skip = 0
        moreRepository.hireCandidateSendModel.userId = moreRepository.getUserData()?._id
        RestClient.get().getHiredCandidate(PrefsManager.with(activity).getString("pref_access_token", "")!!, moreRepository.getQueryMapFromHireCandidateData(moreRepository.hireCandidateSendModel)).enqueue(object : ResponseResolver<HireCandidateResponse>(activity, false, true) {
            override fun success(response: HireCandidateResponse?) {
                if (!isPagination) {
                    // Clearing here, in the callback, keeps the old rows on screen until the reply
                    // arrives.
                    moreRepository.hireCandidatesList.value?.clear()
                }
                // Rows are added only on a success status. A success reply with a null data field
                // throws here.
                if (getSuccessStatus(response?.statusCode))
                    moreRepository.hireCandidatesList.value?.addAll(response?.data!!)
                // Skip always follows the current list size, even when the status was not a
                // success and nothing was added.
                moreRepository.hireCandidateSendModel.skip = moreRepository.hireCandidatesList.value!!.size
                isDone.set(true)
                // Re-post the same list so observers are notified of the change
                moreRepository.hireCandidatesList.value = moreRepository.hireCandidatesList.value
                // The empty view shows only when the list is empty after this reply.
                moreRepository.hiredEmptyViewData.showEmpty = (moreRepository.hireCandidatesList.value?.size == 0)
            }

            override fun failure(error: APIError) {
                isDone.set(true)
            }

        })
    }

    /**
     * The done flag is true while the request runs. After a successful reply it stays true only
     * when the page was shorter than the limit, meaning there are no more pages.
     */
    fun getCandidateArchiveJob(activity: Activity, isPagination: Boolean) {
        moreRepository.candidateArchive.done = true
        moreRepository.candidateArchive.userId = moreRepository.getUserData()?._id
        moreRepository.canArchiveEmptyViewData.showLoader = true
        if (!isPagination) {
            // A fresh load resets skip and empties the list before the request. The re-post below
            // makes the UI show the empty list and loader right away.
            moreRepository.candidateArchive.skip = 0
            moreRepository.candidateArchiveList.value?.clear()
        }
        moreRepository.candidateArchiveList.value = moreRepository.candidateArchiveList.value
        // The query is built from canFilterArchiveList and the activity, not directly from the
        // candidateArchive model.
        RestClient.get().getCandidateArchiveJob(PrefsManager.with(activity).getString("pref_access_token", "")!!, moreRepository.getQueryCanMapFromData(moreRepository.canFilterArchiveList, activity)).enqueue(object : ResponseResolver<CandidateArchiveJobResponse>(activity, false, true) {
            override fun success(response: CandidateArchiveJobResponse?) {
                moreRepository.canArchiveEmptyViewData.showLoader = false
                if (getSuccessStatus(response?.statusCode)) {
                    moreRepository.candidateArchive.done = false
                    if (!isPagination) {
                        moreRepository.candidateArchiveList.value?.clear()
                    }
                    moreRepository.candidateArchiveList.value?.addAll(response?.data!!)
                    moreRepository.candidateArchive.skip = moreRepository.candidateArchiveList.value?.size
                    moreRepository.candidateArchiveList.value = moreRepository.candidateArchiveList.value
                    // With limit 10, a 7-row page sets done to true and a 10-row page sets it to
                    // false. A null limit throws.
                    moreRepository.candidateArchive.done = response!!.data!!.size < moreRepository.candidateArchive.limit!!

                    moreRepository.canArchiveEmptyViewData.showEmpty = (moreRepository.candidateArchiveList.value?.size == 0)
                } else {
                    // On a non-success status the list is kept and re-posted, so observers still
                    // refresh the loader and empty flags.
                    moreRepository.candidateArchive.done = false
                    moreRepository.canArchiveEmptyViewData.showEmpty = (moreRepository.candidateArchiveList.value?.size == 0)
                    moreRepository.candidateArchiveList.value = moreRepository.candidateArchiveList.value
                }
            }

            override fun failure(error: APIError) {
                moreRepository.canArchiveEmptyViewData.showLoader = false
                moreRepository.candidateArchive.done = false
                moreRepository.canArchiveEmptyViewData.showEmpty = (moreRepository.candidateArchiveList.value?.size == 0)
                moreRepository.candidateArchiveList.value = moreRepository.candidateArchiveList.value
            }

        })
    }

    /**
     * Unlike the candidate version, a fresh load does not empty the list before the request. done
     * returns to false on every reply, with no page-size check.
     */
    fun getEmployerArchiveJob(activity: Activity, isPagination: Boolean) {
        moreRepository.employerArchive.done = true
        moreRepository.empArchiveEmptyView.showLoader = true
        // The user id comes from the live user info, not from getUserData as in the candidate
        // version.
        moreRepository.employerArchive.userId = moreRepository.getUserInfoLive()?.value?._id
        moreRepository.employerArchiveList.value = moreRepository.employerArchiveList.value
        if (!isPagination) {
            moreRepository.employerArchive.skip = 0
        }
        RestClient.get().getEmployerArchiveJob(PrefsManager.with(activity).getString("pref_access_token", "")!!, moreRepository.getQueryMapFromData(moreRepository.empFilterArchiveList, activity)).enqueue(object : ResponseResolver<EmployerArchiveJobResponse>(activity, false, true) {
            override fun success(response: EmployerArchiveJobResponse?) {
                moreRepository.employerArchive.done = false
                moreRepository.empArchiveEmptyView.showLoader = false
                if (getSuccessStatus(response?.statusCode)) {
                    if (!isPagination) {
                        // For a fresh load, old rows are dropped only once the reply succeeds.
                        moreRepository.employerArchiveList.value?.clear()
                    }
                    moreRepository.employerArchiveList.value?.addAll(response?.data!!)
                    moreRepository.employerArchive.skip = moreRepository.employerArchiveList.value?.size
                    moreRepository.employerArchiveList.value = moreRepository.employerArchiveList.value
                    moreRepository.empArchiveEmptyView.showEmpty = (moreRepository.employerArchiveList.value?.size == 0)
                } else {
                    moreRepository.employerArchiveList.value = moreRepository.employerArchiveList.value
                    moreRepository.empArchiveEmptyView.showEmpty = (moreRepository.employerArchiveList.value?.size == 0)
                }
            }

            override fun failure(error: APIError) {
                moreRepository.empArchiveEmptyView.showLoader = false
                moreRepository.employerArchive.done = false
                moreRepository.empArchiveEmptyView.showEmpty = (moreRepository.employerArchiveList.value?.size == 0)
                moreRepository.employerArchiveList.value = moreRepository.employerArchiveList.value
            }

        })
    }

    /**
     * Forwards the chosen filters to the FilterNavigation made by the latest openFilter.
     */
    override fun onFilterApplied(filterList: MutableList<SendFilterData>) {
        filterNavigation.updateData(filterList, this)
    }

    fun openFilter(activity: Activity) {
        // Each call replaces the previous FilterNavigation with a new one bound to this activity.
        filterNavigation = FilterNavigation(activity)
        filterNavigation.openFilterDialog(activity, this)
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getCategoryList
     * function below.
     */
    @get:JvmName("categoryListProperty") val categoryList get() = getCategoryList()
    /**
     * Returns the app-wide LiveData, so every screen that reads categories sees the same list.
     */
    fun getCategoryList(): MutableLiveData<MutableList<Category>> {
        return (getApplication<Application>() as MyApplication).mCategoryList
    }

    /**
     * Replaces the contents in place and then reassigns the value so observers are notified. An
     * empty input leaves the list empty.
     */
    fun setCategoryList(activeJobList: List<Category>) {
        (getApplication<Application>() as MyApplication).mCategoryList.value?.clear()
        (getApplication<Application>() as MyApplication).mCategoryList.value?.addAll(activeJobList)
        (getApplication<Application>() as MyApplication).mCategoryList.value = (getApplication<Application>() as MyApplication).mCategoryList.value
    }

    fun getCategories(activity: Activity) {

        // This is the only request here that sends no access token.
        RestClient.get().getCategories().enqueue(object : ResponseResolver<CategoryResponse>(activity, false, true) {
            override fun success(categoryResponse: CategoryResponse?) {
                if (getSuccessStatus(categoryResponse?.statusCode)) {
                    setCategoryList(categoryResponse?.data!!)
                }
            }

            override fun failure(error: APIError) {

            }

        })
    }

    /**
     * Sends the request only when validation passes; otherwise the result is left for
     * validationData's observers.
     */
    fun changePasword(activity: Activity) {
        if (moreRepository.validateChangePassword(validationData)) {
            moreRepository.changePassword.userId = moreRepository.getUserData()?._id
            RestClient.get().updatePassword(PrefsManager.with(activity).getString("pref_access_token", "")!!, moreRepository.changePassword)
                    .enqueue(object : ResponseResolver<PojoCommon>(activity, true, true) {
                        // On success a dialog shows the server's message, and its button leaves
                        // the screen through onBackPressed.
                        override fun success(pojoCommon: PojoCommon?) {
                            if (getSuccessStatus(pojoCommon?.statusCode)) {
                                SingleBtnDialog.with(activity)
                                        .setHeading(activity.getString(R.string.message))
                                        .setMessage(pojoCommon?.message)
                                        .setCallback(object : SingleBtnDialog.OnActionPerformed {
                                            override fun positive() {
                                                activity.onBackPressed()
                                            }

                                        }).show()
                            }
                        }

                        // A failure shows no dialog and leaves the entered passwords in place.
                        override fun failure(error: APIError) {

                        }
                    })
        }
    }

}
