/*
 * Wraps profile data with status fields; statusCode defaults to 0 rather than null.
 */
package com.jalrorio.io.models.profile

class ProfileResponse {
    var data: ProfileData? = null
    var status: String? = null
    var statusCode: Int = 0
    var message: String? = null
}
