package com.jalrorio.io.models.chat

class SendAllActiveJob {
    /**
     * Defaults skip 0 and limit 50; both are nullable, so callers may clear them.
     */
    var skip:Int?=0
    var limit:Int?=50
    var userId:String?=null
    var categoryId:String?=null
}
