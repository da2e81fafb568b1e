/*
 * One notification record with sender, job, recipient and timestamps.
 */
package com.jalrorio.io.models.notification

class Notification {
    var _id: String? = null
    var message: String? = null
    var image: String? = null
    var adminId: String? = null
    var jobId: String? = null
    var sentTo: String? = null
    /**
     * read mirrors isRead, so writing either changes the same flag; the setter is renamed because
     * both properties would otherwise generate setRead.
     */
    @set:JvmName("assignReadAlias") var read get() = isRead; set(value) { isRead = value }
    var isRead: Boolean = false
    var isAdmin: Boolean? = null
     var createdAt: String? = null
    var updatedAt: String? = null
    var __v: Int? = null
}
