/*
 * Paging and filter values for an active-jobs request: skip starts at 0 and limit at 50.
 */
package com.jalrorio.io.models.chat

class SendAllActiveJob {
    fun getSkip() = skip
    /**
     * The property getter is renamed so it does not clash on the JVM with the explicit getSkip
     * above; getLimit uses the same trick.
     */
    @get:JvmName("skipValue")
    var skip:Int?=0
    fun getLimit() = limit
    @get:JvmName("limitValue")
    var limit:Int?=50
    var userId:String?=null
    var categoryId:String?=null
}
