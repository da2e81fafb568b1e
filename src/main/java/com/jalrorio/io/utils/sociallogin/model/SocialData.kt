/*
 * Plain mutable holder for one social sign-in result: profile fields, token and login type, all
 * nullable and unset until assigned.
 */
package com.jalrorio.io.utils.sociallogin.model

import com.jalrorio.io.utils.sociallogin.SocialLoginClass

class SocialData {
    var id: String? = null
    var email: String? = null
    var profilePic: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var token: String? = null
    var type: SocialLoginClass.LoginType? = null
}
