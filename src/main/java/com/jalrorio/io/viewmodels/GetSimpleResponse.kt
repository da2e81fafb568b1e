package com.jalrorio.io.viewmodels

/** The server's plain reply: its status code and message. */
class GetSimpleResponse {
    val statusCode = 0
    val message: String? = null
}
