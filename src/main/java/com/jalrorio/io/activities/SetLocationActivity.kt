/*
 * Lets the user pick a location on a map, optionally with a search radius shown as a circle, and
 * returns the chosen address and radius to the calling screen. onCreate reads the incoming extras
 * into the view model and positions the radius seek bar, then init starts the Places client, the
 * async map load, the suggestion adapter and the debounced search runnable. Once the map is ready,
 * location permission is requested and the result routes to performAction or
 * permissionNotGrantedAndProceed, which choose a starting point and call updateLocationUI to draw
 * the circle and fit the camera to it. Camera idle events recentre the circle after user drags and
 * trigger reverse geocoding, whose result reaches the layout through the selectedAddress observer,
 * and setLocationAndExit validates that address before returning it.
 */
package com.jalrorio.io.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalrorio.io.R
import com.jalrorio.io.adapters.PlaceAutocompleteAdapter
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.ActivityLocationBinding
import com.jalrorio.io.plugin.RequestPermissionInterface
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.TransitionUtils
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.viewmodels.SetLocationViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.Locale

/*
*  This activity is used to do the location required radius and address related tasks
*
* */


class SetLocationActivity : BaseActivity(), OnMapReadyCallback, RequestPermissionInterface,
        OnSeekChangeListener, PlaceAutocompleteAdapter.PlaceAutoCompleteInterface, SearchView.OnQueryTextListener, GoogleMap.OnCameraIdleListener {

    /**
     * updateLocationUI returns early while this is false, so a location that arrives before
     * onMapReady is dropped, not queued.
     */
    var isMapReady = false //flag to indicate whether map has been loaded or not
    private lateinit var mGoogleMap: GoogleMap //contains map object
    private lateinit var binding: ActivityLocationBinding //contains activity layout
    private lateinit var viewModel: SetLocationViewModel //contains activity viewModel
    /**
     * Set true just before updateLocationUI animates the camera so the onCameraIdle fired by that
     * animation does not redraw the circle at the camera target; onCameraIdle resets it to false.
     */
    var changeFromCircle = false //to prevent recursive call from map listeners
    lateinit var adapter: PlaceAutocompleteAdapter //to be used to show suggestion list while user searches location
    var handler = Handler() // to delay the search while user text changes
    lateinit var runnable: Runnable // filters the suggestion list once the delay has passed
    /**
     * Last query text, read by runnable when it fires; it is assigned right after posting but long
     * before the 500 ms delay ends, so the runnable sees the current text.
     */
    var searchText = ""

    override fun setWindowTransitions() {
        window.enterTransition = TransitionUtils.getTransition(TransitionUtils.TransitionType.EXPLODE, Gravity.BOTTOM, 500L, R.id.map)
        window.returnTransition = TransitionUtils.getTransition(TransitionUtils.TransitionType.FADE, Gravity.CENTER, 300L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location)
        viewModel = ViewModelProviders.of(this).get(SetLocationViewModel::class.java)

        viewModel.initRequestPermission(this)
        // The incoming radius is multiplied by 1000, e.g. 10.0 becomes 10000.0, and
        // setLocationAndExit divides it back; 10 is used when the extra is missing.
        viewModel.currentRadius = intent.getDoubleExtra("extra_radius", 10.0) * 1000
        viewModel.hideCircle = intent.getBooleanExtra("extra_radius_visibility", false)//to hide or show circle
        if (intent.hasExtra("extra_address")) viewModel.prevSelectedAddress = intent.getParcelableExtra("extra_address") //to get address passed through intent
        viewModel.showAddress.set(intent.hasExtra("display_address"))//whether to show address fields or not
        binding.indicatorStayLayout.visibility = if (viewModel.hideCircle)
            View.GONE   //if radius not required, make seekbar gone
        else
            View.VISIBLE
        binding.ivMinRange.visibility = if (viewModel.hideCircle)
            View.GONE   //if radius not required, make circle image gone
        else
            View.VISIBLE
        binding.ivMaxRange.visibility = if (viewModel.hideCircle)
            View.GONE   //if radius not required, make circle image gone
        else
            View.VISIBLE

        binding.viewModel = viewModel

        // For example a currentRadius of 25000.0 gives 25; 300 is the value onSeeking stores (as
        // 300000.0) for the unlimited tick, so it is treated as the last mark.
        val selectedRange = (viewModel.currentRadius / 1000).toInt()
        var position: Int
        if (selectedRange != 300) {
            binding.indicatorStayLayout.setIndicatorTextFormat("\${TICK_TEXT} " + if (PrefsManager.with(this).getBoolean("disance_km",
                    false)) getString(R.string.km) else getString(R.string.miles))
            // indexOf gives -1 when the radius is not one of the marks, which makes the progress
            // below 0.
            position = resources.getStringArray(R.array.markArray).indexOf(selectedRange.toString()) //calculate index for given location radius
        } else { //if max range is selected, don't show any unit on tick text
            binding.indicatorStayLayout.setIndicatorTextFormat("\${TICK_TEXT}")
            position = resources.getStringArray(R.array.markArray).size - 1
        }

        // Integer division; e.g. with 5 ticks each step is 20, and position 2 gives progress (2 +
        // 1) * 20 = 60.
        val tickNumber = 100 / binding.indicatorStayLayout.tickCount //calculate one tick's width
        binding.indicatorStayLayout.setProgress((position + 1) * tickNumber)
        init()
        setListeners()
        setObserver()
    }

    fun setObserver() {
        // Each non-null prediction list replaces the adapter's list wholesale; null emissions are
        // ignored.
        viewModel.predictionList.observe(this, Observer { list ->
            if (list != null) {
                adapter.mResultList = list
                adapter.notifyDataSetChanged()
            }
        })
        // If selectedAddress is null no observer is registered at all; the short label falls back
        // from subLocality to locality to adminArea.
        viewModel.selectedAddress?.observe(this, Observer<Address?> { address ->
            if (address != null) {
                binding.address = address
                viewModel.addressString.set(if (address.subLocality != null) address.subLocality else if (address.locality == null) address.adminArea else address.locality)
            }

        })
    }

    override fun init() {
        super.init()
        // Places must be initialized before createClient on the next line.
        Places.initialize(this, getString(R.string.GOOGLE_API_KEY), Locale.getDefault())
        viewModel.placesClient = Places.createClient(this)

        setToolbar(binding.root.findViewById<Toolbar>(R.id.toolbar), R.drawable.ic_close, getString(R.string.change_location))
        ViewCompat.setElevation(binding.root.findViewById(R.id.toolbar), 8f) //to show elevation over map
        // The cast throws if the map fragment is missing from the layout or is of another type.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        adapter = PlaceAutocompleteAdapter(this, this)//to show autocomplete suggested list
        binding.recyclerview.adapter = adapter

        // An empty query makes the adapter reset its data; anything else is passed to the
        // adapter's filter.
        runnable = Runnable {
            if (searchText.isEmpty())
                adapter.setData()
            else
                adapter.filter.filter(searchText)

        }
    }

    private fun setListeners() {

        binding.svSearch.setOnQueryTextListener(this)
        binding.svSearch.setOnSearchClickListener { }
        // Returning true marks the close as handled here, so the panel is hidden and the view
        // collapsed by this code.
        binding.svSearch.setOnCloseListener {
            binding.rlPlaces.visibility = View.GONE
            binding.svSearch.onActionViewCollapsed()
            true
        }
        binding.indicatorStayLayout.setOnSeekChangeListener(this)
        // Any non-null emission recentres the map on viewModel.currentLatLng, not on the emitted
        // value itself.
        viewModel.placeChangeLiveData.observe(this, Observer {
            if (it != null) {
                updateLocationUI(viewModel.currentLatLng)
            }
        })
    }

    /**
     *  Set up map object
     */
    override fun onMapReady(googleMap: GoogleMap?) { //now map is ready
        // Throws if the map callback delivers null.
        mGoogleMap = googleMap!!
        isMapReady = true
        // The result comes back through RequestPermissionInterface to performAction or
        // permissionNotGrantedAndProceed, both of which call updateLocationUI, which now passes
        // the isMapReady check.
        viewModel.requestPermissions.askForPermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), Constants.PERMISSION_TYPE_LOCATION, this)
        mGoogleMap.setOnCameraIdleListener(this)
    }

    /**
     * Fetches place predictions for the typed input
     */
    override fun onSearch(input: String) {
        viewModel.getPlaceIds(input)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Removing the pending runnable before reposting it means only the last change within 500
        // ms triggers filtering; typing two characters 300 ms apart filters once, for the
        // two-character text.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500)
        searchText = query!!
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The suggestion panel is shown on every text change, including clearing the text.
        binding.rlPlaces.visibility = View.VISIBLE
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500)
        searchText = newText!!
        return true
    }

    override fun onPlaceClick(placeId: AutocompletePrediction) {
        // The panel is hidden and the search view collapsed before the place id is resolved to
        // coordinates by the view model.
        binding.rlPlaces.visibility = View.GONE
        binding.svSearch.onActionViewCollapsed()
        viewModel.getLatlon(placeId.placeId, this)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The view model decides which RequestPermissionInterface callback to invoke for this
        // request.
        viewModel.onRequestPermissionhandler(this, requestCode, permissions, grantResults)
    }


    @SuppressLint("MissingPermission")
    override fun performAction(type: Int) {
        // Without a previous address the device's last known location is used; a previous address
        // always takes priority over it.
        if (viewModel.prevSelectedAddress == null) {
            mGoogleMap.isMyLocationEnabled = true
            mGoogleMap.uiSettings.isMyLocationButtonEnabled = false
            val mLocationClient = LocationServices.getFusedLocationProviderClient(this)
            mLocationClient.lastLocation
                    .addOnCompleteListener(this, object : OnCompleteListener<Location> {
                        override fun onComplete(tasK: Task<Location>) {
                            if (tasK.isSuccessful) {
                                // A successful task can still hold no location, in which case
                                // nothing is drawn and currentLatLng is left unchanged.
                                tasK.result?.let {
                                    viewModel.currentLatLng = LatLng(it.latitude, it.longitude) //here location found
                                    updateLocationUI(viewModel.currentLatLng)
                                }

                            }
                        }

                    })
        } else {
            viewModel.currentLatLng = LatLng(viewModel.prevSelectedAddress!!.latitude, viewModel.prevSelectedAddress!!.longitude)
            updateLocationUI(viewModel.currentLatLng)
        }
    }

    override fun permissionNotGrantedAndProceed(type: Int) {
        if (viewModel.prevSelectedAddress == null) {
            // Falls back to the coordinates stored under "pref_latlng"; if none are stored,
            // currentLatLng is left as is and the map is not updated.
            if (PrefsManager.with(this).getObject("pref_latlng", LatLng::class.java) != null) {
                viewModel.currentLatLng = PrefsManager.with(this).getObject("pref_latlng", LatLng::class.java) as LatLng
                updateLocationUI(viewModel.currentLatLng)
            }
        } else {
            viewModel.currentLatLng = LatLng(viewModel.prevSelectedAddress!!.latitude, viewModel.prevSelectedAddress!!.longitude)
            updateLocationUI(viewModel.currentLatLng)
        }

    }

    /**
     * Updates the indicator text and the radius while the radius bar moves
     */
    override fun onSeeking(seekParams: SeekParams?) {
        // A missing tick text or the "everywhere" tick maps to 300000 m, the value onCreate
        // recognises as 300; otherwise the text is parsed as a number, e.g. "50" gives 50000.0,
        // and non-numeric text would throw.
        if (seekParams?.tickText == null || seekParams.tickText.equals(getString(R.string.everywhere_))) {
            binding.indicatorStayLayout.setIndicatorTextFormat("\${TICK_TEXT} ")
            viewModel.currentRadius = 300000.0
        } else {
            binding.indicatorStayLayout.setIndicatorTextFormat("\${TICK_TEXT} " + if (PrefsManager.with(this).getBoolean("disance_km",
                            false)) getString(R.string.km) else getString(R.string.miles))
            viewModel.currentRadius = seekParams.tickText.toDouble() * 1000
        }

    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        // A new Handler is used, so this redraw is not cancelled by the search debounce's
        // removeCallbacks; it runs 500 ms after the finger is lifted.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                updateLocationUI(viewModel.currentLatLng)
            }
        }, 500)

    }

    /**
     * Called on click of search view
     */
    fun startGoogleSearchActivity(view: View) {
        binding.rlPlaces.visibility = View.VISIBLE
        binding.svSearch.onActionViewExpanded()
    }

    /**
     * This method is called to manage result code of activities
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called when a new location is available or circle radius changed
     */

    private fun updateLocationUI(mLastKnownLocation: LatLng) {

        // Also guards against using mGoogleMap before it is initialised.
        if (!isMapReady)//flag to make sure map is ready
            return
        binding.rlPlaces.visibility = View.GONE//to hide suggestion view
        // drawCircle must run first, because the bounds below are computed from viewModel.circle.
        viewModel.drawCircle(this as Activity, LatLng(mLastKnownLocation.latitude, mLastKnownLocation.longitude), mGoogleMap)
        changeFromCircle = true
        // The camera is fitted to the circle's bounds with 100 pixels of padding, so a larger
        // radius zooms further out.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(CommonFunctions.getLatLngBoundsFromCircle(viewModel.circle), 100))
    }

    /**
     * put back the new selected address to the invoking screen and finish the screen
     */
    fun setLocationAndExit(view: View) {
        // With no resolved address the screen closes without setting a result.
        if (viewModel.selectedAddress?.value != null) {
            // Postal code, admin area and sub-admin area must all be present; otherwise a dialog
            // asks for another location and the screen stays open.
            if (!viewModel.selectedAddress?.value?.postalCode.isNullOrEmpty() && !viewModel.selectedAddress?.value?.adminArea.isNullOrEmpty()
                    && !viewModel.selectedAddress?.value?.subAdminArea.isNullOrEmpty()) {
                // When address fields are shown, a feature name is also required, and the error is
                // shown on the first address field.
                if (viewModel.showAddress.get() && viewModel.selectedAddress?.value!!.featureName.isNullOrEmpty()) { //show address error
                    binding.srvAddress1.setError(getString(R.string.address_required_error))
                    return
                }
                val intent = Intent()
                intent.putExtra("extra_address", viewModel.selectedAddress?.value)
                // Converted back from metres, e.g. 25000.0 is returned as 25.0.
                intent.putExtra("extra_radius", viewModel.currentRadius / 1000)
                setResult(Activity.RESULT_OK, intent)
                // The result is set before going back, so the caller receives it when this screen
                // finishes.
                onBackPressed()
                return
            }
            SingleBtnDialog.with(this).hideHeading().setMessage(getString(R.string.please_select_another_location)).show()
        } else {
            onBackPressed()
        }
    }

    override fun onCameraIdle() {
        // Only a camera move the user made, one not started by updateLocationUI and ending on a
        // new target, moves the centre; the circle is redrawn there without moving the camera
        // again.
        if (!changeFromCircle && (mGoogleMap.cameraPosition.target.latitude != viewModel.currentLatLng.latitude || mGoogleMap.cameraPosition.target.longitude != viewModel.currentLatLng.longitude)) {
            viewModel.currentLatLng = mGoogleMap.cameraPosition.target
            viewModel.drawCircle(this, LatLng(viewModel.currentLatLng.latitude, viewModel.currentLatLng.longitude), mGoogleMap)

        }
        // Reverse geocoding runs on every idle, including after camera animations started by
        // updateLocationUI.
        viewModel.setAddressFromLatLng()
        changeFromCircle = false
    }
}
