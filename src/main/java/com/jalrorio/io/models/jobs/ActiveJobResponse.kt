/*
 * Response wrapper pairing message, status and code with a nullable list of active jobs.
 */
package com.jalrorio.io.models.jobs

class ActiveJobResponse{

    var message: String? = null

    var status: String? = null

    var statusCode : Int? = null

    val data : List<ActiveJob>? = null
}
