/*
 * Response wrapper: status, code, message and a list of PrePopulateChatDatum entries.
 */
package com.jalrorio.io.models.chat

class PrePopulateChatResponse {

    var status: String? = null

    var statusCode: Int? = null

    var message: String? = null

    var data: List<PrePopulateChatDatum>? = null
}
