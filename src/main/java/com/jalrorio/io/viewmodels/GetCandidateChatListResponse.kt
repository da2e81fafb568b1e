package com.jalrorio.io.viewmodels

import com.jalrorio.io.models.chat.ChatCandidate

/** The candidates who applied to a job. */
class GetCandidateChatListResponse {
    val statusCode = 0
    val message: String? = null
    val data: List<ChatCandidate>? = null
}
