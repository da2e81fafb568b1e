/*
 * One language with read, write and speak flags, each defaulting to false rather than null.
 */
package com.jalrorio.io.models.profile

class Language {
    var lang: String? = null
    var canRead: Boolean? = false
    var canWrite: Boolean? = false
    var canSpeak: Boolean? = false

}
