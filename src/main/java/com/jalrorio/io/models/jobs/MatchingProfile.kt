/*
 * Describes a candidate profile with experience, past and future job titles, and a match rate. The
 * favourite and isFavourite properties read and write the same stored flag.
 */
package com.jalrorio.io.models.jobs

import java.util.ArrayList

class MatchingProfile {

    var _id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var experienceInMonths: Int = 0
    var profilePhoto: String? = null
    var description: String? = null
    var city: String? = null
    /**
     * The renamed setter keeps this alias from clashing with the setFavourite setter generated for
     * isFavourite.
     */
    @set:JvmName("assignFavouriteAlias") var favourite get() = isFavourite; set(value) { isFavourite = value }
    var isFavourite: Boolean = false
    var state: String? = null
    var pastJobTitles: ArrayList<String>? = null
    var futureJobTitles: ArrayList<String>? = null
    var isIsStudent: Boolean = false
    var matchRate: Int = 0
}
