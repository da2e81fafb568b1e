/*
 * A Gson-mapped summary of a related job listing, used inside PostJobDetails.similarJobs. Only
 * favourite is observable: setting it in code notifies bound views through BR.favourite, and the
 * JSON key isFavourite maps onto it. Every other field is a plain property that views read only
 * when binding.
 */
package com.jalrorio.io.models.postJobs

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR

import com.jalrorio.io.models.jobs.PayRate
import com.google.gson.annotations.SerializedName

class SimilarJobs : BaseObservable() {
    var _id: String? = null
    var companyLogo: String? = null
    var companyName: String? = null
    var currency: String? = null
    var totalViews: Int? = null
    var uniqueViews: Int? = null
    var jobType: String? = null
    @Bindable
    @SerializedName("isFavourite")
    var favourite: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.favourite)
        }
    var jobTitle: String? = null
    var payRate: PayRate? = null
    var startDate: String? = null
    var userId: String? = null
    var companyState: String? = null
    var companySubLocality: String? = null
    var companyCity: String? = null

}
