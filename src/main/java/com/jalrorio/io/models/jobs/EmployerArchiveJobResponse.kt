/*
 * Response wrapper pairing message, status and code with a nullable list of employer archive jobs.
 */
package com.jalrorio.io.models.jobs

class EmployerArchiveJobResponse {
    var message: String?=null
    var status: String?=null
    var statusCode: Int?=null
    var data: List<EmployerArchiveJob>?=null
}
