/*
 * Holds a user's email, id, localized first and last names and a profilePicture value.
 */
package com.jalrorio.io.models.loginsignup

class LinkedinUserData {
    var emailAddress: String? = null
    var id: String? = null
    var localizedFirstName: String? = null
    var localizedLastName: String? = null
    var profilePicture: profilePicture? = null
}
