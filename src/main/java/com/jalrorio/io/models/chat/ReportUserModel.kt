/*
 * Report reason plus the user, job and chat ids, all nullable and unset by default.
 */
package com.jalrorio.io.models.chat

class ReportUserModel {
    var reportReason:String? =null
    var userId:String?=null
    var jobId:String?=null
    var chatId:String?=null
}
