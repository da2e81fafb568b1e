// Stand-in for the Places SDK (com.google.android.libraries.places, not usable here: see PlacesClient):
// reads the place an autocomplete screen hands back in its result intent.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {
    /** The extra under which a result intent carries the chosen Place. */
    public static final String EXTRA_PLACE = "place";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }
}
