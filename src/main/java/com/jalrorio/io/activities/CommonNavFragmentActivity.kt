/*
 * Hosts one navigation graph and opens a destination chosen by intent extras, seeding a shared
 * ProfileNavViewModel and MoreViewModel for the fragments it shows. initialize parses the
 * user_info JSON with Gson, and parses job_details instead when that is absent, then copies the
 * save-dialog flag, fragment type and URL into the view model. An unrecognised or missing
 * fragment_type navigates nowhere, which leaves the graph's start destination showing. Back
 * presses first return from a detail state to the listing, and only then offer a discard prompt or
 * close.
 */
package com.jalrorio.io.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ActivityCommonBinding
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.viewmodels.MoreViewModel
import com.jalrorio.io.viewmodels.ProfileNavViewModel
import com.google.gson.Gson

class CommonNavFragmentActivity : BaseActivity() {

    lateinit var binding: ActivityCommonBinding
    lateinit var viewModel: ProfileNavViewModel
    lateinit var moreViewModel: MoreViewModel
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initialize, because findNavController looks up
        // fragNavHost inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common)
        initialize()
    }



    override fun setWindowTransitions() {

    }

    fun initialize() {
        viewModel = ViewModelProviders.of(this).get(ProfileNavViewModel::class.java)
        moreViewModel = ViewModelProviders.of(this).get(MoreViewModel::class.java)
        navController = Navigation.findNavController(this, R.id.fragNavHost)
        // Gson returns null for a null string, so a missing user_info extra sends control to the
        // job_details branch.
        val userInfo=Gson().fromJson(intent.getStringExtra("user_info"),UserInfo::class.java)
        if(userInfo!=null)
         viewModel.userInfo.value=Gson().fromJson(intent.getStringExtra("user_info"),UserInfo::class.java)
        else
            viewModel.jobDetails.value=Gson().fromJson(intent.getStringExtra("job_details"),PostJobDetails::class.java)

        viewModel.showSaveDialog=intent.getBooleanExtra("show_save",false)
        setToolbar(binding.toolbar, R.drawable.back_button, intent.getStringExtra("toolbar_title"))
        // Stored so that destinations shared by several types, such as editSkill, can tell which
        // type opened them.
        viewModel.fragmentType = intent.getStringExtra("fragment_type")
        viewModel.url = intent.getStringExtra("fragment_url")

        // Only archive_job hides the toolbar; a null fragment type compares unequal and leaves it
        // visible.
        intent.getStringExtra("fragment_type").run {
            if (equals("archive_job")) {
                binding.toolbar.visibility = View.GONE
            }
        }
        when (intent.getStringExtra("fragment_type")) {
            "notification_setting" -> navController.navigate(R.id.editNotificationSettings)
            "hire_candidate" -> navController.navigate(R.id.hireCandidate)
            "achivement" -> navController.navigate(R.id.editAchivement)
            "language" -> navController.navigate(R.id.editLanguage)
            "change_password" -> navController.navigate(R.id.changePassword)
            "self_intro" -> navController.navigate(R.id.editSelfIntro)
            "web_view" -> navController.navigate(R.id.webview)
            "education" -> navController.navigate(R.id.editEducation)
            "blocked_user" -> {
                navController.navigate(R.id.blockedUser)
                binding.cvToolbar.cardElevation = 8f
            }
            "past_job_title" -> navController.navigate(R.id.editSkill)
            "skill" -> navController.navigate(R.id.editSkill)
            "personal_details" -> navController.navigate(R.id.editPersonalInfo)
            "privacy_policy" -> navController.navigate(R.id.editPrivacyPolicy)
            "desire_position" -> navController.navigate(R.id.editDesirePosition)
            "archive_job" -> {
                // The selected type is placed in the repository before navigating, so it is
                // already set when the archive destination opens.
                moreViewModel.moreRepository.selectedType.value = intent.getStringExtra("type")
                navController.navigate(R.id.archiveJob)
            }
        }
    }

    override fun onBackPressed() {
        // When the listing flag is false, back only sets it to true and the activity stays open.
        if(viewModel.isShowListing().get())
          if(viewModel.showSaveDialog){
              DoubleBtnDialog.with(this)
                  .setMessage(getString(R.string.do_you_want_to_save))
                  .setOptionPositive(getString(R.string.cancel))
                  .setOptionNegative(getString(R.string.discard))
                  .setHeading(getString(R.string.discard_changes))
                  .setCallback(object:DoubleBtnDialog.OnActionPerformed{
                      // The positive button is labelled cancel, and its empty body leaves the
                      // activity open.
                      override fun positive() {

                      }

                      override fun negative() {
                          finish()
                      }

                  })
                  .show()
          }else{
              super.onBackPressed()
          }
        else
            viewModel.isShowListing().set(true)

    }



}
