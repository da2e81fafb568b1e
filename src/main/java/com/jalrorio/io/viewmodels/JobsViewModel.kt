/*
 * Backs the jobs screens by wrapping one JobsDataRepository and exposing its LiveData lists for
 * six tabs: applied, invited, favourite, active, employer-invited and employer-favourite. Views
 * call updateData and onSearch, which decide whether to clear a list and fetch its first page or
 * fetch the next page, using each tab's paging model in the repository. Chat actions copy the
 * repository's current selection into a ChatCandidate, serialize it with Gson and start
 * ChatActivity. The REST callbacks for favourites and hiring change the repository lists in place
 * and then reassign the same list to the LiveData so observers refresh. State is shared with the
 * application object through MyApplication.filterType and MyApplication.mActiveJobList.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.FragmentPagerRepository
import com.jalrorio.io.database.repositories.JobsDataRepository
import com.jalrorio.io.interfaces.NewJobPostedInteface
import com.jalrorio.io.interfaces.SearchTextClearInterface
import com.jalrorio.io.models.FragmentModel
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.GetCandidateResponse
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.jobs.ActiveJob
import com.jalrorio.io.models.jobs.EmployerFav
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.models.jobs.MarkAsHiredResponse
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.CustomDynamicLink
import com.jalrorio.io.utils.FilterNavigation
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.utils.dialog.FilterDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.WebConstants
import com.google.gson.Gson

/**
 * Implements FilterDialog.ApplyFilterClick so the view model itself can be passed to
 * FilterNavigation as the callback for applied filters.
 */
class JobsViewModel(application: Application) : AndroidViewModel(application), FilterDialog.ApplyFilterClick {

    /**
     * Assigned once in init and never replaced. It holds every list, paging model, search text and
     * current selection that the methods below read and change.
     */
    var dataRepository: JobsDataRepository
    /**
     * getListOfFragment clears and refills this same instance on every call, so any caller holding
     * the returned list sees it change on the next call.
     */
    var jobFragmentList: MutableList<FragmentModel> = mutableListOf()

    /**
     * Created on the first onFilterClicked using that call's activity and reused by later calls,
     * even when they pass a different activity.
     */
    var filterNavigation: FilterNavigation? = null
    var listener: FilterDialog.ApplyFilterClick? = null
    /**
     * Cached across calls and rebuilt only when a different activity asks for it; see
     * openAppliedCandidateDialog.
     */
    var activeJobDialog: ActiveJobDialog? = null

    fun setClearSearchTextListener(value: SearchTextClearInterface?) { clearSearchTextListener = value }
    @set:JvmName("assignClearSearchTextListener")
    var clearSearchTextListener: SearchTextClearInterface? = null

    var jobPostedInteface: NewJobPostedInteface? = null

    /**
     * The application is cast to MyApplication twice, once for the repository and once for its
     * dbHelper. A different Application class would fail here with a ClassCastException.
     */
    init {
        dataRepository = JobsDataRepository(getApplication<Application>() as MyApplication, (getApplication<Application>() as MyApplication).dbHelper)
        // Loads userData and the live user row.
        dataRepository.getUserInfo()
        // The safe call makes this a no-op when selectedType is null. Otherwise the initial mode
        // is "FIND_JOB", the same value getListOfFragment compares against.
        dataRepository.selectedType?.value = "FIND_JOB"
    }

    /**
     * Filters are forwarded only when a FilterNavigation exists, which means onFilterClicked has
     * run at least once; otherwise the list is dropped.
     */
    override fun onFilterApplied(filterList: MutableList<SendFilterData>) {
        if (filterNavigation != null)
            filterNavigation!!.updateData(filterList, this)
    }

    fun onFilterClicked(activity: Activity) {
        if (filterNavigation == null) {
            filterNavigation = FilterNavigation(activity)
        }
        // After the lazy creation above this check always passes.
        if (filterNavigation != null) {
            filterNavigation!!.openFilterDialog(activity, this)
        }
    }

