/*
 * Pairs the auth token with the UserInfo it belongs to; either may be null.
 */
package com.jalrorio.io.models.loginsignupresponse

class UserData {
    var authToken: String? = null
    var userInfo: UserInfo? = null
}
