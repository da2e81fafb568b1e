/*
 * Holds a single nullable profile photo value.
 */
package com.jalrorio.io.models.chat

class ProfileImage {
    var profilePhoto: String? = null
}
