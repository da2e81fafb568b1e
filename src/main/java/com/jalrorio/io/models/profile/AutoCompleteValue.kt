/*
 * One autocomplete entry with an id, timestamps and four text categories, each paired with an
 * is-flag that defaults to false instead of null.
 */
package com.jalrorio.io.models.profile

class AutoCompleteValue {
    var _id: String? = null
    var majors: String? = null
    var skills: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var __v: Int? = null
    var universities: String? = null
    var jobTitles: String? = null
    var isSkill: Boolean? = false
    var isMajor: Boolean? = false
    var isJobTitle: Boolean? = false
    var isUniversity: Boolean? = false
}
