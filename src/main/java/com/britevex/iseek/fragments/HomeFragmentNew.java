/*
 * Runs the home screen where a user picks a category from two image grids, picks or detects a
 * location shown on a map, chooses a time window, and sends a search request that opens the
 * results screen when the server accepts it. Location comes through a chain:
 * callEnableLocationFunc turns on GPS and asks the fused client for a fix, getLocationAddress
 * registers for one network-provider update, and onLocationChanged reverse-geocodes it into the
 * static mAddress and calls initiateMap to draw a marker. Each server call is an Rx subscription
 * added to mSubscriptions, run on the io scheduler and observed on the main thread, and each is
 * paired with the shared loading dialog from AppConstants. The flags isFabCategoryOpen and
 * isFabSubCategoryOpen track which grid is showing, and the Back key handler reads them. On
 * startup the fragment also fetches a push-messaging token, sends it to the backend and stores it
 * in preferences.
 */
package com.britevex.iseek.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.NewResultActivity;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.adapters.LocationFillAdapter;
import com.britevex.iseek.models.Categories;
import com.britevex.iseek.models.DeviceRegistration;
import com.britevex.iseek.models.FirstSubCategory;
import com.britevex.iseek.models.FirstSubCategoryRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.models.UserSearchRequestPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.GpsUtils;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

/**
 * Acts as its own click listener for the search and location controls, as GoogleApiClient
 * connection callbacks, and as the LocationListener that getLocationAddress registers with the
 * LocationManager.
 */
