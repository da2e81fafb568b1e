// Stand-in for the Places SDK (com.google.android.libraries.places, not usable here: see PlacesClient):
// the kind of result an autocomplete request asks for (sent as types=<name in lower case>).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
