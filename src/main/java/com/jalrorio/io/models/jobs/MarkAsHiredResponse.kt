/*
 * Reply envelope whose data holds a MarkAsHired value; statusCode defaults to zero.
 */
package com.jalrorio.io.models.jobs

class MarkAsHiredResponse {
    val status: String? = null
    val statusCode: Int = 0
    val message: String? = null
    val data: MarkAsHired? = null
}
