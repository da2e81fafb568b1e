/*
 * Response wrapper pairing message, status and code with a nullable list of candidate archive
 * jobs.
 */
package com.jalrorio.io.models.jobs

class CandidateArchiveJobResponse {
    var message: String?=null
    var status: String?=null
    var statusCode: Int?=null
    var data: List<CandidateArchiveJob>?=null
}
