package com.jalrorio.io.models

/**
 * A failed request: the server's statusCode and message, or 900 and a local message when the
 * request never got a reply.
 */
class ErrorModel(val statusCode: Int, val message: String?)
