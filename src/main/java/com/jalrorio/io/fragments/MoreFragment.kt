/*
 * Shows the "more" menu screen, with its profile, settings, legal, sharing and logout rows, and
 * sends each tap to another screen or action. onAttach captures the host activity and gets the
 * MoreViewModel scoped to that activity. onViewCreated then runs init, setListener and setObserver
 * in that order: it fills the version and distance labels, registers this fragment for preference
 * changes, wires every row to onClick and observes the repository's user and count data. The
 * observed user is copied into moreRepository.userData, and most click branches serialize it into
 * the "user_info" extra for CommonNavFragmentActivity, together with a "fragment_type" that picks
 * the screen. The preference listener registered in init is removed in onDetach.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalrorio.io.R
import com.jalrorio.io.activities.CommonNavFragmentActivity
import com.jalrorio.io.activities.CompanyProfileActivity
import com.jalrorio.io.activities.DistanceSettingActivity
import com.jalrorio.io.activities.ReferFriendActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.FragmentMoreBinding
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.more.MoreScreenNumber
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.viewmodels.MoreViewModel
import com.google.gson.Gson

/**
 * One onClick handles every row by switching on the view id. The preference callback keeps the
 * distance label in step with the "disance_km" flag while the view exists.
 */
class MoreFragment : BaseFragment(), View.OnClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Usable only after onCreateView has assigned it. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMoreBinding
    /**
     * Assigned in onAttach, so it is ready before onCreateView and onViewCreated use it.
     */
    lateinit var viewModel: MoreViewModel
    /**
     * The activity captured in onAttach. It is never cleared, so it can still be non-null after
     * onDetach.
     */
    private var attachedActivity: Activity? = null

    /**
     * Replaces the activity captured in onAttach. Passing null makes every later
     * attachedActivity!! in this class throw.
     */
    fun setActivity(activity: Activity?) {
        attachedActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMoreBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity, or one of these casts throws ClassCastException.
        attachedActivity = context as Activity
        // Using the activity as owner means fragments of the same activity that ask for
        // MoreViewModel this way get the same instance, so it survives this fragment's view being
        // recreated.
        viewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                context.application
            )
        ).get(
            MoreViewModel::class.java
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the registration made in init. The attachedActivity!! throws if setActivity(null)
        // was called earlier.
        PrefsManager.with(attachedActivity!!).unRegisterPref(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before setObserver because it sets binding.viewModel, which the layout
        // uses before any user data arrives.
        init()
        setListener()
        setObserver()
    }

    fun init() {
        // The version text is the localized "version" label, a space and a fixed literal, not a
        // value read from the installed package.
        binding.tvAppVersion.text =
            StringBuilder().append(attachedActivity!!.getString(R.string.version)).append(" ")
                .append("1.0.19").toString()
        binding.viewModel = viewModel
        // Builds "<distance> (<unit>)". If "disance_km" is true, the unit is the km string, for
        // example "<distance> (<km>)". If it is missing or false, it defaults to the miles string.
        // onSharedPreferenceChanged repeats the same build.
        binding.tvDistance.text =
            StringBuilder().append(getString(R.string.distance)).append(" (").append(
                if (PrefsManager.with(attachedActivity!!).getBoolean("disance_km", false))
                    getString(R.string.km)
                else
                    getString(R.string.miles)
            ).append(")").toString()
        // Registers this fragment as a preference listener so that onSharedPreferenceChanged fires
        // while the fragment is attached.
        PrefsManager.with(attachedActivity!!).setRegisterPref(this)
    }

    fun setListener() {
        // All fourteen rows share this fragment as listener, and onClick tells them apart by id.
        binding.tvCompanyProfile.setOnClickListener(this)
        binding.tvPrivacySetting.setOnClickListener(this)
        binding.tvNotificationSetting.setOnClickListener(this)
        binding.tvHireCandidate.setOnClickListener(this)
        binding.tvTermsAndService.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvHelp.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.tvArchiveJob.setOnClickListener(this)
        binding.tvBlockedUser.setOnClickListener(this)
        binding.tvShareWithFriends.setOnClickListener(this)
        binding.tvPlaystore.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
        binding.tvDistance.setOnClickListener(this)
    }

    fun setObserver() {

        // If userInfoLive is null, no observer is registered and the screen keeps its logged-out
        // state. Observing with viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.moreRepository.userInfoLive?.observe(viewLifecycleOwner, object : Observer<UserInfo> {
            override fun onChanged(userInfo: UserInfo?) {
                // A null user is ignored, so the bindings keep whatever they last showed.
                userInfo?.run {
                    // Cached here because the click branches serialize moreRepository.userData,
                    // not the LiveData value.
                    viewModel.moreRepository.userData = userInfo
                    binding.userData = userInfo
                    viewModel.isLogin.set(true)
                    // Each non-null user emission asks the view model for fresh counts, which come
                    // back through moreScreenNumber below.
                    viewModel.getMoreScreenNumbers(attachedActivity!!)
                    // The password can only be changed for accounts without a social login
                    if (facebookId?.id.isNullOrEmpty() && googleId?.id.isNullOrEmpty() && linkedInId?.id.isNullOrEmpty()) {
                        // The row is only ever made visible here, never hidden again, so it stays
                        // shown if a later emission has a social login.
                        binding.tvChangePassword.visibility = View.VISIBLE
                        binding.tvChangePasswordLine.visibility = View.VISIBLE
                    }
                }
            }
        })

        viewModel.moreRepository.moreScreenNumber.observe(
            viewLifecycleOwner,
            object : Observer<MoreScreenNumber> {
                override fun onChanged(moreScreenNumber: MoreScreenNumber?) {
                    // A null emission is passed straight to the binding, leaving the layout to
                    // handle a missing value.
                    binding.number = moreScreenNumber
                }
            }
        )
    }

    override fun onClick(v: View?) {
        // The !! throws for a null view. Every listener is set on a real binding view, so clicks
        // always pass one.
        when (v!!.id) {

            R.id.tvCompanyProfile -> {
                val intent = Intent(attachedActivity, CompanyProfileActivity::class.java)
                startActivity(intent)
            }

            // The CommonNavFragmentActivity branches all follow one pattern: "fragment_type" picks
            // the inner screen, "toolbar_title" labels it and "user_info" carries the user as
            // JSON.
            R.id.tvChangePassword -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("toolbar_title", getString(R.string.change_password))
                // Gson turns a null userData into the JSON text "null", so the extra is present
                // even before the observer has fired.
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra("fragment_type", "change_password")
                startActivity(intent)
            }

            R.id.tvDistance -> {
                val intent = Intent(attachedActivity, DistanceSettingActivity::class.java)
                startActivity(intent)
            }
            R.id.tvHelp -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                // The "web_view" type also needs "fragment_url", taken here from a string
                // resource.
                intent.putExtra("fragment_type", "web_view")
                intent.putExtra("toolbar_title", getString(R.string.help))
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra("fragment_url", attachedActivity?.getString(R.string.help_more))
                startActivity(intent)
            }
            R.id.tvPrivacyPolicy -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("fragment_type", "web_view")
                intent.putExtra("toolbar_title", getString(R.string.privacy_policy))
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra("fragment_url", attachedActivity?.getString(R.string.privacy_policy_more))
                startActivity(intent)
            }
            R.id.tvTermsAndService -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("toolbar_title", getString(R.string.terms_and_service))
                intent.putExtra("fragment_type", "web_view");
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra(
                    "fragment_url",
                    attachedActivity?.getString(R.string.terms_and_condition_more)
                )
                startActivity(intent)
            }

            R.id.tvNotificationSetting -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("toolbar_title", getString(R.string.push_notification_setting))
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra("fragment_type", "notification_setting");
                startActivity(intent)
            }

            R.id.tvPrivacySetting -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("toolbar_title", getString(R.string.edit_privacy))
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra("fragment_type", "privacy_policy");
                startActivity(intent)
            }

            R.id.tvHireCandidate -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("toolbar_title", getString(R.string.hire_candidates))
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra("fragment_type", "hire_candidate")
                startActivity(intent)
            }

            R.id.tvLogout -> {
                // The user in userInfoLive, not userData, decides the branch. A signed-in user
                // must confirm logout, and a guest is sent to sign in instead.
                if (viewModel.moreRepository.userInfoLive?.value != null) {
                    DoubleBtnDialog.with(attachedActivity!!).setHeading(getString(R.string.logout))
                        .setMessage(getString(R.string.logout_from))
                        .setOptionPositive(getString(R.string.yes))
                        .setOptionNegative(getString(R.string.no))
                        .setCallback(object : DoubleBtnDialog.OnActionPerformed {

                            override fun positive() {
                                // Logout runs only on the positive button. The negative callback
                                // is left empty, so the dialog just closes.
                                viewModel.logout(attachedActivity!!)
                            }

                            override fun negative() {

                            }
                        }).show()
                } else {
                    // Starts TitleActivity from the activity itself with "skip" set to false. If
                    // attachedActivity is null, nothing happens.
                    attachedActivity?.let {
                        it.startActivity(
                            Intent(
                                it,
                                TitleActivity::class.java
                            ).putExtra("skip", false)
                        )
                    }
                }
            }


            R.id.tvArchiveJob -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("fragment_type", "archive_job")
                intent.putExtra("toolbar_title", getString(R.string.archive_job))
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                // The "type" extra carries whatever selectedType holds at tap time, which may be
                // null.
                intent.putExtra("type",viewModel.moreRepository.selectedType.value)
                startActivity(intent)
            }
            R.id.tvBlockedUser -> {
                val intent = Intent(attachedActivity, CommonNavFragmentActivity::class.java)
                intent.putExtra("user_info", Gson().toJson(viewModel.moreRepository.userData));
                intent.putExtra("fragment_type", "blocked_user")
                intent.putExtra("toolbar_title", getString(R.string.blocked_user))
                intent.putExtra("type",viewModel.moreRepository.selectedType.value)
                startActivity(intent)
            }
            R.id.tvShareWithFriends -> {
                val intent = Intent(attachedActivity, ReferFriendActivity::class.java)
                startActivity(intent)
            }
            R.id.tvPlaystore -> {
                // Uses the shared helper instead of building an intent here, and needs a non-null
                // activity.
                CommonFunctions.openPlayStore(attachedActivity!!)
            }
        }
    }

    override fun onSharedPreferenceChanged(pref: SharedPreferences?, key: String?) {
        // Only "disance_km" changes the screen. A null key or any other key falls through the when
        // and is ignored. The new value is read again through PrefsManager rather than from the
        // pref argument.
        when (key) {
            "disance_km" -> {
                binding.tvDistance.text =
                    StringBuilder().append(getString(R.string.distance)).append(" (").append(
                        if (PrefsManager.with(attachedActivity!!).getBoolean("disance_km", false))
                            getString(R.string.km)
                        else
                            getString(R.string.miles)
                    ).append(")").toString()
            }
        }
    }

}
