/*
 * Names a user and the blocked user to unblock; both ids start null.
 */
package com.jalrorio.io.models.chat

class UnBlockUserData {
    var userId: String? = null

    var blockedUserId: String? = null
}
