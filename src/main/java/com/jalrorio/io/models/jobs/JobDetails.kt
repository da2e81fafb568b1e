/*
 * Holds one job listing as a bindable model. Its favourite flag is read from the JSON key
 * isFavourite and can be reached through two property names that share one stored value.
 */
package com.jalrorio.io.models.jobs

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

class JobDetails : BaseObservable() {

    /**
     * Has no backing field, so it only forwards to favourite. The renamed setter keeps it from
     * clashing with favourite's own generated setFavourite on the JVM.
     */
    @set:JvmName("assignIsFavouriteAlias") var isFavourite get() = favourite; set(value) { favourite = value }
    @SerializedName("isFavourite")
    var favourite: Boolean = false
        @Bindable get

    var _id: String? = null
    var companyCity: String? = null
    var companyLogo: String? = null
    var companyName: String? = null
    var companyState: String? = null
    var companySubLocality: String? = null
    var currency: String? = null
    var isNegotiable: Boolean = false
    var jobId: String? = null
    var jobTitle: String? = null
    var jobType: String? = null
    var payRate: PayRate? = null
    var startDate: String? = null
    var totalViews: Int = 0
    var uniqueViews: Int = 0
    var userId: String? = null
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0


}
