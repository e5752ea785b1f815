// Stand-in for the outside library com.google.android.libraries.places:places, which the package
// registry does not serve. Written from its callers, LocationFillAdapter and CityFillAdapter.
package com.google.android.libraries.places.api.model;

/**
 * Kinds of place an autocomplete request may be limited to.
 */
public enum TypeFilter {
    /**
     * Lacks ESTABLISHMENT and REGIONS.
     */
    ADDRESS,
    CITIES,
    GEOCODE
}
