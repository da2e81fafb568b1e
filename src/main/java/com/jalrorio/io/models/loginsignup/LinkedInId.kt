/*
 * Holds a LinkedIn id and token, with Gson converters for JSON text. Unlike FacebookId and
 * GoogleId, it carries no @Entity annotation.
 */
package com.jalrorio.io.models.loginsignup

import androidx.room.TypeConverter

import com.google.gson.Gson

class LinkedInId {
    var id: String? = null
    var token: String? = null
    @TypeConverter
    fun convertToString(value: LinkedInId?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): LinkedInId? {
        val gson = Gson()
        return gson.fromJson(string, LinkedInId::class.java)
    }
}
