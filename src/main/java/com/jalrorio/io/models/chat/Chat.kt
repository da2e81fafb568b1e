/*
 * Holds one chat message, with its offer state, routing ids, amount and location, as an observable
 * data-binding model in which only message is marked bindable.
 */
package com.jalrorio.io.models.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class Chat : BaseObservable() {
    var _id: String? = null
    var senderId: String? = null
    var receiverId: String? = null
    var isRead: Boolean? = null
    var isOffer: Boolean? = null
    var isCandidate = false
    var isEmployer = false
    var role: String? = null
    var isOfferAccepted = false
    @set:JvmName("assignOfferRejectedAlias") var offerRejected get() = isOfferRejected; set(value) { isOfferRejected = value }
    var isOfferRejected = false

    var isMessageSent = false
    @Bindable
    var message: String = ""
    var type: String? = null
    var dateTime: String? = null
    /**
     * Code outside this class can read the timestamp but cannot set it.
     */
    var timestamp: Long = 0
        private set
    var jobId: String? = null
    var employerId: String? = null
    var candidateId: String? = null
    fun setTo(value: String?) { to = value }
    @set:JvmName("assignTo")
    var to: String? = null
    fun setFrom(value: String?) { from = value }
    @set:JvmName("assignFrom")
    var from: String? = null
    var body: String? = null
    var chatId: String? = null
    var amount: Double? = null
    var latitude: String? = null
    var longitude: String? = null
    @set:JvmName("assignMyMessageAlias") var myMessage get() = isMyMessage; set(value) { isMyMessage = value }
    var isMyMessage: Boolean = false

    /**
     * Compares userId with from, not with senderId; two nulls count as a match, and the result is
     * never null despite the nullable return type.
     */
    fun isSelfMessage(userId: String?): Boolean? {
        return userId == from
    }
}
