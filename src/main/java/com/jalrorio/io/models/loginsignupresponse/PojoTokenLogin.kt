/*
 * Uses the same envelope as PojoLogin, but data holds UserInfo directly, with no authToken.
 */
package com.jalrorio.io.models.loginsignupresponse

class PojoTokenLogin{
    var status: String? = null
    var statusCode: Int? = null
    var message: String? = null
    var data: UserInfo? = null
}
