/*
 * Archived job as seen from the candidate side, holding pay, company, start date, view counts and
 * outcome flags.
 */
package com.jalrorio.io.models.jobs

class CandidateArchiveJob {

    var _id: String? = null

    /**
     * Defaults to 0, while EmployerArchiveJob defaults to 1.
     */
    var type = 0

    var jobTitle: String? = null

    var payRate : PayRate? = null

    var companyName: String? = null

    var companyLogo: String? =null

    var startDate: String? = null

    var companyCity: String? = null

    var companyState: String? = null

    var uniqueViews : Int? = null

    var totalViews : Int? = null

    /**
     * These flags are nullable, so null stays distinct from false.
     */
    var isHired: Boolean? = null

    var isRejected: Boolean? = null

    var isExpired: Boolean? = null

    var currency: String? = null

    var jobType: String? = null

    var userId: String? = null

}
