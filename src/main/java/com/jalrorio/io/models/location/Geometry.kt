package com.jalrorio.io.models.location

class Geometry {
    /**
     * Resolves to this package's Location, not com.jalrorio.io.models.jobs.Location.
     */
    var location: Location? = null
}
