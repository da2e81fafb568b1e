/*
 * Candidate entry in an employer's favourites, carrying profile, location, experience and job
 * fields plus a favourite flag exposed to data binding through BaseObservable.
 */
package com.jalrorio.io.models.jobs

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

class EmployerFav: BaseObservable(){

    var _id: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var pastJobTitles: List<String>? = null

    var profilePhoto: String? = null

    var state: String? = null

    var subLocality: String? = null

    var city: String? = null

    var isStudent = false

    var experienceInMonths = 0

    var candidateId: String? = null

    var jobId: String? = null

    var jobTitle: String? = null

    var futureJobTitles: List<String>? = null

    var description: String? = null

    /**
     * Bindable is placed on the backing field, and Gson reads the JSON key isFavourite into this
     * property; assigning it here does not call notifyPropertyChanged.
     */
    @field:Bindable
    @SerializedName("isFavourite")
    var favourite = false

}
