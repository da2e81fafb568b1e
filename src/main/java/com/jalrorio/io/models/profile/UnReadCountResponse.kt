/*
 * Wraps an UnReadCount with a status, a message and a nullable status code.
 */
package com.jalrorio.io.models.profile

class UnReadCountResponse {
    var status: String? = null
    var data: UnReadCount? = null
    var message: String? = null
    var statusCode: Int? = null
}
