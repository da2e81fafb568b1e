/*
 * A plain holder for one shift option, where selected is a second name for isSelected.
 */
package com.jalrorio.io.models.postJobs

class ShiftDetails() {

    @set:JvmName("assignSelectedAlias") var selected get() = isSelected; set(value) { isSelected = value }
    var isSelected : Boolean = false
    var label : String?= null
    var timings: String? = null
    var key: String? = null
    var selector : Int? = null
}
