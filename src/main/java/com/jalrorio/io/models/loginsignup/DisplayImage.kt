/*
 * Holds a nullable list of Element entries, deserialized as-is.
 */
package com.jalrorio.io.models.loginsignup

class DisplayImage {
    var elements: List<Element>? = null
}
