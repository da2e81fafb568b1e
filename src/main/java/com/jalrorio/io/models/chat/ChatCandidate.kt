/*
 * Describes one conversation between a candidate and an employer about a job, with names, photos,
 * online flags, pay details, the last message and an unread count. Each isX flag has an alias
 * property whose setter is renamed so the JVM setter names don't clash.
 */
package com.jalrorio.io.models.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.jalrorio.io.models.jobs.PayRate
import com.google.gson.annotations.SerializedName

class ChatCandidate : BaseObservable() {
    /**
     * The getter is renamed to idValue so it doesn't clash with the explicit get_id below.
     */
    @get:JvmName("idValue")
    var _id: String? = null
    fun get_id() = _id
    var candidateId: String? = null
    var candidateFirstName: String? = null
    var candidateLastName: String? = null
    var candidatePhoto: String? = null
    var employerId: String? = null
    var employerFirstName: String? = null
    var employerPhoto: String? = null

    var employerLastName: String? = null
    @set:JvmName("assignEmployerOnlineAlias") var employerOnline get() = isEmployerOnline; set(value) { isEmployerOnline = value }
    var isEmployerOnline = false
    @set:JvmName("assignCandidateOnlineAlias") var candidateOnline get() = isCandidateOnline; set(value) { isCandidateOnline = value }
    var isCandidateOnline = false
    var jobId: String? = null
    var lastMessage: String? = null
    var lastMessageTime: String? = null
    var updatedAt: String? = null
    var currency: String? = null
    var payRate: PayRate? = null
    @set:JvmName("assignNegotiableAlias") var negotiable get() = isNegotiable; set(value) { isNegotiable = value }
    var isNegotiable = false
    var jobType: String? = null
    var lastMessageDateTime: String? = null
    var jobTitle: String? = null
    var unread: Int? = null

    @Bindable
    @SerializedName("isSelected")
    var selected = false
}
