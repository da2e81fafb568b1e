/*
 * Wraps a nullable Element list, the same shape as DisplayImage.
 */
package com.jalrorio.io.models.loginsignup

class LinkedInEmailResponse {
    var elements: List<Element>? = null
}
