/*
 * Archived job as seen from the employer side, holding pay, company, job location, invitation and
 * application counts, views and matching profiles.
 */
package com.jalrorio.io.models.jobs

class EmployerArchiveJob {

    /**
     * The generated getter is renamed to idValue because its JVM name would otherwise clash with
     * the explicit get_id() below.
     */
    @get:JvmName("idValue")
    var _id :String?=null
    fun get_id() = _id

    /**
     * Defaults to 1, while CandidateArchiveJob defaults to 0.
     */
    var type =1

    var jobTitle : String? = null

    var payRate: PayRate? = null

    var companyName: String? = null

    var companyLogo:String?=null

    var startDate : String? = null

    var companyCity : String? = null

    var companyState : String? = null

    var invitations :Int? = null

    var applications : Int? =null

    var isExpired: Boolean? = null

    var userId: String? = null

    var matchingProfiles: List<MatchingProfile>? = null

    var jobCity: String? = null

    var jobState: String? = null

    var jobSubLocality: String? = null

    var jobType: String? = null

    var location: Location? = null

    var totalViews : Int? = null

    var uniqueViews : Int? = null

}
