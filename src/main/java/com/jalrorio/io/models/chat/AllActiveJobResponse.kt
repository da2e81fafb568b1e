/*
 * Wraps the list of active jobs with a status, a status code and a message.
 */
package com.jalrorio.io.models.chat

class AllActiveJobResponse {
    var status: String? = null
    var statusCode: Int? = null
    var message: String? = null
    var data: List<AllActiveJob>? = null
}