    fun setSelectedType(type: String) {
        // The !! throws if the repository's selectedType is null, unlike the safe call used in
        // init.
        dataRepository.selectedType!!.value = type
    }

    /**
     * Clears the stored search text for the favourite, invited and applied models only; the active
     * and employer models keep theirs. No list is refetched here, and the listener is told so the
     * UI can empty its search field.
     */
    fun clearSearchData() {
        dataRepository.modelHomeFav.searchText = ""
        dataRepository.modelHomeInvite.searchText = ""
        dataRepository.modelHomeApplied.searchText = ""
        if (clearSearchTextListener != null)
            clearSearchTextListener!!.onSearchTextClear()
    }

    /**
     * Writing the current value back into the LiveData makes it dispatch again, so observers of
     * the cached active jobs react as if the list had just loaded. The !! throws if
     * MyApplication.mActiveJobList is null.
     */
    fun onChatToHireClick(activity: Activity, listener: CommonMessageDialog.OnCommonDialogItemClicked) {
        // Re-emit the cached active jobs if present, otherwise load them
        if (!MyApplication.mActiveJobList!!.value.isNullOrEmpty())
            MyApplication.mActiveJobList!!.value = MyApplication.mActiveJobList!!.value
        else
            dataRepository.getActiveJob(activity)
    }

    fun getCandidateAppliedList(activity: Activity, activeJob: ActiveJob, listener: ActiveJobDialog.OnDialogSuccess) {
        // Asks for the chat candidates of one job as seen by the employer: the user id comes from
        // the repository and may be null, while the job id is required by the !!.
        val map = QueryMapBuilder.Builder()
                .add("userId", dataRepository.userData?._id)
                .add(WebConstants.PARAM_JOB_ID, activeJob._id!!)
                .add(WebConstants.PARAM_TYPE, "employer".toLowerCase())
                .build()
        // The access token is read from preferences with an empty-string default, so the call is
        // still made with an empty token when none is stored.
        RestClient.get().getCandidateChatList(
                PrefsManager.with(activity).getString("pref_access_token", "")!!,
                map.map
        ).enqueue(object : ResponseResolver<GetCandidateResponse>(activity, true, true) {
            override fun success(t: GetCandidateResponse?) {
                // Only a success status code opens the dialog; failures are left to
                // ResponseResolver, and this override does nothing with them.
                if (getSuccessStatus(t?.statusCode)) {
                    openAppliedCandidateDialog(t?.data, activity, listener, activeJob._id!!)
                }
            }

            override fun failure(error: APIError) {
            }
        })
    }

    fun openAppliedCandidateDialog(data: List<ChatCandidate>?, activity: Activity, listener: ActiveJobDialog.OnDialogSuccess, jobId: String) {
        // A new dialog is built when none exists or the cached one belongs to another activity, so
        // a dialog is never shown on the wrong activity.
        if (activeJobDialog == null || activeJobDialog?.activity !== activity)
            activeJobDialog = ActiveJobDialog(activity, listener)
        // The candidates are bound only once the dialog is shown, and each call replaces the
        // previous show listener. The data!! throws at show time if the response carried no list.
        activeJobDialog?.setOnShowListener {
            activeJobDialog?.setAppliedCandidate(data!!, jobId, dataRepository.userData?._id!!)
        }
        // Showing a dialog on a finishing activity is skipped, and nothing is bound in that case.
        if (!activity.isFinishing) activeJobDialog?.show()
    }

