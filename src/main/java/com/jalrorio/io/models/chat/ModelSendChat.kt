/*
 * Observable input state for an outgoing message. Reading chatObject builds a new Chat from the
 * current text, sender, receiver and type.
 */
package com.jalrorio.io.models.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ModelSendChat : BaseObservable() {
    var roomId: String? = null
    var jobId: String? = null
    var candidateId: String? = null
    var employerId: String? = null
    var senderId: String? = null
    var receiverId: String? = null

    @Bindable
    var message = ""

    var type: String? = null
    var chatId: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var isEmployer: Boolean = false
    var isCandidate: Boolean = false
    var amount: Double = 0.toDouble()
    var role: String? = null
    val chatObject: Chat
        get() {
            val chat = Chat()
            chat.body = message
            chat.setFrom(senderId)
            chat.setTo(receiverId)
            chat.type = type
            return chat
        }
}
