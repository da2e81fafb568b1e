/*
 * Shows a pager of either matching profiles or applied candidates for one active job, chosen by
 * whether the launching intent carries "matching_profile". onCreate binds the layout and
 * ProfileViewModel, then wires listeners and LiveData observers. When user info arrives, the
 * adapter is built and the intent's job is pushed into activeJob, whose observer either fills
 * matchingProfileList or asks the view model for the candidate list. Arrow buttons and swipes both
 * move itemPosition, and onPageSelected keeps it, the page counter and the arrows in step.
 */
package com.jalrorio.io.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.jalrorio.io.R
import com.jalrorio.io.adapters.MatchingProfileAdapter
import com.jalrorio.io.databinding.ActivityMatchingProfileBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.jobs.ActiveJob
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.MatchingProfile
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.ProfileViewModel
import com.google.gson.Gson

class MatchingProfileActivity : BaseActivity(), ViewPager.OnPageChangeListener,
        View.OnClickListener, RecyclerItemClicked, CommonMessageDialog.OnCommonDialogItemClicked {
    override fun setWindowTransitions() {

    }

    lateinit var binding: ActivityMatchingProfileBinding
    /**
     * Zero-based index of the shown page, shared by the arrow handlers and onPageSelected.
     */
    var itemPosition: Int = 0
    var matchingProfileAdapter: MatchingProfileAdapter? = null
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Continuing from the common dialog opens the company profile, whatever the type.
     */
    override fun onContinue(type: Any) {
        startActivity(Intent(this, CompanyProfileActivity::class.java))
    }

    override fun onDialogClose(type: Any) {
    }

    /**
     * Adapter clicks are routed by the viewType string; other viewTypes are ignored.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType == "chat_to_hire") {
            if (data is MatchingProfile) {
                // The profile is stored in the repository before onActiveJobSelected runs.
                profileViewModel.dataRepository.selectedProfile = data
                profileViewModel.onActiveJobSelected(data, this)
            } else if (data is ChatCandidate) {
                // The candidate travels to the chat screen as JSON, with the role fixed to
                // employer.
                startActivity(Intent(this, ChatActivity::class.java).putExtra("chat_data", Gson().toJson(data)).putExtra("role", "employer"))
            }

        } else if (viewType == "matching_profile_fav") {
            // The cast throws if data is not a Favourite.
            profileViewModel.callFavApi(data as Favourite, position, this)
        }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivNext -> {
                // The matching list bounds Next first; if it is empty its limit is -1, so the
                // applied list decides, e.g. 4 candidates allow indices up to 3.
                if (itemPosition < profileViewModel.matchingProfileList.size - 1) {
                    itemPosition++
                    binding.viewPager.currentItem = itemPosition
                } else if (itemPosition < profileViewModel.dataRepository.appliedCandidateList.value!!.size - 1) {
                    itemPosition++
                    binding.viewPager.currentItem = itemPosition
                }
            }

            R.id.ivPrevious -> {
                if (itemPosition > 0) {
                    itemPosition--
                    binding.viewPager.currentItem = itemPosition
                }
            }
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Runs after swipes as well as arrow taps, so itemPosition always follows the page on screen.
     */
    override fun onPageSelected(position: Int) {
        itemPosition = position
        binding.ivPrevious.visibility = if (position > 0) View.VISIBLE else View.GONE

        // The counter is one-based: page index 0 shows as 1.
        profileViewModel.selectedPage.set(position + 1)

        // The same list priority as the Next button decides when the Next arrow hides on the last
        // page.
        if (profileViewModel.matchingProfileList.size>0)
        {
            binding.ivNext.visibility = if (position == profileViewModel.matchingProfileList.size - 1) View.GONE else View.VISIBLE
        }else if (profileViewModel.dataRepository.appliedCandidateList.value!!.size>0){
            binding.ivNext.visibility = if (position == profileViewModel.dataRepository.appliedCandidateList.value!!.size - 1) View.GONE else View.VISIBLE

        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matching_profile)
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        profileViewModel.initiate(this)
        binding.profileViewModel = profileViewModel
        ViewCompat.setElevation(binding.toolbar, CommonFunctions.convertDpToPixel(8f, this))
        initialize()
        setListener()

        // Observers are attached after initialize, so the toolbar and pager height are set before
        // any data arrives.
        setObserver()
    }

    fun setObserver() {

        profileViewModel.dataRepository.activeJob.observe(this, Observer<ActiveJob> { data ->
            if (data != null) {
                // Matching-profile mode copies the job's profiles locally; otherwise candidates
                // are fetched and arrive through appliedCandidateList.
                if (intent.hasExtra("matching_profile")) {
                    profileViewModel.matchingProfileList.clear()
                    // Throws if the job has no matchingProfiles.
                    profileViewModel.matchingProfileList.addAll(data.matchingProfiles!!)

                } else {
                    profileViewModel.getCandidateList(this, data)

                }
            }
        })

        // Each new candidate list resets the counter to page 1 of its size.
        profileViewModel.dataRepository.appliedCandidateList.observe(this, Observer<List<ChatCandidate>> { data ->
            if (data != null) {
                profileViewModel.selectedPage.set(1)
                profileViewModel.totalSize.set(data.size)
                // Does nothing until setAdapter has created the adapter.
                matchingProfileAdapter?.setAppliedData(data, "APPLIED_CANDIADTE")
            }
        })

        profileViewModel.dataRepository.userInfoData.observe(this, Observer<UserInfo> { data ->
            if (data != null) {
                profileViewModel.dataRepository.setUserData(data)
                // setData runs before the size check below, so an active activeJob observer can
                // fill matchingProfileList first.
                setData()
                setAdapter(data)
            }
            // Checked even when the user info is null, so an already filled list is still shown.
            if (profileViewModel.matchingProfileList.size>0)
            {
                profileViewModel.selectedPage.set(1)
                profileViewModel.totalSize.set(profileViewModel.matchingProfileList.size)
                matchingProfileAdapter?.setData(profileViewModel.matchingProfileList,"matching_profile")
            }
        })
    }

    fun setListener() {
        binding.viewPager.addOnPageChangeListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.ivPrevious.setOnClickListener(this)
    }

    private fun setAdapter(userInfo: UserInfo) {
        // The adapter is created once with the user id and kept for later emissions; the listener
        // and pager binding are set again each time.
        if (matchingProfileAdapter == null) {
            matchingProfileAdapter = MatchingProfileAdapter(this, userInfo._id!!)
        }

        matchingProfileAdapter?.setClickListener(this)

        binding.viewPager.adapter = matchingProfileAdapter
    }


    fun initialize() {

        // The pager takes 70% of the screen height
        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels.toFloat()
        // With a 1920 px tall display the pager gets 1344 px.
        binding.viewPager.layoutParams.height = (height * 0.7).toInt()

        // The toolbar title follows the same intent extra that picks the data source.
        if (intent.hasExtra("matching_profile")) {
            setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, getString(R.string.matching_profile))

        } else {
            setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, getString(R.string.candidate_applied))

        }
    }

    fun setData() {
        // Without this extra activeJob is never set here, so neither list is loaded.
        if (intent.hasExtra("extra_active_job")) {
            profileViewModel.dataRepository.activeJob.setValue(Gson().fromJson(intent.getStringExtra("extra_active_job"), ActiveJob::class.java))
        }
    }
}
