/*
 * One entry of a LocationResponse. Its property names are snake_case, so a mapper that matches by
 * name reads the same snake_case keys.
 */
package com.jalrorio.io.models.location

class Prediction {
    var description: String? = null
    var id: String? = null
    var matched_substrings: List<MatchedSubstring>? = null
    var place_id: String? = null
    var reference: String? = null
    var structured_formatting: StructuredFormatting? = null
    var terms: List<Term>? = null
    var types: List<String>? = null
}
