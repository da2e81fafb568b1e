/*
 * Response wrapper whose data is a single PreviousChat, not a list.
 */
package com.jalrorio.io.models.chat

class PreviousChatResponse {

    var status: String? = null

    var statusCode: Int? = null

    var message: String? = null

    var data: PreviousChat? = null
}
