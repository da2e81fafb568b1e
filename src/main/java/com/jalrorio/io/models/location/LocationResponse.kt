/*
 * Holds a list of Prediction entries and a status string.
 */
package com.jalrorio.io.models.location

class LocationResponse {
    var predictions: List<Prediction>? = null
    var status: String? = null
}
