/*
 * Wraps a list of salary ranges with a status, a status code and a message.
 */
package com.jalrorio.io.models.HomeModel

class MinMaxSalaryResponse {
    var status: String? = null
    var statusCode: Int? = null
    var message: String? = null
    var data: List<MinMaxSalary>? = null
}
