/*
 * Drives the home screen, which lists either jobs to find or candidates to hire, and also handles
 * favourites, chat entry, sharing, unread counts, location and tutorials. Most state lives in
 * HomeDataRepository: query models, LiveData lists and filters, so the view model mostly fills
 * query fields, enqueues RestClient calls and writes results back into that repository. A location
 * must be known before any list loads; when it is missing, an IP lookup posts an address that
 * observers feed back through setLocationData, which resets both lists and query models. Socket
 * status events and filter results come back through the two implemented listener interfaces.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.database.repositories.HomeDataRepository
import com.jalrorio.io.database.repositories.TutorialInfoRepo
import com.jalrorio.io.interfaces.StatusChangeListener
import com.jalrorio.io.models.HomeModel.MinMaxSalaryList
import com.jalrorio.io.models.HomeModel.MinMaxSalaryResponse
import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.PojoIpLocation
import com.jalrorio.io.models.TutorialInfo
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.HireCandidateResponse
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.models.jobs.JobListResponse
import com.jalrorio.io.models.profile.UnReadCountResponse
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.RequestPermissions
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.CustomDynamicLink
import com.jalrorio.io.utils.FilterNavigation
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox
import com.jalrorio.io.utils.customviews.spotlight.shape.Circle
import com.jalrorio.io.utils.customviews.spotlight.shape.RoundedRectangle
import com.jalrorio.io.utils.customviews.spotlight.target.SimpleTarget
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.FilterDialog
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.jalrorio.io.webservices.RestClient
import com.jalrorio.io.webservices.WebConstants
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import org.json.JSONObject

class HomeViewModel(application: Application) : AndroidViewModel(application), FilterDialog.ApplyFilterClick,
    StatusChangeListener {
    /**
     * A plain property named application would compile to a getApplication() getter that clashes
     * with the one inherited from AndroidViewModel, so the JVM getter is renamed.
     */
    @get:JvmName("applicationValue") val application: Application get() = getApplication()

    var filterNavigation: FilterNavigation? = null
    /**
     * Shared store for query models, LiveData lists and user data; created in init and used by
     * nearly every method below.
     */
    var dataRepository: HomeDataRepository
    var myApplication: MyApplication
    var locationService: LocationService? = null
    /**
     * The property below would get a JVM getter named isLoadingData(), the same signature as this
     * function, so that getter is renamed to keep both.
     */
    fun isLoadingData() = isLoadingData
    @get:JvmName("isLoadingDataFlag")
    var isLoadingData: ObservableBoolean
    var searchTextHint: ObservableField<String>
    var isEmpty: ObservableBoolean
    var notificationUnreadCount: ObservableInt
    var chatCount: ObservableInt
    /**
     * Built lazily by onChatToHireClick and reused while the same activity calls again.
     */
    var activeJobDialog: ActiveJobDialog? = null
    /**
     * Holds the activity the current dialog was built with, so a call from a different activity
     * gets a new dialog and not one tied to the old window.
     */
    private var activeJobDialogActivity: Activity? = null

    var searchText: String? = null
    var requestPermissions: RequestPermissions? = null
    var listener: FilterDialog.ApplyFilterClick? = null
    /**
     * When true, loading a list without a known location leaves the empty state shown and skips
     * the IP lookup.
     */
    var isLinkFromAdmin = false

    init {
        // The application is cast to MyApplication to reach its dbHelper; this cast fails if the
        // app runs with a different Application class.
        dataRepository = HomeDataRepository((getApplication<Application>() as MyApplication), (getApplication<Application>() as MyApplication).dbHelper)
        myApplication = application as MyApplication
        locationService = LocationService(getApplication<Application>(), false)
        isLoadingData = ObservableBoolean(false)
        searchTextHint = ObservableField("")
        isEmpty = ObservableBoolean(false)
        notificationUnreadCount= ObservableInt()
        chatCount= ObservableInt()
        (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute {
            dataRepository.getUserInfo()
        }

    }

    fun requestForPermissions(activity: Activity) {
        // Does nothing until initRequestPermission has created the helper; asks for coarse and
        // fine location together under the location permission type.
        if (requestPermissions != null) requestPermissions?.askForPermission(
            arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            Constants.PERMISSION_TYPE_LOCATION,
            activity
        )

    }

    fun setSelectedType(type: String) {
        // selectedType is nullable; if the repository has none, the call is a no-op.
        dataRepository.selectedType?.value = type
    }

    fun initRequestPermission(activity: Activity) {
        // shouldAllow is set right after construction, so every helper made here starts with that
        // flag on.
        requestPermissions = RequestPermissions(activity)
        requestPermissions?.shouldAllow = true
    }

    fun onRequestPermissionhandler(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the system permission result to the helper with no extra callback.
        requestPermissions?.onRequestPermissionsResult(
            activity,
            requestCode,
            permissions,
            grantResults,
            null
        )
    }

    /**
     * Loads one page of jobs. A fresh search resets skip to 0; pagination keeps skip as the
     * current list size, so the next page starts after the rows already shown.
     */
    fun getFindJobs(activity: Context, isPagination: Boolean) {
        isLoadingData.set(true)
        dataRepository.modelHome.userId = dataRepository.userData?._id
        // isDone stays true while a request is in flight, so updateData does not start a second
        // page request before this one returns.
        dataRepository.modelHome.isDone = true
        if (!isPagination) {
            dataRepository.modelHome.skip = 0
        }

        // Latitude is stored as a string; with none set, no request is made and the method falls
        // to the location branch below.
        if (!dataRepository.modelHome.latitude.isNullOrEmpty()) {
            RestClient.get().getListOfJobs(dataRepository.modelHome.getQueryMapFromData(dataRepository.findJobFilter, activity))
                .enqueue(object : ResponseResolver<JobListResponse>(activity, false, true) {
                    override fun success(t: JobListResponse?) {
                        isLoadingData.set(false)
                        if (getSuccessStatus(t?.statusCode)) {
                            // A fresh search replaces the list; a page request appends to it.
                            if (!isPagination) dataRepository.jobList.value!!.clear()
                            dataRepository.jobList.value!!.addAll(t?.data!!)
                            // skip follows the list size. Example: 20 rows held plus a page of 20
                            // gives skip 40 for the next page.
                            dataRepository.modelHome.skip = dataRepository.jobList.value!!.size
                            // A page shorter than the limit marks the end. With a limit of 20, a
                            // page of 7 sets isDone true, so further scroll events stop paging.
                            dataRepository.modelHome.isDone = t.data.size < dataRepository.modelHome.limit!!

                            // Assigning the same list back to the LiveData notifies its observers,
                            // because the list was changed in place and the LiveData would
                            // otherwise not report it.
                            dataRepository.jobList.value = dataRepository.jobList.value
                            dataRepository.findJobEmptyData.showEmpty = dataRepository.jobList.value!!.size == 0
                        } else {
                            // Even on a failed status the list is re-posted and the empty flag
                            // recomputed, so the loader state and empty view match what is held.
                            dataRepository.jobList.value = dataRepository.jobList.value
                            dataRepository.findJobEmptyData.showEmpty = dataRepository.jobList.value!!.size == 0
                        }
                    }

                    override fun failure(error: APIError) {
                        isLoadingData.set(false)
                        dataRepository.jobList.value = dataRepository.jobList.value
                        dataRepository.findJobEmptyData.showEmpty = dataRepository.jobList.value!!.size == 0
                    }

                })
        } else {
            isLoadingData.set(false)
            // With no location the empty state is forced on, whatever the list held before.
            dataRepository.findJobEmptyData.showEmpty = true
            if(!isLinkFromAdmin)
            getLocationFromIp(activity)
        }
    }

    /**
     * Sends the requested favourite state for the job at pos. On success it broadcasts the job so
     * other screens can update; on any failure it writes the opposite of the requested state back
     * into the item.
     */
    fun callFavApi(favourite: Favourite, pos: Int, activity: Activity) {
        // The stored access token falls back to an empty string when absent, and !! throws only if
        // the prefs layer returns null.
        RestClient.get().updateFavJob(PrefsManager.with(activity).getString("pref_access_token", "")!!, favourite)
            .enqueue(object : ResponseResolver<PojoCommon>(activity, false, true) {
                override fun success(t: PojoCommon?) {
                    if (getSuccessStatus(t?.statusCode)) {
                        // pos is checked against the current size, since the list may have been
                        // cleared or reloaded while the call was in flight.
                        if (dataRepository.jobList.value != null && dataRepository.jobList.value!!.isNotEmpty() && pos < dataRepository.jobList.value!!.size) {
                            val intent = Intent("COMMON_RECEIVER")
                            val gson = Gson()
                            val json2 = gson.toJson(dataRepository.jobList.value?.get(pos))
                            intent.putExtra("fav_job_home", json2)
                            intent.putExtra("type", "fav_job_home")
                            // The job is serialized to JSON and sent on the local COMMON_RECEIVER
                            // action with type fav_job_home; receivers tell events apart by the
                            // type extra.
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                        }
                        if (favourite.isFavourite) {
                            // The analytics event is logged only when the job was marked as a
                            // favourite, not when it was removed.
                            FirebaseEventClass.getInstance().logFavJobEvent(dataRepository.userData?.email)
                        }
                    } else {
                        // getOrNull leaves the list unchanged if pos is out of range now; the list
                        // is re-posted either way so observers redraw.
                        dataRepository.jobList.value?.getOrNull(pos)?.favourite = !favourite.isFavourite
                        dataRepository.jobList.value = dataRepository.jobList.value
                    }
                }

                override fun failure(error: APIError) {
                    dataRepository.jobList.value?.getOrNull(pos)?.favourite = !favourite.isFavourite
                    dataRepository.jobList.value = dataRepository.jobList.value
                }

            })
    }

    /**
     * Same flow as callFavApi but for hire candidates. On success it broadcasts the Favourite
     * sent, not the list item, with type fav_candidate_home.
     */
    fun onFavClick(fav: Favourite, pos: Int, activity: Activity) {
        RestClient.get().updateFavHireCandidate(PrefsManager.with(activity).getString("pref_access_token", "")!!, fav)
            .enqueue(object : ResponseResolver<PojoCommon>(activity, false, true) {
                override fun success(t: PojoCommon?) {
                    if (getSuccessStatus(t?.statusCode)) {
                        val intent = Intent("COMMON_RECEIVER")
                        val gson = Gson()
                        val json2 = gson.toJson(fav)
                        intent.putExtra("fav_candidate_home", json2)
                        intent.putExtra("type", "fav_candidate_home")
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                        if (fav.isFavourite) {
                            FirebaseEventClass.getInstance().logFavCandidate(dataRepository.userData?.email)
                        }
                    } else {
                        dataRepository.hireCandidatesList.value?.getOrNull(pos)?.favourite = !fav.isFavourite
                        dataRepository.hireCandidatesList.value = dataRepository.hireCandidatesList.value
                    }
                }

                override fun failure(error: APIError) {
                    dataRepository.hireCandidatesList.value?.getOrNull(pos)?.favourite = !fav.isFavourite
                    dataRepository.hireCandidatesList.value = dataRepository.hireCandidatesList.value
                }

            })
    }

    /**
     * Runs a fresh search for the selected tab: FIND_JOB loads jobs, and any other value, null
     * included, loads candidates. The search event is logged only when the search text is not
     * empty.
     */
    fun searchData(activity: Activity) {
        if (dataRepository.selectedType?.value == "FIND_JOB") {
            getFindJobs(activity, false)
            if (dataRepository.modelHome.searchText?.isNotEmpty() == true)
                FirebaseEventClass.getInstance().logJobSearchEvent(
                    dataRepository.userData?.email,
                    dataRepository.modelHome.searchText
                )
        } else {
            getHireCandidates(activity, false)
            if (dataRepository.modelHomeHireCandidate.searchText?.isNotEmpty() == true)
                FirebaseEventClass.getInstance().logCandidateSearchEvent(
                    dataRepository.userData?.email,
                    dataRepository.modelHomeHireCandidate.searchText
                )
        }
    }

    /**
     * Candidate counterpart of getFindJobs, using modelHomeHireCandidate for paging. The location
     * check reads modelHome's latitude; setLocationData writes the same values into both models.
     */
    fun getHireCandidates(activity: Context, isPagination: Boolean) {
        isLoadingData.set(true)
        dataRepository.modelHomeHireCandidate.isDone = true
        dataRepository.modelHomeHireCandidate.userId = (dataRepository.userData?._id)
        if (!isPagination) {
            dataRepository.modelHomeHireCandidate.skip = 0
        }
        if (!dataRepository.modelHome.latitude.isNullOrEmpty()) {
            RestClient.get()
                .getHireCandidates(dataRepository.modelHomeHireCandidate.getQueryMapFromData(dataRepository.hireCandidatesFilter, activity))
                .enqueue(object : ResponseResolver<HireCandidateResponse>(activity, false, true) {
                    override fun success(t: HireCandidateResponse?) {
                        isLoadingData.set(false)
                        if (getSuccessStatus(t?.statusCode)) {
                            if (!isPagination) dataRepository.hireCandidatesList.value!!.clear()
                            dataRepository.hireCandidatesList.value!!.addAll(t?.data!!)
                            dataRepository.modelHomeHireCandidate.skip = dataRepository.hireCandidatesList.value!!.size
                            // Here the end of the list is fixed at 20 rows per page: a page of 19
                            // or fewer sets isDone, a page of exactly 20 keeps paging.
                            dataRepository.modelHomeHireCandidate.isDone = t.data.size < 20

                            dataRepository.hireCandidatesList.value = dataRepository.hireCandidatesList.value
                            dataRepository.hireCandidateEmptyData.showEmpty = dataRepository.hireCandidatesList.value!!.size == 0
                        } else {
                            dataRepository.hireCandidatesList.value = dataRepository.hireCandidatesList.value
                            dataRepository.hireCandidateEmptyData.showEmpty = dataRepository.hireCandidatesList.value!!.size == 0
                        }
                    }

                    override fun failure(error: APIError) {
                        isLoadingData.set(false)
                        dataRepository.hireCandidatesList.value = dataRepository.hireCandidatesList.value
                        dataRepository.hireCandidateEmptyData.showEmpty = dataRepository.hireCandidatesList.value!!.size == 0
                    }

                })
        } else {
            isLoadingData.set(false)
            dataRepository.hireCandidateEmptyData.showEmpty = true
            if(!isLinkFromAdmin)
            getLocationFromIp(activity)
        }

    }

    private fun getFindJobList() = dataRepository.jobList
    private fun getHireJobList() = dataRepository.hireCandidatesList

    /**
     * Decides whether a list needs loading. Without pagination it loads only when forced or when
     * the list is null or empty; with pagination it loads the next page only while isDone is
     * false.
     */
    fun updateData(type: String, activity: Activity, isForce: Boolean, isPagination: Boolean) {
        when (type) {
            "FIND_JOB" -> {
                // Example: on the first visit the list is empty, so a non-paging call loads page
                // one; a later non-forced call with rows already present does nothing.
                if (isForce || getFindJobList().value == null || getFindJobList().value?.isEmpty() == true) {
                    if (!isPagination)
                        getFindJobs(activity, false)
                }
                // isDone!! throws if the model was never given a value, so a page must have been
                // requested before a paging call arrives.
                if (isPagination && !dataRepository.modelHome.isDone!!) {
                    getFindJobs(activity, true)
                }
            }
            "HIRE_CANDIDATES" -> {
                if (isForce || getHireJobList().value == null || getHireJobList().value?.isEmpty() == true) {
                    if (!isPagination)
                        getHireCandidates(activity, false)
                }
                if (isPagination && !dataRepository.modelHomeHireCandidate.isDone!!) {
                    getHireCandidates(activity, true)
                }
            }

        }
    }

    /**
     * Applies a new address: updates the shared MyApplication location, clears both lists and
     * writes country and coordinates into both query models before observers are told to reload.
     */
    fun setLocationData(it: Address, activity: Activity) {
        MyApplication.Companion.latitude = (it.latitude)
        MyApplication.Companion.longitude = (it.longitude)
        MyApplication.Companion.country = (it.countryCode)
        MyApplication.Companion.currentAddress = (it)

        // Lists are cleared in place without re-posting; the re-post of selectedType below is what
        // drives the reload.
        dataRepository.jobList.value?.clear()
        dataRepository.hireCandidatesList.value?.clear()
        dataRepository.modelHome.country = it.countryCode
        dataRepository.modelHome.latitude = it.latitude.toString()
        dataRepository.modelHome.longitude = it.longitude.toString()

        dataRepository.modelHomeHireCandidate.country = it.countryCode
        dataRepository.modelHomeHireCandidate.latitude = it.latitude.toString()
        dataRepository.modelHomeHireCandidate.longitude = it.longitude.toString()

        // Re-post the selected type so observers reload the list
        dataRepository.selectedType?.value = dataRepository.selectedType?.value

        // Salary and pay-rate ranges are fetched for the new country; each call skips countries
        // already cached.
        getMinMaxSalary(it.countryCode, activity)
        getMinMaxPayRate(it.countryCode, activity)
    }

    /**
     * Fallback location from the caller's IP. On success it stores the coordinates and posts a
     * reverse-geocoded address to currentAddress, whose observers carry it onward.
     */
    fun getLocationFromIp(activity: Context) {
        RestClient.getIpApi().getLocationFromIp("YOUR_IP_API_KEY").enqueue(object : ResponseResolver<PojoIpLocation>(activity, false, true) {
            override fun success(t: PojoIpLocation?) {
                try {
                    // A null or non-numeric latitude or longitude throws and is caught below; if
                    // only the longitude fails, the new latitude has already been stored.
                    MyApplication.Companion.latitude = (t?.latitude?.toDouble()!!)
                    MyApplication.Companion.longitude = (t.longitude?.toDouble()!!)
                    // The coordinates are also saved to prefs as a LatLng under pref_latlng.
                    PrefsManager.with(activity).save("pref_latlng", LatLng(MyApplication.Companion.latitude, MyApplication.Companion.longitude))
                    myApplication.appExecutors.diskIO().execute {
                        // Reverse geocoding runs on the disk IO executor, so the result is
                        // published with postValue, which is the LiveData call for use off the
                        // main thread.
                        dataRepository.currentAddress.postValue(LocationService.getAddressObject(activity, MyApplication.Companion.latitude, MyApplication.Companion.longitude))

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed lookup leaves the location unset and the empty state shown.
            override fun failure(error: APIError) {
            }
        })
    }

    /**
     * Only an OK result from the location screen is handled; other request codes and cancelled
     * results are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.LOCATION_SCREEN_REQUEST) {
                // The radius arrives in km (SetLocationActivity divides by 1000), 10.0 by default.
                // 300 km counts as "everywhere", so an extra of 300.0 sets the flag.
                dataRepository.modelHome.radius = data!!.getDoubleExtra("extra_radius", 10.0)
                dataRepository.modelHome.everywhere = dataRepository.modelHome.radius == 300.0
                // The same radius extra is read again for the candidate model, so both tabs search
                // the same area.
                dataRepository.modelHomeHireCandidate.radius = data.getDoubleExtra("extra_radius", 10.0)
                dataRepository.modelHomeHireCandidate.everywhere = dataRepository.modelHomeHireCandidate.radius == 300.0
                val address = data.getParcelableExtra<Address>("extra_address")
                // setValue on the main thread publishes the chosen address at once to
                // currentAddress observers.
                dataRepository.currentAddress.value = address
            }
        }
    }

    /**
     * When no active jobs are cached, it asks the repository to fetch them and shows no dialog on
     * this call; otherwise it copies the cached jobs and shows the picker.
     */
    fun onChatToHireClick(activity: Activity, listener: ActiveJobDialog.OnDialogSuccess) {
        if (MyApplication.mActiveJobList.value.isNullOrEmpty()) {
            dataRepository.getActiveJob(activity, true)
        } else {
            // The cached jobs are copied into allActiveJob in place, so the dialog sees the latest
            // list each time it opens.
            dataRepository.allActiveJob.value?.clear()
            dataRepository.allActiveJob.value?.addAll(MyApplication.mActiveJobList.value!!)
            // The dialog is created once per activity. Within that activity, the listener passed
            // on later clicks is not used; the first one stays.
            if (activeJobDialog == null || activeJobDialogActivity !== activity) {
                activeJobDialog = ActiveJobDialog(activity, listener)
                activeJobDialogActivity = activity
            }
            // The listener is set again on every call and passes the jobs to the dialog at show
            // time, so a reused dialog gets the current list.
            activeJobDialog?.setOnShowListener {
                activeJobDialog?.setActiveJob(dataRepository.allActiveJob.value!!)
            }
            activeJobDialog?.show()
        }
    }

    /**
     * Builds chat data from the selected active job and the selected candidate and opens
     * ChatActivity as the employer. Both selections must be set before this runs, since their
     * fields are read with no null check.
     */
    fun onActiveJobSelected(activity: Activity) {
        val obj = ChatCandidate()
        obj.jobId = (dataRepository.allActiveJobSelected._id)
        obj.candidateFirstName = (dataRepository.hireCandidates.firstName)
        obj.candidateLastName = (dataRepository.hireCandidates.lastName)
        obj.employerId = (dataRepository.userData?._id)
        // The company name goes into the employer first name field that the chat data carries.
        obj.employerFirstName = (dataRepository.userData?.employerInformation?.companyName)
        obj.candidateId = (dataRepository.hireCandidates._id)
        obj.candidatePhoto = (dataRepository.hireCandidates.profilePhoto)
        obj.employerPhoto = (dataRepository.userData?.employerInformation?.companyProfilePhoto)
        obj.jobTitle = (dataRepository.allActiveJobSelected.jobTitle)
        activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(obj)).putExtra("role", "employer"))
        FirebaseEventClass.getInstance().logChatToHireEvent(dataRepository.userData?.email)
    }

    /**
     * Candidate side of starting a chat: job fields come from the JobDetails passed in and
     * candidate fields from the signed-in user. With a null context the event is still logged but
     * no screen opens.
     */
    fun onJobApplied(data: JobDetails, context: Context?) {
        FirebaseEventClass.getInstance().logChatToApplyEvent(dataRepository.userData?.email)

        val chatCandidate = ChatCandidate()
        chatCandidate.jobId = (data._id)
        chatCandidate.candidateFirstName = (dataRepository.userData?.firstName)
        chatCandidate.candidateLastName = (dataRepository.userData?.lastName)
        chatCandidate.payRate = (data.payRate)
        chatCandidate.employerId = (data.userId)
        chatCandidate.employerFirstName = (data.companyName)
        chatCandidate.candidateId = (dataRepository.userData?._id)
        chatCandidate.candidatePhoto = (dataRepository.userData?.profilePhoto)
        chatCandidate.employerPhoto = (data.companyLogo)
        chatCandidate.jobTitle = (data.jobTitle)
        chatCandidate.jobType = (data.jobType)
        chatCandidate.negotiable = (data.isNegotiable)
        chatCandidate.currency = (data.currency)
        context?.startActivity(Intent(context, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(chatCandidate)).putExtra("role", "candidate"))
    }

    /**
     * The navigation helper is made once, on the first click, and reused afterwards with this view
     * model as the apply callback.
     */
    fun onFilterClicked(activity: Activity) {
        if (filterNavigation == null) {
            filterNavigation = FilterNavigation(activity)
        }
        filterNavigation?.openFilterDialog(activity, this)
    }

    /**
     * Called by the filter dialog; the chosen filters are passed on together with this view model
     * so the helper can trigger a reload.
     */
    override fun onFilterApplied(filterList: MutableList<SendFilterData>) {
        filterNavigation?.updateData(filterList, this)
    }

    /**
     * Connects only when the connection flag is known and false; a null flag skips the connect.
     * The status listener is set in every case, so a repeat call just re-registers it.
     */
    fun initSocket(userId: String) {
        if (SocketManager.instance.socketConnection != null) {
            if (!SocketManager.instance.socketConnection!!) {
                SocketManager.instance.userId = (userId)
                SocketManager.instance.connectSocketAndListen()
            }
        }
        SocketManager.instance.onlineStatusChangeListener = this
    }

    /**
     * Hands teardown to the shared socket manager; it affects every user of that singleton, not
     * just this screen.
     */
    fun destroySocket() {
        SocketManager.instance.destroySocket()
    }

    // Updates the online state of chat users and hire candidates when a socket status event arrives
    override fun onStatusChanged(args: Any?) {
        // Only an array whose first element is a JSON object with userId and isOnline is handled;
        // anything else is ignored, and a missing key throws from getString or getBoolean.
        if (args is Array<*>) {
            val data = args as Array<Any>
            if (data[0] is JSONObject) {
                val userId = (data[0] as JSONObject).getString("userId")
                val online = (data[0] as JSONObject).getBoolean("isOnline")
                // These flags record whether any row matched, so each list is re-posted only when
                // something in it changed.
                var isCandidateFound = false
                var isEmployerFound = false
                var isUserFound = false
                (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute {
                    // The employer message rows hold the other party's online state under
                    // employerId; each match updates the row and tells the message listener its
                    // index.
                    for (i in 0 until dataRepository.employerMessages.value!!.size) {
                        try {
                            if (dataRepository.employerMessages.value!![i].employerId == userId) {
                                dataRepository.employerMessages.value!![i].employerOnline = online
                                isCandidateFound = true
                                if (SocketManager.instance.mSocketMessageListener != null)
                                    SocketManager.instance.mSocketMessageListener?.onOnlineStatusChanged(i, "candidate")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Same pass over candidate message rows, matched on candidateId and reported
                    // to the listener as the employer side.
                    for (i in 0 until dataRepository.candidateMessages.value!!.size) {
                        try {
                            if (dataRepository.candidateMessages.value!![i].candidateId == userId) {
                                dataRepository.candidateMessages.value!![i].candidateOnline = online
                                isEmployerFound = true
                                if (SocketManager.instance.mSocketMessageListener != null)
                                    SocketManager.instance.mSocketMessageListener?.onOnlineStatusChanged(i, "employer")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // postValue is used because this runs on the disk IO executor, not the main
                    // thread.
                    if (isCandidateFound) dataRepository.employerMessages.postValue(dataRepository.employerMessages.value)
                    if (isEmployerFound) dataRepository.candidateMessages.postValue(dataRepository.candidateMessages.value)
                    // Candidates in the hire list are matched on their own _id; the list is
                    // re-posted only when at least one row changed.
                    if (dataRepository.hireCandidatesList.value != null && dataRepository.hireCandidatesList.value!!.isNotEmpty())
                        for (i in 0 until dataRepository.hireCandidatesList.value!!.size) {
                            try {
                                if (dataRepository.hireCandidatesList.value?.get(i)?._id == userId) {
                                    dataRepository.hireCandidatesList.value!![i].online = online
                                    isUserFound = true
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                    if (isUserFound) dataRepository.hireCandidatesList.postValue(dataRepository.hireCandidatesList.value)

                }

            }
        }
    }

    /**
     * Builds a share link for a job from its id and coordinates, shows a loader while the link is
     * made, then opens the system share sheet with the share text followed by the link.
     */
    fun createDynamicLink(activity: Activity, jobDetails: JobDetails) {
        val map = HashMap<String, Any>()
        // Each value is forced non-null, so a job missing its id, latitude or longitude throws
        // before the loader appears.
        map[WebConstants.PARAM_JOB_ID] = jobDetails._id!!
        map["latitude"] = jobDetails.latitude!!
        map["longitude"] = jobDetails.longitude!!
        LoadingBox.showOn(activity, LoaderView.LoaderType.DEFAULT)
        CustomDynamicLink.createJobDynamicLink(object : CustomDynamicLink.OnReceiveStatus {
            override fun onLinkReceived(link: String?) {
                LoadingBox.hide()
                // The loader is hidden on every callback, but a null link shares nothing and logs
                // no event.
                link?.let { url ->
                    FirebaseEventClass.getInstance().logShareJobEvent(
                        dataRepository.userData?.email,
                        jobDetails.jobTitle
                    )
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_job) + url)
                    intent.type = "text/plain"
                    activity.startActivity(intent)
                }
            }


        }, map)
    }

    /**
     * Fetches unread chat and notification counts for the current user; it needs userData to be
     * loaded, since its id is forced non-null.
     */
    fun getUnReadCount(activty: Activity) {
        RestClient.get().getUnReadCountChat(PrefsManager.with(activty).getString("pref_access_token", "")!!,dataRepository.userData?._id!!)
            .enqueue(object :ResponseResolver<UnReadCountResponse>(activty,false,true){
                override fun success(t: UnReadCountResponse?) {
                    if (getSuccessStatus(t?.statusCode)){
            // Both counts are set only on a successful status; a failed call leaves the previous
            // counts.
            chatCount.set(t?.data?.count!!)
            notificationUnreadCount.set(t.data?.notificationCount!!)
                    }
                }

                override fun failure(error: APIError) {
                }

            })
    }

    /**
     * Tells whether a range list for this country is already cached; a null or empty cache returns
     * false.
     */
    private fun countryCodeExist(value: MutableList<MinMaxSalaryList>?, countryCode: String?): Boolean {
        if (!value.isNullOrEmpty()) {
            for (list in value) {
                if (list.country == countryCode) return true
            }
        }
        return false
    }

    /**
     * Fetches salary ranges for a country once and caches them by country code; empty or null
     * codes are skipped.
     */
    fun getMinMaxSalary(countryCode: String?, activity: Activity) {
        if (countryCode?.isNotEmpty() == true) {
            if (!countryCodeExist(dataRepository.minMaxValues.value, countryCode)) {
                RestClient.get().getMinMaxSalary(countryCode)
                    .enqueue(object : ResponseResolver<MinMaxSalaryResponse>(activity, false, false) {
                        override fun success(t: MinMaxSalaryResponse?) {
                            if (getSuccessStatus(t?.statusCode)) {
                                val minMaxSalaryList = MinMaxSalaryList()
                                minMaxSalaryList.country = countryCode
                                minMaxSalaryList.dataList.addAll(t?.data!!)
                                // The result is appended to the cached list in place without
                                // re-posting, so observers learn of it only on their next read.
                                dataRepository.minMaxValues.value?.add(minMaxSalaryList)
                            }
                        }

                        override fun failure(error: APIError) {
                        }
                    })
            }
        }
    }

    /**
     * Same caching flow as getMinMaxSalary, but for pay-rate ranges held in minMaxPayRate.
     */
    fun getMinMaxPayRate(countryCode: String?, activity: Activity) {
        if (countryCode?.isNotEmpty() == true) {
            if (!countryCodeExist(dataRepository.minMaxPayRate.value, countryCode)) {
                RestClient.get().getMinMaxPayrate(countryCode)
                    .enqueue(object : ResponseResolver<MinMaxSalaryResponse>(activity, false, false) {
                        override fun success(t: MinMaxSalaryResponse?) {
                            if (getSuccessStatus(t?.statusCode)) {
                                val minMaxSalaryList = MinMaxSalaryList()
                                minMaxSalaryList.country = countryCode
                                minMaxSalaryList.dataList.addAll(t?.data!!)
                                dataRepository.minMaxPayRate.value?.add(minMaxSalaryList)
                            }
                        }

                        override fun failure(error: APIError) {
                        }
                    })
            }
        }
    }

    /**
     * Makes one spotlight target per tutorial entry, in list order. A circle uses only the radius;
     * otherwise a rounded rectangle uses height, width and radius. Null x or y throws.
     */
    fun getTargets(
        tutorialList: ArrayList<TutorialInfo>,
        activity: Activity
    ): ArrayList<SimpleTarget> {
        val targetList: ArrayList<SimpleTarget> = ArrayList()
        for (info in tutorialList) {
            targetList.add(
                SimpleTarget.Builder(activity)
                    .setPoint(info.x!!, info.y!!) // position of the point you wanna highlight
                    .setDuration(500)
                    .setShape(if (info.isCircle) Circle(info.radius) else RoundedRectangle(info.height, info.width, info.radius))
                    .setTitle(info.title)
                    .setDescription(info.message)
                    .setOverlayPoint(100f, info.overLayY)
                    .build()
            )
        }
        return targetList
    }

    /**
     * The tutorial list is built from the views only on the first call and then served from the
     * repository, so views passed on later calls are ignored.
     */
    fun getTutorialInfo(views: ArrayList<View>): ArrayList<TutorialInfo> {
        if (dataRepository.tutorialsList.isEmpty())
            dataRepository.tutorialsList.addAll(TutorialInfoRepo.getHomeTutorials(views))
        return dataRepository.tutorialsList
    }
}
