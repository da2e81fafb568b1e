/*
 * Maps JSON whose image key is the literal "displayImage~".
 */
package com.jalrorio.io.models.loginsignup

import com.google.gson.annotations.SerializedName

class profilePicture {
    @SerializedName("displayImage~")
    var displayImage_: DisplayImage? = null
}
