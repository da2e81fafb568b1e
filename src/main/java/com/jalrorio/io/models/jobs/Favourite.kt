/*
 * Request body for marking a job or candidates as favourite, with explicit Java-style accessors
 * next to Kotlin properties and JvmName renames on each property accessor that would share a JVM
 * signature with them.
 */
package com.jalrorio.io.models.jobs

class Favourite {
    /**
     * These explicit methods take the setJobId and getJobId names, so the property's own accessors
     * become assignJobId and jobIdValue.
     */
    fun setJobId(value: String?) { jobId = value }
    fun getJobId() = jobId
    @set:JvmName("assignJobId")
    @get:JvmName("jobIdValue")
    var jobId: String? = null

    /**
     * Only the setter clashes, so the property keeps its generated getCandidateId getter.
     */
    fun setCandidateId(value: String?) { candidateId = value }
    @set:JvmName("assignCandidateId")
    var candidateId: String? = null

    var notificationId: String? = null

    fun setUserId(value: String?) { userId = value }
    @set:JvmName("assignUserId")
    var userId: String? = null

    fun setCandidateIds(value: ArrayList<String>?) { candidateIds = value }
    fun getCandidateIds() = candidateIds
    @set:JvmName("assignCandidateIds")
    @get:JvmName("candidateIdsValue")
    var candidateIds:ArrayList<String>?=null

    fun setFavourite(value: Boolean) { isFavourite = value }
    /**
     * Alias reading and writing isFavourite; setFavourite, this setter and assignFavourite all
     * store into the same field.
     */
    @set:JvmName("assignFavouriteAlias") var favourite get() = isFavourite; set(value) { isFavourite = value }
    @set:JvmName("assignFavourite")
    var isFavourite = false
}
