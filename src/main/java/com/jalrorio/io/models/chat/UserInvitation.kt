/*
 * Invitation data linking a user, a candidate and a chat, with a free-form mode string.
 */
package com.jalrorio.io.models.chat

class UserInvitation {
    var userId : String? = null
    var candidateId : String? = null
    var chatId : String? = null
    var mode : String? = null

}
