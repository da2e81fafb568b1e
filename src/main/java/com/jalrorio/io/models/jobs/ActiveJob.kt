/*
 * Mutable holder for one active job's view and response counters, review and selection flags,
 * matching profiles and place fields, all defaulted so an empty instance is valid.
 */
package com.jalrorio.io.models.jobs

class ActiveJob {

    var _id: String? = null

    var invitations = 0

    var applications = 0

    var uniqueViews = 0

    var totalViews = 0

    var isUnderReview = false

    var selected = false

    var matchingProfiles: List<MatchingProfile>? = null

    var jobTitle: String? = null

    var location: Location? = null

    var state: String? = null

    var city: String? = null

    var subLocality: String? = null

    /**
     * Coordinates default to 0.0, not null, so an unset position reads as zero.
     */
    var latitude = 0.0

    var longitude = 0.0


}
