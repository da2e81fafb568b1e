/*
 * One identifier entry of an Element, with expiry seconds, index and media type.
 */
package com.jalrorio.io.models.loginsignup

class Identifier {
    var file: String? = null
    var identifier: String? = null
    var identifierExpiresInSeconds: Int? = null
    var index: Int? = null
    var mediaType: String? = null

}
