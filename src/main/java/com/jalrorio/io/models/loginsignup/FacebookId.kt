/*
 * Room entity holding a Facebook id and token. Its two Gson-based type converters turn an instance
 * into JSON text and back, so it can be stored as one column.
 */
package com.jalrorio.io.models.loginsignup

import androidx.room.Entity
import androidx.room.TypeConverter

import com.google.gson.Gson

@Entity
class FacebookId {
    var id: String? = null
    var token: String? = null
    @TypeConverter
    fun convertToString(value: FacebookId?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): FacebookId? {
        val gson = Gson()
        return gson.fromJson(string, FacebookId::class.java)
    }
}
