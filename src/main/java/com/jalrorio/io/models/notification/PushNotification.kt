/*
 * Candidate, employer and job ids plus a push type, all nullable.
 */
package com.jalrorio.io.models.notification

class PushNotification {
    var candidateId: String? = null
    var employerId: String? = null
    var jobId: String? = null
    var pushType: String? = null
}
