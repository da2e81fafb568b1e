/*
 * Shows another user's candidate profile in a data-bound layout, filling education, language and
 * certificate lists and a pager of similar candidates from LiveData held in the view model's
 * dataRepository. onCreate binds the layout first, then initialize sizes views and creates the
 * view model and adapters, setListener wires the pager arrows, and setObserver subscribes to the
 * repository. Loading is chained: the userInfoData observer sets currentAddress, whose observer
 * calls getProfileData for the "user_id" extra, and the resulting userInfo drives the binding and
 * adapters. The chat-to-hire and favourite actions need a stored access token and otherwise send
 * the visitor to a sign-in screen.
 */
package com.jalrorio.io.activities

import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.jalrorio.io.R
import com.jalrorio.io.adapters.CertificateAdapter
import com.jalrorio.io.adapters.EducationAdapter
import com.jalrorio.io.adapters.LanguageAdapter
import com.jalrorio.io.adapters.SimilarCandidateAdapter
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.ActivityViewCandidateProfileBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.ModelCommonDialog
import com.jalrorio.io.models.chat.AllActiveJob
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.profile.SimilarCandidate
import com.jalrorio.io.plugin.CurrencyUtils
import com.jalrorio.io.services.DynamicLinkHandler
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.CustomDialog
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.ProfileViewModel
import java.util.ArrayList
import java.util.Objects

/**
 * Acts as its own pager listener, click listener, list item callback and dialog callback, so every
 * adapter and dialog created here reports back to this instance.
 */
