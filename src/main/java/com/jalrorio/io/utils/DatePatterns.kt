package com.jalrorio.io.utils

/**
 * The date formats in use, read through toString(): PATTERN_6 is the server's UTC timestamp, the
 * others are display formats.
 */
enum class DatePatterns(private val pattern: String) {
    PATTERN_6("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    PATTERN_20("hh:mm a"),
    PATTERN_31("MMM dd"),
    PATTERN_32("MMM dd, yyyy"),
    PATTERN_34("dd MMM yyyy");

    override fun toString() = pattern
}
