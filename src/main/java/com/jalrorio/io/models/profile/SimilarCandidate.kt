/*
 * Bindable candidate card whose favourite flag maps to the JSON key isFavourite and whose id has a
 * renamed getter.
 */
package com.jalrorio.io.models.profile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

class SimilarCandidate : BaseObservable() {
    /**
     * The getter is renamed to idValue so that it does not clash with the explicit get_id below,
     * which returns the same field.
     */
    @get:JvmName("idValue")
    var _id: String? = null
    fun get_id() = _id
    var city: String? = null
    var description: String? = null
    var distance: Float? = null
    var experienceInMonths: Int? = null
    @SerializedName("isFavourite")
    @Bindable
    var favourite: Boolean = false
    var firstName: String? = null
    var futureJobTitles: List<Any>? = null
    var isStudent: Boolean? = null
    var lastName: String? = null
    var pastJobTitles: List<String>? = null
    var profilePhoto: String? = null
    var skills: List<String>? = null
    var state: String? = null
    var subLocality: String? = null
}
