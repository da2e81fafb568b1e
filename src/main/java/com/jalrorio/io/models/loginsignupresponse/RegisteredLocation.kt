/*
 * Holds a location as a type string plus a list of float coordinates. The two converters let Room
 * store it as Gson JSON text, and null maps to and from the text null.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.room.Entity
import androidx.room.TypeConverter
import com.google.gson.Gson

@Entity
class RegisteredLocation {
    var type: String? = null
    var coordinates: List<Float>? = null



    @TypeConverter
    fun convertToString(value: RegisteredLocation?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun getObject(string: String?): RegisteredLocation? {
        return Gson().fromJson(string, RegisteredLocation::class.java)
    }
}
