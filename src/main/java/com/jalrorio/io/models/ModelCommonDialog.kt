package com.jalrorio.io.models

import com.google.gson.annotations.SerializedName

class ModelCommonDialog {


    var message: String? = null
    var type: String? = null

    /**
     * Gson maps isClose, isAlert and isContinue here; absent keys leave false.
     */
    @SerializedName("isClose")
    var close = false

    @SerializedName("isAlert")
    var alert = false

    @SerializedName("isContinue")
    var continuebtn = false
}
