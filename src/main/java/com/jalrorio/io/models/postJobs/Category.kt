/*
 * One category record with names, image, click count and timestamps, plus the flags isActive,
 * isChecked and isFilter.
 */
package com.jalrorio.io.models.postJobs

class Category {
    var categoryName: String? = null
    var categoryNameLower: String? = null
    var categoryImage: String? = null
    var clicks: Int = 0
    /**
     * The getter is renamed because the explicit get_id() below would otherwise clash with the
     * generated get_id.
     */
    @get:JvmName("idValue")
    var _id: String? = null
    fun get_id() = _id
    var createdAt: String? = null
    var updatedAt: String? = null
    var isActive: Boolean = false
    /**
     * checked and filter mirror isChecked and isFilter, with setters renamed to avoid setChecked
     * and setFilter clashes.
     */
    @set:JvmName("assignCheckedAlias") var checked get() = isChecked; set(value) { isChecked = value }
    var isChecked: Boolean = false
    @set:JvmName("assignFilterAlias") var filter get() = isFilter; set(value) { isFilter = value }
    var isFilter: Boolean = false
    var __v: Int = 0
}
