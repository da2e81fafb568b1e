package com.jalrorio.io.viewmodels

import com.google.gson.annotations.SerializedName

/** The reply to a favourite, hire or archive change: the favourite state the server holds. */
class GetSaveResponse {
    val statusCode = 0
    val message: String? = null
    @SerializedName("isFavourite")
    val isFav = false
}
