package com.jalrorio.io.models.location

/**
 * The "location" of a place's geometry in the Places responses: latitude and longitude in degrees.
 */
class Location {
    var lat: Double = 0.0
    var lng: Double = 0.0
}
