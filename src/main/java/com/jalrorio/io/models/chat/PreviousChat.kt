/*
 * Holds an earlier conversation: its messages, job and pay details, both parties' names and
 * photos, and flags for application, invitation, review, rejection, blocking, archiving and
 * errors.
 */
package com.jalrorio.io.models.chat

import com.jalrorio.io.models.jobs.PayRate

class PreviousChat {

    /**
     * Renamed getter avoids a clash with get_id() below, which returns the same value.
     */
    @get:JvmName("idValue")
    var _id: String? = null
    fun get_id() = _id

    var chats:List<Chat>? = ArrayList()

    var candidatePhoto: String? = null

    var employerPhoto: String? = null

    var jobTitle: String? = null

    var currency: String? = null

    var payRate: PayRate? = null

    var isNegotiable: Boolean = false

    var employerFirstName: String? = null

    var employerLastName: String? = null

    var candidateFirstName: String? = null

    var candidateLastName: String? = null

    var isApplied: Boolean = true

    var isInterested: Boolean = false

    var isInvited: Boolean = false

    var candidateRejected: Boolean = false

    var isInvitationRejected: Boolean = false

    var isUnderReview: Boolean = false

    var isRejected: Boolean = false

    fun setEmployerBlocked(value: Boolean) { isEmployerBlocked = value }
    /**
     * The setter is renamed because setEmployerBlocked above already takes its JVM name.
     */
    @set:JvmName("assignEmployerBlocked")
    var isEmployerBlocked: Boolean = false

    fun setCandidateBlocked(value: Boolean) { isCandidateBlocked = value }
    @set:JvmName("assignCandidateBlocked")
    var isCandidateBlocked: Boolean = false

    var isArchived: Boolean = false

    /**
     * error reads and writes isError; its setter is renamed since setError is isError's generated
     * setter.
     */
    @set:JvmName("assignErrorAlias") var error get() = isError; set(value) { isError = value }
    var isError: Boolean = false

    var errorMessage: String? = null

}
