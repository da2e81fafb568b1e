package com.jalrorio.io.models.loginsignupresponse

import com.google.gson.annotations.SerializedName

/** The server's reply to a user request, with the user as the server sent it. */
class UserResult {
    @SerializedName("statusCode")
    val status: Int? = null
    val message: String? = null
    @SerializedName("data")
    val user: Any? = null
}
