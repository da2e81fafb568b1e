/*
 * Room entity holding a Google id and token. Gson-based type converters serialize an instance to
 * JSON and parse it back for a single column.
 */
package com.jalrorio.io.models.loginsignup

import androidx.room.Entity
import androidx.room.TypeConverter

import com.google.gson.Gson

@Entity
class GoogleId {
    var id: String? = null
    var token: String? = null
    @TypeConverter
    fun convertToString(value: GoogleId?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): GoogleId? {
        val gson = Gson()
        return gson.fromJson(string, GoogleId::class.java)
    }
}
