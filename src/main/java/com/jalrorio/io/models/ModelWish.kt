/*
 * Links a user id and a product id with a nullable wish flag, and all of them are unset by
 * default.
 */
package com.jalrorio.io.models

class ModelWish {
    var userId: String? = null
    var isWish: Boolean? = null
    var productId: String? = null
}
