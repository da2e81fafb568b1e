/*
 * Bindable notification preferences that also serve as their own Room type converters, turning an
 * instance into Gson JSON and back.
 */
package com.jalrorio.io.models.profile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.TypeConverter
import com.google.gson.Gson

class Notifications : BaseObservable() {

    @Bindable
    var similarToFavourite: Boolean? = null
    /**
     * Unlike the other flags, distance is non-null and not bindable, and it starts as false.
     */
    var distance: Boolean = false
    @Bindable
    var similarToChats: Boolean? = null
    @Bindable
    var marketing: Boolean? = null
    @Bindable
    var searchBased: Boolean? = null
    @Bindable
    var suggestions: Boolean? = null
    @Bindable
    var jobRemoved: Boolean? = null
    var newReview: Boolean? = null
    var updateReview: Boolean? = null
    var privacyType: String? = null
    var userId: String? = null


    @TypeConverter
    fun convertToString(value: Notifications?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): Notifications? {
        return Gson().fromJson<Notifications>(string, Notifications::class.java)
    }


}
