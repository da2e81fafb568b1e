/*
 * Edits one free-text field of the shared profile, either the self-introduction or the
 * achievements, picked by the view model's fragmentType. onAttach gets the activity-scoped
 * ProfileNavViewModel and copies the chosen field into selfIntroValue. onClick writes that value
 * back trimmed, serializes userInfo with Gson and returns it as the host activity's result before
 * finishing it. As the user types, afterTextChanged strips styling spans and leading blanks.
 * onAttach must run before onCreateView, which reads the view model it sets.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalrorio.io.R
import com.jalrorio.io.databinding.FragmentSelfIntroductionBinding
import com.jalrorio.io.viewmodels.ProfileNavViewModel
import com.google.gson.Gson

class SelfIntroductionFragment : BaseFragment(), View.OnClickListener,
    TextWatcher {

    private var hostActivity: Activity? = null
    lateinit var profileViewModel: ProfileNavViewModel
    lateinit var binding: FragmentSelfIntroductionBinding

    lateinit var etIntro: EditText

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is cast to Activity. hostActivity later receives the result and supplies the
        // context for the color lookup.
        hostActivity = context as Activity
        profileViewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                context.application
            )
        )[ProfileNavViewModel::class.java]

        // Any fragmentType other than "self_intro" is handled as achievements, both here and in
        // init and onClick.
        if (profileViewModel.fragmentType == "self_intro") {
            profileViewModel.userInfo.value?.employeeInformation?.selfIntroValue =
                profileViewModel.userInfo.value?.employeeInformation?.description?.text
        } else {
            profileViewModel.userInfo.value?.employeeInformation?.selfIntroValue =
                profileViewModel.userInfo.value?.employeeInformation?.achievements
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelfIntroductionBinding.inflate(inflater)

        // The binding gets the userInfo value as it stands now, so the object prepared in
        // onAttach.
        binding.model = profileViewModel.userInfo.value
        binding.viewModel = profileViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    fun init(view: View) {
        etIntro = view.findViewById(R.id.etIntro)

        binding.btnContinue.setOnClickListener(this)
        if (profileViewModel.fragmentType == "self_intro") {
            binding.tvMessage.text = getString(R.string.intro_message)
        } else {
            binding.tvMessage.text = getString(R.string.add_achivement_message)
        }

        etIntro.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        if (profileViewModel.fragmentType == "self_intro") {
            // Surrounding whitespace is trimmed on the way back. A null selfIntroValue writes null
            // into the field.
            profileViewModel.userInfo.value?.employeeInformation?.description?.text =
                profileViewModel.userInfo.value?.employeeInformation?.selfIntroValue?.trim()
                    ?.toString()
        } else {
            profileViewModel.userInfo.value?.employeeInformation?.achievements =
                profileViewModel.userInfo.value?.employeeInformation?.selfIntroValue?.trim()
                    ?.toString()
        }

        val returnIntent = Intent()
        val gson = Gson()
        // The whole userInfo object is returned as JSON under "pref_user_data", not only the
        // edited field.
        returnIntent.putExtra("pref_user_data", gson.toJson(profileViewModel.userInfo.value))
        hostActivity?.setResult(Activity.RESULT_OK, returnIntent)
        hostActivity?.finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // All MetricAffectingSpan instances over the full text are collected for removal, so typed
        // or pasted text loses size and typeface styling.
        val spans: Array<MetricAffectingSpan?> =
            s!!.getSpans(0, s.length, MetricAffectingSpan::class.java)
        for (span in spans) {
            s.removeSpan(spans[spans.indexOf(span)])
        }

        // The text color is set back to black after every edit.
        etIntro.setTextColor(
            ContextCompat.getColor(
                hostActivity!!,
                R.color.black
            )
        )

        // Leading spaces or newlines are removed. The re-entrant afterTextChanged call then
        // sees text without them and stops.
        if (s.toString().startsWith(" ") || s.toString().startsWith("\n")) {
            // For "  \nhi" (length 5), trimStart leaves "hi" (length 2), so the first 3 characters
            // are deleted.
            s.delete(0, s.length - s.trimStart(' ', '\n').length)
        }
    }

    fun setActivity(activity: Activity?) {
        // onAttach assigns hostActivity again, which replaces any activity set here beforehand.
        this.hostActivity = activity
    }


}
