/*
 * Generic response holder with a nullable status text, numeric status code and message.
 */
package com.jalrorio.io.models

class PojoCommon {

    var status: String? = null
    var statusCode: Int? = null
    var message: String? = null
}
