/*
 * Response wrapper for favourite candidates; statusCode defaults to 0 instead of null.
 */
package com.jalrorio.io.models.jobs

class EmpFavResponse {

    var message : String? = null

    var status: String? = null

    var statusCode = 0

    var data: List<EmployerFav>? = null
}
