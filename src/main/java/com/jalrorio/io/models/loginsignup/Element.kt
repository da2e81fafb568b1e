/*
 * Gson target where the JSON key "handle~" fills handle_ with a nested Handle object.
 */
package com.jalrorio.io.models.loginsignup

import com.google.gson.annotations.SerializedName

class Element {
    var handle: String? = null

    @SerializedName("handle~")
    var handle_: Handle? = null
    var identifiers: List<Identifier>? = null

}
