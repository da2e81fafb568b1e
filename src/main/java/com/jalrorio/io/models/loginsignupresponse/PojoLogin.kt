/*
 * Wraps a login response: status fields plus UserData, which holds the token and profile.
 */
package com.jalrorio.io.models.loginsignupresponse

class PojoLogin{

    var status: String? = null
    var statusCode: Int? = null
    var message: String? = null
    var data: UserData? = null
}
