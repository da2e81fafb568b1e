/*
 * Holds a Facebook account id and token, both of which may be null.
 */
package com.jalrorio.io.models.loginsignupresponse

class FacebookId {
    var id:String?=null
    var token:String?=null
}
