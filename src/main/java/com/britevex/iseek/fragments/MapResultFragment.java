/*
 * Shows search results as map markers. onCreateView reads the search text and location from the
 * host activity's intent and the user id and token from shared preferences, then starts the
 * request. A successful response fills the restaurants list on the main thread and only then asks
 * the MapView for its map, so onMapReady runs after the list is filled. onMapReady replaces the
 * markers, centres the camera and wires the info-window tap to the details screen. The lifecycle
 * overrides forward to the MapView, and onDestroyView also unsubscribes the pending request.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.models.GetSearchResultsRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The map page of the results: runs the search with the host activity's intent extras and puts a
 * marker for each business on the map; the marker carries its business, and tapping its info
 * window opens the details.
 */
public class MapResultFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Tag for the debug log lines of this fragment.
     */
    private static String TAG = "MapResultFragment";
    /**
     * Static, so one value is shared by every instance; this file only sets it to true, just
     * before opening the details screen.
     */
    public static Boolean navBoolMapResultFragment = false;
    public Activity activity;
    /**
     * Created from the inflated layout in onCreateView; every lifecycle override below forwards to
     * it.
     */
    private MapView mapView;
    /**
     * Assigned only in onMapReady, so it stays null until the first successful response.
     */
    private GoogleMap map;
    /**
     * Created empty in onCreateView and refilled on each successful response.
     */
    private ArrayList<Restaurant> restaurants;
    /**
     * Holds the search request and each retry; onDestroyView unsubscribes it so no callback
     * reaches a torn-down view.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Both start as "" but are overwritten from the intent; getStringExtra returns null when an
     * extra is missing.
     */
    String searchedtext = "";
    String location = "";
    /**
     * Read from shared preferences and sent with every search request.
     */
    String userid, authtoken;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.map_result_fragment, container, false);
        activity = getActivity();

        mapView = mainView.findViewById(R.id.mapresult_mapview);
        // The MapView must get onCreate, with the fragment's saved state, before any other call.
        mapView.onCreate(savedInstanceState);

        // These values are sent in the request and passed on to the details screen.
        searchedtext = getActivity().getIntent().getStringExtra("searchedtext");
        location = getActivity().getIntent().getStringExtra("searchedlocation");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        // Both are created before getSearchResults, because the request is added to mSubscriptions
        // and its response fills restaurants.
        restaurants = new ArrayList<>();
        mSubscriptions = new CompositeSubscription();

        // The map is requested only from the response handler, not here.
        getSearchResults();

        return mainView;
    }

    /**
     * Sends one search with the fields read in onCreateView. The loading dialog shown here is
     * dismissed in both onNext and onError. An error offers a retry, which calls this method
     * again, or closes the host activity.
     */
    private void getSearchResults() {
        AppConstants.showLoadingDialog(activity);

        GetSearchResultsRequest getSearchResultsRequest = new GetSearchResultsRequest();
        getSearchResultsRequest.setSearchtext(searchedtext);
        getSearchResultsRequest.setSearch_location(location);
        getSearchResultsRequest.setUser_id(userid);
        getSearchResultsRequest.setAuth_token(authtoken);

        // subscribeOn runs the call on the io scheduler; observeOn delivers the callbacks on the
        // main thread, where they touch dialogs and the map.
        mSubscriptions.add(NetworkUtil.getRetrofit().getSearchResults(getSearchResultsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissed first, so the loading dialog does not stay up under the error
                        // dialog.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetSearchResults" + e.toString());
                        try {
                            String errrorMsgStr;
                            // Chooses by the exception's text. A java.net.SocketTimeoutException
                            // prints its class name and gets the timeout message; any other error
                            // gets the server-error message.
                            if (e.toString().contains("SocketTimeoutException")) {
                                errrorMsgStr = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errrorMsgStr = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(errrorMsgStr);
                            // Not cancelable, so the user has to choose between retry and leaving.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    (dialog, which) -> {
                                        dialog.cancel();
                                        // The retry shows the loading dialog again and adds a new
                                        // subscription to the same composite.
                                        getSearchResults();
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    (dialog, which) -> {
                                        dialog.cancel();
                                        // Cancel finishes the whole host activity, not just this
                                        // fragment.
                                        activity.finish();
                                    });
                            builder.create().show();
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        try {
                            // Case does not matter in either comparison. A success whose message
                            // is not "data found" places no markers, because the map is never
                            // requested.
                            if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    // Clearing before addAll keeps a retry from adding the same
                                    // businesses twice.
                                    restaurants.clear();
                                    restaurants.addAll(otp.getSearchDataList());
                                    // Inside the anonymous Observer, this would be the observer,
                                    // so the fragment is passed explicitly as the map callback.
                                    mapView.getMapAsync(MapResultFragment.this);
                                }
                            } else if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Only these two failure messages show the login alert, with the
                                // server's message; any other failure is silent.
                                if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)
                                        || otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, otp.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions here, such as a null result or message reaching
                            // toLowerCase, are printed and ignored; the loading dialog was already
                            // dismissed above.
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Initialises the maps library before BitmapDescriptorFactory builds the marker icon
        // below.
        MapsInitializer.initialize(activity);
        // Removes the markers of an earlier response, since a retry can reach onMapReady again.
        map.clear();
        // Keeps the first position that parses, to centre the camera on.
        LatLng first = null;
        for (Restaurant restaurant : restaurants) {
            try {
                // The coordinates arrive as text. For example, "12.97" parses to 12.97, while an
                // empty or non-numeric value throws NumberFormatException and that business gets
                // no marker.
                LatLng position = new LatLng(Double.parseDouble(restaurant.getLoclat()), Double.parseDouble(restaurant.getLoclng()));
                Marker marker = map.addMarker(new MarkerOptions().position(position)
                        .title(restaurant.getRname())
                        .snippet(restaurant.getRlocation())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker1)));
                // The tag carries the business so the info-window listener can get it back from
                // the marker.
                marker.setTag(restaurant);
                if (first == null) {
                    first = position;
                }
            } catch (NumberFormatException e) {
                Log.d(TAG, "onMapReady: no position for " + restaurant.getRname());
            }
        }
        // When no position parsed, the camera is not moved.
        if (first != null) {
            // Centres on the first marker at zoom level 12.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 12.0f));
        }
        // Set on each onMapReady call, replacing the earlier listener.
        map.setOnInfoWindowClickListener(marker -> {
            navBoolMapResultFragment = true;
            // The business goes to the details screen through this static field; the intent
            // carries only the search text and location.
            RestaurantDetailsActivity.restaurant = (Restaurant) marker.getTag();
            Intent intent = new Intent(activity, RestaurantDetailsActivity.class);
            intent.putExtra("searchedtext", searchedtext);
            intent.putExtra("searchedlocation", location);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each host lifecycle call forwarded to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Forwarded before super, the reverse of onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map with the view, then unsubscribes so a late response is not delivered.
        mapView.onDestroy();
        mSubscriptions.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the map release memory when the system asks for it.
        mapView.onLowMemory();
    }
}
