/*
 * Stores a date of birth as separate day, month and year strings, converted to and from JSON for
 * Room.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.room.Entity
import androidx.room.TypeConverter

import com.google.gson.Gson

@Entity
class Dob {
    fun setDay(value: String?) { day = value }
    /**
     * The renamed setter avoids a JVM clash with the explicit setDay; month and year follow the
     * same pattern.
     */
    @set:JvmName("assignDay")
    var day: String? = null
    fun setMonth(value: String?) { month = value }
    @set:JvmName("assignMonth")
    var month: String? = null
    fun setYear(value: String?) { year = value }
    @set:JvmName("assignYear")
    var year: String? = null

    @TypeConverter
    fun convertToString(value: Dob?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): Dob? {
        val gson = Gson()
        return gson.fromJson(string, Dob::class.java)
    }

    /**
     * True if any part is null or empty, so a Dob with only a year counts as missing.
     */
    fun isNullOrEmpty(): Boolean {
        return day.isNullOrEmpty() || month.isNullOrEmpty() || year.isNullOrEmpty()
    }
}
