/*
 * Lets the user search for businesses in a city and lists the matches. callSearchMethod checks the
 * city and search fields, then getAllAutoSuggestResultRequest sends them, with the stored user id
 * and auth token, through an Rx call and shows the returned restaurants or a no-result text. The
 * city field can be typed with suggestions from CityFillAdapter, pre-filled with default_location,
 * or filled from the device position. For the position, callEnableLocationFunc leads to
 * getLocation, then to getLocationAddress, which registers this fragment for network-provider
 * updates, and onLocationChanged reverse-geocodes each fix into the city text. selected_city and
 * searchedtext are shared, so onResume refreshes and error retries repeat the last query, and
 * onDestroyView tears down location updates and pending requests.
 */
package com.britevex.iseek.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.adapters.CityFillAdapter;
import com.britevex.iseek.adapters.SearchListAdapter;
import com.britevex.iseek.models.AutoSuggestResultRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.GpsUtils;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the framework LocationListener so getLocationAddress can pass this fragment itself to
 * LocationManager.requestLocationUpdates.
 */
public class SearchSpecificBusiness extends Fragment implements LocationListener {

    /**
     * Tag for every log line in this class except the handler callback, which logs under its own
     * literal tag.
     */
    private static String TAG = "SearchSpecificBusiness";

    Context context;
    Activity activity;
    public RecyclerView.Adapter adapter;
    TextInputEditText specific_search_edittext;
    private String userid, authtoken;
    RecyclerView specific_search_listView;
    TextView specific_search_noresulttext, searchtxt;
    LinearLayout searchll;
    ImageView searchimg;

    /**
     * Static, so it outlives any one instance of this fragment; onResume refreshes only when this
     * and the stored submitted flag are both true, and then clears both so the refresh happens
     * once.
     */
    public static Boolean navBoolSearchSpecificBusiness = false;

    /**
     * Collects the subscription from each search request so onDestroyView can cancel them all with
     * one unsubscribe call.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Captured in callSearchMethod and reused unchanged by the onResume refresh and the
     * error-dialog retry, so both repeat the previous query.
     */
    private String searchedtext;
    private String selected_city;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerComment;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    /**
     * Last known coordinates, 0.0 until the first fix arrives; they are overwritten on each fix
     * from the last-location or update paths.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    /**
     * Written by the GpsUtils callback; callEnableLocationFunc reads it right after turnGPSOn, so
     * the outcome depends on whether that callback has already run.
     */
    private boolean isGPS = false;
    private boolean isLoadHomeFragment = false;


    //GPS

    public LocationManager locationManager;
    /**
     * Backing list handed to SearchListAdapter; cleared and refilled on each successful response,
     * so it only holds the latest results.
     */
    public ArrayList<Restaurant> restaurants;
    /**
     * Put into the city field by onCreateView when HomeActivity.isComingFromMovableBtn is set.
     */
    public String default_location = "Bengaluru, Karnataka, India";
    CityFillAdapter cityFillAdapter;
    /**
     * Copies of wayLatitude and wayLongitude, updated in the same places.
     */
    double currentitylat, currentitylong;
    AutoCompleteTextView specific_city_edittext;
    Button search_city_btn;
    FloatingActionButton specific_search_btn ;


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");

