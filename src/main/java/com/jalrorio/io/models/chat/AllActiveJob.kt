package com.jalrorio.io.models.chat

/**
 * isSelected is a non-null flag that starts false. Selection state is kept on the item itself.
 */
class AllActiveJob {
    var _id: String? = null
    var jobTitle: String? = null
    var isSelected = false
}
