/*
 * Runs the main screen: a bottom navigation host with home, jobs, chat and more tabs under a
 * shared search bar, filter button, role toggle and profile or post-job button. Four view models
 * are created in initialize, and most handlers read or write their repositories directly. Search
 * typing is debounced by 500 ms and then sent to the view model of the selected tab. The
 * application-wide filterType LiveData drives the search hint text, and the isLinkFromAdmin flag
 * makes location and typing handlers skip work while an admin dynamic link's results are shown.
 * Local "COMMON_RECEIVER" broadcasts patch cached lists in place or trigger refetches through
 * onDataChange.
 */
package com.jalrorio.io.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RadioGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.jalrorio.io.R
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.ActivityHomeBinding
import com.jalrorio.io.databinding.ViewChatBadgeBinding
import com.jalrorio.io.interfaces.OnDataChangeInterface
import com.jalrorio.io.interfaces.SearchTextClearInterface
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.models.jobs.MatchingProfile
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.RequestPermissionInterface
import com.jalrorio.io.services.DynamicLinkHandler
import com.jalrorio.io.services.NotificationHandler
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.customviews.spotlight.Spotlight
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.ChatViewModel
import com.jalrorio.io.viewmodels.HomeViewModel
import com.jalrorio.io.viewmodels.JobsViewModel
import com.jalrorio.io.viewmodels.MoreViewModel
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

/**
 * The activity implements every listener it needs, so the same instance is passed to the location
 * service, permission helper, search view, radio group, dialogs and the broadcast dispatcher.
 */
