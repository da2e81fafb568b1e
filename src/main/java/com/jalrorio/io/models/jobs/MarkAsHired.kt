/*
 * Carries a number of positions, which stays null when none is set.
 */
package com.jalrorio.io.models.jobs

class MarkAsHired {
    var numberOfPositions: Int? = null
}
