/*
 * Carries one email address, filled from an Element's "handle~" key.
 */
package com.jalrorio.io.models.loginsignup

class Handle {
    var emailAddress: String? = null
}