public class HomeFragmentNew extends Fragment implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static String TAG = HomeFragmentNew.class.getSimpleName();
    /**
     * Preference key for the push-messaging token; getRegistrationId reads it at startup and
     * storeRegistrationId writes it after a token arrives.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    Context context;
    View v;
    Bundle bundle;
    View myconvertView;
    /**
     * The adapters reassign these on every getView call, so they only ever point at the row bound
     * most recently.
     */
    TextView tv1,tv2;
    ImageView iv1,iv2;
    GoogleMap map;
    MapView mapView;
    /**
     * True while the main-category grid is shown; set by openCategoriesll and cleared by
     * closeCategoriesll and by a successful subcategory load.
     */
    private boolean isFabCategoryOpen = false;
    /**
     * True while the subcategory grid is shown; the Back key handler uses it to step back from
     * subcategories to the main grid instead of leaving the screen.
     */
    private boolean isFabSubCategoryOpen = false;
    Button listbutton;
    /**
     * Loaded from preferences by getSharedPreferences and sent with every server request, so they
     * must be read before the first request goes out.
     */
    String userid = "", authtoken = "";
    LinearLayout maplocationlinearlayout;
    TextView searchtxt;
    /**
     * Static, so it outlives this fragment instance; it holds the last reverse-geocoded address
     * line from onLocationChanged and is copied into the location box by initiateMap,
     * getDeviceLocation and the location button.
     */
    public static String mAddress="";
    /**
     * Text of the location suggestion the user picked; callValidCase falls back to the current
     * location box text when this is null, empty or the literal "null".
     */
    String address=null;
    /**
     * Two-state toggle for the location button: true means the button shows the location icon and
     * a tap fills in the current place, false means it shows the cancel icon and a tap clears the
     * box.
     */
    public static boolean loaction_symbol_visible=true;
    /**
     * Static container for the category panel; it slides to 0 when opened and down by its own
     * height when closed.
     */
    public static FrameLayout hiddenframe;
    LinearLayout openclosecategories;
    TextView openclosecategoytextview;
    ImageView searchimg;
    Button maplocatiionbtn;
    LinearLayout searchll;
    AutoCompleteTextView searchlocationformap,searchtext;
    public ArrayAdapter<String> adapter_time;
    Spinner selecttime;
    Dialog timedialog;
    TextView timedialogtitle;
    AlertDialog alertDialog;
    public HashMap<Marker, Restaurant> resultarraylist = null;
    private android.app.AlertDialog.Builder alertDialogBuilders;
    private android.app.AlertDialog alertDialogs;
    public LocationManager locationManager;
    /**
     * Choices offered in the time dialog; the chosen string is sent as the search result time and
     * passed unchanged to the results screen.
     */
    private String[] intime = {"2 min", "5 min", "10 min", "15 min", "30 min", "45 min", "1 hour"};
    /**
     * Main categories from the latest successful GetBasicCategories response; ImageAdapter and the
     * main grid's click handler index into it by position.
     */
    private List<Categories> mDataset1 = new ArrayList<Categories>();
    private GridView gridView;
    private GridView gridView1;

    /**
     * Collects every network subscription started here so they share one container.
     */
    private CompositeSubscription mSubscriptions;
    private UserSearchRequestPojo userSearchRequestPojo;
    HomeActivity homeActivity;
    /**
     * Camera target used only when the fused last-location task fails in getDeviceLocation.
     */
    private final LatLng mDefaultLocation = new LatLng(13.0084722, 77.6555211);
    LocationFillAdapter locationFillAdapter;
    /**
     * Subcategories of the last tapped main category, replaced on each successful GetSubCategories
     * response and read by ImageAdapter1 and the subcategory grid's click handler.
     */
    List<FirstSubCategory> firstSubCategories=new ArrayList<>();
    /**
     * Set true only in onLocationChanged, just before initiateMap; getDeviceLocation does nothing
     * and updateLocationUI restarts the location flow while it is false.
     */
    private boolean mLocationPermissionGranted;
    private Location mLastKnownLocation;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Zoom level used by every camera move that targets a single point on this map.
     */
    private static final int DEFAULT_ZOOM = 12;
    private static final String KEY_CAMERA_POSITION = "camera_position";
    /**
     * Bundle key under which onCreateView looks for a saved last-known location.
     */
    private static final String KEY_LOCATION = "location";
    /**
     * Identifier of the single-use showcase sequence; onDestroy resets it so the tooltip can show
     * again next time.
     */
    private final static String SHOWCASE_ID = "showCaseId";
    String regid;
    private GoogleApiClient mGoogleApiClient;
    Activity activity;
    /**
     * mFusedLocationClient is built in callEnableLocationFunc and used by getLocation and the
     * permission result; mFusedLocationProviderClient is built in onCreateView and used only by
     * getDeviceLocation.
     */
    private FusedLocationProviderClient mFusedLocationClient, mFusedLocationProviderClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    String msg = "";
    /**
     * Latest coordinates from the fused client, written by getLocation, the permission result and
     * the update callback.
     */
    private double wayLatitude = 0.00, wayLongitude = 0.00;

    /**
     * Updated by the GpsUtils callback and set true when GPS_REQUEST returns OK;
     * callEnableLocationFunc reads it to decide whether to fetch a location now.
     */
    private boolean isGPS = false;
    private boolean isLoadHomeFragment = false;



    public HomeFragmentNew() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_home_fragment_new, container, false);
        getActivity().setTitle("Welcome to iSeek");
        Intent i = getActivity().getIntent();
        context = this.getActivity();
        activity = getActivity();
        homeActivity=((HomeActivity)getActivity());
        bundle=savedInstanceState;
        myconvertView = inflater.inflate(R.layout.horizontalscroll_list_items, null);
        mSubscriptions = new CompositeSubscription();
        // Preferences must be loaded before initialize, because initialize ends by calling
        // GetBasicCategories, which sends userid and authtoken.
        getSharedPreferences();
        initialize();
        checkNetwork();
        // Push registration runs only when Google Play services reports success; otherwise
        // checkPlayServices may show its own resolution dialog and this block is skipped.
        if (checkPlayServices()) {
            buildGoogleApiClient();
            try {
                // getRegistrationId is declared to throw, so any failure is printed and regid
                // keeps its previous value.
                regid = getRegistrationId(context);
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.d(TAG, "onCreateView: regid"+regid);
            registerInBackground();
        }
        // Receives messages from LocationFillAdapter and reads the "Test" string from each
        // message's data bundle.
        Handler.Callback callback = new Handler.Callback()
        {
            @Override
            public boolean handleMessage(Message msg) {
                Log.d("DriverFragment", "handler handlemessage method "+msg.toString());
                Bundle bundle = msg.getData();
                String data = bundle.getString("Test");

                if(data.equalsIgnoreCase("enabled"))
                {

                }
                else if(data.equalsIgnoreCase("disabled"))
                {

                }
                // Returning false tells the Handler that the callback did not consume the message,
                // so the Handler's own handleMessage still runs.
                return false;
            }
        };
        Handler h = new Handler(callback);
        // Suggestions for the location box come from LocationFillAdapter, which is given the
        // handler above to post its messages.
        locationFillAdapter = new LocationFillAdapter(activity,h);
        searchlocationformap.setAdapter(locationFillAdapter);
        searchlocationformap.setVisibility(View.VISIBLE);
        // The category box suggests entries from the search_types string array resource.
        String[] catarray= getResources().getStringArray(R.array.search_types);
        ArrayAdapter adapter1 = new ArrayAdapter(context,R.layout.spinner_item,catarray);
        searchtext.setAdapter(adapter1);
        // On re-creation, a last-known location saved under KEY_LOCATION is restored.
        if (bundle!=null){
            mLastKnownLocation=bundle.getParcelable(KEY_LOCATION);
        }
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // A location kept in AppConstants from an earlier fix lets the map draw at once while the
        // address is looked up; without one, the GPS and permission flow starts and later fills
        // that value in.
        if (AppConstants.mLastLocationFromHome!=null){
            Log.d(TAG, "onCreateView: mLastLocationFromHome!=null");
            initiateMap();
            getLocationAddress();
        }
        else{
            Log.d(TAG, "onCreateView: mLastLocationFromHome==null");
            callEnableLocationFunc();
        }



        // After a category suggestion is picked, the location box is cleared, shown and focused so
        // the user enters a location next.
        searchtext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchlocationformap.setText("");
                maplocationlinearlayout.setVisibility(View.VISIBLE);
                searchlocationformap.setVisibility(View.VISIBLE);
                searchlocationformap.requestFocus();
            }
        });
        // Picking a location suggestion stores its text in address for callValidCase and switches
        // the location button to its cancel state, so the next tap clears the box rather than
        // filling in the current place.
        searchlocationformap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchlocationformap.setVisibility(View.VISIBLE);
                searchll.setVisibility(View.VISIBLE);
                address = searchlocationformap.getText().toString();
                loaction_symbol_visible = false;
                maplocatiionbtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_cancel_black_24dp));
                try {

                    String locationaddress = URLEncoder.encode(address, "UTF-8");
                    String url = "https://maps.googleapis.com/maps/api/geocode/json?address="+locationaddress+"&sensor=true&key=YOUR_API_KEY";
                    Log.d("Url",url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return v;
    }

    /**
     * Builds a one-step tooltip sequence that highlights the location row; the sequence is tied to
     * SHOWCASE_ID, which onDestroy resets.
     */
    void presentShowcaseView() {

        new ShowcaseConfig().setDelay(500);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, SHOWCASE_ID);

        ShowcaseTooltip tooltip3= ShowcaseTooltip.build(activity)
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text("Type your <b>desired location</b> you want to search <br>or select the location icon <b>location icon</b> on right end");
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setTarget(maplocationlinearlayout)
                .setToolTip(tooltip3)
                .setTooltipMargin(30)
                .setDismissOnTouch(true)
                .withRectangleShape()
                .setMaskColour(getResources().getColor(R.color.tooltip_mask))
                .build());
        sequence.start();

    }




    /**
     * Builds a fresh GoogleApiClient on every start; onStop disconnects it.
     */
    @Override
    public void onStart() {
        super.onStart();
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any alertDialog left showing when the fragment returns to the foreground.
        if(alertDialog!=null){
            if(alertDialog.isShowing()){
                alertDialog.dismiss();
            }
        }
        Log.d(TAG, "onResume");
        // Back in the category box only clears its focus and returns false, so the event still
        // reaches other handlers.
        searchtext.setOnKeyListener(new AutoCompleteTextView.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    searchtext.clearFocus();
                    return false;
                }
                return false;
            }
        });
       // The root view must be focusable and hold focus, or its OnKeyListener never receives key
       // events.
       getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Back is handled on key-up: an open main grid closes, an open subcategory grid
                // returns to the main grid, and in any other state false is returned so the
                // activity handles Back as usual.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    if (isFabCategoryOpen){
                        closeCategoriesll();
                        return true;
                    }
                    else if (isFabSubCategoryOpen){

                        openCategoriesll();
                        isFabSubCategoryOpen=false;
                        return true;
                    }
                }
                return false;
            }
        } );

    }


    /**
     * Reads the stored user id and token that every request built here sends.
     */
    public void getSharedPreferences() {
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
    }

    
    /**
     * Binds the views, starts with the category panel, the location row, the search row and both
     * grids hidden, and routes the search and location controls to onClick; it ends by requesting
     * the main categories.
     */
    public void initialize() {
        hiddenframe = (FrameLayout) v.findViewById(R.id.hiddenframe);
        hiddenframe.setVisibility(View.GONE);
        openclosecategories = (LinearLayout) v.findViewById(R.id.openclosecategories);
        openclosecategories.setVisibility(View.GONE);
        maplocationlinearlayout = (LinearLayout) v.findViewById(R.id.maplocationlinearlayout);
        maplocationlinearlayout.setVisibility(View.GONE);
        searchtext = (AutoCompleteTextView) v.findViewById(R.id.searchtxtformap);
        searchlocationformap = (AutoCompleteTextView) v.findViewById(R.id.searchlocationformap);
        searchtxt = (TextView) v.findViewById(R.id.searchtxt);
        searchll = (LinearLayout) v.findViewById(R.id.searchll);
        searchimg = (ImageView) v.findViewById(R.id.searchimg);
        searchll.setVisibility(View.GONE);
        searchimg.setOnClickListener(this);
        searchll.setOnClickListener(this);
        searchtxt.setOnClickListener(this);
        mapView = (MapView) v.findViewById(R.id.result_mapview);
        maplocatiionbtn = (Button) v.findViewById(R.id.maplocationbtn);
        maplocatiionbtn.setOnClickListener(this);
        openclosecategoytextview = (TextView) v.findViewById(R.id.openclosecategoytextview);
        openclosecategoytextview.setOnClickListener(this);
        gridView = (GridView) v.findViewById(R.id.gridview);
        gridView1 = (GridView) v.findViewById(R.id.gridview1);
        gridView.setVisibility(View.GONE);
        gridView1.setVisibility(View.GONE);
        // Tapping a main category requests its subcategories using that category's id.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetSubCategories(mDataset1.get(position).getCategoryid());
            }
        });
        // Tapping a subcategory puts its name into the category box, closes the whole panel,
        // resets the subcategory flag and moves focus to the location box so the location can be
        // entered next.
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridView.setVisibility(View.GONE);
                searchtext.setText(firstSubCategories.get(position).getFsubcategoryname());
                searchtext.clearFocus();
                searchlocationformap.setText("");
                maplocationlinearlayout.setVisibility(View.VISIBLE);
                searchlocationformap.setVisibility(View.VISIBLE);
                searchlocationformap.requestFocus();
                openclosecategories.setVisibility(View.GONE);
                // The slide-down animation starts and the frame is then set to GONE at once, so
                // the frame is hidden straight away.
                hiddenframe.animate().translationY(hiddenframe.getHeight());
                hiddenframe.setVisibility(View.GONE);
                openclosecategoytextview.setText("Select Categories▼");
                isFabSubCategoryOpen =false;

            }
        });
        GetBasicCategories();
    }

    
    /**
     * Requests the main category list; the loading dialog shown here is dismissed in onError or
     * onNext.
     */
    public void GetBasicCategories() {
        AppConstants.showLoadingDialog(activity);
        UserAuthentication authentication = new UserAuthentication();
        authentication.setUser_id(userid);
        authentication.setAuth_token(authtoken);
        mSubscriptions.add(NetworkUtil.getRetrofit().getMainCategory(authentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetBasicCategories" + e.toString());
                        try {
                            String message=null;
                            // Errors are told apart only by class name in their text: a
                            // SocketTimeoutException gets the timeout message, anything else gets
                            // the generic server error message.
                            if(e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            }
                            else{
                                message = activity.getResources().getString(R.string.server_error);
                            }
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            // The dialog cannot be dismissed by Back; OK runs the same request
                            // again and Cancel finishes the host activity.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            GetBasicCategories();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            android.app.AlertDialog alert = builder.create();
                            alert.show();
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + response.getResult() + "message: "+response.getMessage()+"GetBasicCategories: " + response.getMainCategoryList());
                        try {
                            String result_str = response.getResult();
                            String message = response.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);
                            // On success with data found, the list is replaced and a new adapter
                            // is attached, but the grid stays hidden until openCategoriesll shows
                            // it.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "entity data is : " + response.getMainCategoryList());
                                    mDataset1 = response.getMainCategoryList();
                                    gridView.setAdapter(new ImageAdapter(activity));
                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    Util.showAlertDialog(activity, message);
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

    
    /**
     * Requests the subcategories of one main category, using the same loading dialog and response
     * checks as GetBasicCategories.
     */
    public void GetSubCategories(String categoryid) {
        AppConstants.showLoadingDialog(activity);
        FirstSubCategoryRequest request = new FirstSubCategoryRequest();
        request.setUser_id(userid);
        request.setAuth_token(authtoken);
        request.setMain_category_id(categoryid);
        mSubscriptions.add(NetworkUtil.getRetrofit().getFirstSubCategory(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetBasicCategories" + e.toString());
                        try {
                            String message=null;
                            if(e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            }
                            else{
                                message = activity.getResources().getString(R.string.server_error);
                            }
                            // Same non-cancelable OK and Cancel error dialog as in
                            // GetBasicCategories.
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            GetBasicCategories();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();

                                        }
                                    });
                            android.app.AlertDialog alert = builder.create();
                            alert.show();
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage() + "GetSubCategoryList: " + response.getSubCategoryList());
                        try {
                            String result_str = response.getResult();
                            String message = response.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "entity data is : " + response.getSubCategoryList());
                                    // On success with data found, the subcategory grid replaces
                                    // the main grid inside the open panel.
                                    firstSubCategories = response.getSubCategoryList();
                                    gridView1.setAdapter(new ImageAdapter1(activity));
                                    gridView1.setVisibility(View.VISIBLE);
                                    gridView.setVisibility(View.GONE);
                                    // These flags make the next Back press return to the main grid
                                    // instead of closing the panel.
                                    isFabSubCategoryOpen = true;
                                    isFabCategoryOpen = false;

                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    Util.showAlertDialog(activity, message);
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

    
    /**
     * Shows the network dialog when there is no connection; the adapters also call this whenever
     * their list is empty.
     */
    public void checkNetwork() {
        boolean checkNetworkForDriver = AppConstants.haveNetworkConnection(activity);
        if (!checkNetworkForDriver) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    
    /**
     * Forwards the saved state to MapView.onCreate, which MapView needs before use, and then waits
     * for the map asynchronously.
     */
    public void initiateMap() {
        Log.d(TAG, "initiateMap");
        mapView.onCreate(bundle);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Dismisses the loading dialog that onLocationChanged shows just before it calls
                // this method.
                AppConstants.dismissLoadingDialog();
                map = googleMap;
                // With a stored location, a marker titled as the current location is drawn, the
                // camera animates to it at DEFAULT_ZOOM, and the box gets mAddress, which is still
                // empty until geocoding has finished.
                if (AppConstants.mLastLocationFromHome != null) {
                    Log.d(TAG, "mLastLocationFromHome != null"+AppConstants.mLastLocationFromHome+ "latitude"+ AppConstants.mLastLocationFromHome
                            .getLatitude() + "longitude" +  AppConstants.mLastLocationFromHome.getLongitude());
                    double latitude =  AppConstants.mLastLocationFromHome.getLatitude();
                    double longitude =  AppConstants.mLastLocationFromHome.getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng).title("Your Current Location");
                    // defaultMarker takes a hue in degrees, so 30 tints the standard pin.
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30));
                    map.addMarker(markerOptions);
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(DEFAULT_ZOOM).build();
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    Log.d(TAG,AppConstants.mLastLocationFromHome+" value 4");
                    searchlocationformap.setText(mAddress);

                } else {
                    Log.d(TAG, "mLastLocation == null"+AppConstants.mLastLocationFromHome+"nabsri");
                    // Without a stored location, updateLocationUI runs first; while
                    // mLocationPermissionGranted is false it restarts callEnableLocationFunc, and
                    // getDeviceLocation then does nothing.
                    updateLocationUI();
                    getDeviceLocation();

                }
                // MapView also needs onResume forwarded before it draws, so this is called once
                // the map is ready.
                mapView.onResume();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for GPS_REQUEST continues the flow. Any other code, or a
        // cancelled result, leaves the map without a fresh location.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.GPS_REQUEST) {
            // isGPS is recorded so that later calls to callEnableLocationFunc go on to fetch a
            // location.
            isGPS = true;
            Log.d(TAG, "onActivityResult: Homefragment");
            getLocation();
        }
    }




    @Override
    public void onClick(View v) {
        InputMethodManager inputManager;
        // Dispatches on the id of the tapped view; the search row, the search icon and the search
        // text all lead to the same search flow.
        switch (v.getId()) {
            case R.id.openclosecategoytextview:
                inputManager = (InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                View view = new View(activity);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Toggles the category panel based on whether the hidden frame is currently GONE.
                if (hiddenframe.getVisibility()==View.GONE) {
                    openCategoriesll();
                }else{
                    closeCategoriesll();
                }
                break;
            case R.id.searchll:
                functionSearch();
                break;
            case R.id.searchimg:
                functionSearch();

                break;
            case R.id.searchtxt:
                functionSearch();
                break;
            case R.id.maplocationbtn:
                // In the location-icon state, a known location is marked on the map and its
                // address is put in the box; in the cancel state, the box is cleared and the icon
                // is restored.
                if(loaction_symbol_visible) {
                    loaction_symbol_visible=false;
                    Log.d(TAG, "onClick: loaction_symbol_visible  true to false;");
                    searchll.setVisibility(View.VISIBLE);
                    // Only a location already stored in AppConstants is used here; without one,
                    // the GPS and permission flow starts instead.
                    if (AppConstants.mLastLocationFromHome!=null){
                        Log.d(TAG, "maplocationbtn not null ");
                        double latitude = AppConstants.mLastLocationFromHome.getLatitude();
                        double longitude = AppConstants.mLastLocationFromHome.getLongitude();
                        Log.d(TAG, "latitude location "+ AppConstants.mLastLocationFromHome.getLatitude() + "longitude" +  AppConstants.mLastLocationFromHome.getLongitude());
                        LatLng latLng = new LatLng(latitude, longitude);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng).title("Your Current Location");
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30));
                        // The marker is drawn only once initiateMap has delivered the map.
                        if (map != null) {
                            map.addMarker(markerOptions);
                            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(DEFAULT_ZOOM).build();
                            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus returns null when no view has focus, so the keyboard is
                        // hidden only when a view is focused.
                        View focusedView = getActivity().getCurrentFocus();
                        if (focusedView != null) {
                            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        Log.d(TAG,AppConstants.mLastLocationFromHome+" value 0");
                        Log.d(TAG, "onClick: mAddress - "+mAddress);
                        // Puts the last geocoded address into the location box and switches the
                        // button to the cancel icon, matching the flag set above.
                        searchlocationformap.setText(mAddress);
                        maplocatiionbtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_cancel_black_24dp));
                    }
                    else{
                            Log.d(TAG, "maplocationbtn null ");
                            // Starts the GPS and permission flow, which stores a location in
                            // AppConstants once a fix arrives.
                            callEnableLocationFunc();

                    }
                } else if(!loaction_symbol_visible) {
                    Log.d(TAG, "onClick: loaction_symbol_visible  false to true;");
                    loaction_symbol_visible=true;
                    searchlocationformap.setText("");
                    maplocatiionbtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.location));
                }
                else {
                    Log.d(TAG, "onClick: loaction_symbol_visible ---- else unreachable code");
                }
                break;
        }
    }

    /**
     * Opens the panel with a fresh adapter over the current mDataset1, showing the main grid and
     * hiding the subcategory grid; if the list is still empty, the adapter reports zero items and
     * runs the network check.
     */
    public void openCategoriesll() {

        openclosecategories.setVisibility(View.VISIBLE);
        hiddenframe.animate().translationY(0);
        hiddenframe.setVisibility(View.VISIBLE);
        openclosecategoytextview.setText("Select Categories▲");
        gridView.setAdapter(new ImageAdapter(activity));
        gridView.setVisibility(View.VISIBLE);
        gridView1.setVisibility(View.GONE);
        isFabCategoryOpen=true;
        isFabSubCategoryOpen=false;
    }

    /**
     * Slides the panel down, hides both grids and clears both flags, so the next Back press is
     * left to the activity.
     */
    public void closeCategoriesll() {
        hiddenframe.animate().translationY(hiddenframe.getHeight());
        hiddenframe.setVisibility(View.GONE);
        openclosecategories.setVisibility(View.GONE);
        openclosecategoytextview.setText("Select Categories▼");
        gridView.setVisibility(View.GONE);
        gridView1.setVisibility(View.GONE);
        isFabCategoryOpen=false;
        isFabSubCategoryOpen=false;
    }

    /**
     * Returns true only when Play services reports SUCCESS; for a user-resolvable error it shows
     * the standard error dialog, with request code 2404, before returning false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(activity, resultCode, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Synchronized on the fragment; it builds a client with the location API, using this fragment
     * for both connection callbacks, and connects at once.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }


    /**
     * Returns the stored push token, or "" when the stored value is empty; if the utility returns
     * null, isEmpty throws and the caller's catch handles it.
     */
    private String getRegistrationId(Context context) throws Exception {
        final SharedPreferences prefs = getGCMPreferences(context);
        Log.d(TAG, "getRegistrationId: prefs " + prefs);
        String registrationId = SharedPreferencesUtility.getStringFromSharedPreferences(PROPERTY_REG_ID, activity);
        if (registrationId.isEmpty()) {
            return "";
        }
        return registrationId;
    }

    /**
     * The background task only starts the token request; the Task delivers the token later to the
     * completion listener, on the main thread when no executor is given, so doInBackground returns
     * msg before any token arrives.
     */
    private void registerInBackground() {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(@NonNull Task<String> task) {
                                    // A failed token task is logged and nothing is sent or stored.
                                    if (!task.isSuccessful()) {
                                        Log.w(TAG, "getInstanceId failed", task.getException());
                                        return;
                                    }
                                    try {
                                        // Get new FCM token
                                        String token = task.getResult();
                                        Log.d(TAG, "onComplete: token ===  " + token);
                                        // regid becomes the token formatted through the
                                        // msg_token_fmt string, while the backend and the
                                        // preferences both receive the raw token.
                                        regid = activity.getString(R.string.msg_token_fmt, token);
                                        Log.d(TAG, regid);
                                        msg = "Device registered, registration ID=" + regid;
                                        sendRegistrationIdToBackend(token);
                                        // If context was not set yet, the host activity is used
                                        // instead before the token is stored.
                                        if (context == null)
                                            context = getActivity();
                                        Log.d(TAG, "doInBackground: regid " + token);
                                        Log.d(TAG, "doInBackground: context " + context);
                                        storeRegistrationId(context, token);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
            }
        }.execute(null, null, null);
    }

    /**
     * Returns the private preferences file named in the call; in the null branch it shows an
     * alert, recreates the activity in the finally block and returns null.
     */
    private SharedPreferences getGCMPreferences(Context context) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("fubeusapp", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            Log.d(TAG, "getGCMPreferences: in if");
            return sharedPreferences;
        } else {
            Log.d(TAG, "getGCMPreferences: in else");
            try {
                Log.d(TAG, "getGCMPreferences: in else try");
                Util.showAlertDialog(activity, "Please wait for sometime");
            } finally {
                Log.d(TAG, "getGCMPreferences: in else finally");
                activity.recreate();
            }
        }
        return sharedPreferences;
    }


    /**
     * Sends the user id, auth token and push token to the backend; the responses and errors are
     * only logged and never shown to the user.
     */
    private void sendRegistrationIdToBackend(String regid) {
        Log.d(TAG, "sendRegistrationIdToBackend: u r coming here" + regid);
        try {
            DeviceRegistration deviceRegistration = new DeviceRegistration();
            deviceRegistration.setUserId(userid);
            deviceRegistration.setAuthToken(authtoken);
            deviceRegistration.setGcmDeviceId(regid);
            // The subscription is added to mSubscriptions like every other request made here.
            mSubscriptions.add(NetworkUtil.getRetrofit().updateGCMToken(deviceRegistration)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<OTP>() {
                        @Override
                        public void onCompleted() {
                            Log.e("SendGCM", "Completed!!!");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("SendGCM", "error: " + e.getMessage());
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(OTP response) {
                            Log.e("SendGCM", "fine: " + response.getMessage());
                        }
                    })
            );
        } catch (Exception e) {
            Log.e("SendGCM", "error: " + e.getMessage());
            e.printStackTrace();
        }


    }



    /**
     * Saves the raw token under PROPERTY_REG_ID so the next getRegistrationId call finds it.
     */
    private void storeRegistrationId(Context context, String regid) {
        SharedPreferencesUtility.putOnSharedPreference(PROPERTY_REG_ID, regid, activity);
    }
    
    
    // Reads only the first line of the stream, or null if reading fails.
    public String convertStreamToString(InputStream is) {
        // InputStreamReader without a charset decodes with the platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = null;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, whether or not the read succeeded.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }


    /**
     * Only logs; locations come from the fused client and the LocationManager rather than from
     * this connection.
     */
    public void onConnected(@Nullable Bundle bundle) {
        try {
            Log.d(TAG, "onConnected: inside");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Checks that the category box and then the location box are non-empty, showing a toast for
     * the first empty one; only when both are filled does it open the time dialog.
     */
    public void functionSearch(){
        if (searchtext.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(context, "Please select a category to search. ",Toast.LENGTH_LONG).show();
        }
        else if(searchlocationformap.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter the location where to search. ",Toast.LENGTH_LONG).show();
        } else {
            timedialog = new Dialog(v.getContext());
            // The title feature must be requested before setContentView, or the window throws.
            timedialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            timedialog.setContentView(R.layout.time_popup);
            timedialogtitle=(TextView)timedialog.findViewById(R.id.timedialogtitle);
            timedialogtitle.setText("Ask for live results in ");
            selecttime = (Spinner) timedialog.findViewById(R.id.popupspinner);
            adapter_time = new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_spinner_item, intime);
            adapter_time.setDropDownViewResource(R.layout.spinner_item);
            selecttime.setAdapter(adapter_time);
            Button btn_search = (Button) timedialog.findViewById(R.id.btn_search);
            // Search shows the loading dialog and sends the request; callUserSearchRequest shows
            // the dialog again itself.
            btn_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConstants.showLoadingDialog(activity);
                    callUserSearchRequest();
                }
            });
            Button btn_cancel = (Button) timedialog.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timedialog.dismiss();
                }
            });
            // A touch outside does not close the dialog; it closes through Cancel, through
            // callValidCase, or through the OK button of invalidNRecreate.
            timedialog.setCanceledOnTouchOutside(false);
            timedialog.show();
        }
    }
    /**
     * Reconnects straight away whenever the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    /**
     * Connection failures are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

  
    /**
     * Builds the request from the current category text, location text and spinner choice, so a
     * retry from the error dialog re-reads whatever the fields hold at that moment.
     */
    private void callUserSearchRequest(){
        AppConstants.showLoadingDialog(activity);
        userSearchRequestPojo = new UserSearchRequestPojo();
        userSearchRequestPojo.setUser_id(userid);
        userSearchRequestPojo.setAuth_token(authtoken);
        userSearchRequestPojo.setSearch_text(searchtext.getText().toString());
        userSearchRequestPojo.setSearch_location(searchlocationformap.getText().toString());
        userSearchRequestPojo.setSearch_resultTime(selecttime.getSelectedItem().toString());
        Log.d(TAG, "HOMEFRAGMENTNEW: API: UserSearchRequest"+userSearchRequestPojo.toString());
        mSubscriptions.add(NetworkUtil.getRetrofit().getUserSearchRequest(userSearchRequestPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getUserSearchRequest" + e.toString());
                        try {
                            String message=null;
                            if(e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            }
                            else{
                                message = activity.getResources().getString(R.string.server_error);
                            }

                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // OK repeats the search request and Cancel finishes
                                            // the host activity.
                                            callUserSearchRequest();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            android.app.AlertDialog alert = builder.create();
                            alert.show();
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage());
                        try {
                            String result_str = response.getResult();
                            String message = response.getMessage();
                            // The server's result and message are compared case-insensitively:
                            // success with "valid searchtext" opens the results, and any other
                            // success message is only logged.
                            if (result_str.equalsIgnoreCase("success")) {
                                if (message.equalsIgnoreCase("valid searchtext")) {
                                    callValidCase();
                                }
                                else{
                                   Log.d(TAG, "onNext: in else of getUserSearchRequest");
                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (message.equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.equalsIgnoreCase("Invalid searchtext")) {
                                  invalidNRecreate();
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }
    /**
     * Resets the showcase so it can appear again, stops the LocationManager updates registered by
     * getLocationAddress, and dismisses any loading dialog still showing.
     */
    @Override
    public void onDestroy() {
        MaterialShowcaseView.resetSingleUse(activity, SHOWCASE_ID);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        AppConstants.dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Pairs with onStart, which builds and connects the client.
     */
    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /**
     * Shows a non-cancelable notice; its OK button closes the time dialog and reopens the main
     * category grid so the user can pick a valid category.
     */
    public void invalidNRecreate(){
        alertDialogBuilders = new android.app.AlertDialog.Builder(activity);
        alertDialogBuilders.setTitle("iSeek");
        alertDialogBuilders.setCancelable(false);
        alertDialogBuilders.setMessage("Please search a valid category/sub category").setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                timedialog.dismiss();
                                openCategoriesll();
                            }
                        });
        alertDialogs = alertDialogBuilders.create();
        alertDialogs.show();

    }

    /**
     * Saves the category, location and time to preferences, closes the time dialog and opens the
     * results screen with the same three values as extras.
     */
    private void callValidCase(){
        SharedPreferencesUtility.putOnSharedPreference(Util.SEARCHEDTEXT,searchtext.getText().toString(),activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.SEARCHEDLOCATION,searchlocationformap.getText().toString(),activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.SEARCHEDTIME,selecttime.getSelectedItem().toString(),activity);
        RestaurantDetailsActivity.isFeedback=false;
        timedialog.dismiss();
        String searchedtext=searchtext.getText().toString();
        // Falls back to the current location box text when no suggestion was picked, for example
        // when the user typed the location or used the location button.
        if (address==null||address.equalsIgnoreCase("null")||address.equalsIgnoreCase("")){
            address=searchlocationformap.getText().toString();
        }
        // An empty category text shows a toast instead of opening the results screen.
        if (!searchedtext.equalsIgnoreCase("")&&searchedtext!=null) {
            if(userid!=""||!userid.equalsIgnoreCase("")) {
                Intent in = new Intent(context, NewResultActivity.class);
                in.putExtra("searchedtext", searchtext.getText().toString());
                in.putExtra("searchedlocation", searchlocationformap.getText().toString());
                in.putExtra("searchedtime", selecttime.getSelectedItem().toString());
                // The static flag on the results activity is set before it starts.
                NewResultActivity.isOnclick = false;
                startActivity(in);
                Log.d(TAG, "callValidCase:address if "+address);
            }
            else{
                Log.d(TAG, "callValidCase:address else "+address);
            }
        }
        else{
            Toast.makeText(context, "Please enter something to search. ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs only after onLocationChanged has set the permission flag; on success with a location it
     * marks that spot, turns on zoom controls and animates to zoom 12; on success with null it
     * does nothing; on failure it moves the camera to mDefaultLocation.
     */
    private void getDeviceLocation() {
        try{
            if (mLocationPermissionGranted) {
                mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful()) {
                            mLastKnownLocation = task.getResult();
                            Log.d(TAG, "Current location is  not null. Using new.");
                            if (mLastKnownLocation != null) {
                                LatLng latLng = new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(latLng).title("Your Current Location");
                                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30));
                                // map is already set here, because this method is reached only
                                // from onMapReady.
                                map.addMarker(markerOptions);
                                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                                map.getUiSettings().setZoomControlsEnabled(true);
                                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 12.0f));
                                searchlocationformap.setText(mAddress);
                            }

                        } else {
                            Log.d(TAG, "Current location is null. Using defaults.");
                            Log.e(TAG, "Exception: %s", task.getException());
                            map.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(mDefaultLocation, DEFAULT_ZOOM));
                            map.getUiSettings().setMyLocationButtonEnabled(false);

                        }
                    }
                });
            }
        } catch (SecurityException e)  {
            Log.e("Exception: %s", e.getMessage());
        }
    }
    /**
     * Does nothing until the map is ready; the my-location layer is on only while the permission
     * flag is set, and its button is kept off in both branches.
     */
    private void updateLocationUI() {
        if (map == null) {
            return;
        }
        try {
            if (mLocationPermissionGranted) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(false);
            } else {
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                // Clears the stored fix and starts the GPS and permission flow again.
                mLastKnownLocation = null;
                callEnableLocationFunc();
            }
        } catch (SecurityException e)  {
            Log.e("Exception: %s", e.getMessage());
        }
    }



    /**
     * Prepares a high-accuracy request that is used only if the last known location turns out to
     * be null, asks GpsUtils to turn GPS on, and fetches a location now only if isGPS is already
     * true.
     */
    public void callEnableLocationFunc(){
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000); // 10 seconds
        locationRequest.setFastestInterval(5000); // 5 seconds

        GpsUtils gpsUtils = new GpsUtils(context);
        // The callback updates isGPS; the check below reads whatever value has been reported by
        // then.
        gpsUtils.turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });
        // Handles live updates: each non-null location in a batch is stored in AppConstants and
        // starts an address lookup, after which removal of these updates is requested, so only the
        // first batch is expected.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        // Writing the shared location here is what lets initiateMap and the
                        // location button use it later.
                        AppConstants.mLastLocationFromHome=location;
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        Log.d(TAG, "onLocationResult: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                        isLoadHomeFragment = true;
                        if (isLoadHomeFragment ) {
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



        // isGPS holds whatever turnGPSOn has reported by this point. When it is false, no location
        // is fetched here; the fetch resumes in onActivityResult once GPS_REQUEST returns
        // RESULT_OK.
        if (!isGPS) {
            Toast.makeText(activity, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            return;
        }
            getLocation();

    }

    /**
     * Asks for both location permissions, with code 1444, only when neither is granted; otherwise
     * it reads the last location and requests live updates through locationCallback if that is
     * null.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1444);
        } else {
            // This path starts the address lookup but does not write
            // AppConstants.mLastLocationFromHome, so initiateMap then takes its getDeviceLocation
            // branch.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
                if (location != null) {
                    wayLatitude = location.getLatitude();
                    wayLongitude = location.getLongitude();
                    Log.d(TAG, "getLocation: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                    isLoadHomeFragment = true;
                    if (isLoadHomeFragment ) {
                        getLocationAddress();
                        Log.d(TAG, "onCreate: isLoadHomeFragment");
                    }
                } else {
                    // A null looper delivers callbacks on the calling thread's looper, which is
                    // the main thread here.
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            });
        }
    }

    /**
     * Handles code 1444 only; if the first requested permission is granted, it repeats
     * getLocation's fetch, otherwise it shows a toast; any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1444:
                // Only the first result, fine location, is checked; coarse alone counts as denied
                // here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
                        if (location != null) {
                            wayLatitude = location.getLatitude();
                            wayLongitude = location.getLongitude();
                            Log.d(TAG, "onRequestPermissionsResult: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                            isLoadHomeFragment = true;
                            if (isLoadHomeFragment ) {
                                getLocationAddress();
                                Log.d(TAG, "onCreate: isLoadHomeFragment");
                            }
                        } else {
                            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        }
                    });
                } else {
                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog and registers this fragment for network-provider updates at 5000 ms
     * and 5 m; onLocationChanged unregisters after the first fix.
     */
    public void getLocationAddress() {
        try {
            AppConstants.showLoadingDialog(activity);
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            locationManager
                    .requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 5000, 5, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
    /**
     * Handles one fix: it stops updates, reverse-geocodes the point, stores the address, and
     * redraws the map.
     */
    @Override
    public void onLocationChanged(Location location) {
        AppConstants.dismissLoadingDialog();
        if (locationManager != null) {
            // Removing the updates right away makes each getLocationAddress call yield a single
            // callback.
            locationManager.removeUpdates(this);
        }
        Log.d(TAG, "onLocationChanged: " + "Latitude: " + location.getLatitude() + "\n" + "Longitude: " + location.getLongitude());
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            // Requests at most one address; with an empty list, get(0) throws, the catch prints
            // it, and the map is not started from this fix.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Log.d(TAG, "onLocationChanged: address - " + addresses.get(0).getAddressLine(0));
            // mAddress takes the first address line, and a non-empty value is also saved as the
            // default location in preferences.
            mAddress= addresses.get(0).getAddressLine(0);
            if (!mAddress.isEmpty())
                SharedPreferencesUtility.putOnSharedPreference(Util.DEFAULT_LOCATION, mAddress, activity);
            // This loading dialog is dismissed by onMapReady inside initiateMap.
            AppConstants.showLoadingDialog(activity);
            mLocationPermissionGranted=true;
            initiateMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
    }

    /**
     * Reports a disabled provider with a toast and does nothing else.
     */
    @Override
    public void onProviderDisabled(String s) {
        Toast.makeText(activity, "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();
    }

    /**
     * Feeds mDataset1 to the main grid; getItem and getItemId return placeholders, so callers
     * index mDataset1 directly.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        /**
         * An empty list reports zero items and also runs the network check, which can show the
         * network dialog on each layout pass while offline.
         */
        public int getCount() {
            if(mDataset1.isEmpty()) {
                checkNetwork();
                return 0;
            }
            Log.d(TAG, "getCount: mDataset1 "+mDataset1.size());
            return mDataset1.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new row on every call instead of reusing convertView, then sets the category
         * name and loads its image from the server path plus the category's relative image URL.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = android.view.View.inflate(activity, R.layout.image_layout, null);
            tv1 = (TextView) convertView.findViewById(R.id.textview);
            iv1 = (ImageView) convertView.findViewById(R.id.imageview);
            tv1.setText(mDataset1.get(position).getCategoryname());
            Util.setImageToImageView(activity, iv1, "https://www.app-backend.example/api/" + mDataset1.get(position).getCategoryimageurl());
            return convertView;
        }
    }
    /**
     * Feeds firstSubCategories to the subcategory grid in the same way that ImageAdapter feeds the
     * main categories.
     */
    public class ImageAdapter1 extends BaseAdapter {
        private Context mContext;

        public ImageAdapter1(Context c) {
            mContext = c;
        }

        /**
         * Like ImageAdapter.getCount, an empty subcategory list runs the network check and reports
         * zero items.
         */
        public int getCount() {
            if(firstSubCategories.isEmpty()) {
                checkNetwork();
                return 0;
            }
            Log.d(TAG, "getCount: firstSubCategories "+firstSubCategories.size());
            return firstSubCategories.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds a new row for each position with the subcategory name and its icon, fetched from
         * the server path plus the subcategory's relative icon URL.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = android.view.View.inflate(activity, R.layout.image_layout1, null);
            tv2 = (TextView) convertView.findViewById(R.id.textview);
            iv2 = (ImageView) convertView.findViewById(R.id.imageview);
            tv2.setText(firstSubCategories.get(position).getFsubcategoryname());
            Log.d(TAG, "getView: "+"https://www.app-backend.example/api/" + firstSubCategories.get(position).getFsubcategoryiconurl());
            Util.setImageToImageView(activity, iv2, "https://www.app-backend.example/api/" + firstSubCategories.get(position).getFsubcategoryiconurl());
            return convertView;
        }
    }
}
