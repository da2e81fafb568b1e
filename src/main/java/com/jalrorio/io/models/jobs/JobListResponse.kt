/*
 * Wraps a job list reply: status fields plus an optional list of JobDetails.
 */
package com.jalrorio.io.models.jobs

class JobListResponse {
    var status: String? = null
    var statusCode: Int? = null
    var message: String? = null
    val data: List<JobDetails>? = null
}
