package com.jalrorio.io.webservices

/**
 * A failed call as the resolvers see it: the server's statusCode and message from the error body,
 * else the HTTP status, or 900 for a failure that never reached the server.
 */
class APIError(val statusCode: Int, val message: String?)
