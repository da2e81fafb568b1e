/*
 * Response wrapper holding message, status, code and a single nullable post job detail.
 */
package com.jalrorio.io.models.jobs

import com.jalrorio.io.models.postJobs.PostJobDetails

class GetPostJobResponse {

    val message : String?= null

    val status: String? = null

    val statusCode = 0

    val data: PostJobDetails? = null
}
