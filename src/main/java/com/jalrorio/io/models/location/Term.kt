/*
 * Pairs a text value with an integer offset that defaults to zero.
 */
package com.jalrorio.io.models.location

class Term {
    var offset: Int = 0
    var value: String? = null
}
