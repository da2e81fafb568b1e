package com.jalrorio.io.models.employerProfile

import com.google.gson.annotations.SerializedName

/** The server's reply to a company profile update. */
class CompanyProfileSaveRespose {
    @SerializedName("statusCode")
    val status: Int? = null
    val message: String? = null
}
