/*
 * Holds paging counters start and count plus an untyped links list.
 */
package com.jalrorio.io.models.loginsignup

class Paging {
    var count: Int? = null
    var links: List<Any>? = null
    var start: Int? = null
}
