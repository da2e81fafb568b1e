/*
 * A full-screen dialog where the user types an address and picks one of the suggested places. Each
 * text change restarts a 500 ms timer. When the timer fires, an empty field resets the adapter and
 * any other text goes to the adapter's filter. onSearch asks the Places client for address
 * predictions under a session token held in the view model, and passes the results to the adapter.
 * Picking a prediction closes the dialog and hands its place id to the caller's callback.
 */
package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrorio.io.R
import com.jalrorio.io.adapters.PlaceAutocompleteAdapter
import com.jalrorio.io.databinding.DialogLocationBinding
import com.jalrorio.io.viewmodels.ProfileNavViewModel
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

class ProfileLocationDialog(
    var activity: Activity, var click: onRecyclerItemClicked,
    private val profileNavViewModel: ProfileNavViewModel
) :
    Dialog(activity, R.style.full_screen_dialog), TextWatcher,
    PlaceAutocompleteAdapter.PlaceAutoCompleteInterface, View.OnClickListener {
    lateinit var binding: DialogLocationBinding
    lateinit var adapter: PlaceAutocompleteAdapter
    private var placesClient: PlacesClient? = null
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog.
     */
    var handler = Handler()
    lateinit var runnable: Runnable
    /**
     * The runnable reads this when the delay ends, not when it was posted, so only the final text
     * is searched.
     */
    var searchText = ""
    override fun onSearch(input: String) {
        // The token lives in the view model, so one token is reused for every query across dialog
        // openings until something else clears it.
        if (profileNavViewModel.sessionToken == null) {
            profileNavViewModel.sessionToken = AutocompleteSessionToken.newInstance()
        }
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(profileNavViewModel.sessionToken)
                .setQuery(input)
                .build()
        // With no client set, no request is made and the list keeps its previous results; failures
        // reset it.
        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener { response ->
                val autocompletePredictions = response.autocompletePredictions
                adapter.setMResultList(autocompletePredictions)
                adapter.notifyDataSetChanged()
            }
            ?.addOnFailureListener { adapter.setData() }
    }

    interface onRecyclerItemClicked {
        fun onPlaceClicked(placeId: String)
    }

    fun getPlacesClient(): PlacesClient? {
        return placesClient
    }

    fun setPlacesClient(placesClient: PlacesClient?) {
        this.placesClient = placesClient
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                this.dismiss()
            }
            R.id.ivClear -> {
                // Clearing the text also fires onTextChanged, which hides the clear and suggestion
                // views and schedules the runnable. The adapter is reset here at once instead of
                // after the delay.
                binding!!.mtLookingForJobs.setText("")
                adapter.setData()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()

    }

    override fun onPlaceClick(placeId: AutocompletePrediction) {
        // The dialog is already dismissed when the callback runs.
        this.dismiss()
        click.onPlaceClicked(placeId.placeId)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Restart the 500 ms delay so the search runs only once typing pauses
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500)
        // These views show while the field holds any text.
        if (!s.isNullOrEmpty()) {
            binding.ivClear.visibility = View.VISIBLE
            binding.tvSuggestion.visibility = View.VISIBLE
        } else {
            binding.ivClear.visibility = View.GONE
            binding.tvSuggestion.visibility = View.GONE
        }
        searchText = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLocationBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // init must run before setListener because the text watcher uses the runnable and adapter
        // that init creates.
        init()
        setListener()
    }

    fun init() {
        // The dialog implements the adapter's PlaceAutoCompleteInterface and is passed in as the
        // first argument.
        adapter = PlaceAutocompleteAdapter(this, context)
        binding.recyclerview.adapter =
            adapter

        runnable = Runnable {
            if (searchText.isEmpty()) {
                adapter.setData()
            } else
                adapter.filter.filter(searchText)
        }
    }

    fun setListener() {
        binding!!.ivBack.setOnClickListener(this)
        binding!!.ivClear.setOnClickListener(this)
        binding!!.mtLookingForJobs.addTextChangedListener(this)
    }
}
