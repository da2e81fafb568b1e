package com.jalrorio.io.models.location

/**
 * The part of a prediction's main text that matched the input: offset and length in characters.
 */
class MainTextMatchedSubstring {
    var length: Int = 0
    var offset: Int = 0
}
