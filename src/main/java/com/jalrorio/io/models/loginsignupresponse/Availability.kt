/*
 * Describes one day's active flag and its start and end times, and converts a whole list of them
 * to and from a JSON string for Room.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.room.Entity
import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Entity
class Availability {
    var active: Boolean? = null
    var day: String? = null
    var endTime: String? = null
    var startTime: String? = null

    @TypeConverter
    fun convertToString(value: List<Availability>?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): List<Availability>? {
        val gson = Gson()
        // The TypeToken keeps the list's element type, which erasure would otherwise lose.
        return gson.fromJson(string, object: TypeToken<List<Availability>>(){}.type)
    }

}
