/*
 * Serves place-name suggestions for an autocomplete text field from the Google Places SDK, limited
 * to India. The filter runs on a worker thread and tells the supplied Handler whether input is
 * present. For two or more characters it also fires an asynchronous predictions request, whose
 * success listener later writes the suggestion strings straight into this adapter, after
 * publishResults has cleared the list on the UI thread. latestQuery is the shared state that lets
 * a late response for older text be ignored. searchLocationForAutoFill is a separate blocking
 * lookup that returns a list instead of filling the adapter.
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

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class LocationFillAdapter extends ArrayAdapter<String> implements Filterable {

    static HashMap loctagMap;
    private static String TAG = "LocationFillAdapter";
    public static String status_string = "";
    private LayoutInflater mInflater;
    private Handler handler = null;
    PlacesClient placesClient;
    AutocompleteSessionToken token;
    private Context mContext;
    // The text of the newest request; predictions that arrive for an earlier one are dropped.
    private volatile String latestQuery;


    /**
     * The handler may be null, and every send in the filter checks for that first. The resource id
     * of -1 is passed because getView inflates its own row layout rather than relying on
     * ArrayAdapter's.
     */
    public LocationFillAdapter(Context context, Handler handler) {
        super(context, -1);
        this.handler = handler;
        mInflater = LayoutInflater.from(context);
        mContext = context;

        // Places must be initialized before createClient is called. The one session token made
        // here is reused by every searchLocationForAutoFill call on this instance.
        Places.initialize(context.getApplicationContext(), "YOUR_PLACES_API_KEY");
        placesClient = Places.createClient(context);
        token = AutocompleteSessionToken.newInstance();


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView view;
        // Reuses a recycled row when the list offers one; the cast assumes every row is the single
        // TextView of simple_dropdown_item_1line.
        if (convertView != null) {
            view = (TextView) convertView;
        } else {
            view = (TextView) mInflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        view.setText(getItem(position));
        // Text is forced to black at 15 scaled pixels, the default unit of setTextSize.
        view.setTextColor(Color.parseColor("#000000"));
        view.setTextSize(15);

        return view;
    }

    @Override
    public Filter getFilter() {
        Filter myFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // For input shorter than two characters this stays empty, so publishResults clears
                // the dropdown.
                List<String> filterData = new ArrayList<>();
                if (constraint != null) {
                    if (constraint.length() > 0) {
                        // An empty string sends nothing and a null constraint sends the disable
                        // message below. Any non-empty text sends an enable message, so the
                        // receiver gets "enabled" on every filtering pass, not just once.
                        if (handler != null) handler.sendMessage(getEnableMessage());
                    }

                    if (constraint.length() >= 2) {
                        System.out.println("Google search");
                        // Results are limited to India and geocoding types; unlike
                        // searchLocationForAutoFill, no session token is attached here.
                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                                .setCountries("IN")
                                .setTypeFilter(TypeFilter.GEOCODE)
                                .setQuery(constraint.toString())
                                .build();
                        Log.e(TAG, " placesRequest: " + request.toString());
                        // Written on the filter's worker thread and read by the listener, hence
                        // the volatile field. For example, typing "De" then "Del" sets latestQuery
                        // to "Del", so a "De" response arriving afterwards no longer matches and
                        // is dropped.
                        latestQuery = constraint.toString();
                        // Predictions arrive asynchronously and are pushed into the adapter directly
                        List<String> predictions = filterData;
                        // The result of this call is not part of the returned FilterResults: the
                        // listener runs later and adds its predictions straight to the adapter,
                        // after publishResults has already cleared it for this constraint, unless
                        // a newer request has been made since.
                        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
                            if (!constraint.toString().equals(latestQuery)) {
                                return;
                            }

                            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                                Log.e(TAG, " placesResponse: " + prediction.toString());

                                // Passing null as the style takes the full text without highlight
                                // spans.
                                predictions.add(prediction.getFullText(null).toString());
                            }
                            // Task listeners without an executor run on the main thread, so the
                            // adapter is changed on the UI thread here.
                            addAll(predictions);
                            notifyDataSetChanged();
                        }).addOnFailureListener((exception) -> {
                            exception.printStackTrace();
                            // Only an ApiException carries a Places status code; any other failure
                            // is just printed.
                            if (exception instanceof ApiException) {
                                ApiException apiException = (ApiException) exception;
                                Log.e(TAG, "Place not found: " + apiException.getStatusCode() + " message " + apiException.getMessage());
                            }
                        });
                    } else {
                        filterData = new ArrayList<>();
                    }

                } else {
                    if (handler != null) handler.sendMessage(getDisableMessage());
                }
                // The count is taken when this method returns. For a query of two or more
                // characters it is normally 0, because the predictions list stays empty until the
                // listener runs.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterData;
                filterResults.count = filterData.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing happens on every publish, including the zero-count case, so old
                // suggestions are gone before the asynchronous predictions arrive.
                clear();
                if (results.count != 0) {
                    for (String obj : (List<String>) results.values) {
                        add(obj);
                    }
                }

                // With no results the data set is invalidated rather than just notified, so the
                // view treats the data as gone.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Selecting a row puts its string into the text field; a null item becomes an
                // empty string.
                CharSequence str = (resultValue == null) ? "" : ((CharSequence) resultValue);
                return str;
            }
        };

        return myFilter;
    }

    /**
     * Blocks the calling thread until Places answers, so it must run off the main thread.
     * Tasks.await throws there, and the catch turns that into null. It also returns null for a
     * null address or any failure; otherwise it returns the full text of each prediction,
     * restricted to Indian addresses.
     */
    public List<String> searchLocationForAutoFill(String address) {
        if (address == null) {
            return null;
        }

        try {
            String strAddress = URLEncoder.encode(address, "UTF-8");

            String strUrl = "https://maps.googleapis.com/maps/api/place/autocomplete/json" +
                    "?" + "types=geocode&components=country:IN&language=en&sensor=true" + "&key=" + URLEncoder.encode("YOUR_PLACES_API_KEY", "UTF-8") + "&input=" + strAddress;
            // The value of the key parameter is masked before logging.
            Log.d(TAG, "searchLocationForAutoFill: url - " + strUrl.replaceAll("key=[^&]*", "key=***"));
            List<String> list = new ArrayList<>();

            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setCountry("IN")
                    .setTypesFilter(Arrays.asList(TypeFilter.ADDRESS.toString()))
                    .setSessionToken(token)
                    .setQuery(address)
                    .build();

            placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
                for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                    list.add(prediction.getFullText(null).toString());
                }

            }).addOnFailureListener((exception) -> {
                if (exception instanceof ApiException) {
                    ApiException apiException = (ApiException) exception;
                    Log.e(TAG, "Place not found: " + apiException.getStatusCode());
                }
            });


            // The task is awaited before its result is read; a failure is caught and returns null.
            FindAutocompletePredictionsResponse res = Tasks.await(placesClient.findAutocompletePredictions(request));

            for (AutocompletePrediction prediction : res.getAutocompletePredictions()) {
                list.add(prediction.getFullText(null).toString());
            }

            return list;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the stream line by line and ends each line with '\n', even the last: "a\nb" becomes
     * "a\nb\n". A read error keeps the text read so far, and the stream is closed in every case.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader sr = new BufferedReader(new InputStreamReader(is));
        StringBuffer response = new StringBuffer();
        try {
            String strLine;
            try {
                while ((strLine = sr.readLine()) != null) {
                    response.append(strLine + '\n');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response.toString();
    }

    /**
     * Builds a message whose data bundle maps the key "Test" to "enabled"; it is sent for any
     * non-empty constraint.
     */
    private Message getEnableMessage() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("Test", "enabled");
        message.setData(bundle);
        return message;
    }

    /**
     * Same shape as getEnableMessage but with "disabled", sent only when the filter gets a null
     * constraint.
     */
    private Message getDisableMessage() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("Test", "disabled");
        message.setData(bundle);
        return message;
    }
}
