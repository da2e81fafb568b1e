/*
 * Builds, once on first use, a map from each currency to one JVM locale that uses it, then formats
 * the symbol of a currency code in that currency's locale, followed by a trailing space.
 */
package com.jalrorio.io.plugin

import java.util.Comparator
import java.util.Currency
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap

object CurrencyUtils {
    var currencyLocaleMap: SortedMap<Currency, Locale>? = null
    fun getCurrencySymbol(currencyCode: String): String {
        if (currencyCode != "") {
            val currency = Currency.getInstance(currencyCode)
            // Currency.getInstance throws for a code that is not a known ISO 4217 code; an empty
            // code returns an empty string with no space.
            return "${currency.getSymbol(currencyLocaleMap!![currency])} "
        }
        return ""
    }

    init {
        // The map is ordered by currency code because Currency does not implement Comparable.
        currencyLocaleMap = TreeMap(object : Comparator<Currency> {
            override fun compare(c1: Currency, c2: Currency): Int {
                return c1.currencyCode.compareTo(c2.currencyCode)
            }
        })
        // Locales without a country make Currency.getInstance throw, and those are skipped; when
        // several locales share a currency, the later locale in the list overwrites the earlier
        // one.
        for (locale: Locale in Locale.getAvailableLocales()) {
            try {
                val currency = Currency.getInstance(locale)
                currencyLocaleMap!![currency] = locale
            } catch (e: Exception) {
            }
        }
    }
}
