package com.jalrorio.io.start

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.json.JSONArray
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's geocoder, as a phone's answers: the address of the nearest place of the stand-in's
 * place data (standin/places.json, the data its Places service serves), with the county, postal
 * code and country code a phone's geocoder gives. Robolectric's own
 * geocoder answers no address.
 */
@Implements(Geocoder::class)
class ShadowPlacesGeocoder {
    private val places: JSONArray by lazy {
        JSONArray(javaClass.classLoader!!.getResourceAsStream("standin/places.json")!!.reader().readText())
    }

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, maxResults: Int): List<Address> {
        val nearest = (0 until places.length()).map { places.getJSONObject(it) }.minByOrNull { place ->
            Math.hypot(place.getDouble("lat") - lat, place.getDouble("lng") - lng)
        } ?: return emptyList()
        // "address" is "<region>, <country>", as the stand-in's Places answers give it.
        val parts = nearest.getString("address").split(",").map { it.trim() }
        return listOf(Address(Locale.getDefault()).apply {
            locality = nearest.getString("name")
            featureName = nearest.getString("name")
            if (parts.size > 1) adminArea = parts.first()
            subAdminArea = nearest.getString("county")
            postalCode = nearest.getString("postal_code")
            countryCode = nearest.getString("country_code")
            countryName = parts.last()
            latitude = nearest.getDouble("lat")
            longitude = nearest.getDouble("lng")
            setAddressLine(0, nearest.getString("name") + ", " + nearest.getString("address"))
        }).take(maxResults)
    }
}