class HomeActivity : BaseActivity(), LocationService.LocationChanged, SearchTextClearInterface,
    RequestPermissionInterface, RadioGroup.OnCheckedChangeListener, SearchView.OnCloseListener,
    View.OnClickListener, SearchView.OnQueryTextListener, CommonMessageDialog.OnCommonDialogItemClicked, OnDataChangeInterface {

    /**
     * Assigned in initialize; setListeners, setObserver and onActivityResult dereference it, so
     * initialize must run before them.
     */
    private lateinit var navController: NavController
    /**
     * Created during construction on the main thread, so posted search runnables run on the UI
     * thread.
     */
    var handler = Handler()
    /**
     * Assigned in initialize to call searchData; the query callbacks remove any pending copy
     * before reposting it, which gives the debounce.
     */
    lateinit var runnable: Runnable
    lateinit var viewModel: HomeViewModel
    lateinit var chatViewModel: ChatViewModel
    lateinit var jobsViewModel: JobsViewModel
    lateinit var moreViewModel: MoreViewModel
    lateinit var binding: ActivityHomeBinding
    /**
     * Set on submit so that text-change callbacks arriving after a submit do not schedule another
     * search; onExpandSearchView resets it.
     */
    var isSearchSubmit: Boolean = false
    /**
     * A one-shot search term: setSearchText builds a hint from it when non-empty and then clears
     * it, so later filter changes fall back to the default prompt.
     */
    var textHint: String = ""
    /**
     * Set to this in setListeners.
     */
    var dataChangeListener: OnDataChangeInterface? = null
    /**
     * Reacts only to the "COMMON_RECEIVER" action and forwards the "type" extra; a broadcast
     * without that extra throws on the !! unwrap.
     */
    private val updateJobReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.action == "COMMON_RECEIVER") {
                    val type = intent.extras?.getString("type")
                    onDataChange(type!!, intent)
                }
            }
        }
    }

    /**
     * isRunning is true from onCreate until onDestroy. The JvmName rename stops the property
     * getter from clashing on the JVM with the isRunning() function.
     */
    companion object {
        fun isRunning() = isRunning
        @get:JvmName("isRunningFlag")
        var isRunning = false
    }

    /**
     * Dispatches on the broadcast type. Favourite changes patch one entry of an in-memory LiveData
     * list, while posting, editing, inviting and hiring ask the repository to reload a list.
     * Unknown types fall through with no effect.
     */
    override fun onDataChange(type: String, intent: Intent) {
        when (type) {
            "fav_job" -> {
                if (intent.hasExtra("fav_job")) {
                    val gson = Gson()
                    val data: Favourite =
                        gson.fromJson(intent.extras?.getString("fav_job"), Favourite::class.java)
                    // Throws if jobList has no value, because of the !!.
                    val count: Int = viewModel.dataRepository.jobList.value?.size!!
                    for (i in 0 until count) {
                        // Matches by id. Example: if the Favourite has jobId "a" and index 2 of
                        // jobList has _id "a", only index 2's isFavourite changes and the loop
                        // stops there.
                        if (data.jobId!! == viewModel.dataRepository.jobList.value?.get(i)?._id) {
                            viewModel.dataRepository.jobList.value?.get(i)?.isFavourite =
                                data.isFavourite
                            // The entry was changed in place, and LiveData does not see that.
                            // Assigning the same list back makes observers run again.
                            viewModel.dataRepository.jobList.value =
                                viewModel.dataRepository.jobList.value
                            break
                        }
                    }
                }
            }
            "fav_job_home" -> {
                // Toggles membership in the jobs tab favourites: a matching job is removed,
                // otherwise the parsed JobDetails is appended. A null or empty list is left
                // untouched.
                if (intent.hasExtra("fav_job_home")) {
                    if (jobsViewModel.favJobList.value != null) {
                        if (jobsViewModel.favJobList.value?.size!! > 0) {
                            val gson = Gson()
                            val data: JobDetails =
                                gson.fromJson(
                                    intent.extras?.getString("fav_job_home"),
                                    JobDetails::class.java
                                )
                            var isFound = false
                            for (i in 0 until jobsViewModel.favJobList.value?.size!!) {
                                if (data._id!! == jobsViewModel.favJobList.value!![i].jobId) {
                                    // Removing inside the index loop is immediately followed by
                                    // break, so the shrinking size is never read again.
                                    jobsViewModel.favJobList.value!!.removeAt(i)
                                    isFound = true
                                    break
                                }
                            }
                            if (!isFound)
                                jobsViewModel.favJobList.value?.add(data)
                        }
                    }
                }
            }
            "fav_candidate" -> {
                // Updates the candidate's favourite flag in the home hire list, then syncs the
                // employer favourites. A match there is removed, and when there is no match the
                // whole list is reloaded rather than an entry being inserted.
                if (intent.hasExtra("fav_candidate")) {
                    val gson = Gson()
                    val data: Favourite =
                        gson.fromJson(intent.extras?.getString("fav_candidate"), Favourite::class.java)
                    // Throws if hireCandidatesList has no value.
                    val count: Int = viewModel.dataRepository.hireCandidatesList.value?.size!!
                    for (i in 0 until count) {
                        if (data.candidateId!! == viewModel.dataRepository.hireCandidatesList.value?.get(i)?._id) {
                            viewModel.dataRepository.hireCandidatesList.value?.get(i)?.isFavourite =
                                data.isFavourite
                            viewModel.dataRepository.hireCandidatesList.value =
                                viewModel.dataRepository.hireCandidatesList.value
                            break
                        }
                    }
                    // Skipped when the employer favourites list is null or empty.
                    if (jobsViewModel.empFavJobList.value != null) {
                        if (jobsViewModel.empFavJobList.value?.size!! > 0) {
                            var isFound = false
                            for (i in 0 until jobsViewModel.empFavJobList.value?.size!!) {
                                if (data.candidateId!! == jobsViewModel.empFavJobList.value?.get(i)?.candidateId) {
                                    jobsViewModel.empFavJobList.value?.removeAt(i)
                                    isFound = true
                                    break
                                }
                            }
                            if (!isFound)
                                jobsViewModel.dataRepository.getEmpFavList(
                                    this@HomeActivity,
                                    false
                                )
                        }
                    }
                }
                // Runs for every "fav_candidate" broadcast, including ones without the extra.
                jobsViewModel.dataRepository.getActiveJobList(
                    this@HomeActivity,
                    false
                )
            }
            "fav_candidate_home" -> {
                // Unlike the other favourite branches, this one has no hasExtra check. The extra
                // is parsed only when the employer favourites list already has entries.
                if (jobsViewModel.empFavJobList.value != null) {
                    if (jobsViewModel.empFavJobList.value?.size!! > 0) {
                        val gson = Gson()
                        val data: Favourite =
                            gson.fromJson(
                                intent.extras?.getString("fav_candidate_home"),
                                Favourite::class.java
                            )
                        var isFound = false
                        for (i in 0 until jobsViewModel.empFavJobList.value?.size!!) {
                            if (data.candidateId!! == jobsViewModel.empFavJobList.value!![i].candidateId) {
                                jobsViewModel.empFavJobList.value!!.removeAt(i)
                                isFound = true
                                break
                            }
                        }
                        if (!isFound) {
                            jobsViewModel.dataRepository.getEmpFavList(
                                this@HomeActivity,
                                false
                            )
                        }
                    }
                }
                jobsViewModel.dataRepository.getActiveJobList(
                    this@HomeActivity,
                    false
                )
            }
            "job_posted" -> {
                // A newly posted job is picked up by reloading the active job list.
                jobsViewModel.dataRepository.getActiveJobList(
                    this@HomeActivity,
                    false
                )
            }
            "job_edit" -> {
                // Edits are handled the same way as postings, by reloading the active list.
                jobsViewModel.dataRepository.getActiveJobList(
                    this@HomeActivity,
                    false
                )
            }
            "mark_as_invited" -> {
                // Reloads the invited list so the newly invited entry appears.
                jobsViewModel.dataRepository.getInvitedJobList(
                    this@HomeActivity,
                    false
                )
            }
            "mark_as_hired" -> {
                // The job_id extra only gates the reload; its value is not read here.
                if (intent.hasExtra("job_id")) {
                    jobsViewModel.dataRepository.getActiveJobList(
                        this@HomeActivity,
                        false
                    )
                }
            }
            "matching_profile_fav" -> {
                // Replaces the matching-profile list of the active job whose _id equals the job_id
                // extra, then re-assigns the LiveData so observers see the change.
                if (intent.hasExtra("job_id")) {
                    val jobId: String = intent.extras?.getString("job_id") as String
                    // A TypeToken is needed because a plain class literal cannot carry the List
                    // element type for Gson.
                    val type: Type = object : TypeToken<List<MatchingProfile?>?>() {}.type
                    val gson = Gson()
                    val list =
                        gson.fromJson<List<MatchingProfile>>(intent.extras?.getString("matching_profile_fav"), type)
                    // Throws if mActiveList has no value.
                    for (i in 0 until jobsViewModel.dataRepository.mActiveList.value!!.size) {
                        if (jobsViewModel.dataRepository.mActiveList.value!![i]._id == jobId) {
                            jobsViewModel.dataRepository.mActiveList.value!![i].matchingProfiles = list
                            jobsViewModel.dataRepository.mActiveList.value =
                                jobsViewModel.dataRepository.mActiveList.value
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The currently selected bottom navigation item id, which decides which view model receives
     * filter and search actions.
     */
    private val selectedItem: Int
        get() = binding.bottomNavigation.selectedItemId

    /**
     * Logs a "filter" analytics event, then makes sure categories are loaded before a filter is
     * opened. With cached categories it opens immediately. Otherwise it observes categoryList,
     * fetches it, and opens the filter on the first non-empty emission.
     */
    fun onFilterClicked(view: View) {
        val bundle = Bundle()
        bundle.putString("filter", "filter")
        FirebaseEventClass.getInstance().logEvent("filter", bundle)
        val settingsObserver: Observer<List<Category?>> =
            object : Observer<List<Category?>> {
                override fun onChanged(value: List<Category?>?) {
                    if (value == null || value.isEmpty()) {
                        return
                    }
                    filterTypeSelected()
                }
            }
        // Clears observers this activity registered on categoryList, so repeated taps do not stack
        // them. The observer added below stays attached until the next tap.
        viewModel.dataRepository.categoryList.removeObservers(this)
        if (viewModel.dataRepository.categoryList.value == null || viewModel.dataRepository.categoryList.value!!.isEmpty()) {
            viewModel.dataRepository.categoryList.observe(this, settingsObserver)
            viewModel.dataRepository.getCategories(this)
        } else {
            filterTypeSelected()
        }
    }

    /**
     * Routes to the filter of the selected tab. The more tab has no branch, so nothing opens
     * there.
     */
    private fun filterTypeSelected() {
        when (selectedItem) {
            R.id.homeFragment -> viewModel.onFilterClicked(this)
            R.id.jobsFragment -> jobsViewModel.onFilterClicked(this)
            R.id.chatFragment -> chatViewModel.onFilterClicked(this)
        }
    }

    /**
     * Has three outcomes. A user with no id goes to TitleActivity, a job seeker goes to
     * ProfileActivity, and an employer posts a job only with a complete company profile. Otherwise
     * a dialog tagged "profile_not_complete" is shown, whose continue button leads to
     * CompanyProfileActivity through onContinue.
     */
    fun onProfileClicked(view: View) {
        if (viewModel.dataRepository.userData == null || viewModel.dataRepository.userData?._id.isNullOrEmpty()) {
            startActivity(Intent(this, TitleActivity::class.java).putExtra("skip", false))
        } else {
            if (viewModel.dataRepository.selectedType?.value == "FIND_JOB") {
                startActivity(Intent(this, ProfileActivity::class.java).putExtra("clear", true))
            } else {
                if (viewModel.dataRepository.userData?.employerInformation?.isComplete()!!) {
                    // Clears images held from a previous post before a new one starts.
                    viewModel.dataRepository.removeSelectedImages()
                    // The JOB_POSTED_RESULT request code is handled in onActivityResult.
                    startActivityForResult(Intent(this, PostJobActivity::class.java).putExtra("clear", true), Constants.JOB_POSTED_RESULT)
                } else {
                    val infoModel = ModelCommonDialog()
                    infoModel.isAlert = true
                    infoModel.isClose = true
                    infoModel.isContinuebtn = true
                    infoModel.message = getString(R.string.company_profile_not_complete)
                    // The activity is the dialog listener, so the tag passed here is what
                    // onContinue receives.
                    CustomDialog(this).setDialogListener(this).setDialogData(infoModel, "profile_not_complete").showDialog()
                }
            }
        }

    }

    /**
     * Handles the role toggle. Any pending home search text is dropped first, so the new role's
     * list is not filtered by a stale query. Then the role is pushed to all four view models,
     * using "FIND_JOB"/"HIRE_CANDIDATES" for home and jobs and "candidate"/"employer" for more and
     * chat.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (!viewModel.dataRepository.modelHome.searchText.isNullOrEmpty()) {
            viewModel.dataRepository.jobList.value?.clear()
            viewModel.dataRepository.modelHome.searchText = ""
            viewModel.isLinkFromAdmin = false
        }
        if (!viewModel.dataRepository.modelHomeHireCandidate.searchText.isNullOrEmpty()) {
            viewModel.dataRepository.hireCandidatesList.value?.clear()
            viewModel.dataRepository.modelHomeHireCandidate.searchText = ""
            viewModel.isLinkFromAdmin = false
        }
        // Any checked id other than rbFindJob is treated as the hire role.
        if (checkedId == R.id.rbFindJob) {
            binding.ivProfile.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.profile), null, null)
            viewModel.setSelectedType("FIND_JOB")
            jobsViewModel.setSelectedType("FIND_JOB")
            moreViewModel.setSelectedType("candidate")
            // Throws if the chat repository's selectedType is null.
            chatViewModel.chatRepository.selectedType!!.value = "candidate"
            binding.svSearch.onActionViewCollapsed()
            binding.locationLayout.visibility = View.GONE
        } else {
            binding.ivProfile.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.post_job), null, null)
            viewModel.setSelectedType("HIRE_CANDIDATES")
            jobsViewModel.setSelectedType("HIRE_CANDIDATES")
            moreViewModel.setSelectedType("employer")
            chatViewModel.chatRepository.selectedType!!.value = "employer"
            binding.svSearch.onActionViewCollapsed()
            binding.locationLayout.visibility = View.GONE
        }
        // Only re-emitted when non-null, because the filterType observers added by setSearchHint
        // unwrap the value with !!.
        if ((application as MyApplication).filterType.value != null) {
            // Re-emit the current filter type so its observers run again
            (application as MyApplication).filterType.value = (application as MyApplication).filterType.value
        }

    }

    /**
     * Requests a device location fix only while no address is known and no admin link has supplied
     * one. permissionNotGrantedAndProceed takes the IP-lookup path under the same conditions.
     */
    override fun performAction(type: Int) {
        if (viewModel.dataRepository.currentAddress.value == null) {
            if (!viewModel.isLinkFromAdmin)
                viewModel.locationService?.requestLocation(this)
        }
    }

    /**
     * Falls back to locating by IP under the same two conditions as performAction.
     */
    override fun permissionNotGrantedAndProceed(type: Int) {
        if (viewModel.dataRepository.currentAddress.value == null) {
            if (!viewModel.isLinkFromAdmin)
                viewModel.getLocationFromIp(this)
        }
    }

    /**
     * Turns the coordinates stored on MyApplication into an Address only when hideProgress is set
     * and no address is known yet. The lookup runs on the disk IO executor, so the result is
     * delivered with postValue; setValue from a background thread would throw.
     */
    override fun onLocationChanged(hideProgress: Boolean) {
        if (hideProgress) {
            if (viewModel.dataRepository.currentAddress.value == null) {
                val appExecutors = (application as MyApplication).appExecutors
                appExecutors.diskIO().execute {
                    viewModel.dataRepository.currentAddress.postValue(
                        LocationService.getAddressObject(
                            this,
                            MyApplication.latitude,
                            MyApplication.longitude
                        )
                    )
                }
            }
        }
    }

    /**
     * A failed location fetch falls back to the IP lookup unless an admin link is active.
     */
    override fun onFailureLocationFetching() {
        if (!viewModel.isLinkFromAdmin)
            viewModel.getLocationFromIp(this)
    }

    /**
     * Overridden with an empty body, so this activity runs nothing for that hook.
     */
    override fun setWindowTransitions() {}
    /**
     * The order matters. initialize creates the view models and navController that setListeners
     * and setObserver use, and setDynamicLinkData runs last so its search text and address take
     * effect after the observers exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home) as ActivityHomeBinding
        binding.activity = this
        // Called with null as the second argument when the screen opens.
        NotificationHandler.getInstance().removeNotifications(this,null)
        isRunning = true
        initialize()
        setListeners()
        setObserver()
        // Passing "" registers the filterType observer without any custom hint.
        setSearchHint("")
        setDynamicLinkData()
    }

    /**
     * Applies an admin dynamic link: role, search text, category and a required
     * latitude/longitude. isLinkFromAdmin is set first, so the location and typing handlers stand
     * down while these values are shown.
     */
    fun setDynamicLinkData() {
        if (intent.hasExtra("dynamic_link_admin")) {
            viewModel.isLinkFromAdmin = true
            var isEmployer = false
            if (intent.hasExtra(DynamicLinkHandler.DL_ROLE)) {
                // A role of "candidate" selects the hire radio button. setListeners has already
                // run, so this fires onCheckedChanged and switches every view model to the hire
                // role.
                if (!intent.getStringExtra(DynamicLinkHandler.DL_ROLE)
                        .isNullOrEmpty() && intent.getStringExtra(DynamicLinkHandler.DL_ROLE)!! == "candidate"
                ) {
                    binding.rbHireCandidate.isChecked = true
                    isEmployer = true
                }

            }

            if (intent.hasExtra(DynamicLinkHandler.DL_SEARCH_TEXT)) {
                if (!intent.getStringExtra(DynamicLinkHandler.DL_SEARCH_TEXT).isNullOrEmpty()) {
                    // Stored in textHint so the setSearchText call below builds the "<text> jobs
                    // in" style hint from it.
                    textHint = intent.getStringExtra(DynamicLinkHandler.DL_SEARCH_TEXT)!!
                    viewModel.searchText = textHint

                    if (isEmployer) {
                        viewModel.dataRepository.modelHomeHireCandidate.searchText = textHint
                    } else {
                        viewModel.dataRepository.modelHome.searchText = textHint
                    }

                    // Throws if filterType has no value yet.
                    setSearchText((application as MyApplication).filterType.value!!)
                }

            }


            if (intent.hasExtra(DynamicLinkHandler.DL_CATEGORY_ID)) {
                if (!intent.getStringExtra(DynamicLinkHandler.DL_CATEGORY_ID).isNullOrEmpty()) {
                    // The category filter is written only into the find-job model.
                    viewModel.dataRepository.modelHome.setCategoryId(
                        intent.getStringExtra(
                            DynamicLinkHandler.DL_CATEGORY_ID
                        )
                    )
                }

            }
            viewModel.dataRepository.currentAddress.value = LocationService.getAddressObject(
                this,
                intent.getStringExtra(DynamicLinkHandler.DL_LATITUDE)!!.toDouble(),
                intent.getStringExtra(DynamicLinkHandler.DL_LONGITUDE)!!.toDouble()
            )
        }
    }

    /**
     * A null argument changes nothing. Otherwise textHint is stored and a new filterType observer
     * is added; once the activity is started it receives the current value, which applies the
     * hint. Each call adds another observer rather than replacing the previous one.
     */
    private fun setSearchHint(searchText: String?) {
        if (searchText != null) {
            textHint = searchText
            (application as MyApplication).filterType.observe(
                this,
                Observer<Int> { integer -> setSearchText(integer!!) })
        }
    }

    /**
     * Updates the search hint and labels for the given filter type. Example: with textHint "nurse"
     * on the find-job filter, the hint becomes "nurse " followed by the jobs_in string. With an
     * empty textHint the default prompt is used, unless an admin link is active, in which case the
     * existing hint stays.
     */
    private fun setSearchText(searchText: Int) {
        when (searchText) {
            Constants.FILTER_TYPE_FIND_JOB -> {
                binding.svSearch.onActionViewCollapsed()
                if (textHint.isEmpty()) {
                    if (!viewModel.isLinkFromAdmin) {
                        viewModel.searchTextHint.set(getString(R.string.find_job_in))
                        viewModel.searchText = ""
                    }
                } else {
                    viewModel.searchTextHint.set(textHint + " " + getString(R.string.jobs_in))
                }
                binding.svSearch.queryHint = getString(R.string.find_job_in)
                // Consumes the one-shot hint, so the next emission shows the default prompt.
                textHint = ""
                viewModel.searchTextHint.notifyChange()

            }
            Constants.FILTER_TYPE_HIRE_CANDIDATE -> {
                binding.svSearch.onActionViewCollapsed()
                if (textHint.isEmpty()) {
                    if (!viewModel.isLinkFromAdmin) {
                        viewModel.searchTextHint.set(getString(R.string.hire_candidates_in))
                        viewModel.searchText = ""
                    }
                } else {
                    // The hire branch builds its custom hint with the same jobs_in string as the
                    // find-job branch.
                    viewModel.searchTextHint.set(textHint + " " + getString(R.string.jobs_in))
                }
                binding.svSearch.queryHint = getString(R.string.hire_candidates)
                textHint = ""
                viewModel.searchTextHint.notifyChange()
            }
            // The jobs-tab filters for job seekers only relabel tvSearch and the query hint;
            // searchTextHint is not touched.
            Constants.FILTER_TYPE_APPLIED, Constants.FILTER_TYPE_INVITED, Constants.FILTER_TYPE_FAVOURITE -> {
                binding.tvSearch.text = getString(R.string.find_jobs)
                binding.svSearch.queryHint = getString(R.string.find_job_in)

            }
            // The employer-side jobs filters get the hire-candidates labels.
            Constants.FILTER_TYPE_ACTIVE, Constants.FILTER_TYPE_EMP_INVITED, Constants.FILTER_TYPE_EMP_FAVOURITE -> {
                binding.tvSearch.text = getString(R.string.hire_candidates)
                binding.svSearch.queryHint = getString(R.string.hire_candidates)
            }
            // The chat filters also collapse the search view.
            Constants.FILTER_TYPE_FIND_JOB_CHAT -> {
                binding.svSearch.onActionViewCollapsed()
                binding.tvSearch.text = getString(R.string.find_jobs)
                binding.svSearch.queryHint = getString(R.string.find_job_in)
            }
            Constants.FILTER_TYPE_HIRE_CANDIDATE_CHAT -> {
                binding.svSearch.onActionViewCollapsed()
                binding.tvSearch.text = getString(R.string.hire_candidates)
                binding.svSearch.queryHint = getString(R.string.hire_candidates)

            }
        }
    }

    /**
     * Asks for permissions on every start; the results come back through performAction,
     * permissionNotGrantedAndProceed and onRequestPermissionsResult.
     */
    override fun onStart() {
        super.onStart()
        viewModel.requestForPermissions(this)
    }


    /**
     * View models are scoped to this activity, so fragments that ask the activity scope for them
     * get the same instances.
     */
    fun initialize() {
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        binding.viewholder = viewModel
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
        jobsViewModel = ViewModelProviders.of(this).get(JobsViewModel::class.java)
        moreViewModel = ViewModelProviders.of(this).get(MoreViewModel::class.java)
        navController = Navigation.findNavController(this, R.id.fragNavHost)
        // Links the bottom bar to the nav graph. setListeners later replaces the item-selected
        // listener with its own.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        viewModel.locationService?.setLocationChanged(this)
        viewModel.initRequestPermission(this)
        jobsViewModel.setClearSearchTextListener(this)
        // The runnable posted by the query callbacks; it always calls searchData, whichever tab is
        // showing.
        runnable = Runnable { searchData() }
        viewModel.searchTextHint.set(getString(R.string.find_job_in))
        // The active job is fetched only when a non-empty access token is stored.
        val accessToken = PrefsManager.with(this).getString("pref_access_token", "")
        if (!accessToken.isNullOrEmpty()) {
            viewModel.dataRepository.getActiveJob(
                this,
                false
            )
        }
        val filter = IntentFilter("COMMON_RECEIVER")
        // Registered here and unregistered in onDestroy, which bounds the receiver to this
        // activity's life.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateJobReceiver, filter)
        createBottomChatBadge()
    }

    /**
     * Inflates a badge bound to the home view model into the fourth bottom item (index 3). The
     * casts assume the menu view is the bar's first child and that at least four items exist.
     */
    fun createBottomChatBadge() {
        val menuView =
            binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val view = ViewChatBadgeBinding.inflate(LayoutInflater.from(this), menuView, false)
        view.viewModel = viewModel
        val itemView =
            menuView.getChildAt(3) as BottomNavigationItemView
        itemView.addView(view.root)
    }

    /**
     * Guests without a user id are sent to TitleActivity instead of the notification list.
     */
    fun onNotificationClick(view: View) {
        if (viewModel.dataRepository.userData == null || viewModel.dataRepository.userData?._id.isNullOrEmpty()) {
            startActivity(Intent(this, TitleActivity::class.java).putExtra("skip", false))
        } else {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
    }

    /**
     * Sends the current search text to the selected tab. The more tab is ignored, and the chat
     * branch throws if searchText is null.
     */
    private fun searchData() {
        when (selectedItem) {
            R.id.homeFragment -> viewModel.searchData(this)
            R.id.jobsFragment -> jobsViewModel.onSearch(this, viewModel.searchText)
            R.id.chatFragment -> chatViewModel.onSearch(viewModel.searchText!!)
        }
    }

    /**
     * The order of views in the list is the order passed to getTutorialInfo for the spotlight
     * targets. A touch outside closes the tutorial.
     */
    private fun startTutorials() {
        val list: ArrayList<View> = ArrayList()
        list.add(binding.llSearch)
        list.add(binding.rlNotification)
        list.add(binding.tvFilter)
        list.add(binding.rbFindJob)
        list.add(binding.rbHireCandidate)
        list.add(binding.ivProfile)
        val spotlight: Spotlight = Spotlight.with(this) // a Spotlight instance
            .setAnimation(DecelerateInterpolator(2f))
            .setOverlayColor(R.color.background)
        spotlight.setTargets(viewModel.getTargets(viewModel.getTutorialInfo(list), this))
            .setClosedOnTouchedOutside(true).start()
    }

    /**
     * An "external_login" extra set to true jumps to the jobs tab in the hire role with the
     * active-jobs filter. Observers are then attached for the address and for user info.
     */
    fun setObserver() {
        if (intent.hasExtra("external_login")) {
            if (intent.getBooleanExtra("external_login", false)) {
                // Pops back to an existing jobs destination if it is on the back stack, otherwise
                // navigates to it; the same pattern is used for every tab.
                if (navController.currentDestination!!.id != R.id.jobsFragment) {
                    if (!navController.popBackStack(R.id.jobsFragment, false))
                        navController.navigate(R.id.jobsFragment)
                }
                binding.rbHireCandidate.isChecked = true
                (viewModel.application as MyApplication).filterType.value = Constants.FILTER_TYPE_ACTIVE
            }
        }
        // Each non-null address updates the bound location and view model. The tutorial starts
        // only the first time, guarded by the "is_first" preference, which is saved as false
        // before it starts.
        viewModel.dataRepository.currentAddress.observe(this, Observer { address ->
            if (address != null) {
                binding.currentLocation = address
                viewModel.setLocationData(address, this)
                if (PrefsManager.with(this).getBoolean("is_first", true)) {
                    PrefsManager.with(this).save("is_first", false)
                    startTutorials()
                }
            }
        })


        // Non-null user info shows the top bar, caches the user and opens the socket for the
        // user's id. Null closes the socket.
        viewModel.dataRepository.userInfoData.observe(this, Observer { userInfo: UserInfo? ->
            if (userInfo != null) {
                binding.ll.visibility = View.VISIBLE
                viewModel.dataRepository.userData = userInfo
                viewModel.initSocket(userInfo._id!!)
            } else {
                viewModel.destroySocket()
            }
        })
    }

    /**
     * Passes the result to the base class, then to the view model's permission handler. An empty
     * permissions array is not forwarded.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions as Array<out String>, grantResults)
        if (permissions.isNotEmpty())
            viewModel.onRequestPermissionhandler(
                this,
                requestCode,
                permissions as Array<String>,
                grantResults
            )
    }

    /**
     * Search expand clicks and taps on tvSearch both go to onClick. Close, query, radio and
     * bottom-bar events also come back to this activity.
     */
    fun setListeners() {
        dataChangeListener = this
        val clickListener: View.OnClickListener = this
        binding.svSearch.setOnSearchClickListener(clickListener)
        binding.tvSearch.setOnClickListener(clickListener)
        binding.svSearch.setOnCloseListener(this)
        binding.svSearch.setOnQueryTextListener(this)
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Replaces the listener installed by NavigationUI. Each tap first clears the jobs search
        // for the current filter, and returning true marks the tapped item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                clearJobSearch()
                when (item.itemId) {
                    R.id.homeFragment -> {

                        if (navController.currentDestination!!.id != R.id.homeFragment) {
                            if (!navController.popBackStack(R.id.homeFragment, false))
                                navController.navigate(R.id.homeFragment)
                        }
                    }
                    R.id.jobsFragment -> {
                        // The jobs tab opens on the applied filter for job seekers and the active
                        // filter for employers. Setting filterType updates the search hints
                        // through the observers.
                        if (viewModel.dataRepository.selectedType?.value!! == "FIND_JOB") {
                            (viewModel.application as MyApplication).filterType.value = Constants.FILTER_TYPE_APPLIED
                        } else {
                            (viewModel.application as MyApplication).filterType.value = Constants.FILTER_TYPE_ACTIVE
                        }
                        if (navController.currentDestination!!.id != R.id.jobsFragment) {
                            if (!navController.popBackStack(R.id.jobsFragment, false))
                                navController.navigate(R.id.jobsFragment)
                        }
                    }
                    R.id.chatFragment -> {
                        if (navController.currentDestination!!.id != R.id.chatFragment) {
                            if (!navController.popBackStack(R.id.chatFragment, false))
                                navController.navigate(R.id.chatFragment)
                        }
                    }
                    R.id.moreFragment -> {
                        // The more tab hides the search card; the destination listener below shows
                        // it again for the other tabs.
                        binding.cardView.visibility = View.GONE
                        if (navController.currentDestination!!.id != R.id.moreFragment) {
                            if (!navController.popBackStack(R.id.moreFragment, false))
                                navController.navigate(R.id.moreFragment)
                        }
                    }
                }
                return true
            }
        })

        // Runs on every destination change, including back presses and programmatic navigation. It
        // collapses the search view, drops any home search text, and then sets bar visibility per
        // destination. The jobs and chat tabs hide the top bar for users without an access token.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            clearJobSearch()
            if (!binding.svSearch.isIconified) {
                binding.svSearch.isIconified = true
                binding.svSearch.onActionViewCollapsed()
            }
            if (!viewModel.dataRepository.modelHome.searchText.isNullOrEmpty()) {
                viewModel.dataRepository.jobList.value?.clear()
                viewModel.dataRepository.modelHome.searchText = ""
                viewModel.isLinkFromAdmin = false
            }
            if (!viewModel.dataRepository.modelHomeHireCandidate.searchText.isNullOrEmpty()) {
                viewModel.dataRepository.hireCandidatesList.value?.clear()
                viewModel.dataRepository.modelHomeHireCandidate.searchText = ""
                viewModel.isLinkFromAdmin = false
            }
            when (destination.id) {
                R.id.homeFragment -> {
                    binding.ll.visibility = View.VISIBLE
                    binding.cardView.visibility = View.VISIBLE
                }

                R.id.jobsFragment -> {
                    binding.cardView.visibility = View.VISIBLE
                    val accessToken =
                        PrefsManager.with(this@HomeActivity).getString("pref_access_token", "")
                    if (accessToken.isNullOrEmpty()) {
                        binding.ll.visibility = View.GONE
                    } else {
                        binding.ll.visibility = View.VISIBLE
                    }
                    binding.locationLayout.visibility = View.GONE
                }
                R.id.chatFragment -> {
                    binding.cardView.visibility = View.VISIBLE
                    val accessToken =
                        PrefsManager.with(this@HomeActivity).getString("pref_access_token", "")
                    if (accessToken.isNullOrEmpty()) {
                        binding.ll.visibility = View.GONE
                    } else {
                        binding.ll.visibility = View.VISIBLE
                    }
                    binding.locationLayout.visibility = View.GONE
                }
                R.id.moreFragment -> {
                    binding.ll.visibility = View.GONE
                    binding.locationLayout.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Clears only the search belonging to the current filter type. When that search text was
     * non-empty, it resets the text and empties the cached list; the list's !! unwrap throws if
     * the list has no value.
     */
    private fun clearJobSearch() {
        if ((application as MyApplication).filterType.value != null) {
            when ((application as MyApplication).filterType.value!!) {
                Constants.FILTER_TYPE_APPLIED -> {
                    if (!jobsViewModel.dataRepository.modelHomeApplied.searchText.isNullOrEmpty()) {
                        jobsViewModel.dataRepository.modelHomeApplied.searchText = ""
                        jobsViewModel.appliedJobList.value!!.clear()
                    }
                }
                Constants.FILTER_TYPE_INVITED -> {
                    if (!jobsViewModel.dataRepository.modelHomeInvite.searchText.isNullOrEmpty()) {
                        jobsViewModel.dataRepository.modelHomeInvite.searchText = ""
                        jobsViewModel.invitedJobList.value!!.clear()
                    }
                }
                Constants.FILTER_TYPE_FAVOURITE -> {
                    if (!jobsViewModel.dataRepository.modelHomeFav.searchText.isNullOrEmpty()) {
                        jobsViewModel.dataRepository.modelHomeFav.searchText = ""
                        jobsViewModel.favJobList.value!!.clear()
                    }
                }
                Constants.FILTER_TYPE_ACTIVE -> {
                    if (!jobsViewModel.dataRepository.modelActive.searchText.isNullOrEmpty()) {
                        jobsViewModel.dataRepository.modelActive.searchText = ""
                        jobsViewModel.activeJobList.value!!.clear()
                    }
                }
                Constants.FILTER_TYPE_EMP_INVITED -> {
                    if (!jobsViewModel.dataRepository.modelHomeEmpInvite.searchText.isNullOrEmpty()) {
                        jobsViewModel.dataRepository.modelHomeEmpInvite.searchText = ""
                        jobsViewModel.empInvitedJobList.value!!.clear()
                    }
                }
                Constants.FILTER_TYPE_EMP_FAVOURITE -> {
                    if (!jobsViewModel.dataRepository.modelHomeEmpFav.searchText.isNullOrEmpty()) {
                        jobsViewModel.dataRepository.modelHomeEmpFav.searchText = ""
                        jobsViewModel.empFavJobList.value!!.clear()
                    }
                }

            }
        }
    }

    /**
     * Passes every result to the view model first, then handles the location picker and job
     * posting results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.LOCATION_SCREEN_REQUEST) {
            if (data != null) {
                // Restores the hint from the search text of the current role. It runs before the
                // address is set so that the new observer is in place when the address observer
                // fires.
                setSearchHint(if (viewModel.dataRepository.selectedType?.value!! == "FIND_JOB") viewModel.dataRepository.modelHome.searchText else viewModel.dataRepository.modelHomeHireCandidate.searchText)
                // A missing radius extra becomes 0.0. The same radius is written to both home
                // models and to the observable radius.
                viewModel.dataRepository.modelHome.radius =
                    data.getDoubleExtra("extra_radius", 0.0)
                viewModel.dataRepository.modelHomeHireCandidate.radius =
                    data.getDoubleExtra("extra_radius", 0.0)
                viewModel.dataRepository.radius.set(
                    data.getDoubleExtra(
                        "extra_radius",
                        0.0
                    )
                )
                // Setting the returned address triggers the currentAddress observer, which reloads
                // location data.
                viewModel.dataRepository.currentAddress.value =
                    data.getParcelableExtra<Address>("extra_address")
            }
        }
        if (requestCode == Constants.JOB_POSTED_RESULT) {
            if (data != null) {
                // After a job is posted, the app switches to the jobs tab. If that tab is already
                // showing, its jobPostedInteface is notified instead, when one is set.
                if (navController.currentDestination!!.id != R.id.jobsFragment) {
                    if (!navController.popBackStack(R.id.jobsFragment, false))
                        navController.navigate(R.id.jobsFragment)
                } else {
                    if (jobsViewModel.jobPostedInteface != null)
                        jobsViewModel.jobPostedInteface!!.newJobPosted()
                }
            }
        }

    }

    /**
     * Back from any tab other than home returns to home; only from home does the default back
     * behavior run.
     */
    override fun onBackPressed() {
        if (navController.currentDestination!!.id != R.id.homeFragment) {
            if (!navController.popBackStack(R.id.homeFragment, false))
                navController.navigate(R.id.homeFragment)
        } else {
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        // Mirrors the registration in initialize, and closes the socket opened by the user-info
        // observer.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateJobReceiver)
        viewModel.destroySocket()
    }

    /**
     * Opens the location picker with the home radius and the current address. Its result arrives
     * in onActivityResult under LOCATION_SCREEN_REQUEST.
     */
    fun onLocationClicked(view: View) {
        binding.locationLayout.visibility = View.GONE
        startActivityForResult(
            Intent(this, SetLocationActivity::class.java).putExtra(
                "extra_radius",
                viewModel.dataRepository.modelHome.radius
            ).putExtra("extra_address", viewModel.dataRepository.currentAddress.value),
            Constants.LOCATION_SCREEN_REQUEST
        )
    }

    /**
     * Clears the search text in the view model and both home models, then reapplies the hint for
     * the current filter. It searches again only when text was present, so closing an empty search
     * sends no request. Returning true replaces the SearchView's default close handling.
     */
    override fun onClose(): Boolean {
        if (!viewModel.isLinkFromAdmin) {
            val isClear: Boolean = !viewModel.searchText.isNullOrEmpty()
            viewModel.searchText = ""
            viewModel.dataRepository.modelHome.searchText = ""
            viewModel.dataRepository.modelHomeHireCandidate.searchText = ""
            binding.locationLayout.visibility = View.GONE
            binding.svSearch.onActionViewCollapsed()
            setSearchText((application as MyApplication).filterType.value!!)
            if (isClear)
                searchData()
        }

        return true
    }

    /**
     * Called by the jobs view model through the listener set in initialize; it collapses the
     * search view to its icon.
     */
    override fun onSearchTextClear() {
        binding.svSearch.clearFocus()
        if (!binding.svSearch.isIconified) {
            binding.svSearch.isIconified = true
        }
    }

    /**
     * Expanding via the search icon and tapping tvSearch both end in onExpandSearchView; tvSearch
     * also has to open the SearchView itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.svSearch ->
                onExpandSearchView()
            R.id.tvSearch -> {
                binding.svSearch.isIconified = false
                onExpandSearchView()
            }
        }
    }

    /**
     * Resetting both flags lets typing after expansion trigger searches again, even after a submit
     * or an admin link. The query is prefilled without submitting, and the location row is shown
     * only on the home tab.
     */
    private fun onExpandSearchView() {
        isSearchSubmit = false
        viewModel.isLinkFromAdmin = false
        when (selectedItem) {
            R.id.homeFragment ->
            {
                binding.locationLayout.visibility = View.VISIBLE
                binding.svSearch.setQuery(viewModel.searchText, false)
            }
            R.id.jobsFragment ->
            {
                binding.locationLayout.visibility = View.GONE
                binding.svSearch.setQuery(viewModel.searchText, false)
            }
            R.id.chatFragment ->
            {
                binding.locationLayout.visibility = View.GONE
                binding.svSearch.setQuery(viewModel.searchText, false)
            }
        }
    }

    /**
     * Closes the search view without clearing the search text, then restores the hint for the
     * current filter.
     */
    fun onCancelClicked(view: View) {
        binding.svSearch.onActionViewCollapsed()
        binding.locationLayout.visibility = View.GONE
        setSearchText((application as MyApplication).filterType.value!!)
    }

    /**
     * Refreshes the unread count on each resume, but only for a user with an access token whose
     * data is already loaded.
     */
    override fun onResume() {
        super.onResume()
        val accessToken = PrefsManager.with(this).getString("pref_access_token", "")
        if (!accessToken.isNullOrEmpty()) {
            if (viewModel.dataRepository.userData != null)
                viewModel.getUnReadCount(this)
        }
    }

    /**
     * An empty submit or an active admin link does nothing. Otherwise the query becomes the
     * one-shot hint, is stored in all three places and is searched after the same 500 ms delay.
     * Returning false leaves the SearchView's default submit handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (!query.isNullOrEmpty()) {
            if (!viewModel.isLinkFromAdmin) {
                setSearchHint(query)
                isSearchSubmit = true
                viewModel.searchText = query
                viewModel.dataRepository.modelHome.searchText = query
                viewModel.dataRepository.modelHomeHireCandidate.searchText = query
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 500L)
                binding.locationLayout.visibility = View.GONE
            }
        }
        return false
    }

    /**
     * Debounces typing. Example: typing "d", "de", "dev" quickly cancels the first two posts, and
     * one search runs 500 ms after "dev". After a submit, changes are ignored until the view is
     * expanded again.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (!viewModel.isLinkFromAdmin) {
            if (!isSearchSubmit) {
                viewModel.searchText = newText
                viewModel.dataRepository.modelHome.searchText = newText
                viewModel.dataRepository.modelHomeHireCandidate.searchText = newText
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 500L)
            }
        }
        return true
    }

    /**
     * Closing the dialog needs no action here.
     */
    override fun onDialogClose(type: Any) {

    }

    /**
     * The tags match those given to CustomDialog: "profile_not_complete" opens the company profile
     * and "no_active_job" opens job posting.
     */
    override fun onContinue(type: Any) {
        if (type == "profile_not_complete") {
            startActivity(Intent(this, CompanyProfileActivity::class.java))
        } else if (type == "no_active_job") {
            startActivity(Intent(this, PostJobActivity::class.java))
        }
    }

}
