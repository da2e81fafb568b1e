/*
 * Holds a pay rate as a type string and a numeric value that defaults to zero.
 */
package com.jalrorio.io.models.jobs

class PayRate {
    var type: String? = null
    var value: Double = 0.0
}
