/*
 * A plain holder of a location type and a coordinate list, with no converters.
 */
package com.jalrorio.io.models.loginsignupresponse

class CompanyLocation {
    var type: String? = null
    var coordinates: List<Float>? = null
}
