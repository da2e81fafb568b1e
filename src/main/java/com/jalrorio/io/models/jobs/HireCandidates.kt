/*
 * Candidate shown for hiring, with read-only profile fields, a writable candidateId and favourite
 * and online flags, each reachable through two property names that share one field, observable
 * through BaseObservable.
 */
package com.jalrorio.io.models.jobs

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

class HireCandidates: BaseObservable() {

    /**
     * The getter is renamed to idValue so it does not clash with the explicit get_id() below.
     */
    @get:JvmName("idValue")
    val _id: String?= null
    fun get_id() = _id

    val firstName: String? = null

    val lastName: String? = null

    val pastJobTitles: List<String>? = null

    val profilePhoto: String? = null

    val state: String? = null

    val subLocality: String? = null

    val city: String? = null

    val isStudent: Boolean? = null

    val experienceInMonths = 0

    var candidateId: String? = null

    val jobTitle: String? = null

    val description: String? = null

    /**
     * The explicit getFavourite() forces the property getter to become favouriteValue, and the
     * isFavourite alias setter is renamed because it would also compile to setFavourite.
     */
    fun getFavourite() = favourite
    @set:JvmName("assignIsFavouriteAlias") var isFavourite get() = favourite; set(value) { favourite = value }
    /**
     * Gson fills this from the JSON key isFavourite, and Bindable sits on the backing field.
     */
    @field:Bindable
    @SerializedName("isFavourite")
    @get:JvmName("favouriteValue")
    var favourite = false

    /**
     * Alias for isOnline; its setter would share the JVM name setOnline with isOnline's setter, so
     * it is renamed.
     */
    @set:JvmName("assignOnlineAlias") var online get() = isOnline; set(value) { isOnline = value }
    var isOnline = false
}
