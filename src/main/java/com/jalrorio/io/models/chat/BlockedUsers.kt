/*
 * Describes a blocked user by id and name, with optional employee and employer details.
 */
package com.jalrorio.io.models.chat

import com.jalrorio.io.models.jobs.JobDetails

class BlockedUsers {
    @get:JvmName("idValue")
    var _id: String? = null
    fun get_id() = _id
    var firstName: String? = null
    var lastName: String? = null
    var employeeInformation: ProfileImage? = null
    var employerInformation: JobDetails? = null
}
