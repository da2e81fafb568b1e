/*
 * Formats timestamps with English-locale SimpleDateFormat: getDateForChat parses a UTC timestamp
 * and chooses a DatePatterns pattern by whether it falls today, earlier this year or in another
 * year, while getCurrentTimeInLocalizedPattern formats the current time.
 */
package com.lantemex.ezbuysell.utils

import com.jalrorio.io.utils.DatePatterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    fun getDateForChat(dateString: String, incomingPattern: String, targetDateFormatString: String, convertLocal: Boolean): String {
        val calendar = Calendar.getInstance()
        val incomingDateFormat = SimpleDateFormat(incomingPattern, Locale.ENGLISH)
        val targetDateFormat = SimpleDateFormat(targetDateFormatString, Locale.ENGLISH)
        incomingDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // A string that does not match incomingPattern makes parse throw, and nothing here catches
        // it.
        val dateTime = incomingDateFormat.parse(dateString)
        val givenDateCalendar = Calendar.getInstance()
        givenDateCalendar.time = dateTime
        if (convertLocal) {
            targetDateFormat.timeZone = TimeZone.getDefault()
        } else {
            targetDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }

        var formattedDate = ""
        // Both calendars use the default zone, so the checks run in device time even when
        // convertLocal is false: 23:30 UTC on the 1st, seen from UTC+2, counts as the 2nd.
        if (givenDateCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
            && givenDateCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
            && givenDateCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        ) {
            // Each branch replaces the constructor pattern, so the output layout comes from
            // DatePatterns while the time zone chosen above stays.
            targetDateFormat.applyLocalizedPattern(DatePatterns.PATTERN_20.toString())
            formattedDate = targetDateFormat.format(dateTime)
        } else if (givenDateCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            targetDateFormat.applyLocalizedPattern(DatePatterns.PATTERN_31.toString())
            formattedDate = targetDateFormat.format(dateTime)
        } else {
            targetDateFormat.applyLocalizedPattern(DatePatterns.PATTERN_32.toString())
            formattedDate = targetDateFormat.format(dateTime)
        }
        return formattedDate
    }

    fun getCurrentTimeInLocalizedPattern(targetPattern: String, convertToUtc: Boolean): String {
        val sdf = SimpleDateFormat(targetPattern, Locale.ENGLISH)
        val cal = Calendar.getInstance()
        // Without the flag the formatter keeps the device's default zone.
        if (convertToUtc)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(cal.time)
    }
}
