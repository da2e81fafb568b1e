/*
 * Response wrapper that adds a ConstantInfo data payload to the status, message and status code.
 */
package com.jalrorio.io.models

class PojoConstants {

    var status: String? = null
    var message: String? = null
    var statusCode: Int? = null
    var data: ConstantInfo? = null
}
