/*
 * Response wrapper holding message, status, code and a nullable list of hire candidates.
 */
package com.jalrorio.io.models.jobs

class HireCandidateResponse {

    val message: String? = null

    val status: String? = null

    val statusCode = 0

    val data: List<HireCandidates>? = null
}
