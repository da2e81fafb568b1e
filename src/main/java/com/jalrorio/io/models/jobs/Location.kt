/*
 * Pairs a type string with an optional list of float coordinates.
 */
package com.jalrorio.io.models.jobs

import java.util.ArrayList

class Location {
    var type: String? = null
    var coordinates: ArrayList<Float>? = null
}
