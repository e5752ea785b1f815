/*
 * Lets the user search businesses by city and free text, and can fill the city field from the
 * device's location. A search starts from any of three views or is repeated in onResume; it checks
 * the two fields, sends an AutoSuggestResultRequest on an IO thread, and on the main thread either
 * fills the RecyclerView with a new SearchListAdapter or shows a dialog. The location path runs
 * callEnableLocationFunc, then getLocation or the permission result, to get a fix from the fused
 * client. getLocationAddress then registers this fragment with LocationManager, and
 * onLocationChanged geocodes each update into a "locality, region, country" string for the city
 * field. onDestroyView releases both the subscriptions and the LocationManager updates.
 */
package com.britevex.iseek.fragments;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class BookAppointmentFragment extends Fragment implements LocationListener {
    private static String TAG = BookAppointmentFragment.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and outlives this fragment. onResume repeats the
     * search only while it is true, then clears it; nothing in this file sets it to true.
     */
    public static Boolean navBoolSearchSpecificBusiness = false;
    Context context;
    Activity activity;
    FloatingActionButton specific_search_btn;
    AutoCompleteTextView specific_city_edittext;
    TextInputEditText specific_search_edittext;
    TextView specific_search_noresulttext;
    RecyclerView specific_search_listView;
    /**
     * selected_city and searchedtext are set only by callSearchMethod. They are reused as they are
     * when onResume or the error dialog's retry sends the request again.
     */
    private String selected_city, searchedtext, userid, authtoken;
    LinearLayout searchll;
    TextView searchtxt;
    ImageView searchimg;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerComment;
    public ArrayList<Restaurant> restaurants;
    /**
     * Copied from each location fix obtained here, alongside wayLatitude and wayLongitude.
     */
    double currentitylat, currentitylong;
    public RecyclerView.Adapter adapter;

    CityFillAdapter cityFillAdapter;


    private FusedLocationProviderClient mFusedLocationClient;
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private boolean isGPS = false;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * Set to true on every fix before getLocationAddress is called, and never reset in this class.
     */
    private boolean isLoadHomeFragment = false;
    /**
     * Created in onCreateView, so onDestroyView relies on onCreateView having run. It gathers the
     * search requests so they can all be cancelled together.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Written into the city field only when the view is created with
     * HomeActivity.isComingFromMovableBtn set.
     */
    public String default_location = "Bengaluru, Karnataka, India";
    public LocationManager locationManager;



    @Override
    public void onDestroyView() {
        // Stops the LocationManager updates registered in getLocationAddress; without this they
        // would keep calling onLocationChanged after the views are gone.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // Unsubscribing drops pending network results, so onNext and onError no longer touch the
        // destroyed views. The loading dialog is dismissed here because no callback will do it
        // now.
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // Both the static flag and the stored preference must be true. Both are cleared before the
        // request is sent, so the search repeats once per such return.
        if (navBoolSearchSpecificBusiness
                && SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, activity)) {
            Log.d(TAG, "onResume: in navBoolSearchSpecificBusiness if");
            navBoolSearchSpecificBusiness = false;
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, false, activity);
            Log.d(TAG, "onResume: navBoolSearchSpecificBusiness - "+navBoolSearchSpecificBusiness);
            // Resends using the city and search text kept from the last callSearchMethod call.
            getAllAutoSuggestResultRequest();
        } else {
            Log.d(TAG, "onResume: in else");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.search_specific_business, container, false);
        // context and activity hold the same host activity, and the network and location callbacks
        // use them.
        context = getActivity();
        activity = getActivity();
        BookAppointmentFragment.this.getActivity().setTitle("Search Business");
        //initialize UI elements
        specific_search_edittext = (TextInputEditText) view.findViewById(R.id.specific_search_edittext);
        specific_city_edittext = (AutoCompleteTextView) view.findViewById(R.id.specific_city_edittext);
        specific_search_btn = (FloatingActionButton) view.findViewById(R.id.specific_search_btn);
        specific_search_noresulttext = (TextView)view.findViewById(R.id.specific_search_noresulttext);
        specific_search_listView = (RecyclerView) view.findViewById(R.id.specific_search_listView);

        searchll = (LinearLayout)view.findViewById(R.id.searchll);
        searchtxt = (TextView)view.findViewById(R.id.searchtxt);
        searchimg = (ImageView) view.findViewById(R.id.searchimg);
        // The row, its label and its icon all start the same search, so a tap on any part of the
        // row works.
        searchll.setOnClickListener(v->callSearchMethod());
        searchtxt.setOnClickListener(v->callSearchMethod());
        searchimg.setOnClickListener(v->callSearchMethod());
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        mRecylerViewLayoutManagerComment = new LinearLayoutManager(activity);
        specific_search_listView.setLayoutManager(mRecylerViewLayoutManagerComment);
        // Both the list and the no-result text stay hidden until the first response decides which
        // one to show.
        specific_search_listView.setVisibility(View.GONE);
        specific_search_noresulttext.setVisibility(View.GONE);
        restaurants = new ArrayList<>();
        mSubscriptions = new CompositeSubscription();

        // Returns false, so the Handler's own handleMessage also runs for each message.
        Handler.Callback handlerCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Log.d("DriverFragment", "handler handlemessage method " + msg.toString());
                Bundle bundle = msg.getData();
                String toastmsg =  bundle.getString("Test");
                if(toastmsg.equalsIgnoreCase("enabled")){

                } else if(toastmsg.equalsIgnoreCase("disabled")){

                }
                return false;
            }
        };

        Handler handler = new Handler(handlerCallback);

        cityFillAdapter = new CityFillAdapter(activity, handler);
        specific_city_edittext.setAdapter(cityFillAdapter);

        // The flag is cleared at once, so the default city is filled in only on this view
        // creation.
        if (HomeActivity.isComingFromMovableBtn) {
            HomeActivity.isComingFromMovableBtn = false;
            specific_city_edittext.setText(default_location);
        }

        return view;
    }

    /**
     * Checks the city before the search text and shows one alert for the first empty field; the
     * request is sent only when both fields are filled. Only the empty string is rejected, so a
     * field of just spaces counts as filled.
     */
    public void callSearchMethod(){
        InputMethodManager imm = (InputMethodManager) BookAppointmentFragment.this.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only when
        // a view is focused.
        View focusedView = BookAppointmentFragment.this.getActivity().getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        selected_city = specific_city_edittext.getText().toString();
        if (selected_city.equalsIgnoreCase("")) {
            Util.showAlertDialog(activity, "Please select the city");
        } else {
            searchedtext = specific_search_edittext.getText().toString();
            if (searchedtext.equalsIgnoreCase("")) {
                Util.showAlertDialog(activity, "Please select the details you want to search");
            } else {
                getAllAutoSuggestResultRequest();
            }
        }
    }

    // Fetch area wise restaurant details
    private void getAllAutoSuggestResultRequest() {
        // Shown here and dismissed by onNext, by onError or in onDestroyView.
        AppConstants.showLoadingDialog(activity);
        AutoSuggestResultRequest autoSuggestResultRequest = new AutoSuggestResultRequest();
        autoSuggestResultRequest.setAuthToken(authtoken);
        autoSuggestResultRequest.setCity(selected_city);
        autoSuggestResultRequest.setSearchInput(searchedtext);
        autoSuggestResultRequest.setUserID(userid);
        // The network call runs on the IO scheduler and results come back on the main thread,
        // where the view updates in onNext must happen.
        mSubscriptions.add(NetworkUtil.getRetrofit()
                .getAutoSuggestResult(autoSuggestResultRequest)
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
                            String message = "";
                            // A timeout is told apart from other errors only by the exception's
                            // text. For example, a java.net.SocketTimeoutException shows
                            // socket_time_out, and any other error shows server_error.
                            if (e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                message = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                            alertDialogBuilder.setMessage(message);

                            // Not cancelable, so the user has to either retry or leave.
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Retries with the same fields and shows the loading
                                            // dialog again. Each new failure brings this dialog
                                            // back.
                                            getAllAutoSuggestResultRequest();
                                        }
                                    });
                            alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Cancel closes the whole host activity, not just this
                                            // fragment.
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        // Dismissed first, so no outcome below, including a thrown exception,
                        // leaves the loading dialog on screen.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage() + "AutoSuggestResultsV30: " + otp.getAutosuggestData());
                        // Any exception in this block, including one from a null result or
                        // message, is only printed, and the screen stays as it was.
                        try {
                            String result_str = otp.getResult();
                            String message = otp.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);
                            // Matching ignores case. On success with any message other than
                            // data-found, nothing on screen changes; the same is true of a result
                            // that is neither success nor failure.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "entity data is : " + otp.getAutosuggestData());
                                    // The same list is cleared and refilled, and a new adapter and
                                    // layout manager are set on every successful search.
                                    restaurants.clear();
                                    restaurants.addAll(otp.getAutosuggestData());
                                    LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(activity);
                                    horizontalLayoutManagaer.setOrientation(LinearLayoutManager.VERTICAL);
                                    adapter = new SearchListAdapter(activity, restaurants);
                                    adapter.notifyDataSetChanged();
                                    specific_search_listView.setHasFixedSize(true);
                                    specific_search_listView.setLayoutManager(horizontalLayoutManagaer);
                                    specific_search_noresulttext.setVisibility(View.GONE);
                                    specific_search_listView.setVisibility(View.VISIBLE);
                                    specific_search_listView.setAdapter(adapter);
                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                AppConstants.dismissLoadingDialog();
                                // Only the not-found case switches to the no-result text; the
                                // other failure messages leave the previous list visible.
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    Util.showAlertDialog(activity, message);
                                    specific_search_noresulttext.setVisibility(View.VISIBLE);
                                    specific_search_listView.setVisibility(View.GONE);
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }));
    }



    //-------------------------------------------------------------------------------------------------
    //------------------------------------Search city location functionalities-------------------------
    public void callEnableLocationFunc(){
        // Builds the fused client and the request that getLocation and onRequestPermissionsResult
        // both use, so this method must run before either of them.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000); // 10 seconds
        locationRequest.setFastestInterval(5 * 1000); // 5 seconds
        // isGPS holds whatever the listener has reported by the time of the check below. If it is
        // still false, the user only sees a toast and no location is requested.
        new GpsUtils(context).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Each non-null location in a batch updates the coordinates and calls
                // getLocationAddress. The callback then removes itself from the fused client, so
                // no further batches reach it.
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {


                    if (location != null) {
                        // Also stored in AppConstants.mLastLocationFromHome, where other code can
                        // read it.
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
                            //stop google API call for live location
                            mFusedLocationClient.removeLocationUpdates(locationCallback);

                        }
                    }
                }
            }
        };

        if (!isGPS) {
            Toast.makeText(activity, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            return;
        }
        getLocation();
    }

    private void getLocation() {
        // Asks for both permissions only when neither is granted; holding either one is enough to
        // continue. Request code 1444 is matched in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1444);
        } else {
            // Uses the cached last location when there is one. A null result falls back to live
            // updates through locationCallback, which removes itself after its first batch.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
                if (location != null) {
                    wayLatitude = location.getLatitude();
                    wayLongitude = location.getLongitude();
                    currentitylat = wayLatitude;
                    currentitylong = wayLongitude;
                    Log.d(TAG, "getLocation: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                    isLoadHomeFragment = true;
                    getLocationAddress();
                    Log.d(TAG, "onCreate: isLoadHomeFragment");
                } else {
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
                // Only the first entry is checked, which is the fine-location result because it
                // comes first in the request. If only coarse location is granted, this takes the
                // denied branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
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

    /**
     * Shows the loading dialog that onLocationChanged dismisses. A SecurityException from
     * registering without permission is caught and only printed.
     */
    public void getLocationAddress() {
        try {
            AppConstants.showLoadingDialog(activity);
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

                // Updates come at most every 5000 ms and after moving at least 5 m; they are removed
                // only when the view is destroyed, so onLocationChanged can run again and overwrite
                // the city field.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);


        }catch (SecurityException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Dismisses the dialog shown in getLocationAddress before any geocoding, so a failure
        // below still clears it.
        AppConstants.dismissLoadingDialog();
        StringBuilder builder;
        Log.d(TAG, "onLocationChanged: Latitude: "+location.getLatitude() + "\n Longitude: "+location.getLongitude() );
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            // Asks for at most one address and reads only the first entry. An empty list throws at
            // get(0); the catch below swallows it and the city field is left unchanged.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Log.d(TAG, "onLocationChanged: address - "+addresses.get(0).getAddressLine(0) +"\n ++++++++"+addresses.get(0).getLocality()+"\n ---"+addresses.get(0).getCountryName()
                +"\n ...."+addresses.get(0).getAdminArea()+"\n ____"+addresses.get(0).getSubAdminArea());
            // Joins the non-empty parts with comma separators. For example, locality Bengaluru,
            // admin area Karnataka and country India give "Bengaluru, Karnataka, India". The
            // separator is still added before the admin area and the country when the locality is
            // missing, so those two alone give ", Karnataka, India".
            builder = new StringBuilder();
            if(addresses.get(0).getLocality() != null && !addresses.get(0).getLocality().isEmpty()){
                builder.append(addresses.get(0).getLocality());
            }
            if(addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()){
                builder.append(", "+addresses.get(0).getAdminArea());
            }
            if(addresses.get(0).getCountryName() != null && !addresses.get(0).getCountryName().isEmpty()){
                builder.append(", "+addresses.get(0).getCountryName());
            }
            Log.d(TAG, "onLocationChanged: city_locationStr - "+ builder);
                // Replaces whatever the user typed in the city field, on every location update
                // while registered.
                specific_city_edittext.setText( builder);
        }catch (Exception ex){
        }
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Only the network provider is registered, so this runs when that provider is switched
        // off.
        Toast.makeText(activity, "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
