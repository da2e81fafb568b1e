/*
 * Gson target for a token response; expires_in is kept as text.
 */
package com.jalrorio.io.models.loginsignup

class LinkedInAccessToken {
    var access_token: String? = null
    var expires_in: String? = null

}
