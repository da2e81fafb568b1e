package com.jalrorio.io.plugin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng

import java.io.IOException
import java.util.Locale

/**
 * shouldMonitor chooses between continuous updates and one fix per request.
 */
class LocationService(private val mContext: Context, private var shouldMonitor: Boolean) : LocationListener {

    private var currentLatLng: LatLng? = null
    private var currentLocationProvider: String? = LocationManager.NETWORK_PROVIDER
    var canGetLocation: Boolean = false
    private var locationManager: LocationManager? = null
    private var locationChanged: LocationChanged? = null
    private var locationRequest: LocationRequest? = LocationRequest.create()

    init {
        // Create the location request to start receiving updates
        // LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY is used to balance accuracy against battery use.
        locationRequest!!.run {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = INTERVAL
            fastestInterval = FASTEST_INTERVAL
            // Sets the displacement in meters this smallest displacement setting
            smallestDisplacement = 1.0f
        }

        locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Returns true if at least one location provider was found
        canGetLocation = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // True when either GPS or network is enabled.
        canGetLocation = canGetLocation || locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Prefer GPS when it is enabled, otherwise fall back to the network provider
        if (canGetLocation) {
            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER))
                currentLocationProvider = LocationManager.GPS_PROVIDER
            else
                currentLocationProvider = LocationManager.NETWORK_PROVIDER
        }
    }

    fun setLocationChanged(locationChanged: LocationChanged) {
        this.locationChanged = locationChanged
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Returns true if at least one location provider was found
        canGetLocation = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        canGetLocation = canGetLocation || locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Updates are expected from whichever provider last reported a status or was enabled.
        currentLocationProvider = provider
    }

    override fun onProviderEnabled(provider: String?) {
        currentLocationProvider = provider
    }

    override fun onProviderDisabled(provider: String?) {
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(activity: Activity) {
        // Getting the last available location
        val loc = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (loc != null) {
            canGetLocation = true
            MyApplication.latitude = loc.latitude
            MyApplication.longitude = loc.longitude
            currentLatLng = LatLng(loc.latitude, loc.longitude)
            PrefsManager.with(mContext).save("pref_latlng", currentLatLng!!)
            // hideProgress is true once a fix is delivered and false when a request has only been
            // started.
            locationChanged?.onLocationChanged(true)
        } else {
            displayLocationSettingsRequest(activity)
        }
    }

    @SuppressLint("MissingPermission")
    fun displayLocationSettingsRequest(activity: Activity) {

        // Create request
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest!!)
                .setAlwaysShow(true)

        // Check settings
        val settingsClient = LocationServices.getSettingsClient(mContext)

        val task = settingsClient.checkLocationSettings(builder.build())

        // Set listener for completion of the task and process the action accordingly
        task.addOnCompleteListener { task ->
            try {
                // Rethrows the task's failure as ApiException; RESOLUTION_REQUIRED shows the settings
                // dialog below, and other status codes report a failure through the callback.
                task.getResult(ApiException::class.java)
                // All location settings are satisfied. The client can initialize location requests here.
                locationChanged?.onLocationChanged(false)

                if (shouldMonitor) {
                    // LocationManager takes fastestInterval (1000 ms) as its minimum time and
                    // smallestDisplacement (1 m) as its minimum distance; INTERVAL only feeds the
                    // settings check.
                    locationManager?.requestLocationUpdates(currentLocationProvider, locationRequest!!.fastestInterval, locationRequest!!.smallestDisplacement, this)
                } else {
                    // The single update arrives later through onLocationChanged; the cached fix
                    // read next may be null or from before the settings change.
                    locationManager?.requestSingleUpdate(currentLocationProvider, this, null)
                    val loc = locationManager?.getLastKnownLocation(currentLocationProvider)
                    if (loc != null) {
                        canGetLocation = true
                        MyApplication.latitude = loc.latitude
                        MyApplication.longitude = loc.longitude
                        currentLatLng = LatLng(loc.latitude, loc.longitude)
                        PrefsManager.with(mContext).save("pref_latlng", currentLatLng!!)
                        locationChanged?.onLocationChanged(true)
                    }
                }

            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            val resolvable = exception as ResolvableApiException
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            resolvable.startResolutionForResult(
                                    activity,
                                    Constants.REQUEST_CHECK_SETTINGS)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        } catch (e: ClassCastException) {
                            // Ignore, should be an impossible error.
                        }
                    }
                    else -> locationChanged?.onFailureLocationFetching()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // Must match the request code passed to startResolutionForResult; the hosting activity
            // has to forward its onActivityResult here, or the settings dialog result is lost.
            Constants.REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // All required changes were successfully made
                    locationChanged?.onLocationChanged(false)
                    if (shouldMonitor) {
                        locationManager?.requestLocationUpdates(currentLocationProvider, locationRequest!!.fastestInterval, locationRequest!!.smallestDisplacement, this)
                    } else {
                        locationManager?.requestSingleUpdate(currentLocationProvider, this, null)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // If the user declines the dialog, a network fix is still tried; failure is
                    // reported only when that provider is off too.
                    if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        locationChanged?.onLocationChanged(false)
                        locationManager?.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null)
                    } else
                        locationChanged?.onFailureLocationFetching()
                }
                else -> {
                }
            }

            else -> {
            }
        }
    }

    override fun onLocationChanged(location: Location?) {
        if (location != null) {
            Log.i("From service:", "Location received: $location")
            canGetLocation = true
            MyApplication.latitude = location.latitude
            MyApplication.longitude = location.longitude
            currentLatLng = LatLng(MyApplication.latitude, MyApplication.longitude)
            // In single-shot mode the listener unregisters itself after the first fix; in monitor
            // mode updates continue.
            if (!shouldMonitor)
                locationManager?.removeUpdates(this)
            // The same key and the MyApplication coordinates are written on every fix path, so
            // readers see the latest fix.
            PrefsManager.with(mContext).save("pref_latlng", currentLatLng!!)
            locationChanged?.onLocationChanged(true)
        }
    }


    interface LocationChanged {
        fun onLocationChanged(hideProgress: Boolean)
        fun onFailureLocationFetching()
    }

    companion object {

        /**
         * Created once from the first caller's Context and default locale and reused by later
         * calls.
         */
        private var geocoder: Geocoder? = null

        // One second in milliseconds, the base unit for the update intervals
        private val ONE_MIN = (1000 * 1).toLong()
        /**
         * 30 × 1000 ms = 30000 ms between balanced-power updates; FASTEST_INTERVAL is 1000 ms.
         */
        private var INTERVAL = ONE_MIN * 30
        private var FASTEST_INTERVAL = ONE_MIN

        /**
         * Unlike getAddress, lookup failures are not caught here and reach the caller.
         */
        @Throws(IOException::class)
        fun getCity(activity: Activity, lat: Double, lng: Double): String {
            val city: String
            val gcd = Geocoder(activity, Locale.getDefault())
            val addresses = gcd.getFromLocation(lat, lng, 1)

            city = addresses?.firstOrNull()?.locality ?: throw IOException("No locality found for these coordinates")

            return city
        }

        fun getAddress(mContext: Context, lat: String, lng: String): String {
            var addressString = ""
            // Geocoder class to get Location from latitude and longitude
            if (geocoder == null)
                geocoder = Geocoder(mContext, Locale.getDefault())

            try {
                // Get address from latitude and longitude
                // The Geocoder getFromLocation() returns a list of Addresses
                // Only first address is useful
                val addresses = geocoder!!.getFromLocation(java.lang.Double.parseDouble(lat), java.lang.Double.parseDouble(lng), 1)
                // Parts are joined with commas and a null part drops with its comma, e.g. null
                // subLocality gives "Locality,Area,Country"; a null country leaves a trailing
                // comma.
                addressString = if (!addresses.isNullOrEmpty()) {
                    val subLocality = if (addresses[0].subLocality != null) addresses[0].subLocality + "," else ""
                    val locality = if (addresses[0].locality != null) addresses[0].locality + "," else ""
                    val adminArea = if (addresses[0].adminArea != null) addresses[0].adminArea + "," else ""
                    val countryName = if (addresses[0].countryName != null) addresses[0].countryName else ""
                    subLocality + locality + adminArea + countryName
                } else
                    ""
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return addressString
        }

        fun getAddressObject(mContext: Context, lat: Double, lng: Double): Address? {

            // Geocoder class to get Location from latitude and longitude
            if (geocoder == null)
                geocoder = Geocoder(mContext, Locale.getDefault())

            try {
                // Get address from latitude and longitude
                // The Geocoder getFromLocation() returns a list of Addresses
                // Only first address is useful
                val addresses = geocoder!!.getFromLocation(lat, lng, 1)
                // Null means no address was found or the lookup failed.
                if (!addresses.isNullOrEmpty()) {
                    return addresses[0]
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }
    }

}
