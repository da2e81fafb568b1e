/*
 * Response envelope pairing status code, status and message with a Category list.
 */
package com.jalrorio.io.models.postJobs

class CategoryResponse {
    var statusCode: Int = 0
    var status: String? = null
    var message: String? = null
    var data: List<Category>? = null
}
