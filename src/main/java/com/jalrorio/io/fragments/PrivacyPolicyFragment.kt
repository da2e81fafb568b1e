/*
 * Shows a Standard/Limited privacy choice as two checkboxes kept mutually exclusive, filled from
 * the user info in the activity-shared MoreViewModel and sent back through updatePrivacyPolicy.
 * onAttach must run before onViewCreated, because the listeners and the observer use the view
 * model and the binding. Data flows in through the observer, which sets the boxes, and flows out
 * only through onClick, which sends the resource string for the chosen type.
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

import com.jalrorio.io.R
import com.jalrorio.io.databinding.FragmentPrivacySettingBinding
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.viewmodels.MoreViewModel

class PrivacyPolicyFragment : BaseFragment(), View.OnClickListener {

    var activity: Activity? = null
    lateinit var binding: FragmentPrivacySettingBinding
    lateinit var viewModel: MoreViewModel


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        // Keyed to the host activity, so this is the same MoreViewModel instance that other
        // fragments of that activity see; the cast throws if the host is not a FragmentActivity.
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
        binding = FragmentPrivacySettingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        setObserver()
    }

    fun setListener() {
        binding.cbStandard.setOnClickListener(this)
        binding.cbLimited.setOnClickListener(this)
    }

    fun setObserver() {
        // This observer lasts as long as the view, so each update sets both boxes again. Setting
        // isChecked in code does not fire onClick, so no update is sent back.
        viewModel.moreRepository.userInfoLive?.observe(viewLifecycleOwner, object : Observer<UserInfo?> {
            override fun onChanged(info: UserInfo?) {
                if (info != null) {

                    // The match ignores case. Any value other than the standard string, not only
                    // the limited one, shows Limited. A null privacyType counts as standard.
                    if((info.privacyType ?: getString(R.string.standard)).toLowerCase() == getString(R.string.standard).toLowerCase()){
                        binding.cbLimited.isChecked=false
                        binding.cbStandard.isChecked=true
                    }
                    else{
                        binding.cbLimited.isChecked=true
                        binding.cbStandard.isChecked=false
                    }

                }
            }
        })
    }

    /**
     * A request is sent only when the tapped box ends up checked, and the other box is cleared in
     * code first. For example, tapping Limited while Standard is checked leaves cbLimited true and
     * cbStandard false, and sends the limited string. Tapping a box so that it ends up unchecked
     * sends nothing and leaves the other box unchanged.
     */
    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.cbStandard -> {
                if (binding.cbStandard.isChecked) {
                    binding.cbLimited.isChecked = false
                    viewModel.updatePrivacyPolicy(activity!!, getString(R.string.standard))
                }

            }

            R.id.cbLimited -> {
                if (binding.cbLimited.isChecked) {
                    binding.cbStandard.isChecked = false
                    viewModel.updatePrivacyPolicy(activity!!, getString(R.string.limited))
                }

            }
        }
    }

}
