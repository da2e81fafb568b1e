/*
 * Shows one job list, picked by the integer type in the fragment arguments, and handles the
 * actions on its rows. onAttach gets a JobsViewModel scoped to the host activity. onCreateView
 * reads the type. onActivityCreated wires pull-to-refresh and end-of-list paging, calls init so
 * each user-info emission triggers a load, and calls setObservers so the matching LiveData list is
 * fed to recyclerController. Row clicks return through onRecyclerItemClicked with a string tag
 * that picks the action. Dialogs call back into onContinue and onSuccessClicked. After a
 * chat-to-hire click, setObserver watches MyApplication.mActiveJobList to pick which dialog to
 * show.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.activities.CompanyProfileActivity
import com.jalrorio.io.activities.MatchingProfileActivity
import com.jalrorio.io.activities.PostJobActivity
import com.jalrorio.io.activities.ProfileActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.fragments.commonrecyclerfragment.CommonRecyclerFragment
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.jobs.ActiveJob
import com.jalrorio.io.models.jobs.EmployerFav
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.JobsViewModel
import com.jalrorio.io.webservices.WebConstants
import com.google.gson.Gson

class JobSubFragment : CommonRecyclerFragment(), RecyclerItemClicked,
    ActiveJobDialog.OnDialogSuccess, CommonMessageDialog.OnCommonDialogItemClicked, View.OnClickListener {
    /**
     * Assigned in onAttach from the attaching context. Most handlers force-unwrap it, so they
     * assume the fragment has been attached.
     */
    var activity: Activity? = null
    /**
     * Scoped to the host FragmentActivity, so every fragment in that activity that asks for
     * JobsViewModel the same way gets the same instance and the same dataRepository.
     */
    var viewModel: JobsViewModel? = null
    /**
     * Created on the first non-empty active job list and reused for later shows.
     */
    var activeJobDialog: ActiveJobDialog? = null
    /**
     * Closing a dialog needs no action here.
     */
    override fun onDialogClose(type: Any) {

    }

    /**
     * Registered only on the btnLogin view in onActivityCreated. Other ids fall through the when
     * and do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnLogin -> {
                if (activity != null) {
                    activity?.startActivity(
                        Intent(activity, TitleActivity::class.java).putExtra(
                            "skip",
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * The string tag decides how data is cast: ActiveJob, Favourite, JobDetails or EmployerFav. A
     * tag paired with the wrong type throws ClassCastException. Position -1 means no valid row and
     * is ignored.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (position == -1)
            return
        when (viewType) {
            "archive job" -> {
                viewModel?.let {
                    it.getCandidateAppliedList(activity!!, data as ActiveJob, this)
                }
            }
            "share_job" -> {
                // _id and jobTitle are force-unwrapped, so a job missing either throws before
                // createDynamicLink runs. The coordinates are passed as they are.
                val job = data as ActiveJob
                val params = hashMapOf<String, Any>()
                params[WebConstants.PARAM_JOB_ID] = job._id!!
                params["latitude"] = job.latitude
                params["longitude"] = job.longitude
                params[WebConstants.PARAM_JOB_TITLE] = job.jobTitle!!
                viewModel?.let {
                    it.createDynamicLink(activity!!, params)
                }
            }
            "emp_fav" -> {
                viewModel?.let {
                    it.onEmpFavClick(data as Favourite, position, activity!!)
                }
            }
            "fav" -> {
                viewModel?.let {
                    it.callFavApi(data as Favourite, position, activity!!)
                }
            }
            "share_fav_job" -> {
                // Uses the same keys as "share_job" but reads them from JobDetails, where the
                // coordinates are also force-unwrapped.
                val job = data as JobDetails
                val params = hashMapOf<String, Any>()
                params[WebConstants.PARAM_JOB_ID] = job.jobId!!
                params["latitude"] = job.latitude!!
                params["longitude"] = job.longitude!!
                params[WebConstants.PARAM_JOB_TITLE] = job.jobTitle!!
                viewModel?.let {
                    it.createDynamicLink(activity!!, params)
                }
            }

            "chat_to_hire" -> {
                // Stored before the login check, so the repository holds the selection even when
                // the user is sent to TitleActivity. There are three outcomes: no user or an empty
                // _id means sign in and finish the host, an incomplete employer profile means a
                // dialog, and otherwise the chat starts.
                viewModel?.dataRepository?.employerFav = data as EmployerFav
                if (viewModel?.dataRepository?.userData == null || viewModel?.dataRepository?.userData?._id.isNullOrEmpty()) {
                    activity!!.startActivity(
                        Intent(
                            activity,
                            TitleActivity::class.java
                        )
                    )
                    activity!!.finish()
                } else if (!viewModel?.dataRepository?.userData!!.employerInformation!!.isComplete) {

                    val model = ModelCommonDialog()

                    model.alert = true

                    model.close = true

                    model.continuebtn = true

                    model.message = if (activity != null)
                        activity?.getString(R.string.company_profile_not_complete)
                    else
                        null

                    // Continuing from the "profile_not_complete" dialog reaches the else branch of
                    // onContinue, which opens a profile screen.
                    CustomDialog(activity!!).setDialogListener(this)
                        .setDialogData(model, "profile_not_complete")
                        .showDialog()
                } else {
                    viewModel?.onChatToHireClick(activity!!, this)
                    // Observation starts after the chat request. LiveData also delivers the
                    // current value to a new active observer, so a list already set on
                    // mActiveJobList triggers the dialog straight away.
                    setObserver()
                }
            }
            "view_chat" -> {
                viewModel?.dataRepository?.employerFav = data as EmployerFav
                viewModel?.onChatToViewClick(activity!!, this)
            }

            "find_job" -> {
                // The third argument is the employee profile's completeness. It is
                // force-unwrapped, so a null userData or employeeInformation throws here. False
                // marks this as the find-job path.
                viewModel?.dataRepository?.selectedJob = data as JobDetails
                viewModel?.onFindJobChatClick(
                    activity!!,
                    this,
                    viewModel?.dataRepository?.userData?.employeeInformation?.isComplete!!,
                    false
                )
            }

            "view_chat_applied" -> {/*for applied job chat*/
                // For applied jobs, true is passed as completeness, so the profile state is not
                // read. The last flag is also true.
                viewModel?.dataRepository?.selectedJob = data as JobDetails
                viewModel?.onFindJobChatClick(
                    activity!!,
                    this,
                    true,
                    true
                )
            }
            "card_clicked" -> {
                // Opens the job details read-only ("is_edit" false), keyed by jobId.
                val job = data as JobDetails
                activity!!.startActivity(
                    Intent(activity, ViewJobDetailsActivity::class.java)
                        .putExtra("clear", true)
                        .putExtra("is_edit", false)
                        .putExtra("job_id", job.jobId)
                )
            }
            "APPLIED_CANDIADTE" -> {
                // A job with 0 applications ignores the click. Otherwise the whole job is sent to
                // MatchingProfileActivity as Gson JSON.
                val job = data as ActiveJob
                if (job.applications > 0)
                    activity!!.startActivity(
                        Intent(activity, MatchingProfileActivity::class.java).putExtra(
                            "extra_active_job",
                            Gson().toJson(job)
                        )
                    )
            }
            "MATCHING_PROFILE" -> {
                // Opens the same screen in matching-profile mode, with no check on the number of
                // applications.
                val job = data as ActiveJob
                activity!!.startActivity(
                    Intent(activity, MatchingProfileActivity::class.java)
                        .putExtra("matching_profile", true)
                        .putExtra(
                            "extra_active_job", Gson().toJson(job)
                        )
                )
            }
            "EDIT_JOB" -> {
                // Opens the same details screen as "card_clicked" but in edit mode, keyed by
                // ActiveJob._id. The safe call means a detached fragment does nothing.
                val job = data as ActiveJob
                activity?.startActivity(
                    Intent(activity, ViewJobDetailsActivity::class.java)
                        .putExtra("clear", true)
                        .putExtra("is_edit", true)
                        .putExtra("job_id", job._id)
                        .putExtra("Report", false)
                )
            }
        }
    }


    /**
     * "no_active_job" opens PostJobActivity for a result with JOB_POSTED_RESULT. Because it is
     * started from the fragment, the result is delivered to this fragment. Any other tag, such as
     * "profile_not_complete", opens a profile screen.
     */
    override fun onContinue(type: Any) {
        if (type == "no_active_job") {
            startActivityForResult(Intent(activity, PostJobActivity::class.java), Constants.JOB_POSTED_RESULT)
        } else {
            // A null selectedType value compares unequal to "FIND_JOB", so it opens
            // CompanyProfileActivity.
            if (viewModel?.dataRepository?.selectedType?.value.equals(
                    "FIND_JOB"
                )
            )
                startActivity(
                    Intent(
                        activity, ProfileActivity::class.java
                    )
                )
            else
                startActivity(
                    Intent(
                        activity, CompanyProfileActivity::class.java
                    )
                )
        }
    }

    /**
     * Removing this owner's observers first keeps repeated chat-to-hire clicks from stacking
     * observers, each of which would show its own dialog.
     */
    fun setObserver() {
        MyApplication.mActiveJobList.removeObservers(viewLifecycleOwner)
        MyApplication.mActiveJobList.observe(viewLifecycleOwner,
            object : androidx.lifecycle.Observer<List<AllActiveJob>> {
                override fun onChanged(activeJobList: List<AllActiveJob>?) {
                    activeJobList?.let {
                        if (it.isNotEmpty()) {
                            // The show listener is replaced on each emission, so setActiveJob gets
                            // this emission's list once the dialog is displayed.
                            if (activeJobDialog == null) {
                                activeJobDialog = ActiveJobDialog(activity!!, this@JobSubFragment)
                            }
                            activeJobDialog?.let {
                                it.setOnShowListener(object : DialogInterface.OnShowListener {
                                    override fun onShow(dialog: DialogInterface?) {
                                        activeJobDialog?.let {
                                            it.setActiveJob(activeJobList)
                                        }
                                    }
                                })
                            }
                            activeJobDialog?.show()
                            // Detaching after the dialog is shown stops later list updates from
                            // reopening it. The empty branch below keeps observing, so a later
                            // non-empty list can still show the dialog.
                            MyApplication.mActiveJobList.removeObservers(viewLifecycleOwner)
                        } else {
                            // Continuing from this "no_active_job" dialog goes to PostJobActivity
                            // through onContinue.
                            val model = ModelCommonDialog()

                            model.alert = true

                            model.close = true

                            model.continuebtn = true

                            model.message = if (activity != null)
                                activity?.getString(R.string.there_is_no_active_job)
                            else
                                null

                            CustomDialog(activity!!).setDialogListener(this@JobSubFragment)
                                .setDialogData(model, "no_active_job")
                                .showDialog()
                        }
                    }
                }
            })
    }

    /**
     * "active_job" stores the chosen job and continues only when it has an _id.
     * "APPLIED_CANDIADTE" asks whether to mark the candidate as hired. Other types are ignored.
     */
    override fun onSuccessClicked(data: Any, type: String) {
        if (type == "active_job") {
            viewModel?.dataRepository?.allActiveJobSelected = (data as AllActiveJob)
            var jobId: String? = null
            // jobId only gates the call. onActivityJobSelected receives just the activity, with
            // the selection already stored in dataRepository.
            if (viewModel?.dataRepository?.allActiveJobSelected != null && viewModel?.dataRepository?.allActiveJobSelected!!._id != null) {
                jobId = viewModel?.dataRepository?.allActiveJobSelected!!._id
            }
            if (jobId != null)
                activity?.let { viewModel?.onActiveJobSelected(it) }
        } else if (type == "APPLIED_CANDIADTE") {
            val hiredCan = data as Favourite
            activity?.let {
                // A finishing activity gets no dialog. In the dialog, positive sends the Favourite
                // to updateMarkedAsHire and negative does nothing.
                if (!it.isFinishing)
                    DoubleBtnDialog.with(activity)
                        .setHeading(activity!!.getString(R.string.mark_as_hired))
                        .setMessage(activity!!.getString(R.string.do_you_mark_this_job_as_hired))
                        .setCallback(object : DoubleBtnDialog.OnActionPerformed {
                            override fun positive() {
                                viewModel?.updateMarkedAsHire(activity, hiredCan)
                            }

                            override fun negative() {

                            }
                        })
                        .show()
            }

        }

    }

    /**
     * The view model is created only while viewModel is null, and activity is assigned in that
     * same branch. A later attach with an existing view model leaves activity unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (viewModel == null) {
            activity = context as Activity
            viewModel = ViewModelProvider(
                context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(
                    context.application
                )
            )[JobsViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // arguments!! throws when no arguments were set. A missing EXTRA_TYPE key gives the Bundle
        // default of 0, which may match no list branch in setObservers.
        type = arguments!!.getInt(Constants.EXTRA_TYPE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // updateData's two flags mark the reason for the call. Pull-to-refresh passes (true,
        // false), the end-of-list scroll passes (false, true), and the user-info load in init
        // passes (false, false).
        binding.swipeGeneric.setOnRefreshListener {
            viewModel?.updateData(type!!, activity!!, true, false)
        }

        // Load the next page once the list can no longer scroll down
        binding.rvGeneric.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the bottom is reached. It stays false for
                // every later onScrolled call at the bottom, so updateData can be called more than
                // once there.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel?.updateData(type!!, activity!!, false, true)
                }
            }
        })
        // init starts the loads, and setObservers then attaches the list observer for this type.
        // Both use viewLifecycleOwner, so they stop with the view.
        init()
        binding.executePendingBindings()
        view?.findViewById<Button>(R.id.btnLogin)?.setOnClickListener(this)
        setObservers()
    }


    /**
     * Every userInfoData emission triggers updateData, even a null one. Only a non-null value
     * replaces dataRepository.userData. The first load therefore waits until userInfoData emits.
     */
    fun init() {
        viewModel?.let {
            it.dataRepository?.userInfoData?.observe(viewLifecycleOwner,
                androidx.lifecycle.Observer { userInfo ->
                    if (userInfo != null) {
                        userInfo?.let {
                            viewModel?.dataRepository?.userData = userInfo
                        }
                    }
                    viewModel?.updateData(type!!, activity!!, false, false)
                })
        }
    }

    /**
     * There is one branch per list type. Each binds the viewModel and that type's empty-state
     * model, observes the matching list, and stops the refresh spinner on every emission. Data
     * reaches recyclerController only while userData is non-null, so emissions that arrive before
     * the user is known just stop the spinner. A type that matches no constant observes nothing.
     */
    private fun setObservers() {
        binding.viewModel = viewModel
        when (type) {
            Constants.FILTER_TYPE_APPLIED -> {
                binding.emptyDataModel = viewModel?.dataRepository?.appliedEmptyData
                viewModel?.appliedJobList?.observe(viewLifecycleOwner,
                    androidx.lifecycle.Observer {
                        binding.swipeGeneric.isRefreshing = false
                        if (viewModel!!.dataRepository.userData != null)
                            recyclerController.updateData(
                                it!!,
                                viewModel?.dataRepository?.userData!!, this@JobSubFragment
                            )

                    })
            }
            Constants.FILTER_TYPE_FAVOURITE -> {
                binding.emptyDataModel = viewModel?.dataRepository?.favJobEmptyData
                viewModel?.favJobList?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    binding.swipeGeneric.isRefreshing = false

                    if (viewModel!!.dataRepository.userData != null)
                        recyclerController.updateData(
                            it!!,
                            viewModel?.dataRepository?.userData!!, this@JobSubFragment
                        )

                })
            }
            Constants.FILTER_TYPE_INVITED -> {
                binding.emptyDataModel = viewModel?.dataRepository?.invitedEmptyData
                // Unlike most branches, this one force-unwraps viewModel, so a null view model
                // throws here instead of skipping the observer.
                viewModel!!.invitedJobList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    binding.swipeGeneric.isRefreshing = false

                    if (viewModel!!.dataRepository.userData != null)
                        recyclerController.updateData(
                            it!!,
                            viewModel?.dataRepository?.userData!!,
                            this@JobSubFragment
                        )


                })
            }
            Constants.FILTER_TYPE_ACTIVE -> {
                binding.emptyDataModel = viewModel?.dataRepository?.activeJobEmptyData
                viewModel?.activeJobList?.observe(viewLifecycleOwner,
                    androidx.lifecycle.Observer {
                        binding.swipeGeneric.isRefreshing = false
                        if (viewModel?.dataRepository?.userData != null)
                            recyclerController.updateData(
                                it!!,
                                viewModel?.dataRepository?.userData!!, this@JobSubFragment
                            )

                    })
            }
            Constants.FILTER_TYPE_EMP_FAVOURITE -> {
                binding.emptyDataModel = viewModel?.dataRepository?.empFavEmptyData
                // viewModel is also force-unwrapped here, the same as in the invited branch.
                viewModel!!.empFavJobList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    binding.swipeGeneric.isRefreshing = false

                    if (viewModel!!.dataRepository.userData != null)
                        recyclerController.updateData(
                            it!!, viewModel?.dataRepository?.userData!!,
                            this@JobSubFragment
                        )


                })
            }
            Constants.FILTER_TYPE_EMP_INVITED -> {
                binding.emptyDataModel = viewModel?.dataRepository?.empInvitedEmptyData
                viewModel?.empInvitedJobList?.observe(viewLifecycleOwner,
                    androidx.lifecycle.Observer {
                        binding.swipeGeneric.isRefreshing = false
                        if (viewModel?.dataRepository?.userData != null)
                            recyclerController.updateData(
                                it!!,
                                viewModel?.dataRepository?.userData!!,
                                this@JobSubFragment
                            )
                    })
            }
        }

    }

}
