// Stand-in for the Places SDK (com.google.android.libraries.places, not usable here: see PlacesClient):
// one answer of an autocomplete request.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final String query;

    /** query: the input this prediction answers; its words are the matches getFullText marks. */
    public AutocompletePrediction(String placeId, String fullText, String query) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The full description, with matchStyle on every case-insensitive match of a query word. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle == null || query == null) return text;
        for (String word : query.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            Matcher m = Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(fullText);
            while (m.find()) {
                text.setSpan(CharacterStyle.wrap(matchStyle), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