    fun createDynamicLink(activity: Activity, hashMap: HashMap<String, Any>) {
        // The loader is shown before the asynchronous link request and hidden in its callback
        // whether or not a link came back.
        LoadingBox.showOn(activity, LoaderView.LoaderType.DEFAULT)
        CustomDynamicLink.createJobDynamicLink(object : CustomDynamicLink.OnReceiveStatus {
            override fun onLinkReceived(link: String?) {
                LoadingBox.hide()
                // With a null link nothing is logged or shared. Otherwise the share text is the
                // share_job string followed directly by the link, sent as a plain-text ACTION_SEND
                // intent.
                if (link != null) {
                    FirebaseEventClass.instance.logShareJobEvent(dataRepository.userData?.email, hashMap[WebConstants.PARAM_JOB_TITLE] as String?)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_job) + link)
                    sendIntent.type = "text/plain"
                    activity.startActivity(sendIntent)
                }
            }
        }, hashMap)
    }

    /**
     * Opens an employer-role chat for the active job the repository has selected and the candidate
     * stored in its employer favourite; candidateId is null when there is none.
     */
    fun onActiveJobSelected(activity: Activity) {
        val demoData = ChatCandidate()
        demoData.jobId = dataRepository.getAllActiveJobSelected()._id
        demoData.employerId = dataRepository.userData?._id
        demoData.candidateId = dataRepository.getEmployerFav()?.candidateId
        FirebaseEventClass.instance.logChatToHireEvent(dataRepository.userData?.email)
        activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(demoData)).putExtra("role", "employer"))
    }

    // type: 2 applied, 3 invited, 4 favourite, 5 active, 6 employer invited, 7 employer favourite
    fun updateData(type: Int, activity: Activity, isForce: Boolean, isPagination: Boolean) {
        // Each branch follows one pattern. For a non-paging call, the list is cleared and page one
        // is fetched when forced or empty. For a paging call, the next page is fetched unless the
        // model is done. Example: isForce=false, list holds 5 items, isPagination=true,
        // isDone=false gives only the next-page fetch. isForce=true with isPagination=false clears
        // and reloads. clear() changes the list without setting value, so the clear alone notifies
        // no observer. An unknown type does nothing.
        when (type) {
            Constants.FILTER_TYPE_APPLIED -> {
                if (isForce || getAppliedJobList().value.isNullOrEmpty()) {
                    if (!isPagination) {
                        dataRepository.mAppliedList.value?.clear()
                        dataRepository.getAppliedList(activity, false)
                    }
                }
                // The isDone!! throws if that paging model has never had isDone set; the same
                // holds for every branch.
                if (isPagination && !dataRepository.modelHomeApplied.isDone!!)
                    dataRepository.getAppliedList(activity, true)
            }
            Constants.FILTER_TYPE_INVITED -> {
                // Unlike the other branches, value!! here throws when the invited LiveData holds
                // null instead of treating null as empty.
                if (isForce || getInvitedJobList().value!!.isEmpty()) {
                    if (!isPagination) {
                        dataRepository.mInvitedList.value?.clear()
                        dataRepository.getInvitedJobList(activity, false)
                    }
                }
                if (isPagination && !dataRepository.modelHomeInvite.isDone!!)
                    dataRepository.getInvitedJobList(activity, true)
            }
            Constants.FILTER_TYPE_FAVOURITE -> {
                if (isForce || getFavJobList().value.isNullOrEmpty()) {
                    if (!isPagination) {
                        dataRepository.mFavouriteList.value?.clear()
                        dataRepository.getFavList(activity, false)
                    }
                }
                if (isPagination && !dataRepository.modelHomeFav.isDone!!)
                    dataRepository.getFavList(activity, true)
            }
            Constants.FILTER_TYPE_ACTIVE -> {
                if (isForce || getActiveJobList().value.isNullOrEmpty()) {
                    if (!isPagination) {
                        dataRepository.mActiveList.value?.clear()
                        dataRepository.getActiveJobList(activity, false)
                    }
                }
                if (isPagination && !dataRepository.modelActive.isDone!!)
                    dataRepository.getActiveJobList(activity, true)
            }
            Constants.FILTER_TYPE_EMP_INVITED -> {
                if (isForce || getEmpInvitedJobList().value.isNullOrEmpty()) {
                    if (!isPagination) {
                        dataRepository.mEmpInvitedList.value?.clear()
                        dataRepository.getEmpInvitedJobList(activity, false)
                    }
                }
                if (isPagination && !dataRepository.modelHomeEmpInvite.isDone!!)
                    dataRepository.getEmpInvitedJobList(activity, true)
            }
            Constants.FILTER_TYPE_EMP_FAVOURITE -> {
                if (isForce || getEmpFavJobList().value.isNullOrEmpty()) {
                    if (!isPagination) {
                        dataRepository.mEmpFavouriteList.value?.clear()
                        dataRepository.getEmpFavList(activity, false)
                    }
                }
                if (isPagination && !dataRepository.modelHomeEmpFav.isDone!!)
                    dataRepository.getEmpFavList(activity, true)
            }
        }
    }

    @get:JvmName("favJobListProperty") val favJobList get() = getFavJobList()
    fun getFavJobList(): MutableLiveData<MutableList<JobDetails>> {
        return dataRepository.mFavouriteList
    }

    @get:JvmName("invitedJobListProperty") val invitedJobList get() = getInvitedJobList()
    fun getInvitedJobList(): MutableLiveData<MutableList<JobDetails>> {
        return dataRepository.mInvitedList
    }

    @get:JvmName("appliedJobListProperty") val appliedJobList get() = getAppliedJobList()
    fun getAppliedJobList(): MutableLiveData<MutableList<JobDetails>> {
        return dataRepository.mAppliedList
    }

    @get:JvmName("activeJobListProperty") val activeJobList get() = getActiveJobList()
    fun getActiveJobList(): MutableLiveData<MutableList<ActiveJob>> {
        return dataRepository.mActiveList
    }

    @get:JvmName("empInvitedJobListProperty") val empInvitedJobList get() = getEmpInvitedJobList()
    fun getEmpInvitedJobList(): MutableLiveData<MutableList<EmployerFav>> {
        return dataRepository.mEmpInvitedList
    }

    @get:JvmName("empFavJobListProperty") val empFavJobList get() = getEmpFavJobList()
    fun getEmpFavJobList(): MutableLiveData<MutableList<EmployerFav>> {
        return dataRepository.mEmpFavouriteList
    }

    fun onSearch(activity: Activity, searchText: String?) {
        // The tab is chosen from the application-wide filterType, not from a parameter. The text,
        // which may be null, is stored on that tab's paging model and page one is fetched; an
        // unmatched or null type does nothing.
        when ((getApplication<Application>() as MyApplication).filterType.value) {
            Constants.FILTER_TYPE_FAVOURITE -> {
                dataRepository.modelHomeFav.searchText = searchText
                dataRepository.getFavList(activity, false)
            }

            Constants.FILTER_TYPE_APPLIED -> {
                dataRepository.modelHomeApplied.searchText = searchText
                dataRepository.getAppliedList(activity, false)
            }

            Constants.FILTER_TYPE_INVITED -> {
                dataRepository.modelHomeInvite.searchText = searchText
                dataRepository.getInvitedJobList(activity, false)
            }

            Constants.FILTER_TYPE_ACTIVE -> {
                dataRepository.modelActive.searchText = searchText
                dataRepository.getActiveJobList(activity, false)
            }

            Constants.FILTER_TYPE_EMP_INVITED -> {
                dataRepository.modelHomeEmpInvite.searchText = searchText
                dataRepository.getEmpInvitedJobList(activity, false)
            }

            Constants.FILTER_TYPE_EMP_FAVOURITE -> {
                dataRepository.modelHomeEmpFav.searchText = searchText
                dataRepository.getEmpFavList(activity, false)
            }
        }
    }

    fun onChatToViewClick(activity: Activity, listener: CommonMessageDialog.OnCommonDialogItemClicked) {
        // The !! calls throw if user data or employer information has not been loaded. An
        // incomplete company profile gets a dialog instead of a chat.
        if (dataRepository.userData!!.employerInformation!!.isComplete) {
            val demoData = ChatCandidate()
            // The job and candidate ids both come from the repository's stored employer favourite,
            // and each is null when there is none.
            demoData.jobId = dataRepository.getEmployerFav()?.jobId
            demoData.employerId = dataRepository.userData?._id
            demoData.candidateId = dataRepository.getEmployerFav()?.candidateId
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(demoData)).putExtra("role", "employer"))
        } else {
            val data = ModelCommonDialog()
            data.alert = true
            data.close = true
            data.continuebtn = true
            data.message = activity.getString(R.string.company_profile_not_complete)
            // The "profile_not_complete" tag is passed with the data to the dialog, along with the
            // caller's listener.
            CustomDialog(activity).setDialogListener(listener).setDialogData(data, "profile_not_complete").showDialog()
        }
    }

    fun onFindJobChatClick(activity: Activity, listener: CommonMessageDialog.OnCommonDialogItemClicked, isComplete: Boolean, fromApplied: Boolean) {
        // Completeness is decided by the caller here, unlike onChatToViewClick, which reads it
        // from userData; fromApplied only picks which analytics event is logged.
        if (isComplete) {
            if (fromApplied)
                FirebaseEventClass.instance.logAppliedChatToViewEvent(dataRepository.userData?.email)
            else
                FirebaseEventClass.instance.logInvitedChatToViewEvent(dataRepository.userData?.email)

            val demoData = ChatCandidate()
            // Employer-side fields come from the repository's selected job, while the candidate's
            // own names come from its stored employer favourite; the chat opens in the candidate
            // role.
            demoData.jobId = dataRepository.getSelectedJob().jobId
            demoData.employerId = dataRepository.getSelectedJob().userId
            demoData.candidateId = dataRepository.userData?._id ?: null
            demoData.employerFirstName = dataRepository.getSelectedJob().companyName
            demoData.candidateFirstName = dataRepository.getEmployerFav()?.firstName
            demoData.candidateLastName = dataRepository.getEmployerFav()?.lastName
            demoData.employerPhoto = dataRepository.getSelectedJob().companyLogo
            demoData.jobTitle = dataRepository.getSelectedJob().jobTitle
            demoData.payRate = dataRepository.getSelectedJob().payRate
            demoData.jobType = dataRepository.getSelectedJob().jobType
            demoData.isNegotiable = dataRepository.getSelectedJob().isNegotiable
            demoData.currency = dataRepository.getSelectedJob().currency
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(demoData)).putExtra("role", "candidate"))
        } else {
            val data = ModelCommonDialog()
            data.alert = true
            data.close = true
            data.continuebtn = true
            data.message = activity.getString(R.string.profile_not_complete)
            CustomDialog(activity).setDialogListener(listener).setDialogData(data, "profile_not_complete").showDialog()
        }
    }

    fun getListOfFragment(): List<FragmentModel> {
        // The mode set by setSelectedType or init picks the page set: "FIND_JOB" gives the
        // job-seeker pages, and any other value gives the posted-job pages. The !! throws if
        // selectedType or its value is null.
        jobFragmentList.clear()
        if (dataRepository.selectedType?.value!! == "FIND_JOB")
            jobFragmentList.addAll(FragmentPagerRepository.getJobsFragmentModel(getApplication<Application>()))
        else jobFragmentList.addAll(FragmentPagerRepository.getPostJobsFragmentModel(getApplication<Application>()))
        return jobFragmentList
    }

    fun onEmpFavClick(fav: Favourite, pos: Int, activity: Activity) {
        RestClient.get()
                .updateFavHireCandidate(PrefsManager.with(activity).getString("pref_access_token", "")!!, fav)
                .enqueue(object : ResponseResolver<PojoCommon>(activity, false, true) {
                    override fun success(pojoNoData: PojoCommon?) {
                        if (getSuccessStatus(pojoNoData?.statusCode)) {
                            // The position is removed only when it is in range. With 3 items and
                            // pos 3 nothing is removed, but the reassignment, the empty flag and
                            // the broadcast below still happen.
                            if (dataRepository.mEmpFavouriteList.value!!.size > 0 && pos < dataRepository.mEmpFavouriteList.value!!.size)
                                dataRepository.mEmpFavouriteList.value?.removeAt(pos)
                            // Reassigning the same list is what notifies observers of the in-place
                            // removal.
                            dataRepository.mEmpFavouriteList.value = dataRepository.mEmpFavouriteList.value
                            dataRepository.getEmpFavEmptyData().isShowEmpty = dataRepository.mEmpFavouriteList.value?.size == 0
                            // Other screens listening on "COMMON_RECEIVER" get the changed
                            // favourite as JSON, with "fav_candidate" as the type extra.
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("COMMON_RECEIVER")
                                    .putExtra("fav_candidate", Gson().toJson(fav))
                                    .putExtra("type", "fav_candidate"))
                        }
                    }

                    override fun failure(error: APIError) {
                    }
                })

    }

    fun callFavApi(favourite: Favourite, pos: Int, activity: Activity) {
        RestClient.get()
                .updateFavJob(PrefsManager.with(activity).getString("pref_access_token", "")!!, favourite)
                .enqueue(object : ResponseResolver<PojoCommon>(activity, false, true) {
                    override fun success(pojoNoData: PojoCommon?) {
                        if (getSuccessStatus(pojoNoData?.statusCode)) {
                            // The broadcast goes out before the local list changes, with "fav_job"
                            // as the type extra; the analytics event is logged only when the job
                            // was marked favourite.
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("COMMON_RECEIVER").putExtra("fav_job", Gson().toJson(favourite)).putExtra("type", "fav_job"))

                            if (favourite.isFavourite)
                                FirebaseEventClass.instance.logFavJobEvent(dataRepository.userData?.email)

                            // The row at pos leaves the favourites list whichever way the flag was
                            // set, subject to the same range check as in onEmpFavClick, and the
                            // empty-state flag is recomputed afterwards.
                            if (dataRepository.mFavouriteList.value!!.size > 0 && pos < dataRepository.mFavouriteList.value!!.size)
                                dataRepository.mFavouriteList.value?.removeAt(pos)
                            dataRepository.mFavouriteList.value = dataRepository.mFavouriteList.value
                            dataRepository.getFavJobEmptyData().isShowEmpty = dataRepository.mFavouriteList.value!!.isEmpty()
                        }
                    }

                    override fun failure(error: APIError) {
                    }
                })
    }


    fun updateMarkedAsHire(activity: Activity?, hired: Favourite) {
        // With no activity the call is skipped, because the token lookup and the response handling
        // both need one.
        if (activity == null)
            return
        // An empty candidate-id list is replaced with null before sending, so the request never
        // carries an empty list.
        if (hired.getCandidateIds() == null || hired.getCandidateIds()!!.isEmpty())
            hired.setCandidateIds(null)
        RestClient.get()
                .updateJobHired(PrefsManager.with(activity).getString("pref_access_token", "")!!, hired)
                .enqueue(object : ResponseResolver<MarkAsHiredResponse>(activity, true, true) {
                    override fun success(t: MarkAsHiredResponse?) {
                        // The t!! throws if the response body is null.
                        if (getSuccessStatus(t!!.statusCode)) {
                            // No positions left: drop the job from the active list
                            if (t.data?.numberOfPositions == 0) {
                                var position: Int? = null
                                // A linear search for the first active job whose _id equals the
                                // hired job's id. Example: ids [a, b, c] with hired job b gives
                                // position 1, leaving [a, c]. If there is no match the list is
                                // left alone.
                                loop@ for (i in 0 until dataRepository.mActiveList.value!!.size) {
                                    if (hired.getJobId()!!.equals(dataRepository.mActiveList.value!!.get(i)._id)) {
                                        position = i
                                        break@loop
                                    }
                                }

                                if (position != null) {
                                    dataRepository.mActiveList.value!!.removeAt(position)
                                    // Reassigning the same list tells observers that the item was
                                    // removed in place.
                                    dataRepository.mActiveList.value = dataRepository.mActiveList.value
                                }
                            }
                        }
                    }

                    override fun failure(error: APIError) {
                    }
                })
    }

}
