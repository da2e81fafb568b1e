/*
 * Holds main and secondary text for a prediction, with a list of main-text matches.
 */
package com.jalrorio.io.models.location

class StructuredFormatting {
    var main_text: String? = null
    var main_text_matched_substrings: List<MainTextMatchedSubstring>? = null
    var secondary_text: String? = null
}
