/*
 * Identifies one candidate–employer chat about a job and carries its display details. roomId and
 * isNullOrEmpty are both derived from the three ids, and lastChatQueryMap packs the ids, limit and
 * role into request parameters.
 */
package com.jalrorio.io.models.chat

import com.jalrorio.io.models.jobs.PayRate
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData
import com.jalrorio.io.webservices.QueryMapBuilder
import com.jalrorio.io.webservices.WebConstants

class ModelChat {
    var candidateId: String? = null
    var employerId: String? = null
    var jobId: String? = null
    var limit = 20
    var firstId: String? = null
    var blockedUserId: String? = null
    var role: String? = null
    var employerFirstName: String? = null
    var candidateFirstName: String? = null
    var candidatePhoto: String? = null
    var employerPhoto: String? = null
    var jobTitle: String? = null
    var currency: String? = null
    var payRate: PayRate? = null
    var isNegotiable: Boolean = false
    var jobType: String? = null
    var userId: String? = null
    var employerLastName: String? = ""
    var candidateLastName: String? = null
    /**
     * Marks the backing field transient so it is left out of serialization.
     */
    @Transient var emptyViewData: EmptyViewData? = null

    /**
     * Plain concatenation with no separator, and a null id becomes "null": "c1" + null + "j9"
     * gives "c1nullj9".
     */
    val roomId: String
        get() = candidateId + employerId + jobId

    /**
     * Function form of the property; the JvmName on the getter keeps both from sharing one JVM
     * signature.
     */
    fun isNullOrEmpty() = isNullOrEmpty
    @get:JvmName("nullOrEmpty")
    val isNullOrEmpty: Boolean
        get() = jobId == null || candidateId == null || employerId == null

    val lastChatQueryMap: HashMap<String, Any>
        get() = QueryMapBuilder.Builder()
                .add(WebConstants.PARAM_FIRST_ID, firstId)
                .add("limit", limit)
                .add(WebConstants.PARAM_CANDIDATE_ID, candidateId)
                .add(WebConstants.PARAM_EMPLOYER_ID, employerId)
                .add(WebConstants.PARAM_JOB_ID, jobId)
                .add(WebConstants.PARAM_ROLE, role)
                .build()
                .map
}