        if (navBoolSearchSpecificBusiness
                && SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, activity)) {
            Log.d(TAG, "onResume: in navBoolSearchSpecificBusiness if");
            navBoolSearchSpecificBusiness = false;
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, false, activity);
            Log.d(TAG, "onResume: navBoolSearchSpecificBusiness - " + navBoolSearchSpecificBusiness);
            getAllAutoSuggestResultRequest();
        } else {
            Log.d(TAG, "onResume: in else");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.search_specific_business, container, false);

        context = getActivity();
        activity = (Activity) getActivity();
        getActivity().setTitle("Search Business");


        specific_search_edittext = v.findViewById(R.id.specific_search_edittext);
        specific_city_edittext = v.findViewById(R.id.search_city_at);
        search_city_btn = v.findViewById(R.id.clear_city_btn);
        // Empties the city field only; the search text and the current list stay as they are.
        search_city_btn.setOnClickListener(view -> clearCityBtnFunc());
        specific_search_btn = v.findViewById(R.id.specific_search_btn);
        specific_search_noresulttext = v.findViewById(R.id.specific_search_noresulttext);
        specific_search_listView = v.findViewById(R.id.specific_search_listView);

        searchll = v.findViewById(R.id.searchll);
        searchtxt = v.findViewById(R.id.searchtxt);
        searchimg = v.findViewById(R.id.searchimg);

        // The container, its label and its icon all start the same search so a tap anywhere on the
        // row works.
        searchll.setOnClickListener(v1 -> callSearchMethod());
        searchtxt.setOnClickListener(v12 -> callSearchMethod());
        searchimg.setOnClickListener(v13 -> callSearchMethod());
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        // This first manager is replaced by a new vertical one on each successful result.
        mRecylerViewLayoutManagerComment = new LinearLayoutManager(activity);
        specific_search_listView.setLayoutManager(mRecylerViewLayoutManagerComment);

        //hide list
        specific_search_listView.setVisibility(View.GONE);

        //hide no result text
        specific_search_noresulttext.setVisibility(View.GONE);

        restaurants = new ArrayList<Restaurant>();

        // Initialize a new CompositeSubscription instance to save RxJava subscriptions
        mSubscriptions = new CompositeSubscription();

        // Passed to CityFillAdapter through the Handler below; it reads the "Test" string from the
        // message data, and both branches do nothing. Returning false lets the Handler's own
        // handleMessage run after it.
        Handler.Callback callback = new Handler.Callback() {

            @Override
            public boolean handleMessage(Message message) {
                Log.d("DriverFragment", "handler handlemessage method " + message.toString());

                String status = message.getData().getString("Test");
                if (status.equalsIgnoreCase("enabled")) {


                } else if (status.equalsIgnoreCase("disabled")) {

                }
                return false;
            }
        };
        // Created on the thread running onCreateView, so messages posted by the adapter are
        // delivered to the callback on that thread.
        Handler handler = new Handler(callback);

        cityFillAdapter = new CityFillAdapter(activity, handler);
        specific_city_edittext.setAdapter(cityFillAdapter);

        //set search city from home page
        if (HomeActivity.isComingFromMovableBtn) {
            // Cleared right after use so a later creation of this view leaves the city field
            // empty.
            HomeActivity.isComingFromMovableBtn = false;
            specific_city_edittext.setText(default_location);
        }

        return v;
    }

    public void clearCityBtnFunc() {
        specific_city_edittext.setText("");
    }


    /**
     * The soft keyboard is closed using the window token of the focused view; when nothing has
     * focus there is no token, and the keyboard is left as it is.
     */
    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Checks the city before the search text, so an empty city stops the search even when text was
     * typed. The checks only reject the exact empty string: city "Mysuru" with text "" shows the
     * second alert, while "Mysuru" with " " goes on to the request.
     */
    public void callSearchMethod() {
        hideKeyboard();

        selected_city = specific_city_edittext.getText().toString();

        if (selected_city.equalsIgnoreCase("")) {
            Util.showAlertDialog(activity, "Please select the city");
        } else {
            searchedtext = specific_search_edittext.getText().toString();
            if (searchedtext.equalsIgnoreCase("")) {
                Util.showAlertDialog(activity, "Please select the details you want to search");
            } else {
                //make api request for search result
                getAllAutoSuggestResultRequest();
            }
        }
    }

    /**
     * Builds the request from the current field values and shows a loading dialog; onError or
     * onNext dismisses it.
     */
    private void getAllAutoSuggestResultRequest() {

        AppConstants.showLoadingDialog(activity);

        AutoSuggestResultRequest autoSuggestResultRequest = new AutoSuggestResultRequest();
        autoSuggestResultRequest.setAuthToken(authtoken);
        autoSuggestResultRequest.setCity(selected_city);
        autoSuggestResultRequest.setSearchInput(searchedtext);
        autoSuggestResultRequest.setUserID(userid);

        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // brings onError and onNext back to it so they can update views.
        mSubscriptions.add(NetworkUtil.getRetrofit().getAutoSuggestResult(autoSuggestResultRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "ShowTrendingData" + e.toString());
                        try {

                            String msg;
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);

                            } else {
                                msg = activity.getResources().getString(R.string.server_error);
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);

                            builder.setCancelable(false);

                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Calls this method again with the unchanged fields,
                                            // which shows a new loading dialog and adds a new
                                            // subscription.
                                            getAllAutoSuggestResultRequest();

                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            dialog.cancel();
                                            // Finishes the whole hosting activity, not just this
                                            // fragment.
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otpResult) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + otpResult.getResult() + "message: " + otpResult.getMessage() +
                                "AutoSuggestResultsV30: " + otpResult.getAutosuggestData());
                        try {

                            String result_str = otpResult.getResult();
                            String message = otpResult.getMessage();


                            Log.d(TAG, "result_str: " + result_str + "message: " + message);

                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {

                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    List<Restaurant> restaurantsList = otpResult.getAutosuggestData();

                                    Log.d(TAG, "entity data is : " + otpResult.getAutosuggestData());

                                    // Clearing before addAll makes the list hold only this
                                    // response's entries, not an accumulation of searches.
                                    restaurants.clear();

                                    restaurants.addAll(restaurantsList);

                                    AppConstants.dismissLoadingDialog();
                                    //for veritical recycler view
                                    RecyclerView.LayoutManager mVeticalLayoutManager = new LinearLayoutManager(activity);
                                    ((LinearLayoutManager) mVeticalLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);

                                    // A fresh adapter is built for each result and attached below,
                                    // replacing the previous one.
                                    adapter = new SearchListAdapter(activity, restaurants);


                                    adapter.notifyDataSetChanged();
                                    specific_search_listView.setHasFixedSize(true);
                                    specific_search_listView.setLayoutManager(mVeticalLayoutManager);
                                    // Showing the list and hiding the no-result text together
                                    // keeps exactly one of them visible after a found result.
                                    specific_search_noresulttext.setVisibility(View.GONE);

                                    specific_search_listView.setVisibility(View.VISIBLE);
                                    specific_search_listView.setAdapter(adapter);


                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                AppConstants.dismissLoadingDialog();

                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    Toast.makeText(activity, "Business name you are looking for is not present. " +
                                            "Please update your search text", Toast.LENGTH_SHORT).show();

                                    // The no-result text and the hidden list reverse the state set
                                    // by a found result.
                                    specific_search_noresulttext.setVisibility(View.VISIBLE);
                                    //hide list
                                    specific_search_listView.setVisibility(View.GONE);

                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }


    //Gps code

    public void callEnableLocationFunc() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        new GpsUtils(context).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                // remember whether GPS is on
                isGPS = isGPSEnable;
            }
        });

        // For each non-null location it publishes the fix to AppConstants.mLastLocationFromHome,
        // copies the coordinates, starts address lookup and then removes itself, so it acts as a
        // one-shot fix.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                if (locationResult == null) {
                    return;
                }

                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        AppConstants.mLastLocationFromHome = location;
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        currentitylat = wayLatitude;
                        currentitylong = wayLongitude;
                        Log.d(TAG, "onLocationResult: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));

                        isLoadHomeFragment = true;
                        if (isLoadHomeFragment) {
                            getLocationAddress();
                            Log.d(TAG, "onCreate: isLoadHomeFragment");
                        }

                        if (mFusedLocationClient != null) {
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                    }
                }
            }
        };

        // Without GPS only a toast is shown and no location is requested; the user has to trigger
        // this method again.
        if (!isGPS) {
            Toast.makeText(activity, "Please turn on GPS", Toast.LENGTH_SHORT).show();

            return;
        } else {
            getLocation();
        }
    }

    /**
     * Either fine or coarse permission is enough to continue. With neither, both are requested
     * under code 1444, the same code onRequestPermissionsResult checks. With one of them granted,
     * the cached last location is used when present.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1444);
        } else {
            mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    // Logic to handle location object
                    wayLatitude = location.getLatitude();
                    wayLongitude = location.getLongitude();
                    currentitylat = wayLatitude;
                    currentitylong = wayLongitude;

                    Log.d(TAG, "getLocation: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                    isLoadHomeFragment = true;
                    getLocationAddress();
                    Log.d(TAG, "onCreate: isLoadHomeFragment");
                } else {
                    // A null last location means no cached fix, so live updates start with
                    // locationCallback, which stops them after the first fix.
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1444:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            wayLatitude = location.getLatitude();
                            wayLongitude = location.getLongitude();
                            currentitylat = wayLatitude;
                            currentitylong = wayLongitude;
                            Log.d(TAG, "onRequestPermissionsResult: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                            isLoadHomeFragment = true;
                            getLocationAddress();
                            Log.d(TAG, "onCreate: isLoadHomeFragment");
                        } else {
                            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        }
                    });

                } else {
                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @SuppressLint("MissingPermission")
    public void getLocationAddress() {

        try {
            AppConstants.showLoadingDialog(activity);
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        AppConstants.dismissLoadingDialog();
        Log.d(TAG, "onLocationChanged: Latitude: " + location.getLatitude() + "\n Longitude: " + location.getLongitude());

        try {
            Geocoder geo = new Geocoder(activity, Locale.getDefault());
            List<Address> addresses = geo.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Log.d(TAG, "onLocationChanged: address - " + addresses.get(0).getAddressLine(0) + "\n ++++++++"
                    + addresses.get(0).getLocality() + "\n ---" + addresses.get(0).getCountryName() + "\n ...."
                    + addresses.get(0).getAdminArea() + "\n ____" + addresses.get(0).getSubAdminArea());

            StringBuilder city_locationStr = new StringBuilder();

            if (addresses.get(0).getLocality() != null && !addresses.get(0).getLocality().isEmpty()) {
                city_locationStr.append(addresses.get(0).getLocality());
            }
            if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                city_locationStr.append(", " + addresses.get(0).getAdminArea());
            }
            if (addresses.get(0).getCountryName() != null && !addresses.get(0).getCountryName().isEmpty()) {
                city_locationStr.append(", " + addresses.get(0).getCountryName());
            }

            Log.d(TAG, "onLocationChanged: city_locationStr - " + city_locationStr);

            specific_city_edittext.setText(city_locationStr);

        } catch (Exception e) {
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {
        // Called when the network provider registered in getLocationAddress is switched off; only
        // a toast is shown and the registration stays in place.
        Toast.makeText(activity, "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
    }


}
