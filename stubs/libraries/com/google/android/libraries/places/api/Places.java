// Stand-in for the outside library com.google.android.libraries.places:places, which the package
// registry does not serve. Written from its callers, LocationFillAdapter and CityFillAdapter.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Entry point: initialize once with the API key, then create clients.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        // Real Places throws here before initialize; this stub doesn't.
        return new PlacesClient();
    }
}
