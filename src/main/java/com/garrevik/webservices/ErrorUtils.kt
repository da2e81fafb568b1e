/*
 * Converts a failed Retrofit response into an APIError, preferring statusCode and message from a
 * JSON error body and otherwise using the HTTP status line.
 */
package com.garrevik.webservices

import com.jalrorio.io.webservices.APIError
import org.json.JSONObject
import retrofit2.Response

object ErrorUtils {
    /**
     * Used as the error code when the response reports HTTP code 0.
     */
    private var CODE_LOCAL = 900

    fun parseError(response: Response<*>): APIError {

        return try {
            if (response.errorBody() != null) {
                // Reading the error body consumes it; a missing statusCode or message key throws
                // and falls through to the catch.
                val jsonObject = JSONObject(response.errorBody()!!.string())
                val code = jsonObject.getInt("statusCode")
                val errorMessage = jsonObject.getString("message")
                APIError(code, errorMessage)
            } else {
                APIError(response.code(), response.message())
            }
        } catch (e: Exception) {
            // Fall back to the HTTP status when present, otherwise the local error code
            var code = CODE_LOCAL
            if (response.code() != 0) {
                code = response.code()
            }
            APIError(
                code,
                if (response.message() != null && !response.message().isEmpty()) response.message() else "Something went wrong. Please try again later"
            )
        }
    }
}
