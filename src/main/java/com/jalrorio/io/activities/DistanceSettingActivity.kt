/*
 * Lets the user pick kilometres or miles, stored as the boolean preference disance_km, where true
 * means kilometres. init reads it with a false default, so miles is checked when nothing was
 * saved, and each later radio change overwrites it.
 */
package com.jalrorio.io.activities

import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalrorio.io.R
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.ActivityDistanceBinding
import com.jalrorio.io.viewmodels.MoreViewModel

class DistanceSettingActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityDistanceBinding
    lateinit var viewModel: MoreViewModel

    override fun setWindowTransitions() {

    }

    override fun onCheckedChanged(group: RadioGroup?, id: Int) {

        // Any other id leaves the preference unchanged.
        when (id) {

            R.id.rbKm -> {


                PrefsManager.with(this).save("disance_km", true)

            }


            R.id.rbMiles -> {

                PrefsManager.with(this).save("disance_km", false)

            }


        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MoreViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distance)

        init()

    }

    override fun init() {
        super.init()
        setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, getString(R.string.distance))


        // The listener is attached before the initial check, so setting isChecked below fires
        // onCheckedChanged and writes the same value back.
        binding.radioGroup.setOnCheckedChangeListener(this)
        if (PrefsManager.with(this).getBoolean("disance_km", false)) {
            binding.rbKm.isChecked = true;

        } else {
            binding.rbMiles.isChecked = true
        }
    }


}
