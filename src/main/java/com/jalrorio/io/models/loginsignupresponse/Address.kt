/*
 * Holds a postal address that Room stores as one JSON column through Gson type converters, and
 * reports whether the city, state and zip code are filled in.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.room.Entity
import androidx.room.TypeConverter

import com.google.gson.Gson

@Entity
class Address {
    fun setAddress1(value: String?) { address1 = value }
    /**
     * Renaming the generated setter stops it from clashing on the JVM with the explicit
     * setAddress1. Each field below repeats this pattern.
     */
    @set:JvmName("assignAddress1")
    var address1: String? = null
    fun setAddress2(value: String?) { address2 = value }
    @set:JvmName("assignAddress2")
    var address2: String? = null
    fun setSubLocality(value: String?) { subLocality = value }
    @set:JvmName("assignSubLocality")
    var subLocality: String? = null
    fun setCity(value: String?) { city = value }
    @set:JvmName("assignCity")
    var city: String? = null
    fun setState(value: String?) { state = value }
    @set:JvmName("assignState")
    var state: String? = null
    fun setZipCode(value: String?) { zipCode = value }
    @set:JvmName("assignZipCode")
    var zipCode: String? = null

    @TypeConverter
    fun convertToString(address: Address?): String {
        val gson = Gson()
        return gson.toJson(address)
    }

    @TypeConverter
    fun getAddressObject(string: String?): Address? {
        val gson = Gson()
        return if (string != null) gson.fromJson(string, Address::class.java) else null
    }

    /**
     * True when any of city, state or zip code is null or empty. For example, city "Pune" with
     * state "" returns true.
     */
    fun isEmpty(): Boolean {
        return city.isNullOrEmpty() || state.isNullOrEmpty() || zipCode.isNullOrEmpty()
    }
}
