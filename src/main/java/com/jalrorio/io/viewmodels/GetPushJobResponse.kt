package com.jalrorio.io.viewmodels

import com.jalrorio.io.models.postJobs.PostJobDetails

/** The reply to posting or updating a job: the job as the server stored it. */
class GetPushJobResponse {
    val statusCode = 0
    val message: String? = null
    val data: PostJobDetails? = null
}
