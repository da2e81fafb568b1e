/*
 * Response envelope pairing status code, status and message with a Notification list.
 */
package com.jalrorio.io.models.notification

class NotificationResponse {
    var statusCode: Int? = null
    var status: String? = null
    var message: String? = null
    var data: List<Notification>? = null
}
