/*
 * Holds a chosen map location and its radius, and turns place-search picks into coordinates and a
 * readable area name. A place arrives either as an autocomplete activity result in
 * onActivityResult or as a prediction id from getPlaceIds, which getLatlon then resolves. Both
 * paths set currentLatLng, post it to placeChangeLiveData and call setAddressFromLatLng, which
 * geocodes on a disk-IO thread and fills selectedAddress and addressString. getPlaceIds creates
 * the session token and a successful getLatlon clears it, so one search and its fetch share a
 * session. placesClient must be assigned, and initRequestPermission called, before the methods
 * that use them.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.R
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.plugin.Log
import com.jalrorio.io.plugin.RequestPermissions
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete

class SetLocationViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var requestPermissions: RequestPermissions
    var circle: Circle? = null
    var prevSelectedAddress: Address? = null
    var hideCircle = true
    var showAddress = ObservableBoolean(false)
    /**
     * drawCircle treats this exact default as "no radius chosen" and fills the circle transparent
     * while the radius equals it.
     */
    var currentRadius: Double = 300000.00
    /**
     * Stays at 0,0 until a place is chosen, so geocoding before then looks up that point.
     */
    var currentLatLng = LatLng(0.00, 0.00)

    var addressString = ObservableField<String?>("")
    /**
     * If this is set to null, setAddressFromLatLng skips geocoding and addressString becomes null.
     */
    var selectedAddress: MutableLiveData<Address>? = MutableLiveData()
    var placeChangeLiveData: MutableLiveData<LatLng> = MutableLiveData()
    var predictionList: MutableLiveData<List<AutocompletePrediction>> = MutableLiveData()

    lateinit var placesClient: PlacesClient
    /**
     * Null means no search session is open; getPlaceIds opens one and a successful getLatlon
     * closes it.
     */
    var token: AutocompleteSessionToken? = null


    /**
     * Must run before onRequestPermissionhandler, because requestPermissions is lateinit and
     * reading it unassigned throws.
     */
    fun initRequestPermission(activity: Activity) {
        requestPermissions = RequestPermissions(activity)
        requestPermissions.setShouldAllow(true)
    }

    fun onRequestPermissionhandler(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        requestPermissions.onRequestPermissionsResult(
            activity,
            requestCode,
            permissions,
            grantResults,
            null
        )
    }

    /**
     * Keeps at most one circle on the map by removing the last one first. The fill is
     * transparent_blue only when the radius differs from 300000.00 and hideCircle is false: radius
     * 5000 with hideCircle false is drawn blue, while radius 300000.00 stays invisible whatever
     * hideCircle is.
     */
    fun drawCircle(activity: Activity, point: LatLng, googleMap: GoogleMap) {
        // Replace any previously drawn circle
        if (circle != null) circle!!.remove()
        val options = CircleOptions()
        options.center(point)
        //Radius of the circle
        options.radius(currentRadius)
        // The stroke is transparent, so the 4f width set below draws nothing visible.
        options.strokeColor(ContextCompat.getColor(activity, android.R.color.transparent))
        options.fillColor(
            if (currentRadius != 300000.00 && !hideCircle) ContextCompat.getColor(
                activity, R.color.transparent_blue
            ) else ContextCompat.getColor(activity, android.R.color.transparent)
        )
        options.strokeWidth(4f)
        circle = googleMap.addCircle(options)

    }

    /**
     * Cancelled results and other request codes are ignored. A result without data or coordinates
     * throws at the non-null assertions.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.AUTOCOMPLETE_REQUEST_CODE) {
            val place: Place = Autocomplete.getPlaceFromIntent(data!!)
            currentLatLng = place.getLatLng()!!
            placeChangeLiveData.value = currentLatLng
            setAddressFromLatLng()
            Log.i(
                "SelectableRoundedImage", "Place: " + place.getName() + ", " + place.getId()
            )
        }
    }

    /**
     * Resolves a prediction id under the same session token that getPlaceIds used. A place without
     * coordinates leaves all state unchanged, and a failed fetch only shows a toast.
     */
    fun getLatlon(placeId: String, context: Context) {
        val placeFields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(token)
            .build()
        placesClient.fetchPlace(request)
            .addOnSuccessListener(object : OnSuccessListener<FetchPlaceResponse?> {
                override fun onSuccess(response: FetchPlaceResponse?) {
                    val place: Place = response!!.getPlace()
                    // Clearing the token ends the session, so the next getPlaceIds call starts a
                    // new one.
                    token = null
                    if (place.latLng != null) {
                        currentLatLng = place.latLng!!
                        placeChangeLiveData.value = currentLatLng
                        setAddressFromLatLng()
                    }
                }
            }).addOnFailureListener {
                CommonFunctions.showToast(context.getString(R.string.could_not_load_place), context)
            }

    }

    fun setAddressFromLatLng() {
        // Geocoding runs off the main thread, which is why the LiveData is updated with postValue
        // instead of value.
        getApplication<MyApplication>().appExecutors.diskIO().execute {
            var address: Address? = null
            if (selectedAddress != null) {
                address = LocationService.getAddressObject(
                        getApplication<MyApplication>().applicationContext,
                        currentLatLng.latitude,
                        currentLatLng.longitude
                    )
                selectedAddress!!.postValue(address)
            }
            // Picks the most local name available: subLocality, then locality, then adminArea. An
            // address with no subLocality but a locality shows the locality, and a null address
            // gives null.
            addressString.set(
                if (address?.subLocality != null) address?.subLocality else if (address?.locality == null) address?.adminArea else address?.locality

            )
        }
    }

    /**
     * Keystrokes reuse the open token until a fetch succeeds, so a run of queries counts as one
     * session.
     */
    fun getPlaceIds(input: String) {
        if (token == null)
            token = AutocompleteSessionToken.newInstance()
        val request: FindAutocompletePredictionsRequest =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(input)
                .build()
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(object :
                OnSuccessListener<FindAutocompletePredictionsResponse> {
                override fun onSuccess(response: FindAutocompletePredictionsResponse) {
                    predictionList.value = response.autocompletePredictions
                }
            }).addOnFailureListener { predictionList.value = ArrayList() }
    }

}
