/*
 * Holds one salary range, a nullable minimum and maximum, tagged by type.
 */
package com.jalrorio.io.models.HomeModel

class MinMaxSalary {
    var type: String? = null
    var min: Long? = null
    var max: Long? = null
}
