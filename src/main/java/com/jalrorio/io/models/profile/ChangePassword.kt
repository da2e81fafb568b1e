/*
 * Carries the old, new and confirmation passwords together with the user id.
 */
package com.jalrorio.io.models.profile

class ChangePassword {
    var password: String? = null
    var confirmPassword: String? = null
    var oldPassword: String? = null
    var userId: String? = null
}
