package com.jalrorio.io.models.chat

import com.google.gson.annotations.SerializedName

/** The candidates an employer chats with about a job. */
class CandidateChatListResponse {
    @SerializedName("statusCode")
    val status: Int? = null
    val message: String? = null
    @SerializedName("data")
    val chatInfo: List<ChatCandidate>? = null
}
