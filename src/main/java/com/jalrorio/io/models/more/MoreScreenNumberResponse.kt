/*
 * Response envelope pairing status code, status and message with one MoreScreenNumber.
 */
package com.jalrorio.io.models.more

class MoreScreenNumberResponse {
    var statusCode: Int? = null
    var status: String? = null
    var message: String? = null
    var data: MoreScreenNumber? = null
}
