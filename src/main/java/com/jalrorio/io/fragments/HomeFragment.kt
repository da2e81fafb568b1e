/*
 * Shows one home list that switches between job listings and candidate listings, depending on the
 * repository's selectedType value. onAttach captures the host activity and fetches the
 * activity-scoped HomeViewModel, and onCreateView inflates the binding. onViewCreated then sets up
 * the list, the refresh and paging listeners, and the LiveData observers, so it relies on both
 * earlier callbacks. The observers swap adapters and push data into them. Item clicks return
 * through onRecyclerItemClicked, which routes on a string type to view-model calls, a
 * profile-incomplete dialog, or a restart at TitleActivity. The dialog callbacks onContinue and
 * onSuccessClicked complete those flows.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.activities.CompanyProfileActivity
import com.jalrorio.io.activities.HomeActivity
import com.jalrorio.io.activities.PostJobActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.adapters.FindJobsAdapter
import com.jalrorio.io.adapters.HireCandidateAdapter
import com.jalrorio.io.databinding.FragmentHomeBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.HireCandidates
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.LinearLayoutManagerWrapper
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.HomeViewModel

class HomeFragment : BaseFragment(), CommonMessageDialog.OnCommonDialogItemClicked,
    RecyclerItemClicked,
    ActiveJobDialog.OnDialogSuccess {
    /**
     * Set in onAttach and by setActivity. Most methods force-unwrap it, so they assume the
     * fragment is attached.
     */
    private var hostActivity: Activity? = null
    lateinit var binding: FragmentHomeBinding
    lateinit var viewModel: HomeViewModel


    /**
     * Continue button of the CustomDialog. The type is the tag passed to setDialogData:
     * "profile_not_complete" opens the profile screen for the current mode, and "no_active_job"
     * opens job posting and expects a result under Constants.JOB_POSTED_RESULT. Any other tag is
     * ignored.
     */
    override fun onContinue(type: Any) {
        if (type == "profile_not_complete") {
            // Kotlin's nullable equals returns false for a null value, so a missing selection
            // opens the company profile.
            if (viewModel.dataRepository.selectedType?.value.equals("FIND_JOB")) {
             startActivity(Intent(hostActivity, ProfileActivity::class.java))
            } else
            startActivity(Intent(hostActivity, CompanyProfileActivity::class.java))
        } else if (type == "no_active_job") {
           startActivityForResult(Intent(hostActivity, PostJobActivity::class.java), Constants.JOB_POSTED_RESULT)
        }
    }


    /**
     * ActiveJobDialog callback. The chosen job is stored in the repository before
     * onActiveJobSelected runs, and a job with a null _id stops here. The cast throws if data is
     * not an AllActiveJob.
     */
    override fun onSuccessClicked(data: Any, type: String) {
        viewModel.dataRepository.allActiveJobSelected = data as AllActiveJob
        if (viewModel.dataRepository.allActiveJobSelected._id != null) {
            viewModel.onActiveJobSelected(hostActivity!!)
        }
    }

    /**
     * Routes on viewType: "share_job", "chat_to_hire", the two favourite types, and "FIND_JOB"
     * carrying a JobDetails. Unmatched types do nothing.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType == "share_job") {
            viewModel.createDynamicLink(hostActivity!!, data as JobDetails)
        } else if (viewType == "chat_to_hire") {
            // A non-empty user id counts as signed in. Without one, the else branch opens
            // TitleActivity with skip=false and finishes the host.
            if (viewModel.dataRepository.userData?.get_id()?.isNotEmpty() == true) {
                // Throws if employerInformation is null.
                if (viewModel.dataRepository.userData!!.employerInformation!!.isComplete) {
                    viewModel.dataRepository.hireCandidates = data as HireCandidates
                    // Drops observers of allActiveJob owned by the HomeActivity before the
                    // chat-to-hire flow starts. The cast fails if the host is another activity.
                    viewModel.dataRepository.allActiveJob.removeObservers(hostActivity!! as HomeActivity)
                    viewModel.onChatToHireClick(hostActivity!!, this)
                } else {

                    // The dialog shows alert, close and continue controls. Its tag
                    // "profile_not_complete" comes back to onContinue, which opens the company
                    // profile unless the mode is FIND_JOB.
                    val modelCommonDialog = ModelCommonDialog()
                    modelCommonDialog.alert = true
                    modelCommonDialog.close = true
                    modelCommonDialog.continuebtn = true
                    modelCommonDialog.message = hostActivity?.getString(R.string.company_profile_not_complete)
                    CustomDialog(hostActivity!!)
                        .setDialogListener(this)
                        .setDialogData(modelCommonDialog, "profile_not_complete")
                        .showDialog()
                }
            } else {
                hostActivity?.startActivity(
                    Intent(
                        hostActivity,
                        TitleActivity::class.java
                    ).putExtra("skip", false)
                )
                hostActivity?.finish()
            }
        } else if (viewType == "find_job_fav") {
            viewModel.callFavApi(data as Favourite, position, hostActivity!!)
        } else if (viewType == "hire_candidate_fav") {
            viewModel.onFavClick(data as Favourite, position, hostActivity!!)
        } else if (viewType == "FIND_JOB" && data is JobDetails) {
            if (viewModel.dataRepository.userData?.get_id()
                    ?.isNotEmpty() == true
            ) {
                // The trailing !! throws if employeeInformation is null, not only when it is
                // incomplete.
                if (viewModel.dataRepository.userData?.employeeInformation?.isComplete!!) {
                    viewModel.onJobApplied(data, hostActivity)
                } else {
                    val modelCommonDialog = ModelCommonDialog()
                    modelCommonDialog.alert = true
                    modelCommonDialog.close = true
                    modelCommonDialog.continuebtn = true
                    modelCommonDialog.message =
                        hostActivity!!.getString(R.string.profile_not_complete)
                    CustomDialog(hostActivity!!)
                        .setDialogListener(this)
                        .setDialogData(
                            modelCommonDialog,
                            "profile_not_complete"
                        )
                        .showDialog()
                }
            } else {
                hostActivity?.startActivity(
                    Intent(
                        hostActivity,
                        TitleActivity::class.java
                    ).putExtra("skip", false)
                )
                hostActivity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // No item animations run when the adapter data or the adapter itself is replaced.
        binding.rvGeneric.itemAnimator = null
        binding.rvGeneric.layoutManager = LinearLayoutManagerWrapper(hostActivity!!)
        setListener()
        setObserver()
    }


    fun setListener() {
        // Pull-to-refresh and paging call updateData with the same mode and host. They differ only
        // in the two flags: true,false here and false,true on scroll.
        binding.swipeGeneric.setOnRefreshListener {
            viewModel.updateData(
                viewModel.dataRepository.selectedType?.value!!,
                hostActivity!!,
                true,
                false
            )
            // The spinner is cleared at once, not when loading ends.
            binding.swipeGeneric.isRefreshing = false
        }

        binding.rvGeneric.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load more once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.updateData(
                        viewModel.dataRepository.selectedType?.value!!,
                        hostActivity!!,
                        false,
                        true
                    )
                }
            }

        })

    }

    fun setObserver() {
        // Runs only once an address exists; otherwise it just clears the loading flag. For each
        // mode it restores that mode's radius, fetches when its cached list is empty, or re-emits
        // the cached list, and it records the filterType.
        viewModel.dataRepository.selectedType?.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.dataRepository.currentAddress.value != null) {
                    if (it.toString() == "FIND_JOB") {
                        viewModel.dataRepository.radius.set(viewModel.dataRepository.modelHome.radius)
                        // Requires jobList to hold a non-null list already.
                        if (viewModel.dataRepository.jobList.value!!.isEmpty()) {
                            // Jobs are fetched only when a latitude is known.
                            if (viewModel.dataRepository.modelHome.latitude?.isNotEmpty() == true) {
                                viewModel.getFindJobs(hostActivity!!, false)
                            }
                        } else {
                            // Assigning the value to itself makes jobList emit again. So,
                            // switching from candidates back to FIND_JOB with cached jobs, the
                            // jobList observer below installs FindJobsAdapter without a network
                            // call.
                            viewModel.dataRepository.jobList.value =
                                viewModel.dataRepository.jobList.value
                        }
                        viewModel.dataRepository.filterType = Constants.FILTER_TYPE_FIND_JOB
                    } else {
                        viewModel.dataRepository.radius.set(viewModel.dataRepository.modelHomeHireCandidate.radius)
                        if (viewModel.dataRepository.hireCandidatesList.value!!.isEmpty()) {
                            viewModel.getHireCandidates(hostActivity!!, false)
                        } else {
                            viewModel.dataRepository.hireCandidatesList.value =
                                viewModel.dataRepository.hireCandidatesList.value!!
                        }
                        viewModel.dataRepository.filterType = Constants.FILTER_TYPE_HIRE_CANDIDATE
                    }
                } else {
                    viewModel.isLoadingData().set(false)
                }
            }
        }

        // Ignores emissions while the mode is not FIND_JOB. The adapter is rebuilt only when a
        // different adapter type is installed, so refreshes reuse it.
        viewModel.dataRepository.jobList.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.dataRepository.selectedType!!.value!! == "FIND_JOB") {
                     binding.emptyData = viewModel.dataRepository.findJobEmptyData
                    if (binding.rvGeneric.adapter !is FindJobsAdapter) {
                        binding.rvGeneric.adapter = FindJobsAdapter(hostActivity!!, this)
                    }
                    (binding.rvGeneric.adapter as FindJobsAdapter).setRecyclerItemClicked(this)
                    (binding.rvGeneric.adapter as FindJobsAdapter).setJobData(
                        it,
                        viewModel.dataRepository.userData
                    )

                }
            }
        }

        viewModel.dataRepository.hireCandidatesList.observe(viewLifecycleOwner) {
            if (it != null) {
                // The selectedType branch handles any value other than FIND_JOB, but candidates
                // render only for this exact string.
                if (viewModel.dataRepository.selectedType!!.value!! == "HIRE_CANDIDATES") {
                    binding.emptyData = viewModel.dataRepository.hireCandidateEmptyData
                    if (binding.rvGeneric.adapter !is HireCandidateAdapter) {
                        binding.rvGeneric.adapter = HireCandidateAdapter(hostActivity!!, this)
                    }
                    (binding.rvGeneric.adapter as HireCandidateAdapter).setRecyclerItemClicked(this)
                    (binding.rvGeneric.adapter as HireCandidateAdapter).setData(
                        it,
                        viewModel.dataRepository.userData
                    )
                }
            }
        }
        // Caches the user that the click handlers check, and asks FirebaseEventClass for in-app
        // messages each time the user info changes.
        viewModel.dataRepository.userInfoData.observe(viewLifecycleOwner) {
            if (it != null) {
                FirebaseEventClass.getInstance().getInAppMessage()
                viewModel.dataRepository.userData = it
            }
        }

    }

    /**
     * Replaces the activity captured in onAttach.
     */
    fun setActivity(activity: Activity?) {
        hostActivity = activity
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
        // The ViewModel is scoped to the host FragmentActivity, so it is shared with that activity
        // and with anything using the same owner. The cast throws for any other context.
        viewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)
        )[HomeViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Closing the dialog triggers no action here.
     */
    override fun onDialogClose(type: Any) {

    }


}
