/*
 * Notification request with user id, last id and a limit that starts at 20.
 */
package com.jalrorio.io.models.notification

class ModelNotification {
    var userId: String? = null
    var lastId: String? = null
    var limit: Int = 20
    var isDone: Boolean = false
    /**
     * done only mirrors isDone, and its renamed setter avoids a setDone clash.
     */
    @set:JvmName("assignDone") var done: Boolean get() = isDone; set(value) { isDone = value }
}
