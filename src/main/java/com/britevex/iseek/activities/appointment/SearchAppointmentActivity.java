/*
 * Lets a signed-in user search businesses by name within a chosen location and pick one from a
 * drop-down of results. onCreate wires the views: LocationFillAdapter feeds suggestions to the
 * location field, the location button toggles between filling a location and clearing it, and
 * tapping the search row, its text or its image validates input and calls SearchAppointmentAPI.
 * That method sends the stored user id and auth token with the query through NetworkUtil's
 * Retrofit service on an io thread, then handles the reply on the main thread by filling a
 * SearchAppointmentAdapter or showing a message. onStart builds and connects a GoogleApiClient for
 * fused location, and onStop disconnects it.
 */
package com.britevex.iseek.activities.appointment;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.LocationFillAdapter;
import com.britevex.iseek.adapters.SearchAppointmentAdapter;
import com.britevex.iseek.models.SearchAppointmentRequest;
import com.britevex.iseek.models.SearchAppointmentResponse;
import com.britevex.iseek.models.SearchAppointmentResponseContent;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchAppointmentActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static String TAG = SearchAppointmentActivity.class.getSimpleName();

    private Activity activity;
    Context context;
    /**
     * Both start empty and are read from shared preferences once in onCreate, then sent with every
     * search request.
     */
    private String userid = "", authtoken = "";
    public LocationManager locationManager;
    private GoogleApiClient mGoogleApiClient = null;
    private LinearLayout maplocationlinearlayout;
    private Location mLastLocation;
    private AutoCompleteTextView searchlocationformap;
    private Button maplocatiionbtn;
    /**
     * Static, so the state outlives this instance within the process. True means the button shows
     * the location icon and the next tap fills the field; false means it shows the cancel icon and
     * the next tap clears the field.
     */
    public static boolean loaction_symbol_visible = true;
    /**
     * Static flag checked in onResume: when true at resume, it is reset and the last successful
     * search is sent again.
     */
    public static boolean isSelectedBookAppointment = false;


    /**
     * Holds every search subscription so onDestroy can unsubscribe them all, which stops replies
     * from reaching views after the activity is gone.
     */
    CompositeSubscription mSubscription;
    private final static String KEY_LOCATION = "location";
    /**
     * Static; set to the location field's text when a location suggestion is picked.
     */
    public static String address = "";
    public static String mAddress = "";

    //for search autocomplete
    AutoCompleteTextView entityNameAct;
    /**
     * Replaced by a new list on each reply that reports entities found, then handed to a new
     * adapter.
     */
    List<SearchAppointmentResponseContent> searchAppointmentResponseContentList = null;
    LinearLayout book_searchll;
    TextView book_searchtxt;
    ImageView book_searchimg;
    SearchAppointmentAdapter adapter;
    LocationFillAdapter locationFillAdapter;

    /**
     * Gets a lowercase copy of every query sent, whatever its outcome; duplicates are kept and the
     * shown code never clears it.
     */
    ArrayList<String> previousSearch = new ArrayList<String>();
    /**
     * Lowercased text of the last search that returned entities; empty until one does. onResume
     * resends it and a picked result puts it back into the field.
     */
    String searched_txt_char = "";


    @Override
    protected void onResume() {
        // The flag is cleared before searching so later resumes do not repeat the search; if no
        // search has succeeded yet, an empty name is sent.
        if (isSelectedBookAppointment) {
            isSelectedBookAppointment = false;
            Log.d(TAG, "onResume: in if");
            if (AppConstants.isNetworkAvailable(activity)) {
                SearchAppointmentAPI(searched_txt_char, searchlocationformap.getText().toString());
            } else {
                Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d(TAG, "onResume: in else");
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed first because an unsubscribed request never reaches onCompleted,
        // onError or onNext, the three places that would otherwise dismiss it.
        AppConstants.dismissLoadingDialog();
        // Created in onCreate, so it is non-null by the time the activity is destroyed.
        mSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_appointment_activity);

        activity = this;
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Search Appointment");

        // Read once here, so a token stored after creation is not seen until the activity is
        // created again.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        // Only warns through a dialog; setup continues whether or not a connection exists.
        checkNetwork();

        Log.d(TAG, "userid" + userid);

        maplocationlinearlayout = findViewById(R.id.maplocationlinearlayout);
        searchlocationformap = findViewById(R.id.searchlocationformap);
        maplocatiionbtn = findViewById(R.id.maplocationbtn);
        // Must exist before any search runs, since SearchAppointmentAPI adds to it; the click
        // listeners that trigger searches are set below this line.
        mSubscription = new CompositeSubscription();

        entityNameAct = findViewById(R.id.entity_name_act);
        // The drop-down filters only from three typed characters, the same minimum that
        // callBusinessSearchForBookAppointementMethod enforces before searching.
        entityNameAct.setThreshold(3);

        book_searchll = findViewById(R.id.book_searchll);
        book_searchtxt = findViewById(R.id.book_searchtxt);
        book_searchimg = findViewById(R.id.book_searchimg);

        // The row, its text and its image share one action, so a tap anywhere on the search row
        // starts the same search.
        book_searchll.setOnClickListener(v -> {
            callBusinessSearchForBookAppointementMethod();
        });
        book_searchtxt.setOnClickListener(v -> {
            callBusinessSearchForBookAppointementMethod();
        });
        book_searchimg.setOnClickListener(v -> {
            callBusinessSearchForBookAppointementMethod();
        });

        //for search location textview
        Handler.Callback callback = new Handler.Callback() {
            // The message is read under the key "Test"; both the enabled and disabled branches are
            // empty, so the callback only logs.
            @Override
            public boolean handleMessage(Message msg) {
                Log.d("DriverFragment", "handler handlemessage method " + msg.toString());
                String gpsdata = msg.getData().getString("Test");
                if (gpsdata.equalsIgnoreCase("enabled")) {
                } else if (gpsdata.equalsIgnoreCase("disabled")) {
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        };
        // Created on the UI thread, so the Handler posts to the main looper; the adapter gets it
        // to send messages back here.
        Handler mHandler = new Handler(callback);
        locationFillAdapter = new LocationFillAdapter(activity,mHandler);
        searchlocationformap.setAdapter(locationFillAdapter);
        // These checks only log, and they read the adapter's static status as it stands at setup
        // time.
        if(LocationFillAdapter.status_string.equalsIgnoreCase("ok")){
            Log.d(TAG, "status - ok: "+LocationFillAdapter.status_string);
        }else if(LocationFillAdapter.status_string.equalsIgnoreCase("OVER_QUERY_LIMIT")){
            Log.d(TAG, "status - OVER_QUERY_LIMIT: "+LocationFillAdapter.status_string);
        }else {
            Log.d(TAG, "status - in else: "+LocationFillAdapter.status_string);
        }
        maplocatiionbtn.setOnClickListener(v -> {

            selectLocationIcon();

        });

        searchlocationformap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // A picked suggestion switches the button to the cancel icon and sets the flag
                // false, so the next button tap clears the field instead of filling it.
                address = searchlocationformap.getText().toString();
                loaction_symbol_visible = false;
                maplocatiionbtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_cancel_black_24dp));
            }
        });

        entityNameAct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d(TAG, "afterTextChanged: ");
            }
        });
        entityNameAct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The cast relies on the field's adapter being the SearchAppointmentAdapter built
                // in SearchAppointmentActivity's onNext, whose items are
                // SearchAppointmentResponseContent.
                SearchAppointmentResponseContent c = (SearchAppointmentResponseContent) adapterView.getItemAtPosition(position);
                Log.d(TAG, "onItemClick: Entity_name - " + c.getEntity_name() + "\n" +
                        "Merchant_id " + c.getMerchant_id() + "\n" +
                        "Entity_location " + c.getEntity_location() + "\n" +
                        "Entity_contact1 " + c.getEntity_contact1() + "\n" +
                        "Entity_contact2 " + c.getEntity_contact2() + "\n" +
                        "Entity_icon_url " + c.getEntity_icon_url() + "\n" +
                        "Entity_image_url " + c.getEntity_image_url());
                // Replaces whatever text the widget set for the picked row with the last query, so
                // the field keeps showing what was searched.
                entityNameAct.setText(searched_txt_char);
            }
        });
    }

    /**
     * Searches only when a location is set and the trimmed name has at least three characters; for
     * example, "  ab " trims to "ab", length 2, so a toast is shown and the drop-down is closed.
     */
    private void callBusinessSearchForBookAppointementMethod() {
        String searched_txt_char_tmp = entityNameAct.getText().toString().trim();
        if (searchlocationformap.getText().toString().equals("")) {
            Toast.makeText(activity, "Select/Type location to get auto-suggestions", Toast.LENGTH_SHORT).show();
        } else {
            // Converts 200 dp to pixels, rounding to nearest: at density 2.0 it is 200 * 2 + 0.5 =
            // 400.5, cast to 400. onNext later replaces this cap with WRAP_CONTENT when results
            // arrive.
            final float scale = getResources().getDisplayMetrics().density;
            int height = (int) (200 * scale + 0.5f);
            entityNameAct.setDropDownHeight(height);
            if (searched_txt_char_tmp.length() >= 3) {
                Log.d(TAG, "onTextChanged: charSequence.length()>=3");
                if (AppConstants.isNetworkAvailable(activity)) {
                    // The keyboard is hidden before the request so it does not cover the drop-down
                    // that a reply with results opens.
                    hideKeyboard();
                    SearchAppointmentAPI(searched_txt_char_tmp, searchlocationformap.getText().toString());
                } else {
                    Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Please enter at least 3 characters to search business", Toast.LENGTH_SHORT).show();
                entityNameAct.dismissDropDown();
                Log.d(TAG, "onTextChanged: charSequence.length()<=3");
            }
        }
    }

    /**
     * Does nothing when no view has focus, since there is no window token to pass.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Searches businesses by name at the given location and shows the results in the drop-down
     */
    public void SearchAppointmentAPI(String searched_txt, String searched_location) {
        Log.d(TAG, "SearchAppointmentAPI: ");
        // The dialog is dismissed in each of onCompleted, onError and onNext.
        AppConstants.showLoadingDialog(activity);

        // Recorded before the request, so failed and empty searches are kept too.
        previousSearch.add(searched_txt.toLowerCase());

        SearchAppointmentRequest searchAppointmentRequest = new SearchAppointmentRequest();
        searchAppointmentRequest.setAuth_token(authtoken);
        searchAppointmentRequest.setUser_id(userid);
        searchAppointmentRequest.setLocation(searched_location);
        searchAppointmentRequest.setEntity_name(searched_txt);

        // subscribeOn runs the network call on an io thread and observeOn delivers every callback
        // on the main thread, which the view changes in onNext need.
        mSubscription.add(NetworkUtil.getRetrofitNew().searchEntitiesToBookAppointment(searchAppointmentRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SearchAppointmentResponse>() {
                    @Override
                    public void onCompleted() {
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: error : " + e.getMessage());
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(SearchAppointmentResponse response) {
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "onNext: entity_data - " + response.getEntity_data());
                        AppConstants.dismissLoadingDialog();

                        // Results are compared without regard to case. A success only fills the
                        // drop-down when the message is "entities data found"; any other success
                        // message is just logged, and a result that is neither success nor failure
                        // is ignored.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {

                            if (response.getMessage().toLowerCase().equalsIgnoreCase("entities data found")) {
                                Log.d(TAG, "entities data found");

                                searchAppointmentResponseContentList = new ArrayList<>();
                                for (SearchAppointmentResponseContent search_data : response.getEntity_data()) {
                                    Log.d(TAG, "in for loop: Entity_name - " + search_data.getEntity_name() + "\n" +
                                            "Merchant_id " + search_data.getMerchant_id() + "\n" +
                                            "Entity_location " + search_data.getEntity_location() + "\n" +
                                            "Entity_contact1 " + search_data.getEntity_contact1() + "\n" +
                                            "Entity_contact2 " + search_data.getEntity_contact2() + "\n" +
                                            "Entity_icon_url " + search_data.getEntity_icon_url() + "\n" +
                                            "Entity_image_url " + search_data.getEntity_image_url());

                                    searchAppointmentResponseContentList.add(search_data);
                                }
                                // Updated only on this path, so onResume resends the last query
                                // that produced entities.
                                searched_txt_char = searched_txt.toLowerCase();
                                adapter = new SearchAppointmentAdapter(activity, R.layout.searched_appointment_adapter, R.id.resultaddress, searchAppointmentResponseContentList);
                                entityNameAct.setAdapter(adapter);
                                // Anchors the list under the name field itself.
                                entityNameAct.setDropDownAnchor(R.id.entity_name_act);//on UI thread
                                // Keeps the soft keyboard hidden while the list is shown.
                                SearchAppointmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                // Lifts the 200 dp cap set before the search so all rows fit.
                                entityNameAct.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                entityNameAct.showDropDown();
                                // Focus moves to the name field so the lookup below finds a view
                                // whose keyboard it can close.
                                entityNameAct.requestFocus();

                                // disable keyboard show
                                View focusedView = activity.getCurrentFocus();
                                if (focusedView != null) {
                                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                                }
                            } else {
                                Log.d(TAG, "onNext: in else SearchAppointmentResponse");
                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                Toast.makeText(activity, "Business name you are looking for is not present. Please update your search text", Toast.LENGTH_SHORT).show();
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase("search location is not found")) {
                                Log.d(TAG, "search location is not found" + response.getMessage().toLowerCase());
                                Util.showAlertDialog(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase("entities data not found")) {
                                Log.d(TAG, "entities data not found" + response.getMessage().toLowerCase());
                                Util.showAlertDialog(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        }
                    }
                }));

    }

    /**
     * Helper method to check internet connection
     */
    public void checkNetwork() {
        // Any exception from showing the dialog is printed and swallowed so onCreate carries on.
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's up arrow acts as a back press.
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * With a default location stored, each tap toggles between filling the field with it and
     * clearing the field. Without one, the first tap reads a location from
     * AppConstants.mLastLocationFromHome, or from displayLocation when that is null, and leaves
     * the field and icon unchanged; the next tap clears the field and restores the location icon.
     */
    private void selectLocationIcon() {
        if (!SharedPreferencesUtility.getStringFromSharedPreferences(Util.DEFAULT_LOCATION, activity).isEmpty()) {
            if (loaction_symbol_visible) {
                loaction_symbol_visible = false;
                searchlocationformap.setText(SharedPreferencesUtility.getStringFromSharedPreferences(Util.DEFAULT_LOCATION, activity));
                maplocatiionbtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_cancel_black_24dp));
            } else if (!loaction_symbol_visible) {
                Log.d(TAG, "onClick: loaction_symbol_visible  false to true;");
                loaction_symbol_visible = true;
                searchlocationformap.setText("");
                maplocatiionbtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.location));
            } else {
                Log.d(TAG, "onClick: loaction_symbol_visible ---- else unreachable code");
            }
        } else {
            if (loaction_symbol_visible) {
                // The flag flips before any lookup, so the next tap takes the clearing branch even
                // if no location was found.
                loaction_symbol_visible = false;
                Log.d(TAG, "onClick: loaction_symbol_visible  true to false;");
                if (AppConstants.mLastLocationFromHome != null) {
                    Log.d(TAG, "maplocationbtn not null ");
                    // Copied once here from the location AppConstants holds, which the null check
                    // above guarantees is present.
                    double latitude = AppConstants.mLastLocationFromHome.getLatitude();
                    double longitude = AppConstants.mLastLocationFromHome.getLongitude();
                    String url;
                    Log.d(TAG, "latitude location " + AppConstants.mLastLocationFromHome.getLatitude() + "longitude" + AppConstants.mLastLocationFromHome.getLongitude());

                    Log.d(TAG, AppConstants.mLastLocationFromHome + " value 0");
                    Log.d("latlong", latitude + " :   " + longitude);

                    try {
                        // The coordinates are turned into strings, URL-encoded as UTF-8 and joined
                        // by a comma into a reverse-geocoding request URL, which is then logged.
                        url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + URLEncoder.encode(Double.toString(latitude), "UTF-8") + "," + URLEncoder.encode(Double.toString(longitude), "UTF-8") + "&sensor=true" + "&key=YOUR_API_KEY";
                        Log.d(TAG, "displayLocation: url - " + url);
                    } catch (Exception e) {
                    }
                } else {
                    Log.d(TAG, "maplocationbtn null ");
                    displayLocation();
                }
            } else if (!loaction_symbol_visible) {
                Log.d(TAG, "onClick: loaction_symbol_visible  false to true;");
                loaction_symbol_visible = true;
                searchlocationformap.setText("");
                maplocatiionbtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.location));
            } else {
                Log.d(TAG, "onClick: loaction_symbol_visible ---- else unreachable code");
            }
        }

    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Asks the client to connect again after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The null check keeps one client across repeated onStart calls; synchronized stops two
     * threads from building it at once.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    private void displayLocation() {
        String url;
        // Returns null when no location is known; nothing is read until the client has connected.
        if (!mGoogleApiClient.isConnected()) {
            return;
        }
        // Reads the fused provider's last known position; the client must already be connected,
        // which the check above ensures.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLastLocation != null) {
            double latitude = mLastLocation.getLatitude();
            double longitude = mLastLocation.getLongitude();

            Log.d("latlong", latitude + " :   " + longitude);

            try {
                // Built as in selectLocationIcon: encoded latitude and longitude joined by a
                // comma, then logged.
                url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + URLEncoder.encode(Double.toString(latitude), "UTF-8") + "," + URLEncoder.encode(Double.toString(longitude), "UTF-8") + "&sensor=true" + "&key=YOUR_API_KEY";
                Log.d(TAG, "displayLocation: url - " + url);
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the connect in onStart, so location is only read between onStart and onStop.
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Builds the client before connecting; because onStart runs before the activity can take
        // clicks, the client exists by the time displayLocation is reached.
        buildGoogleApiClient();

        mGoogleApiClient.connect();
    }

}
