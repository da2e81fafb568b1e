/*
 * Holds one active job's id and title, plus a selection flag for lists.
 */
package com.jalrorio.io.models.chat

class AllActiveJob {
    @get:JvmName("idValue")
    var _id: String? = null
    fun get_id() = _id
    var jobTitle: String? = null
    @set:JvmName("assignSelectedAlias") var selected get() = isSelected; set(value) { isSelected = value }
    var isSelected = false
}
