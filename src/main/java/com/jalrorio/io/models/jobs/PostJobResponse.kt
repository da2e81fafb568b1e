/*
 * Reply envelope whose data is a PostJobDetails from the postJobs model package.
 */
package com.jalrorio.io.models.jobs

import com.jalrorio.io.models.postJobs.PostJobDetails

class PostJobResponse {
    var status: String? = null
    var statusCode: Int? = null
    var message: String? = null
    var data: PostJobDetails? = null
}
