/*
 * Offers city names in India as suggestions for an auto-complete field, using Places autocomplete
 * predictions. The filter runs on the Filter's worker thread. It signals the caller's Handler when
 * input starts or is cleared, and it starts a prediction request once two or more characters are
 * typed. When the request succeeds, its success listener swaps the adapter's items for the
 * predictions. The filter itself returns empty results, so publishResults only clears the list
 * when the input is too short.
 */
package com.britevex.iseek.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter for city names in India; filtering asks Places for city predictions and fills
 * the list with their full text.
 */
public class CityFillAdapter extends ArrayAdapter<String> implements Filterable {

    private static String TAG = "CityFillAdapter";
    private LayoutInflater mInflater;
    /**
     * Optional. Each send is null-checked, so a caller can pass null and get no status messages.
     */
    private Handler handler = null;
    PlacesClient placesClient;

    public CityFillAdapter(Context context, Handler handler) {
        super(context, -1);
        this.handler = handler;
        mInflater = LayoutInflater.from(context);

        // Places must be initialized before createClient. The application context is used so the
        // SDK does not hold on to the Activity.
        Places.initialize(context.getApplicationContext(), "YOUR_PLACES_API_KEY");
        placesClient = Places.createClient(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView view;
        // Recycled rows are reused as they are, so the inflated layout must have a TextView at its
        // root. The cast depends on that.
        if (convertView != null) {
            view = (TextView) convertView;
        } else {
            view = (TextView) mInflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        view.setText(getItem(position));
        // Colour and size are applied on every bind, recycled or new. Size 15 is in sp, the
        // default unit of setTextSize(float).
        view.setTextColor(Color.parseColor("#000000"));
        view.setTextSize(15);

        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint sends "disabled". A non-empty one sends "enabled". An empty
                // string sends nothing at all.
                if (constraint != null) {
                    if (constraint.length() > 0) {
                        if (handler != null) handler.sendMessage(getMessage("enabled"));
                    }
                    // One character gets no request. For example, "P" only signals "enabled", and
                    // publishResults then clears the list, while "Pu" sends a request.
                    if (constraint.length() >= 2) {
                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                                .setCountries("IN")
                                .setTypeFilter(TypeFilter.CITIES)
                                .setQuery(constraint.toString())
                                .build();
                        // Predictions arrive through the listener, which fills the adapter itself.
                        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
                            List<String> predictions = new ArrayList<>();
                            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                                predictions.add(prediction.getFullText(null).toString());
                            }
                            // The old items are cleared before the new ones are added, so
                            // suggestions from an earlier query never mix with the latest answer.
                            clear();
                            addAll(predictions);
                            notifyDataSetChanged();
                        }).addOnFailureListener((exception) -> Log.e(TAG, "Place not found: " + exception.getMessage()));
                    }
                } else {
                    if (handler != null) handler.sendMessage(getMessage("disabled"));
                }
                // These empty results carry no data. The suggestions reach the list only through
                // the success listener above.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // For inputs of two or more characters, the list is left for the async listener to
                // fill. Shorter or null input empties it and marks the data invalid.
                if (constraint == null || constraint.length() < 2) {
                    clear();
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Items are Strings, so the picked suggestion is written into the field as it
                // stands. A null item becomes an empty string.
                return resultValue == null ? "" : (CharSequence) resultValue;
            }
        };
    }

    /**
     * The status is sent in the Bundle under the key "Test". Receivers must read that key to get
     * "enabled" or "disabled".
     */
    private Message getMessage(String status) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("Test", status);
        message.setData(bundle);
        return message;
    }
}
