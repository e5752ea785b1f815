// Stand-in for the outside library com.google.android.libraries.places:places, which the package
// registry does not serve. Written from its callers, LocationFillAdapter and CityFillAdapter.
// Instead of Google's service it answers from places.txt, a class-path resource with one place a
// line: its kind ("city" or "locality"), a tab, and its name written "primary, secondary" (for
// example "city<TAB>Pune, Maharashtra, India").
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers autocomplete requests from the bundled place list.
 */
public final class PlacesClient {
    private static final String PLACES_FILE = "/places.txt";
    private static final int MAX_PREDICTIONS = 5;

    private List<String> places;

    /**
     * In the Places SDK, PlacesClient is an interface obtained from Places.createClient; here it
     * is a class with a public constructor.
     */
    public PlacesClient() {
    }

    /**
     * Finds the places whose text contains the query, ignoring case, and only cities when the
     * request's type filter is CITIES: those that start with it first, then those with a word
     * starting with it, then the rest, in file order within each group and at most five. The
     * returned task is already complete; it fails with the IOException if the place list cannot
     * be read.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        List<String> all;
        try {
            all = places();
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        String query = request.getQuery() == null ? ""
                : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<List<AutocompletePrediction>> groups = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            groups.add(new ArrayList<>());
        }
        boolean citiesOnly = request.getTypeFilter() == TypeFilter.CITIES;
        for (String line : all) {
            String[] kindAndPlace = line.split("\t", 2);
            String place = kindAndPlace[1];
            int at = place.toLowerCase(Locale.ROOT).indexOf(query);
            if (query.isEmpty() || at < 0 || citiesOnly && !kindAndPlace[0].equals("city")) {
                continue;
            }
            int group = at == 0 ? 0 : Character.isLetterOrDigit(place.charAt(at - 1)) ? 2 : 1;
            groups.get(group).add(new AutocompletePrediction(place, at, query.length()));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (List<AutocompletePrediction> group : groups) {
            predictions.addAll(group);
        }
        if (predictions.size() > MAX_PREDICTIONS) {
            predictions = new ArrayList<>(predictions.subList(0, MAX_PREDICTIONS));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    private synchronized List<String> places() throws IOException {
        if (places == null) {
            InputStream in = PlacesClient.class.getResourceAsStream(PLACES_FILE);
            if (in == null) {
                throw new IOException(PLACES_FILE + " is not on the class path");
            }
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line.trim());
                    }
                }
            }
            places = lines;
        }
        return places;
    }
}
