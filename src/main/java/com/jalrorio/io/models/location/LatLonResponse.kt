/*
 * Wraps a single Result, whose geometry holds a Location, plus a status string.
 */
package com.jalrorio.io.models.location

class LatLonResponse {
    var result: Result? = null
    var status: String? = null
}
