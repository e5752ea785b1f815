// Stand-in for the outside library com.google.android.libraries.places:places, which the package
// registry does not serve. Written from its callers, LocationFillAdapter and CityFillAdapter.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * One place that matches an autocomplete query.
 */
public final class AutocompletePrediction {
    private final String fullText;
    private final int matchStart;
    private final int matchLength;

    /**
     * fullText is the place's whole name; the query matched it at matchStart for matchLength
     * characters.
     */
    public AutocompletePrediction(String fullText, int matchStart, int matchLength) {
        this.fullText = fullText;
        this.matchStart = matchStart;
        this.matchLength = matchLength;
    }

    /**
     * Returns the whole name, with the given style (when not null) on the part the query matched.
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchStart + matchLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{fullText=" + fullText + "}";
    }
}
