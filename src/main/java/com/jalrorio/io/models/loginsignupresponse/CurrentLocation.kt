/*
 * Holds a location's type and coordinates, and converts a single instance to and from JSON so Room
 * can store it in one column.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.room.Entity
import androidx.room.TypeConverter

import com.google.gson.Gson

@Entity
class CurrentLocation {
    var coordinates: List<Float>? = null
    var type: String? = null

    @TypeConverter
    fun convertToString(value: CurrentLocation?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): CurrentLocation? {
        return Gson().fromJson(string, CurrentLocation::class.java)
    }
}
