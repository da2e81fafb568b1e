/*
 * Wraps a list of autocomplete entries with a status, a message and a status code.
 */
package com.jalrorio.io.models.profile

class AutoCompleteResponse {
    var status: String? = null
    var message: String? = null
    var data: List<AutoCompleteValue>? = null
    var statusCode: Int? = null
}
