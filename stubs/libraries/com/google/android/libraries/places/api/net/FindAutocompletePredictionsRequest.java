// Stand-in for the outside library com.google.android.libraries.places:places, which the package
// registry does not serve. Written from its callers, LocationFillAdapter and CityFillAdapter.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.Arrays;
import java.util.List;

/**
 * An autocomplete query with its limits. The stand-in's place list holds places in India only,
 * so the countries are only recorded; of the type filters, PlacesClient honours CITIES.
 */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    /**
     * Countries, the types list and the session token are stored but, unlike the library's
     * request, have no getters here, so only the query and the single type filter can be read back
     * by PlacesClient.
     */
    private final List<String> countries;
    private final TypeFilter typeFilter;
    private final List<String> typesFilter;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
        typeFilter = builder.typeFilter;
        typesFilter = builder.typesFilter;
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public TypeFilter getTypeFilter() {
        return typeFilter;
    }

    @Override
    public String toString() {
        return "FindAutocompletePredictionsRequest{query=" + query + ", countries=" + countries
                + ", typeFilter=" + typeFilter + ", typesFilter=" + typesFilter
                + ", sessionToken=" + sessionToken + "}";
    }

    public static final class Builder {
        private String query;
        private List<String> countries;
        private TypeFilter typeFilter;
        private List<String> typesFilter;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setCountry(String country) {
            this.countries = Arrays.asList(country);
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            this.typesFilter = typesFilter;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
