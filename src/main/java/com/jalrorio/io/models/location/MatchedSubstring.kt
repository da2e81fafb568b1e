package com.jalrorio.io.models.location

/**
 * The part of a prediction's description that matched the input: offset and length in characters.
 */
class MatchedSubstring {
    var length: Int = 0
    var offset: Int = 0
}
