package com.jalrorio.io.viewmodels

/** The reply to a candidate's call request to an employer; its message is shown to the user. */
class ChatEmployeeCallResponse {
    val statusCode = 0
    val message: String? = null
}
