/*
 * Holds two unread counts, count and notificationCount, both starting at 0 rather than null.
 */
package com.jalrorio.io.models.profile

class UnReadCount {
    var count: Int? = 0
    var notificationCount: Int? = 0
}
