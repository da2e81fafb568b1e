/*
 * Gson-mapped configuration payload holding credentials, a shift list, admin share, radii, version
 * values and record ids.
 */
package com.jalrorio.io.models

import com.jalrorio.io.models.postJobs.ShiftDetails
import com.jalrorio.io.webservices.QueryMapBuilder
import com.google.gson.annotations.SerializedName

class ConstantInfo {

    var secretToken: String? = null
    var accessKeyId: String? = null
    var shifts : ArrayList<ShiftDetails>? = null

    /**
     * The JSON key secretKey is read into awsSecretKey.
     */
    @SerializedName("secretKey")
    var awsSecretKey: String? = null

    var adminShare: Double = 0.0
    var filterRadius: Double? = null
    var addProductPushRadius: Int? = null
    var iosForceAppVersion: String? = null
    var iosAppVersion: String? = null
    var androidForceAppVersion: String? = null
    var androidAppVersion: String? = null
    var _id: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var __v: Int? = null
    var googleAPIKey: String? = null


    /**
     * Property view of getCredentialsQuery, renamed for the JVM so it does not collide with the
     * function. It rebuilds the map on every read rather than caching it.
     */
    @get:JvmName("credentialsQueryProperty") val credentialsQuery get() = getCredentialsQuery()
    /**
     * Builds a query map with a single secretToken entry by passing it through QueryMapBuilder and
     * returning the built map.
     */
    fun getCredentialsQuery(): HashMap<String, Any> {
        val builder = QueryMapBuilder.Builder()
        builder.add("secretToken", secretToken)
        return builder.build().map
    }
}
