/*
 * Request parameters for a paged candidate search, starting with limit 20 and skip 0, plus
 * optional user id, search text and done flag.
 */
package com.jalrorio.io.models.more

class HireCandidateSendModel {
    var userId: String? = null
    var limit: Int? = 20
    var skip: Int? = 0
    fun setSearchText(value: String?) { searchText = value }
    /**
     * The setter is renamed because the explicit setSearchText above would otherwise clash with it
     * on the JVM.
     */
    @set:JvmName("assignSearchText")
    var searchText: String? = null
    var isDone: Boolean? = null
    /**
     * done reads and writes isDone; its setter is renamed to avoid the JVM clash with isDone's
     * setDone.
     */
    @set:JvmName("assignDone") var done: Boolean? get() = isDone; set(value) { isDone = value }
}
