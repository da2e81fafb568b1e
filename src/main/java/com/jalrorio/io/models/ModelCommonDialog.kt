/*
 * Dialog settings deserialized by Gson, where the JSON keys isClose, isAlert and isContinue map to
 * close, alert and continuebtn. Each flag also has an is-prefixed alias property and a setX
 * function that write the same backing field, and JvmName renames keep the generated setters
 * distinct.
 */
package com.jalrorio.io.models

import com.google.gson.annotations.SerializedName

class ModelCommonDialog {


    fun setMessage(value: String?) { message = value }
    @set:JvmName("assignMessage")
    var message: String? = null
    var type: String? = null

    fun setClose(value: Boolean) { close = value }
    @SerializedName("isClose")
    @set:JvmName("assignClose")
    var close = false
    @set:JvmName("assignCloseFlag") var isClose get() = close; set(value) { close = value }

    fun setAlert(value: Boolean) { alert = value }
    @SerializedName("isAlert")
    @set:JvmName("assignAlert")
    var alert = false
    @set:JvmName("assignAlertFlag") var isAlert get() = alert; set(value) { alert = value }

    fun setContinuebtn(value: Boolean) { continuebtn = value }
    @SerializedName("isContinue")
    @set:JvmName("assignContinuebtn")
    var continuebtn = false
    @set:JvmName("assignContinuebtnFlag") var isContinuebtn get() = continuebtn; set(value) { continuebtn = value }
}
