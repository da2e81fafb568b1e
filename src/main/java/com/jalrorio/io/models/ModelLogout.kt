/*
 * Holds a single nullable user id, which stays null until it is assigned.
 */
package com.jalrorio.io.models

class ModelLogout {

    var userId: String? = null
}
