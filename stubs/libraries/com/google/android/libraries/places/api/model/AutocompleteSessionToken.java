// Stand-in for the outside library com.google.android.libraries.places:places, which the package
// registry does not serve. Written from its only caller, LocationFillAdapter.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Groups the autocomplete requests of one search session.
 */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
