/*
 * Place lookup result; its geometry leads to this package's Location.
 */
package com.jalrorio.io.models.location

class Result {
    var adrAddress: String? = null
    var geometry: Geometry? = null
    var id: String? = null
    var placeId: String? = null
}
