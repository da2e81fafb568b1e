/*
 * Six nullable counters, each starting at zero until assigned.
 */
package com.jalrorio.io.models.more

class MoreScreenNumber {
    var candidatesApplied : Int? = 0
    var applied : Int? = 0
    var invited : Int? = 0
    var favourites : Int? = 0
    var invitedByEmployer : Int? = 0
    var activeJobs : Int? = 0
}
