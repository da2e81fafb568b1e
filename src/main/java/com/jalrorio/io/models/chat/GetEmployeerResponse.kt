/*
 * Response wrapper: status, numeric code, message and a list of ChatCandidate entries.
 */
package com.jalrorio.io.models.chat

class GetEmployeerResponse {
    var status: String? = null

    var statusCode: Int? = null

    var message: String? = null

    var data: List<ChatCandidate>? = null
}