class CandidateProfileActivity : BaseActivity(), ViewPager.OnPageChangeListener, RecyclerItemClicked,
        View.OnClickListener, ActiveJobDialog.OnDialogSuccess, CommonMessageDialog.OnCommonDialogItemClicked {
    lateinit var educationAdapter: EducationAdapter
    lateinit var languageAdapter: LanguageAdapter
    lateinit var binding: ActivityViewCandidateProfileBinding
    lateinit var certificateAdapter: CertificateAdapter
    lateinit var profileViewModel: ProfileViewModel
    var similarCandidateAdapter: SimilarCandidateAdapter? = null
    /**
     * Index of the similar candidate page on screen; onPageSelected keeps it equal to the pager's
     * current item and the arrow buttons move it by one.
     */
    var itemPosition: Int = 0
    var listener: ActiveJobDialog? = null

    /**
     * setIntent must come first, because the currentAddress observer reads "user_id" from intent
     * later and would otherwise load the old candidate. profileViewModel already exists here,
     * since onNewIntent only reaches an instance whose onCreate has run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null && intent.hasExtra("user_id")) {
            profileViewModel.dataRepository.getProfileData(this, intent.getStringExtra("user_id")!!)
        }
    }

    /**
     * Receives the type string given to CustomDialog.setDialogData; "profile_not_complete" comes
     * from onChatToHireClick and sends the employer to finish their company profile, while
     * "no_active_job" opens job posting for a result under JOB_POSTED_RESULT.
     */
    override fun onContinue(type: Any) {
        if (type == "profile_not_complete") {
            startActivity(Intent(this, CompanyProfileActivity::class.java))
        } else if (type == "no_active_job") {
            startActivityForResult(Intent(this@CandidateProfileActivity, PostJobActivity::class.java), Constants.JOB_POSTED_RESULT);
        }
    }

    /**
     * data is cast to AllActiveJob, so any other type throws here; observers on the shared active
     * job list are dropped before the hire request so later emissions do not reach this screen.
     */
    override fun onSuccessClicked(data: Any, type: String) {
        val item: AllActiveJob = data as AllActiveJob
        if (item.get_id() != null) {
            MyApplication.mActiveJobList.removeObservers(this)
            profileViewModel.proceedChatToHire(this, item)
        }
    }

    /**
     * Called from the layout through binding.activity; the video opens only when userInfo,
     * employeeInformation, description and its video are all present.
     */
    fun onVideoClicked(view: View) {

        if (profileViewModel.dataRepository.userInfo?.value != null) {
            val description: String? = if (profileViewModel.dataRepository.userInfo?.value != null &&
                    profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.description != null) {
                profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.description?.video
            } else {
                null
            }
            if (description != null) {
                CommonFunctions.openVideoIntent(profileViewModel.dataRepository.userInfo?.value!!
                        .employeeInformation?.description?.video!!, this)
            }
        }
    }

    // steps through the similar candidates pager
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivPrevious -> {
                // A null or empty list leaves the pager alone, and the position stops at 0.
                if (!(profileViewModel.dataRepository.similarCandidateList!!.value == null || profileViewModel.dataRepository.similarCandidateList!!.value!!.isEmpty())) {
                    if (itemPosition > 0) {
                        itemPosition--
                        binding.viewPager.currentItem = itemPosition
                    }
                }

            }
            R.id.ivNext -> {
                if (!(profileViewModel.dataRepository.similarCandidateList!!.value == null || profileViewModel.dataRepository.similarCandidateList!!.value!!.isEmpty())) {
                    // Stops at the last index: with 3 candidates, itemPosition 2 stays at 2.
                    // Setting currentItem also fires onPageSelected, which writes the same
                    // position back and updates the arrows.
                    if (itemPosition < profileViewModel.dataRepository.similarCandidateList!!.value!!.size - 1) {
                        itemPosition++
                        binding.viewPager.currentItem = itemPosition
                    }
                }

            }
        }
    }


    /**
     * The binding must exist before initialize, which reads its views, and initialize must run
     * before setObserver, which needs profileViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@CandidateProfileActivity,
                R.layout.activity_view_candidate_profile) as ActivityViewCandidateProfileBinding
        binding.activity = this
        initialize()
        setListener()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so the permission request repeats each time
        // the screen returns to the foreground.
        profileViewModel.requestForPermissions(this)
    }

    fun onResumeClicked(view: View) {
        // The extra is null when the candidate has no employeeInformation, so the viewer must cope
        // with a missing path.
        startActivity(Intent(this@CandidateProfileActivity, ActivityResumeViewer::class.java)
                .putExtra("pdf_path", if (profileViewModel.dataRepository.userInfo?.value != null && profileViewModel.dataRepository.userInfo?.value!!.employeeInformation != null) {
                    profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.resume
                } else {
                    null
                }))
    }


    fun setObserver() {
        // Each new address triggers a profile load for the "user_id" extra; an absent, null or
        // empty id loads nothing.
        profileViewModel.dataRepository.currentAddress?.observe(this, Observer<Address> {
            if (intent.hasExtra("user_id")) {
                if (intent.getStringExtra("user_id") != null && intent.getStringExtra("user_id")!!.isNotEmpty()) {
                    profileViewModel.dataRepository.getProfileData(this, intent.getStringExtra("user_id")!!)
                }
            }
        })

        // observing user info data
        profileViewModel.dataRepository.userInfoData.observe(this, Observer<UserInfo> {
            // The user info stored here later supplies the id for similar candidates, favourites
            // and the chat-to-hire profile check.
            profileViewModel.dataRepository.userData = it
            if (it != null) {
                binding.cbFav.visibility = View.VISIBLE
            }
            // Writing currentAddress fires the observer above, so the candidate profile is loaded
            // only after user info has arrived, even when the address is unchanged.
            profileViewModel.dataRepository.currentAddress?.value = MyApplication.currentAddress
        })


        // observing userinfo listed for profile
        profileViewModel.dataRepository.userInfo?.observe(this, Observer<UserInfo> {
            if (it != null) {
                // Only a non-null profile reaches the layout and adapters; a null emission leaves
                // the last shown profile in place.
                binding.profileData = it
                setDataInAdapter(it)
            }
        })

        profileViewModel.dataRepository.similarCandidateList?.observe(this, Observer<List<SimilarCandidate>> {
            if (it != null && it.isNotEmpty()) {
                binding.rlSimilarCandidate.visibility = View.VISIBLE
                // The adapter is built once, with the user's id or "" when none is known yet;
                // later emissions reuse it, so a user id that arrives afterwards is not passed in.
                if (similarCandidateAdapter == null) {
                    similarCandidateAdapter = if (profileViewModel.dataRepository.userData != null &&
                            profileViewModel.dataRepository.userData?.get_id() != null &&
                            profileViewModel.dataRepository.userData?.get_id()!!.isNotEmpty()) {
                        SimilarCandidateAdapter(this, profileViewModel.dataRepository.userData?.get_id()!!)
                    } else {
                        SimilarCandidateAdapter(this, "")
                    }
                }
                binding.viewPager.adapter = similarCandidateAdapter
                similarCandidateAdapter?.setRecyclerItemClick(this)
                similarCandidateAdapter?.setData(it)
            } else {
                // An empty or null list hides the whole similar candidates block.
                binding.rlSimilarCandidate.visibility = View.GONE
            }
        })
    }

    private fun setDataInAdapter(it: UserInfo) {
        // A null currency makes requireNonNull throw, and any lookup failure falls back to the
        // symbol for "USD".
        val symbol: String =
                try {
                    CurrencyUtils.getCurrencySymbol(Objects.requireNonNull(it.currency)!!)
                } catch (e: Exception) {
                    CurrencyUtils.getCurrencySymbol("USD")
                }
        val negotiableString = getString(if (it.employeeInformation?.negotiable!!) {
            R.string.negotiable
        } else
            R.string.fixed)
        // With expectedSalary 500 and expectedSalaryType "month" the text is the symbol, a space,
        // "500/month", then the negotiable or fixed string in brackets.
        binding.tvSalary.text = "$symbol ${it.employeeInformation?.expectedSalary}/${it.employeeInformation?.expectedSalaryType}($negotiableString)"
        // educationTemp is what the adapter shows; it starts with only the first entry, and the
        // third argument is true when more entries exist, so 3 entries show 1 with a read more
        // option.
        it?.employeeInformation?.educationTemp = ArrayList()
        if (it?.employeeInformation?.education != null && it.employeeInformation?.education?.size!! > 0) {
            it?.employeeInformation?.educationTemp?.add(it.employeeInformation?.education!![0])
        }
        educationAdapter.setData(it?.employeeInformation?.educationTemp!!, false, (it.employeeInformation?.education?.size ?: 0) > 1)
        // Certificates are shown in full, with no collapsed list.
        certificateAdapter.setData(it.employeeInformation?.certificates!!, false)
        // Languages follow the same rule as education: first entry only, with the flag set when
        // there are more.
        it.employeeInformation?.languagesTemp = ArrayList()
        if (it.employeeInformation?.languages != null && it.employeeInformation?.languages?.size!! > 0) {
            it.employeeInformation?.languagesTemp?.add(it.employeeInformation?.languages!![0])
        }
        languageAdapter.setData(it.employeeInformation?.languagesTemp!!, false,
                (it.employeeInformation?.languages?.size ?: 0) > 1)

        // The scroll waits 300 ms so the lists can lay out first; scrolling at once could be
        // undone by their growth.
        Handler().postDelayed({ binding.nestedScrollView.scrollTo(0, 0) }, 300)
    }

    /**
     * The view model is created here, so any use of profileViewModel before this call would fail.
     */
    fun initialize() {
        val displayMetrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        // The pager gets 28% and the video area 40% of the screen height: on a 2000 px tall screen
        // that is 560 px and 800 px. Both values are heights despite their names.
        val height = displayMetrics.heightPixels
        val width = (height * .28)
        val rlMatchesWidth = (height * .4)
        val layoutParams = binding.viewPager.layoutParams
        layoutParams.height = width.toInt()
        binding.rlVideo.layoutParams.height = rlMatchesWidth.toInt()
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        profileViewModel.initiate(this)
        educationAdapter = EducationAdapter(this, this)
        binding.rvEducation.adapter = educationAdapter
        binding.rvEducation.isNestedScrollingEnabled = false
        languageAdapter = LanguageAdapter(this, this)
        binding.rvLanguage.adapter = languageAdapter
        binding.rvLanguage.isNestedScrollingEnabled = false
        certificateAdapter = CertificateAdapter(this, this)
        binding.rvCertificate.adapter = certificateAdapter
        certificateAdapter.setRecyclerItemClicked(this)
        binding.rvCertificate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The repository takes the app-wide location, which it may use when loading profiles.
        profileViewModel.dataRepository.setLatitude(MyApplication.latitude)
        profileViewModel.dataRepository.setLongitude(MyApplication.longitude)
        if (intent.hasExtra(DynamicLinkHandler.DL_EMAIL)) {
            // A dynamic link email is kept as externalMail, "" when the extra holds null;
            // onChatToHireClick uses it to choose between sign-in screens.
            profileViewModel.dataRepository.externalMail = intent.getStringExtra(DynamicLinkHandler.DL_EMAIL) ?: ""
        }
    }


    fun onChatToHireClick(view: View) {
        // A non-empty access token counts as signed in.
        if (!PrefsManager.with(this@CandidateProfileActivity)
                        .getString("pref_access_token", "").isNullOrEmpty()) {
            if (profileViewModel.dataRepository.userData!!.employerInformation!!.isComplete) {
                // Stale jobs are cleared before checkActiveJob asks for the current list.
                profileViewModel.dataRepository.listOfActiveJob.value?.clear()
                profileViewModel.checkActiveJob(this@CandidateProfileActivity, this@CandidateProfileActivity)
                // Removing old observers before observing again means repeated taps still open one
                // active job dialog per emission, not one per tap.
                profileViewModel.dataRepository.allActiveJob!!.removeObservers(this)
                profileViewModel.dataRepository.allActiveJob!!.observe(this, Observer<List<AllActiveJob>> {
                    if (it != null) {
                        profileViewModel.openActiveJobDialog(this, it, this, this)
                    }
                })
            } else {
                // The dialog's continue button returns through onContinue with
                // "profile_not_complete".
                val modelCommonDialog = ModelCommonDialog()
                modelCommonDialog.alert = true
                modelCommonDialog.close = true
                modelCommonDialog.continuebtn = true
                modelCommonDialog.message = getString(R.string.company_profile_not_complete)
                CustomDialog(this@CandidateProfileActivity).setDialogListener(this@CandidateProfileActivity)
                        .setDialogData(modelCommonDialog, "profile_not_complete").showDialog()
            }
        } else {
            // Without a dynamic link email the visitor goes to TitleActivity with this candidate's
            // id; with one, to LoginActivity carrying that email.
            if (profileViewModel.dataRepository.externalMail!!.isEmpty()) {
                val intent: Intent = Intent(this@CandidateProfileActivity, TitleActivity::class.java)
                intent.putExtra("skip", false)
                intent.putExtra("user_id", profileViewModel.dataRepository.userInfo?.value?.get_id())
                intent.putExtra("skip_type", getString(R.string.candidate_details))
                startActivity(intent)
            } else {
                val intent = Intent(this@CandidateProfileActivity, LoginActivity::class.java)
                intent.putExtra("skip", false)
                intent.putExtra("skip_type", getString(R.string.candidate_details))
                intent.putExtra(DynamicLinkHandler.DL_EMAIL, profileViewModel.dataRepository.externalMail)
                startActivity(intent)
            }
        }
    }

    /**
     * The pager listener keeps itemPosition and the arrows in step when the user swipes rather
     * than taps.
     */
    fun setListener() {
        binding.viewPager.addOnPageChangeListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.ivPrevious.setOnClickListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        itemPosition = position
        binding.ivPrevious.visibility = if (position > 0) View.VISIBLE else View.GONE
        // On the first page the previous arrow hides and on the last the next arrow hides; with a
        // single candidate both are hidden.
        binding.ivNext.visibility = if (position == profileViewModel.dataRepository.similarCandidateList!!.value!!.size - 1) View.GONE else View.VISIBLE
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * viewType is a string set by the adapters and picks the action; an unknown value does
     * nothing.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType == "pdf_path") {
            startActivity(Intent(this@CandidateProfileActivity, ActivityResumeViewer::class.java)
                    .putExtra("pdf_path", data as String))
        } else if (viewType == "fav_candidate") {
            profileViewModel.onCandidateFavClick(data as Favourite, position, this@CandidateProfileActivity)
        } else if (viewType == "read_more_edu") {
            // Read more refills educationTemp with every entry; read less goes back to the first.
            // Both pass true, so the toggle stays visible in either state.
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp = ArrayList()
            // The temp lists belong to the UserInfo object inside userInfo and are changed in
            // place, so userInfo observers are not notified; only the adapter is refreshed.
            if (profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.education!!.size > 0) {
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp!!
                        .addAll(profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.education!!)
            }
            educationAdapter.setData(profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp!!,
                    false, true)
        } else if (viewType == "read_less_edu") {
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp = ArrayList()
            if (profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.education!!.size > 0) {
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp!!
                        .add(profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.education!![0])
            }
            educationAdapter.setData(profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.educationTemp!!,
                    false, true)
        } else if (viewType == "more_lang") {
            // The language lists toggle the same way as education, between all entries and the
            // first one.
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp = ArrayList()
            if (profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.languages!!.size > 0) {
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp!!
                        .addAll(profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.languages!!)
            }

            languageAdapter.setData(profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp!!,
                    false, true)
        } else if (viewType == "less_lang") {
            // languages adapter read more and read less
            profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp = ArrayList()
            if (profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.languages!!.size > 0) {
                profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp!!
                        .add(profileViewModel.dataRepository.userInfo?.value!!.employeeInformation?.languages!![0])
            }
            languageAdapter.setData(profileViewModel.dataRepository.userInfo?.value?.employeeInformation?.languagesTemp!!,
                    false, true)

        }
    }

    override fun setWindowTransitions() {
    }

    /**
     * The common dialog's close needs no action on this screen.
     */
    override fun onDialogClose(type: Any) {

    }


    /**
     * Sends the candidate's current fav flag with the user and candidate ids; onFavClick decides
     * the change. Visitors without a token go to TitleActivity with this candidate's id instead.
     */
    fun markAsFav(view: View) {
        if (!PrefsManager.with(this).getString("pref_access_token", "").isNullOrEmpty()) {
            val favourite: Favourite = Favourite()
            favourite.setUserId(profileViewModel.dataRepository.userData?.get_id())
            favourite.setFavourite(profileViewModel.dataRepository.userInfo?.value?.fav!!)
            favourite.setCandidateId(profileViewModel.dataRepository.userInfo?.value?.get_id())
            profileViewModel.onFavClick(this, favourite)
        } else {
            startActivity(Intent(this@CandidateProfileActivity, TitleActivity::class.java)
                    .putExtra("skip", false)
                    .putExtra("user_id", profileViewModel.dataRepository.userInfo?.value?.get_id())
                    .putExtra("skip_type", getString(R.string.candidate_details)))
        }
    }

    /**
     * Called from the layout through binding.activity; it behaves like the system back button.
     */
    fun onBackClicked(view: View) {
        onBackPressed()
    }
}
