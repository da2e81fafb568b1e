/*
 * Holds an IP geolocation response whose property names match snake_case JSON keys, so Gson maps
 * them directly. Only ip carries @Expose, so a Gson instance set to exclude fields without it
 * would fill only ip.
 */
package com.jalrorio.io.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PojoIpLocation {

    @SerializedName("ip")
    @Expose
    var ip: String? = null
    var city: String? = null
    var region: String? = null
    var region_code: String? = null
    var country: String? = null
    var country_name: String? = null
    var continent_code: String? = null
    var in_eu: Boolean? = null
    var postal: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    var timezone: String? = null
    var utc_offset: String? = null
    var country_calling_code: String? = null
    var currency: String? = null
    var languages: String? = null
    var asn: String? = null
    var org: String? = null
}
