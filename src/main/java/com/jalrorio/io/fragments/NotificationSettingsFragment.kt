/*
 * Shows notification switches filled from the user info in MoreViewModel's repository, and asks
 * the view model to update whenever any switch is tapped. onAttach gets the view model,
 * onCreateView builds the binding, and onViewCreated then wires listeners and the observer, which
 * need both. Before binding, the observer copies a locally stored distance flag into the
 * notifications object, so that one value comes from preferences, not from the user info.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.FragmentNotificationSettingsBinding
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.viewmodels.MoreViewModel

class NotificationSettingsFragment : BaseFragment(), View.OnClickListener {

    var activity: Activity? = null
    lateinit var binding: FragmentNotificationSettingsBinding
    lateinit var viewModel: MoreViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        // The provider is keyed to the host activity, so every fragment of that activity gets the
        // same MoreViewModel; the cast throws if the host is not a FragmentActivity.
        viewModel = ViewModelProvider(
            context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(
                context.application
            )
        ).get(MoreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        setObserver()

    }

    fun setListener() {
        binding.switchSuggestion.setOnClickListener(this)
        binding.switchJobRemoved.setOnClickListener(this)
        binding.switchSearchBased.setOnClickListener(this)
        binding.switchSimilatToFav.setOnClickListener(this)
        binding.switchSimilarToChat.setOnClickListener(this)
        binding.switchMarketing.setOnClickListener(this)

    }

    fun setObserver() {
        viewModel.moreRepository.userInfoLive?.observe(viewLifecycleOwner, object : Observer<UserInfo?> {
            override fun onChanged(info: UserInfo?) {
                if (info != null) {
                    var notification = info.notifications
                    // "disance_km" reads false when unset. The write goes through the same object
                    // as info.notifications, so the binding below sees it; null notifications skip
                    // it.
                    notification?.distance =  PrefsManager.with(activity!!).getBoolean("disance_km",false)
                    binding.notification = info.notifications

                    // Only the first user info update is needed to fill the switches
                    viewModel.moreRepository.userInfoLive?.removeObservers(viewLifecycleOwner)

                }
            }
        })
    }

    fun init() {

    }

    override fun onClick(v: View?) {
        // All six switches share this one call and the clicked view is not passed on, so the same
        // update runs whichever switch changed.
        viewModel.updateNotificationData(activity!!)
    }

}
