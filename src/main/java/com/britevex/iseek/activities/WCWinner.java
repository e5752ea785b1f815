/*
 * Presents a prediction form for one match, whose id, team names, date, time, status and icon
 * paths arrive as intent extras, and sends the user's toss and match picks to the server. onCreate
 * loads the stored user id and token, then initialize fills the views and wires the submit button.
 * Its handler checks both radio groups before submitAPI posts the prediction through an RxJava
 * subscription held in mSubscriptions until onDestroy. The reply decides whether the user stays,
 * retries through an error dialog, or is sent to the home screen with the static
 * goToHomePageFromWC flag set. A separate location chain checks GPS, requests fine-location
 * permission and stores the last device coordinates or a fixed default.
 */
package com.britevex.iseek.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.legacy.app.ActivityCompat;

import com.britevex.iseek.R;
import com.britevex.iseek.models.IplUser;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WCWinner extends AppCompatActivity {

    private static String TAG = "WCWinner";

    SharedPreferences.Editor editor;
    SharedPreferences sharedpreferences, sf;
    Bundle bundle;
    Activity activity;
    View v;
    /**
     * Both are read from shared preferences in onCreate before initialize runs, and submitAPI
     * sends them with every prediction exactly as the preferences helper returned them.
     */
    String userid = "", authtoken = "";

    private LinearLayout wc_winner_first_layout, wc_winner_second_layout;
    private TextView team1_txt, team2_txt, wc_match_text, wc_toss_text, text_below_btn1, text_below_btn2, wc_paytm_text;
    private RadioGroup wc_toss_radio_group, wc_match_radio_group, wc_payment_radio_group;

    private RadioButton wc_toss_radio1, wc_toss_radio2, wc_match_radio1, wc_match_radio2, wc_match_radio3;
    private Button wc_submit_btn;
    private LinearLayout first_ll;
    private ImageView wc_image_first_team,wc_image_second_team;
    /**
     * Labels of the checked toss and match buttons, filled by submitButton; they start empty and
     * keep their last value between presses.
     */
    private String wc_toss_radio_txt = "", wc_match_radio_txt = "";
    private String todayDate1 = "";
    private String todayDate2 = "";
    private Spinner select_payment_mode;
    private ArrayAdapter<String> payment_mode_adapter;
    Context context;
    View mainView;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertDialogBuilder;

    /**
     * Filled from intent extras in initialize; any extra the caller omitted becomes null.
     */
    private String selected_match_id="";
    private String selected_first_team="";
    private String selected_second_team="";
    private String selected_match_time="";
    private String selected_match_date="";
    private String selected_status="";
    private String wc_payment_radio_txt="";
    private String locationString= null;
    private String first_team_icon_url="",second_team_icon_url="";

    private String[] payment_modes = { "Tez", "Paytm"};

    String profileimagedata;
    String regid;
    String address=null;
    /**
     * Static, so it is shared across the process and outlives this screen; it is set true just
     * before this screen finishes after a submitted, updated or closed prediction.
     */
    public static Boolean goToHomePageFromWC = false;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private Location mLastKnownLocation;

    /**
     * Last coordinates passed to getPlaceName, either the device fix or the default.
     */
    private double sendLatitude, sendLongitude;

    /**
     * Fallback coordinates that getDeviceLocation hands to getPlaceName when no last location is
     * available.
     */
    private final com.google.android.gms.maps.model.LatLng mDefaultLocation = new com.google.android.gms.maps.model.LatLng(13.0084722, 77.6555211);
    /**
     * Set true by statusCheck only once the fine-location check passes; getDeviceLocation does
     * nothing while it is false.
     */
    private boolean mLocationPermissionGranted;
    public static FrameLayout hiddenframe;
    private LinearLayout second_ll;
    /**
     * Static copy of the stored preference flag loaded by checkLocationEnabled; it defaults to
     * true when the key has never been written.
     */
    public static Boolean isLocationEnabled = false;
    /**
     * Counts statusCheck calls that found the permission missing; mLocationPermissionGranted is
     * cleared only from the second such call on.
     */
    private int locationSelection=0;
    /**
     * Holds the in-flight prediction request; created in initialize and released in onDestroy so a
     * late reply cannot touch a destroyed screen.
     */
    private CompositeSubscription mSubscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ipl_winner_second_layout);

        context=this;

        activity = this;
        bundle = savedInstanceState;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle("Match Prediction");

        // Only 2g and 3g trigger the slow-connection dialog; 4g, WIFI and any other value just
        // log. The helper is called again for each comparison and each log line.
        if (Util.showNetworkType(activity).equalsIgnoreCase("2g")||Util.showNetworkType(activity).equalsIgnoreCase("3g")){
            Log.d(TAG, "onCreate: 2g|3g"+Util.showNetworkType(activity));
            Util.showAlertDialog(activity , activity.getResources().getString(R.string.slow_internet));

        }
        else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")){
            Log.d(TAG, "onCreate: 4g"+Util.showNetworkType(activity));
        }
        else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")){
            Log.d(TAG, "onCreate: WIFI"+Util.showNetworkType(activity));
        }
        else {
            Log.d(TAG, "onCreate: Notfound"+Util.showNetworkType(activity));

        }

        // Credentials must be loaded before initialize, since submitAPI reads these fields
        // whenever the user submits.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID,activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN,activity);


        // initialize also creates mSubscriptions, which onDestroy unsubscribes, so it has to run
        // here in onCreate.
        initialize();

        // The client is created once here; getDeviceLocation depends on it being set.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // The toolbar up arrow behaves exactly like the system back button.
            case android.R.id.home:

                super.onBackPressed();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the intent extras, wires every view and click handler and fills the team choices; it
     * must run after setContentView because every findViewById targets that layout.
     */
    public void initialize() {

        // Each of these fields is null when the launching intent lacks the matching extra; the
        // team labels then show empty text and the icon URLs end in the text null.
        selected_match_id = getIntent().getStringExtra("match_id");
        selected_first_team = getIntent().getStringExtra("first_team");
        selected_second_team = getIntent().getStringExtra("second_team");
        selected_match_date = getIntent().getStringExtra("match_date");
        selected_match_time = getIntent().getStringExtra("match_time");
        selected_status = getIntent().getStringExtra("status");
        first_team_icon_url = getIntent().getStringExtra("first_team_icon_url");
        second_team_icon_url = getIntent().getStringExtra("second_team_icon_url");


        Log.d(TAG, "selected_match_id : "+selected_match_id +
                " selected_first_team : "+ selected_first_team +
                " selected_second_team : "+ selected_second_team  +
                " selected_match_date : "+ selected_match_date  +
                " selected_match_time : "+ selected_match_time  +
                " selected_status : "+ selected_status);

        // Must exist before submitAPI adds a subscription and before onDestroy unsubscribes.
        mSubscriptions = new CompositeSubscription();

        // Prints the current time in that zone to standard output with a 12-hour hour field; the
        // text is not stored, so nothing else depends on it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        System.out
                .format("%s\n",
                        sdf.format(new Date()));

        team1_txt = (TextView) findViewById(R.id.team1_txt);
        team2_txt = (TextView) findViewById(R.id.team2_txt);
        team1_txt.setText(selected_first_team);
        team2_txt.setText(selected_second_team);

        text_below_btn1 = (TextView) findViewById(R.id.text_below_btn1);
        text_below_btn2 = (TextView) findViewById(R.id.text_below_btn2);
        // Underlining is applied by paint flag; tapping the text opens the terms dialog from
        // wcTNC.
        text_below_btn2.setPaintFlags(text_below_btn2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_below_btn2.setOnClickListener(view -> wcTNC());

        // The two clickable spans below are fixed character ranges into this exact sentence;
        // changing the wording means recomputing both offsets, since spans do not follow words.
        SpannableString ss = new SpannableString("Follow us on Twitter and like us on Facebook to receive latest updates.");

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the first social link inside the app's web view screen, passed through the
                // url extra.
                Intent intent = new Intent(activity , WebViewActivity.class);
                intent.putExtra("url","https://twitter.com/exampleaccount?lang=en");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link look so the span is underlined in the button colour.
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.btn_bg_clr));
            }
        };
        // Offsets 13 to 20 cover the seven letters of the first network name that follow the text
        // "Follow us on ".
        ss.setSpan(clickableSpan2, 13, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity , WebViewActivity.class);
                intent.putExtra("url","https://www.facebook.com/examplepage/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.btn_bg_clr));
            }
        };
        // Starts at offset 36, the first letter of the second network name.
        ss.setSpan(clickableSpan3, 36, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        text_below_btn1.setText(ss);
        // Without LinkMovementMethod the spans are drawn but taps do nothing; the transparent
        // highlight hides the flash on tap.
        text_below_btn1.setMovementMethod(LinkMovementMethod.getInstance());
        text_below_btn1.setHighlightColor(Color.TRANSPARENT);

        wc_image_first_team = (ImageView) findViewById(R.id.ipl_image_first_team);
        wc_image_second_team = (ImageView) findViewById(R.id.ipl_image_second_team);

        wc_toss_radio_group = (RadioGroup) findViewById(R.id.ipl_toss_radio_group);
        wc_match_radio_group = (RadioGroup) findViewById(R.id.ipl_match_radio_group);

        wc_toss_radio1 = (RadioButton) findViewById(R.id.ipl_toss_radio1);
        wc_toss_radio2 = (RadioButton) findViewById(R.id.ipl_toss_radio2);
        wc_match_radio1 = (RadioButton) findViewById(R.id.ipl_match_radio1);
        wc_match_radio2 = (RadioButton) findViewById(R.id.ipl_match_radio2);
        wc_match_radio3 = (RadioButton) findViewById(R.id.ipl_match_radio3);

        wc_submit_btn = (Button) findViewById(R.id.ipl_submit_btn);
        // Starts enabled with the normal background; submitAPI greys and disables it while a
        // request is in flight.
        wc_submit_btn.setEnabled(true);
        wc_submit_btn.setBackgroundResource(R.drawable.button_bg);
        wc_submit_btn.setOnClickListener(view -> submitButton());

        // Icon paths from the intent are appended to a fixed API base. Both teams label the toss
        // and match choices, so the submitted text equals the team names; the third match option
        // keeps its layout label.
        Util.setImageToImageView(activity, wc_image_first_team, "https://www.app.example/api/"+first_team_icon_url);
        wc_toss_radio1.setText(selected_first_team);
        wc_match_radio1.setText(selected_first_team);
        Util.setImageToImageView(activity, wc_image_second_team, "https://www.app.example/api/"+second_team_icon_url);
        wc_toss_radio2.setText(selected_second_team);
        wc_match_radio2.setText(selected_second_team);

    }

    public void wcTNC() {

        Log.d(TAG, "wcTNC: ");
        // Shares the alertDialog and builder fields with buildAlertMessageNoGps; each call
        // replaces the reference to the last dialog.
        alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setTitle("iSeek Money");
        // The two explanation strings are joined with a blank line; because the dialog is not
        // cancelable, only the OK button closes it.
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.how_to_earn_money_wc)+"\n\n"+getResources().getString(R.string.how_to_redeem_money_wc))
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        })
        ;

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Shows the network dialog only when no connection is found; any exception from showing it is
     * printed, so callers continue either way.
     */
    public void checkNetwork() {

        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on each submit tap; both radio groups must have a choice before submitAPI is called.
     */
    private void submitButton() {
        try {
            // The labels are read before validation, so an unchecked group leaves its field at the
            // previous value, empty on first use. Toss is checked before match, so at most one
            // toast appears per press.
            if (wc_toss_radio1.isChecked()) {
                wc_toss_radio_txt = wc_toss_radio1.getText().toString();
            } else if (wc_toss_radio2.isChecked()) {
                wc_toss_radio_txt = wc_toss_radio2.getText().toString();
            }

            if (wc_match_radio1.isChecked()) {
                wc_match_radio_txt = wc_match_radio1.getText().toString();
            } else if (wc_match_radio2.isChecked()) {
                wc_match_radio_txt = wc_match_radio2.getText().toString();
            } else if (wc_match_radio3.isChecked()) {
                wc_match_radio_txt = wc_match_radio3.getText().toString();
            }

            if (!wc_toss_radio1.isChecked()
                    && !wc_toss_radio2.isChecked()) {

                Toast.makeText(activity, "Please choose who will win the toss.", Toast.LENGTH_LONG).show();

            } else if (!wc_match_radio1.isChecked()
                    && !wc_match_radio2.isChecked()
                    && !wc_match_radio3.isChecked())
                {
                Toast.makeText(activity, "Please choose who will win the match.", Toast.LENGTH_LONG).show();
                }
            else {

                // Reached only when both groups have a checked button, so submitAPI gets the
                // labels of checked buttons.
                Log.d(TAG,  "wc_toss_radio_txt is :"+wc_toss_radio_txt +"wc_match_radio_txt is : "+ wc_match_radio_txt +
                        "todayDate1 is : "+ todayDate1 +"todayDate2 is : "+ todayDate2+"selected_match_ll is : "+ selected_match_id+
                        "wc_payment_radio_txt is: "+wc_payment_radio_txt);
                submitAPI();
                }

        } catch (Exception e) {
            // Any runtime failure during the press is printed and the press is dropped without
            // feedback.
            e.printStackTrace();
        }
    }

    /**
     * Also called from the error dialog's retry button, so it resets the button state and loader
     * each time it runs.
     */
    public void submitAPI() {
        // Disabling first keeps a second tap from sending a duplicate request while this one is
        // pending; both onError and onNext restore the button.
        wc_submit_btn.setEnabled(false);
        wc_submit_btn.setBackgroundResource(R.drawable.button_bg_grey);
        AppConstants.showLoadingDialog(activity);

        // The request carries the stored credentials, the match id from the intent and the two
        // chosen labels, plus a fixed season value.
        IplUser iplUser =new IplUser();
        iplUser.setAuth_token(authtoken);
        iplUser.setMatch_id(selected_match_id);
        iplUser.setMatch_winner(wc_match_radio_txt);
        iplUser.setToss_winner(wc_toss_radio_txt);
        iplUser.setYear("2019");
        iplUser.setUser_id(userid);

        // The call runs on an I/O thread and its callbacks arrive on the main thread, which the
        // view updates and dialogs inside them require. Adding it to mSubscriptions lets onDestroy
        // cancel it.
        mSubscriptions.add(NetworkUtil.getRetrofit().addUserWCPrediction(iplUser).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                AppConstants.dismissLoadingDialog();
                wc_submit_btn.setEnabled(true);
                wc_submit_btn.setBackgroundResource(R.drawable.button_bg);

                Log.d(TAG, "updateMobileDetailsInDB" + e.toString());
                try {

                    // Timeouts are recognised by the exception's text; for example a
                    // SocketTimeoutException yields the timeout string, and any other failure
                    // shows the generic server message.
                    String errorMessage =  e.toString().contains("SocketTimeoutException") ? activity.getResources().getString(R.string.socket_time_out)
                            : activity.getResources().getString(R.string.server_error);

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                    builder1.setMessage(errorMessage);
                    builder1.setCancelable(false);

                    builder1.setPositiveButton(
                            activity.getResources().getString(R.string.ok_string),
                            (dialog, id) -> {
                                dialog.cancel();
                                submitAPI();
                            });

                    builder1.setNegativeButton(
                            activity.getResources().getString(R.string.cancel_string),
                            (dialog, id) -> {
                                dialog.cancel();
                                activity.finish();
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onNext(OTP response) {
                // The loader is dismissed and the button is enabled again on every reply, so the
                // user can resubmit whatever the result.
                AppConstants.dismissLoadingDialog();
                wc_submit_btn.setEnabled(true);
                wc_submit_btn.setBackgroundResource(R.drawable.button_bg);
                Log.d(TAG, "response: " + response.getResult()+"message: " + response.getMessage());

                try{

                    // A result other than success, compared ignoring case, is reported as a
                    // network problem.
                    if("success".equalsIgnoreCase(response.getResult()))
                    {
                        String message = response.getMessage(); 

                        // If a success result comes with no message, equalsIgnoreCase throws here
                        // and the catch below only prints it, so the user sees no toast.
                        if (message.equalsIgnoreCase("user already made his prediction for this match"))
                        {

                            // An earlier prediction keeps the user on this screen with the button
                            // enabled.
                            Toast.makeText(context, "User already made his prediction for this match.", Toast.LENGTH_LONG).show();
                        }
                        else if (message.equalsIgnoreCase("successfully predicted"))
                        {
                            Toast.makeText(context, "Prediction submitted successfully", Toast.LENGTH_LONG).show();

                            // CLEAR_TOP removes activities above an existing home screen instance;
                            // setting the static flag and finishing ends this flow. The next two
                            // branches repeat these steps for an updated prediction and for a
                            // closed prediction window.
                            Intent k = new Intent(activity, HomeActivity.class);
                            k.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(k);
                            goToHomePageFromWC=true;
                            finish();

                        }
                        else  if (message.equalsIgnoreCase("successfully updated prediction"))
                        {
                            Toast.makeText(context, "Prediction updated successfully", Toast.LENGTH_LONG).show();

                            Intent k = new Intent(activity, HomeActivity.class);
                            k.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(k);
                            goToHomePageFromWC=true;
                            finish();
                        }
                        else  if (message.equalsIgnoreCase("World Cup prediction time is finished"))
                        {
                            Toast.makeText(context, "World Cup prediction time has passed. Predict for the next match.", Toast.LENGTH_LONG).show();

                            Intent k = new Intent(activity, HomeActivity.class);
                            k.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(k);
                            goToHomePageFromWC=true;
                            finish();
                        }
                        else
                        {
                            // An unknown success message is reported as a network issue rather
                            // than shown as sent.
                            Toast.makeText(context, "Check your network", Toast.LENGTH_LONG).show();
                        }

                    }
                    else
                    {
                        Toast.makeText(context, "Check your network", Toast.LENGTH_LONG).show();
                    }
                }catch(Exception e)
                {
                    e.printStackTrace();

                }

            }


        }));
    }

    /**
     * Reads the flag written by statusCheck; an absent key yields true, and a granted permission
     * path stores false.
     */
    public void checkLocationEnabled() {
        Log.d(TAG, "checkLocationEnabled");

        SharedPreferences spreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        isLocationEnabled = spreferences.getBoolean("isLocationEnabled", true);
    }

    /**
     * Checks the GPS provider, then the permission, then starts the lookup; each stage stops the
     * chain when its condition fails.
     */
    public void statusCheck() {
        final LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A disabled GPS provider only shows the settings dialog; permission is asked only on a
        // call that finds GPS enabled.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.d(TAG, "statusCheck disabled");
            buildAlertMessageNoGps();
        } else {
            Log.d(TAG, "statusCheck enabled");
            if (checkAndRequestPermissions()) {

                Log.d(TAG, "location permission granted");
                mLocationPermissionGranted = true;

                SharedPreferences spreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                // commit writes synchronously, so the flag is stored before the location lookup
                // starts.
                spreferences.edit().putBoolean("isLocationEnabled", false).commit();
                getDeviceLocation();

            } else {
                // The first call without permission only requests it; from the second such call
                // on, the granted flag is cleared explicitly.
                locationSelection++;
                Log.d(TAG, "locationSelection Count"+locationSelection);

                if(locationSelection>1){
                    mLocationPermissionGranted = false;
                    Log.d(TAG, "location permission not granted");
                }
            }
        }
    }

    private boolean checkAndRequestPermissions() {
        int fineLocation = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        // Only fine location is checked; when it is missing the system dialog is requested with
        // code 10 and false is returned at once, before the user answers.
        if (fineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 10);
            return false;
        }
        return true;
    }

    private void buildAlertMessageNoGps() {

        alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder
                .setMessage("Your GPS seems to be disabled, Please enable it.")
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                                // The dialog is closed first, then the system location settings
                                // screen opens so the user can switch GPS on.
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                            }
                        })
        ;

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void getDeviceLocation() {
/*
     * Get the most recent known location of the device, which may be null in rare
     * cases when a location is not available.
     */

        try {
            if (mLocationPermissionGranted) {
                // getLastLocation needs an explicit permission check; either fine or coarse
                // permission lets the lookup go ahead, otherwise the method returns silently.
                if (androidx.core.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Get the last location of device and set under the mLastKnownLocation
                mFusedLocationProviderClient.getLastLocation()
                        .addOnCompleteListener(activity, new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                // A failed task or a null last fix falls back to mDefaultLocation,
                                // so getPlaceName always receives coordinates.
                                if (task.isSuccessful() && task.getResult() != null) {

                                    mLastKnownLocation = task.getResult();
                                    Log.d(TAG, mLastKnownLocation + "Current location is  not null. Using new." + mLastKnownLocation.getLatitude());

                                    com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());

                                    getPlaceName(latLng.latitude, latLng.longitude);
                                } else {
                                    Log.d(TAG, "Current location is null. Using defaults.");
                                    Log.e(TAG, "Exception: %s", task.getException());

                                    getPlaceName(mDefaultLocation.latitude, mDefaultLocation.longitude);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Failures raised before the listener is attached, such as a security exception, are
            // only logged.
            Log.e("Exception: %s", e.getMessage());
        }

    }

    private void getPlaceName(double lat, double longt) {
        try {

            Log.d(TAG, "lat is " + lat + "longt is" + longt);

            // Stores the coordinates in the shared fields before encoding them as UTF-8 text; any
            // exception in this block is ignored.
            sendLatitude = lat;
            sendLongitude = longt;

            String latt = URLEncoder.encode(Double.toString(sendLatitude), "UTF-8");
            String longtt = URLEncoder.encode(Double.toString(sendLongitude), "UTF-8");

        } catch (Exception e) {

        }


    }

    public String convertStreamToString(InputStream is) {

        // Reads only the first line of the stream with the platform default charset; returns null
        // for an empty stream or when reading fails.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        String line = null;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not the read succeeded.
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

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super cancels a pending prediction request, so its callbacks cannot
        // touch views or dialogs of this finished screen.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
