/*
 * Holds a Google account id and token, both of which may be null.
 */
package com.jalrorio.io.models.loginsignupresponse

class GoogleId {
    var id:String?=null
    var token:String?=null
}
