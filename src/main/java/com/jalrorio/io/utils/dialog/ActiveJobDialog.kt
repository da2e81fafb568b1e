/*
 * Bottom-anchored, full-width dialog that runs in one of two modes: pick a single active job, or
 * pick several applied candidates with a name search. Either setActiveJob or setAppliedCandidate
 * fills the shared RecyclerView and sets isActiveJob, which later decides how the OK button and
 * the search box behave. The result goes back through OnDialogSuccess as either the chosen
 * AllActiveJob or a Favourite holding the selected candidate ids.
 */
package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrorio.io.R
import com.jalrorio.io.adapters.AllActiveJobAdapter
import com.jalrorio.io.adapters.AppliedCandidateAdapter
import com.jalrorio.io.databinding.DialogActiveJobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.jobs.Favourite
import java.util.ArrayList

class ActiveJobDialog(var activity: Activity, var dialogClicked: OnDialogSuccess) :
    Dialog(activity, R.style.full_screen_dialog), View.OnClickListener, RecyclerItemClicked,
    TextWatcher {
    /**
     * Set only in onCreate, so both setter methods must run after the dialog has been created, for
     * example after show().
     */
    lateinit var binding: DialogActiveJobBinding
    lateinit var adapter: AllActiveJobAdapter
    lateinit var adapterCan: AppliedCandidateAdapter
    var jobId: String? = null
    var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_active_job,
            null,
            false
        )
        setContentView(binding.root)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initialize()
    }

    /**
     * Reset to an empty AllActiveJob each time active-job mode starts, so an earlier pick is not
     * reported again.
     */
    var allActiveJobSelected: AllActiveJob = AllActiveJob()
    /**
     * chatCandidate keeps the full candidate list while tempList is the filtered view; both hold
     * the same objects, so selected flags carry over when the filter changes.
     */
    var chatCandidate: MutableList<ChatCandidate> = ArrayList()
    var tempList: MutableList<ChatCandidate> = ArrayList()

    fun initialize() {
        adapter = AllActiveJobAdapter()
        adapterCan = AppliedCandidateAdapter()
        binding.ivClose.setOnClickListener(this)
        binding.ivOk.setOnClickListener(this)
        val displayMetrics = DisplayMetrics()
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height = displayMetrics.heightPixels
        // Caps the list at 40% of the screen height, e.g. 2000 px tall gives 800 px.
        binding.rvActiveJob.layoutParams.height = (height * 0.40).toInt()
        binding.search.addTextChangedListener(this)
    }

    var isActiveJob = false
    /**
     * Clears old selections and hides OK until onRecyclerItemClicked reports a job choice.
     */
    fun setActiveJob(allActiveJob: List<AllActiveJob>) {
        for (all in allActiveJob) all.selected = false
        binding.tvMessage.visibility = View.VISIBLE
        binding.rvActiveJob.adapter = adapter
        binding.ivOk.visibility = View.GONE
        allActiveJobSelected = AllActiveJob()
        adapter.setData(allActiveJob)
        isActiveJob = true
        adapter.setRecyclerItemClicked(this)
    }

    /**
     * jobId and userId are stored here because onClick later copies them into the Favourite it
     * sends back.
     */
    fun setAppliedCandidate(data: List<ChatCandidate>, jobId: String, userId: String) {
        for (all in data) all.selected = false
        // The count check adds the divider only once, even if this method is called again on the
        // same dialog.
        if (binding.rvActiveJob.itemDecorationCount == 0) binding.rvActiveJob.addItemDecoration(
            DividerItemDecoration(
                binding.rvActiveJob.context,
                DividerItemDecoration.VERTICAL
            )
        )
        this.jobId = jobId
        this.userId = userId
        binding.title.text = activity.getString(R.string.selected_hired_candidates)
        binding.search.visibility = View.VISIBLE
        binding.ivOk.visibility = View.VISIBLE
        binding.rvActiveJob.adapter = adapterCan
        chatCandidate.clear()
        chatCandidate.addAll(data)
        tempList.clear()
        tempList.addAll(data)

        // The adapter is given tempList itself, so afterTextChanged can refill it in place and
        // call setData again.
        adapterCan.setData(tempList)
        isActiveJob = false
        adapterCan.setRecyclerItemClicked(this)
    }

    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        // Records the tapped job and shows OK so the choice can be confirmed.
        allActiveJobSelected = data as AllActiveJob
        binding.ivOk.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> dismiss()
            // Active-job mode reports first and then dismisses; candidate mode dismisses first and
            // then reports.
            R.id.ivOk -> if (isActiveJob) {
                dialogClicked.onSuccessClicked(allActiveJobSelected, "active_job")
                dismiss()
            } else {
                val list = ArrayList<String>()
                val favourite = Favourite()
                favourite.setUserId(userId)

                // Reads tempList, so only candidates that match the current search text and are
                // marked selected go into the id list.
                for (canId in tempList) {
                    if (canId.selected) {
                        list.add(canId.candidateId!!)
                    }
                }
                favourite.setJobId(jobId)
                favourite.setCandidateIds(list)
                dismiss()
                dialogClicked.onSuccessClicked(favourite, "APPLIED_CANDIADTE")

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    /**
     * Filtering applies only in candidate mode. A non-empty query such as "an" keeps candidates
     * whose first or last name contains it, for example "Anna" or "Logan". Empty text puts back
     * the whole list.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!isActiveJob) {
            tempList.clear()
            if (s.toString().isNotEmpty()) {
                // Match the search text against first or last name, ignoring case
                for (list in chatCandidate) {
                    if ((!list.candidateFirstName.isNullOrEmpty() && list.candidateFirstName!!.toLowerCase()
                            .contains(s.toString().toLowerCase())) || (!list.candidateLastName.isNullOrEmpty() && list.candidateLastName!!
                            .toLowerCase().contains(s.toString().toLowerCase()))
                    ) tempList.add(list)
                }
            } else tempList.addAll(chatCandidate)
            adapterCan.setData(tempList)
        }

    }

    /**
     * The type string tells the receiver what data holds: "active_job" for an AllActiveJob, or
     * "APPLIED_CANDIADTE" for a Favourite.
     */
    interface OnDialogSuccess {
        fun onSuccessClicked(data: Any, type: String)
    }

}
