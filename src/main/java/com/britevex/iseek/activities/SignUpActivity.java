/*
 * Runs a two-stage phone sign-up screen. A validated form's mobile, email, country code and
 * referral code go out in a first request; the OTP plus every form field then go out in a second
 * request, which on success stores the returned user id, auth token and referral code in shared
 * preferences and opens the home screen. The sign-up button's label holds the screen's state, and
 * selectClick reads it to choose between the first request, the OTP submit and a resend. A
 * Handler-driven 120-second countdown runs between the two stages, and an OTP arriving as an "otp"
 * local broadcast is filled in and submitted by clicking that button. Tapping the location field's
 * right-hand icon checks GPS and permission, reads a fused location, then geocodes a
 * network-provider fix into an address line.
 */
package com.britevex.iseek.activities;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.LocationFillAdapter;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAfterOtp;
import com.britevex.iseek.models.Userb4Otp;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.AppSignatureHelper;
import com.britevex.iseek.utils.GpsUtils;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Also acts as a plain LocationManager listener, registered in getLocationAddress, so
 * onLocationChanged and the provider callbacks at the end of the class receive the
 * network-provider fixes that fill the address field.
 */
public class SignUpActivity extends AppCompatActivity implements LocationListener {

    private static final String TAG = SignUpActivity.class.getSimpleName();
    Activity activity;
    Context context;
    private Toolbar mToolbar;
    /**
     * countryCodeAndroid is sent unchanged as the country code in both requests. autofillOTP keeps
     * the last code taken from a broadcast. verificationcode is the OTP actually sent in the
     * second request.
     */
    private String autofillOTP = "", countryCodeAndroid = "91", firsttimeuser = "yes", verificationcode = "", reference_code;
    /**
     * timer shows the mm:ss countdown, and hint_text shows the waiting and time-out messages; both
     * stay hidden until the first request succeeds.
     */
    private TextView loginbtn, timer, hint_text;
    private EditText mobilenumber, otp, fullname, referral_code, dob, sign_up_pin, sign_up_cnf_pin;
    /**
     * gender_string is updated by the spinner listener as soon as a choice is made. signup copies
     * it into gender, which is the value that is validated and sent.
     */
    private String gender = "", gender_string = "";
    private Button sign_up_button;
    private AutoCompleteTextView userlocation, useremail;
    /**
     * emailadapter feeds the email field's suggestions from device accounts. adapter is built
     * around a handler in initViews.
     */
    public ArrayAdapter<String> adapter, emailadapter;
    private List<String> arrayspinner = new ArrayList<>();
    private Spinner gender_spinner;
    /**
     * Every request subscription is added here, so one unsubscribe in login, onBackPressed or
     * onDestroy cancels all in-flight calls and their callbacks.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Snapshot of the form taken by signup. updateUserInfoInDB sends these snapshots rather than
     * live field text, so the second request carries what was entered when the first one passed
     * validation.
     */
    private String fname, uemail, ulocation, umobileno, user_id;
    /**
     * timeInSeconds is the OTP wait window. It sets both the countdown deadline and the delay
     * before updateaftertime runs.
     */
    private int count = 0, timeInSeconds = 120;
    /**
     * startTime holds the countdown deadline in uptime milliseconds rather than a start instant.
     * timeSwap stays 0, so finalTime is simply the signed distance from that deadline.
     */
    private long startTime = 0L, timeInMillies = 0L, timeSwap = 0L, finalTime = 0L;
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Created on the main thread, so both timer runnables run on the UI thread and may change
     * views directly.
     */
    private Handler myHandler = new Handler();
    private LinearLayout loginll;
    private CheckBox privacy_policy_txt;
    /**
     * Tracks whether each PIN field currently shows plain text; each one is flipped by taps on
     * that field's right icon.
     */
    private boolean isPasswordVisible = false;
    private boolean isConfirmPasswordVisible = false;
    private String locationString;
    private String dob_str, sign_up_pin_str, sign_up_cnf_pin_str;
    private ArrayList<String> gender_array = new ArrayList<>();
    /**
     * Request body of the second call, kept in a field so a retry from the error dialog rebuilds
     * it from the same snapshots.
     */
    private UserAfterOtp user;
    public AppSignatureHelper appSignatureHelper;
    private SmsRetrieverClient client;
    private Task<Void> task;
    /**
     * Built in callEnableLocationFunc and used as the fallback when no last known location exists;
     * it removes itself after the first usable fix.
     */
    private LocationCallback locationCallback;
    private boolean isLoadHomeFragment;
    /**
     * Set by the GpsUtils listener and by a GPS_REQUEST result of RESULT_OK. While it is false,
     * taps on the location icon go through callEnableLocationFunc instead of reading a location.
     */
    private boolean isGPS = false;
    /**
     * Last coordinates read from the fused client. They are stored and logged only, because the
     * address text comes from a separate LocationManager fix.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private LocationRequest locationRequest;
    /**
     * Kept so onDestroy can remove this activity's network-provider listener; it stays null until
     * getLocationAddress first runs.
     */
    public LocationManager locationManager;
    private FusedLocationProviderClient mFusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sign_up);
        context = this;
        activity = this;

        //this is to hide the keyboard if it is open
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS. The token is taken from a
        // freshly created view that is not attached to any window.
        in.hideSoftInputFromWindow(new View(this).getWindowToken(), 2);
        //toolbar
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The title is set in code after the toolbar becomes the action bar, so it shows in the
        // toolbar.
        setTitle("Sign Up");


        // showNetworkType is called afresh for each comparison. A null result shows the network
        // dialog, 2g or 3g shows a slow-connection warning, and 4g, WIFI or any other value only
        // logs.
        if (Util.showNetworkType(activity) != null) {
            if (Util.showNetworkType(activity).equalsIgnoreCase("2g") || Util.showNetworkType(activity).equalsIgnoreCase("3g")) {
                Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
                Util.showAlertDialog(activity, activity.getResources().getString(R.string.slow_internet));
            } else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
                Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
            } else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")) {
                Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
            } else {
                Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
            }
        } else {
            Util.showNetworkDialog(activity);
        }
        //initializing subscription
        mSubscriptions = new CompositeSubscription();
        // Created here so getLocation and onRequestPermissionsResult have a client even before
        // callEnableLocationFunc replaces it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

        // initViews must run before the listeners below are attached, because it looks up
        // loginbtn, sign_up_button and dob.
        initViews();
        checkNetwork();
        // Only starts the SMS Retriever and logs the outcome. The code reaches this screen through
        // the "otp" local broadcast handled by receiver.
        smsRetrived();
        // Shown on every launch, on top of any network alert raised above.
        Util.showAlertDialog(activity, "Please enter following details to get live offers to your Mobile No & Email as per your Location & DOB");

        loginbtn.setOnClickListener(view -> {
            login();
        });

        // One button serves every stage; selectClick picks the action from its current label.
        sign_up_button.setOnClickListener(view -> {
            selectClick();
        });

        // dob is filled only through the date picker opened by DOB.
        dob.setOnClickListener(view -> {
            DOB();
        });


        mSubscriptions = new CompositeSubscription();
        //request the sms receive permission
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS}, 10);
    }

    /**
     * Both listeners only log, so if the retriever fails to start the screen still works with an
     * OTP typed by hand.
     */
    private void smsRetrived() {
        //getting client
        client = SmsRetriever.getClient(SignUpActivity.this);
        task = client.startSmsRetriever();

        //add on success listener
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e("SMSRetreiver", "OnSuccess: Retriever Success Listerner");
                Log.d(TAG, "onSuccess: Started Retriever");
            }
        });

        //add on failure listener
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("SMSRetreiver", "OnFailure: Retriever Failure Listerner");
                Log.d(TAG, "onFailure: sms Retriever not started");
            }
        });
    }

    private void selectClick() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when no view has focus. The catch lets the click go on
            // without hiding the keyboard.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
        // Labels are compared ignoring case and must match strings set in this class: "Sign Up" at
        // start and after an invalid code, "Submit" after the first request succeeds, and "Resend
        // OTP" after the countdown ends. Any other label only shows an alert.
        if (sign_up_button.getText().toString().equalsIgnoreCase("Sign Up")) {
            signup();
        } else if (sign_up_button.getText().toString().equalsIgnoreCase("Resend OTP")) {
            resendotpbutton();
        } else if (sign_up_button.getText().toString().equalsIgnoreCase("Submit")) {
            submitotpbutton();
        } else {
            Util.showAlertDialog(activity, "Check In Code");
        }


    }

    public void checkNetwork() {

        // Only shows the dialog when there is no connection. An exception while showing it is
        // logged so that onCreate continues.
        if (!AppConstants.haveNetworkConnection(activity)) {

            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Leaves the screen by finishing it. It first unregisters the OTP receiver and unsubscribes
     * all requests, so that no response can update this activity's views afterwards.
     */
    private void login() {
        //unregister the OTP receiver before leaving
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);

        mSubscriptions.unsubscribe();
        activity.finish();
    }

    /**
     * Resets every field's colours, snapshots the form, then checks the fields in a fixed order
     * and stops at the first failure with one alert. The order is: name present and valid, email
     * present and valid, location present, gender chosen, mobile present and valid, PIN present
     * and exactly four characters, confirm PIN present and equal, terms box checked. Only when all
     * pass does it call updateMobileDetailsInDB. Referral code and date of birth are read but not
     * checked.
     */
    private void signup() {

        // Clears any orange error colouring left by an earlier failed attempt before the checks
        // run again.
        fullname.setTextColor(getResources().getColor(R.color.black));
        fullname.setHintTextColor(getResources().getColor(R.color.primarycolor));

        useremail.setTextColor(getResources().getColor(R.color.black));
        useremail.setHintTextColor(getResources().getColor(R.color.primarycolor));

        userlocation.setTextColor(getResources().getColor(R.color.black));
        userlocation.setHintTextColor(getResources().getColor(R.color.primarycolor));



        mobilenumber.setTextColor(getResources().getColor(R.color.black));
        mobilenumber.setHintTextColor(getResources().getColor(R.color.primarycolor));

        sign_up_pin.setTextColor(getResources().getColor(R.color.black));
        sign_up_pin.setHintTextColor(getResources().getColor(R.color.primarycolor));

        sign_up_cnf_pin.setTextColor(getResources().getColor(R.color.black));
        sign_up_cnf_pin.setHintTextColor(getResources().getColor(R.color.primarycolor));


        fname = fullname.getText().toString();
        uemail = useremail.getText().toString();
        ulocation = userlocation.getText().toString();
        umobileno = mobilenumber.getText().toString();
        // An empty referral code is sent as an empty string in both requests.
        reference_code = referral_code.getText().toString();
        gender = gender_string;
        sign_up_pin_str = sign_up_pin.getText().toString();
        sign_up_cnf_pin_str = sign_up_cnf_pin.getText().toString();
        dob_str = dob.getText().toString();

        // Failures for empty text clear the field and put the prompt into its hint in orange.
        // Failures for invalid values keep the text and colour it orange so the user can correct
        // it.
        if (fname != null && !fname.equals("")) {

            if (AppConstants.isValidFullName(fname)) {

                if (uemail != null && !uemail.equals("")) {

                    if (AppConstants.isValidMail(uemail)) {

                        if (ulocation != null && !ulocation.equals("")) {

                            if (gender != null && !gender.equals("")) {

                                if (umobileno != null && !umobileno.equals("")) {

                                    if (AppConstants.isValidMobile(umobileno)) {

                                        if (sign_up_pin_str.equalsIgnoreCase("")) {
                                            Util.showAlertDialog(activity, getResources().getString(R.string.select_password));
                                            sign_up_pin.setText("");
                                            sign_up_pin.setHint(getResources().getString(R.string.select_password));
                                            sign_up_pin.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
                                        } else if (sign_up_pin_str.length() >= 4 && sign_up_pin_str.length() <= 4) {
                                            if (sign_up_cnf_pin_str.equalsIgnoreCase("")) {
                                                Util.showAlertDialog(activity, getResources().getString(R.string.select_cnf_password));
                                                sign_up_cnf_pin.setText("");
                                                sign_up_cnf_pin.setHint(getResources().getString(R.string.select_cnf_password));
                                                sign_up_cnf_pin.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
                                            } else if (sign_up_pin_str.equals(sign_up_cnf_pin_str)) {
                                                // The terms box is checked last, so its alert only
                                                // appears once every field is valid.
                                                if (privacy_policy_txt.isChecked()) {

                                                    Log.d(TAG, fname + " " + uemail + " " + ulocation + " " + countryCodeAndroid + " " + umobileno);
                                                    // The request runs on an io thread, so the loading
                                                    // dialog opens right after; each callback of the
                                                    // request dismisses it on the main thread.
                                                    updateMobileDetailsInDB();
                                                    AppConstants.showLoadingDialog(activity);
                                                } else {

                                                    Util.showAlertDialog(activity, "You have to accept Terms and Conditions and Privacy Policy to Continue");
                                                }
                                            } else {
                                                Util.showAlertDialog(activity, getResources().getString(R.string.password_not_match));
                                                sign_up_cnf_pin.setText(sign_up_cnf_pin_str);
                                                sign_up_cnf_pin.setTextColor(getResources().getColor(R.color.orange_txt_clr));

                                            }
                                        } else {
                                            Util.showAlertDialog(activity, getResources().getString(R.string.valid_pin));
                                            sign_up_pin.setText(sign_up_pin_str);
                                            sign_up_pin.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                        }

                                    } else {

                                        Util.showAlertDialog(activity, getResources().getString(R.string.valid_mobile));
                                        mobilenumber.setText(umobileno);
                                        mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }

                                } else {

                                    Util.showAlertDialog(activity, getResources().getString(R.string.select_mobile));
                                    mobilenumber.setText("");
                                    mobilenumber.setHint(getResources().getString(R.string.select_mobile));
                                    mobilenumber.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));

                                }
                            } else {

                                Util.showAlertDialog(activity, getResources().getString(R.string.select_gender));

                            }

                        } else {

                            Util.showAlertDialog(activity, getResources().getString(R.string.select_location));
                            userlocation.setText("");
                            userlocation.setHint(getResources().getString(R.string.select_location));
                            userlocation.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));

                        }

                    } else {

                        Util.showAlertDialog(activity, getResources().getString(R.string.valid_email));
                        useremail.setText(uemail);
                        useremail.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                    }
                } else {


                    Util.showAlertDialog(activity, getResources().getString(R.string.select_email));
                    useremail.setText("");
                    useremail.setHint(getResources().getString(R.string.select_email));
                    useremail.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));

                }
            } else {

                Util.showAlertDialog(activity, getResources().getString(R.string.valid_fullname));
                fullname.setText(fname);
                fullname.setTextColor(getResources().getColor(R.color.orange_txt_clr));
            }

        } else {

            Util.showAlertDialog(activity, getResources().getString(R.string.select_fullname));
            fullname.setText("");
            fullname.setHint(getResources().getString(R.string.select_fullname));
            fullname.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
        }


    }

    private void submitotpbutton() {
        // Only a six-character OTP is accepted, matching the six characters receiver extracts.
        // Shorter or longer input gets an inline error and nothing is sent.
        if (otp.getText().toString().length() != 6) {
            otp.setError("Enter valid otp");
        } else {
            if (AppConstants.isNetworkAvailable(activity)) {
                // Stored in a field so a retry from the error dialog in updateUserInfoInDB resends
                // the same code.
                verificationcode = otp.getText().toString();
                updateUserInfoInDB();
                AppConstants.showLoadingDialog(activity);
            } else {
                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
            }
        }
    }

    private void resendotpbutton() {
        // Clears the OTP state and reruns the full validation and first request on the locked form
        // values. On success that request restarts the countdown and sets the label back to
        // "Submit".
        timer.setVisibility(View.GONE);
        otp.setText("");
        otp.setError(null);
        otp.clearFocus();
        signup();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "in onresume");

        // Registered on resume and unregistered in onPause, so an OTP broadcast is only handled
        // while the screen is in the foreground. LocalBroadcastManager returns quietly when asked
        // to unregister a receiver that is not registered, so the repeated unregisters elsewhere
        // are harmless.
        LocalBroadcastManager.getInstance(context).registerReceiver((receiver), new IntentFilter("otp"));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        // Stops both countdown runnables so none posts to views after destruction, and detaches
        // the network-provider listener added by getLocationAddress.
        mSubscriptions.unsubscribe();
        myHandler.removeCallbacks(updateTimerMethod);
        myHandler.removeCallbacks(updateaftertime);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Receives the SMS body, takes the last six characters as the OTP and submits it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the "otp" action is handled. A six-character message is used whole, and a
            // longer one gives its last six characters, so "Your code is 482913" yields "482913".
            // A message under six characters leaves autofillOTP at its previous value.
            if (intent.getAction().equalsIgnoreCase("otp")) {

                final String message = intent.getStringExtra("message");
                if (message.length() == 6) {
                    autofillOTP = message;
                } else if (message.length() > 6) {

                    autofillOTP = message.substring(message.length() - 6);
                }
                otp.setText(autofillOTP.toString());
                //submit the autofilled otp right away
                sign_up_button.performClick();
                Log.d(TAG, "message value is" + message);
            }
        }
    };


    public void initViews() {
        hint_text = findViewById(R.id.hint_text);
        // The hint stays hidden until the first request succeeds.
        hint_text.setVisibility(View.GONE);
        privacy_policy_txt = findViewById(R.id.termsandcondition);
        sign_up_button = findViewById(R.id.sign_up_button);
        loginbtn = findViewById(R.id.loginbtn);
        timer = findViewById(R.id.timer);
        mobilenumber = findViewById(R.id.mobilenumber);
        otp = findViewById(R.id.otp);
        fullname = findViewById(R.id.full_name);
        gender_spinner = findViewById(R.id.gender_spinner);
        referral_code = findViewById(R.id.referral_code);
        // The name field takes initial focus since it is the first one signup checks.
        fullname.requestFocus();
        loginll = findViewById(R.id.loginll);

        userlocation = findViewById(R.id.userlocation);
        userlocation.setEnabled(true);
        // The location field takes no typed input, because its key listener is removed and its
        // cursor hidden. It stays focusable and selectable, so taps still reach the touch listener
        // set further down.
        userlocation.setCursorVisible(false);
        userlocation.setKeyListener(null);
        userlocation.setBackgroundColor(Color.TRANSPARENT);
        //this is used for grabbing a click event for the edit text
        userlocation.setTextIsSelectable(true);
        userlocation.setFocusable(true);
        userlocation.setFocusableInTouchMode(true);

        useremail = findViewById(R.id.useremail);
        dob = findViewById(R.id.dob);

        sign_up_pin = findViewById(R.id.new_pin);
        sign_up_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        sign_up_cnf_pin = findViewById(R.id.cnf_pin);
        sign_up_cnf_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());



        // Every field starts enabled; the first request's success disables them, and an
        // invalid-code reply re-enables only some.
        fullname.setEnabled(true);
        useremail.setEnabled(true);
        userlocation.setEnabled(true);
        gender_spinner.setEnabled(true);
        mobilenumber.setEnabled(true);
        sign_up_pin.setEnabled(true);
        sign_up_cnf_pin.setEnabled(true);
        dob.setEnabled(true);
        referral_code.setEnabled(true);

        // The span offsets below are character positions in this exact sentence.
        SpannableString ss = new SpannableString("By continuing, you agree to iSeek's Terms and Conditions and acknowledge its Privacy Policy.");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent mIntent = new Intent(activity, WebViewActivity.class);
                mIntent.putExtra("url", "https://www.salon-app.example/#/terms-conditions");
                startActivity(mIntent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.btn_bg_clr));
            }
        };


        // Covers "Terms and Conditions", characters 36 to 55, with 56 as the exclusive end. Any
        // change to the sentence requires recomputing both spans.
        ss.setSpan(clickableSpan1, 36, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Cancels click events still queued for the checkbox, so a tap on this link does
                // not also toggle it.
                widget.cancelPendingInputEvents();

                Intent mIntent = new Intent(activity, WebViewActivity.class);
                mIntent.putExtra("url", "https://www.salon-app.example/privacy-policy");
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.btn_bg_clr));
            }
        };

        // Covers "Privacy Policy", characters 77 to 90, stopping before the closing period at 91.
        ss.setSpan(clickableSpan2, 77, 91, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy_policy_txt.setText(ss);
        // LinkMovementMethod routes taps on the spans to their onClick methods, and the
        // transparent highlight hides the tap flash.
        privacy_policy_txt.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_policy_txt.setHighlightColor(Color.TRANSPARENT);

        gender_array.clear();
        gender_array.add("Gender *");
        gender_array.add("Male");
        gender_array.add("Female");
        gender_array.add("Others");

        // Index 0 is a placeholder prompt reported as disabled, so it cannot be picked from the
        // drop-down but remains the initial selection.
        final ArrayAdapter genderAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_gender, gender_array) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    return false;
                } else {
                    return true;
                }
            }
        };
        gender_spinner.setAdapter(genderAdapter);


        gender_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {

                // Maps the chosen label to the value sent to the server. The placeholder maps to
                // "", which signup treats as no gender chosen.
                if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Gender *")) {
                    gender_string = "";
                } else if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Male")) {
                    gender_string = "Male";
                } else if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Female")) {
                    gender_string = "Female";
                } else if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Others")) {
                    gender_string = "Others";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // When hasExtra returns true the extras bundle exists, so bundle is non-null inside the
        // branch.
        Bundle bundle = activity.getIntent().getExtras();
        if (activity.getIntent().hasExtra("locationString")) {

            locationString = bundle.getString("locationString");
        }

        userlocation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppConstants.HideSoftKeyBoard(v, activity);
                // Index 2 of getCompoundDrawables is the right drawable. A release whose raw x
                // lies within that drawable's width of the view's right edge counts as an icon
                // tap.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (event.getRawX() >= (userlocation.getRight() - userlocation.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()
                    )) {
                        // Without GPS, the tap calls callEnableLocationFunc. That method asks for
                        // GPS and builds the location request and callback that getLocation's
                        // fallback needs.
                        if (!isGPS) {
                            Toast.makeText(activity, "Please turn on GPS", Toast.LENGTH_SHORT).show();
                            //getting current latitude and longitude logics
                            callEnableLocationFunc();
                            return true;
                        }
                        getLocation();

                        return true;
                    }
                }

                // Returning false outside the icon lets normal touch handling continue.
                return false;
            }
        });

        sign_up_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (event.getRawX() >= (sign_up_pin.getRight() - sign_up_pin.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()
                    )) {
                        // Each icon tap switches between masked and plain text and swaps the icon;
                        // after masking again, the cursor moves to the end of the text.
                        if (isPasswordVisible) {
                            isPasswordVisible = false;
                            sign_up_pin.setTransformationMethod(new PasswordTransformationMethod());
                            //Hide Password
                            sign_up_pin.setSelection(sign_up_pin.getText().length());
                            sign_up_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_invisible, 0);

                        } else {
                            isPasswordVisible = true;
                            sign_up_pin.setTransformationMethod(null);
                            //Show Password
                            sign_up_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_visible, 0);
                        }
                        return true;
                    }
                }

                return false;
            }
        });

        sign_up_cnf_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (event.getRawX() >= (sign_up_cnf_pin.getRight() - sign_up_cnf_pin.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()
                    )) {
                        if (isConfirmPasswordVisible) {
                            isConfirmPasswordVisible = false;
                            sign_up_cnf_pin.setTransformationMethod(new PasswordTransformationMethod());
                            //Hide Password
                            sign_up_cnf_pin.setSelection(sign_up_cnf_pin.getText().length());
                            sign_up_cnf_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_invisible, 0);

                        } else {
                            isConfirmPasswordVisible = true;
                            sign_up_cnf_pin.setTransformationMethod(null);
                            //Show Password
                            sign_up_cnf_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_visible, 0);
                        }
                        return true;
                    }
                }

                return false;
            }
        });


        // This method will show the all email address as popup which are present in device
        final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // Collects device account names that look like email addresses as suggestions for the
        // email field; count ends as the number collected.
        AccountManager am = AccountManager.get(context);
        for (Account a : am.getAccounts()) {
            if (emailPattern.matcher(a.name).matches()) {
                String email = a.name;
                arrayspinner.add(email);
                count++;
            }
        }
        emailadapter = new ArrayAdapter<>(context, R.layout.spinner_item, arrayspinner);
        //set the view for the Drop down list
        emailadapter.setDropDownViewResource(R.layout.spinner_item);
        //setting the adapter data into the AutoCompleteTextView
        useremail.setAdapter(emailadapter);


        // Handler to call on the Place Fill Adapter
        // Handler is used to get the value from the adapter class and assign it to the UI
        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Log.d("DriverFragment", "handler handlemessage method " + msg.toString());
                Bundle bun = msg.getData();
                String test = bun.getString("Test");
                // Messages carry a "Test" string. Neither recognised value leads to an action, and
                // returning false reports the message as not handled.
                if (test.equalsIgnoreCase("enabled")) {
                } else if (test.equalsIgnoreCase("disabled")) {
                }
                return false;
            }
        };
        Handler handler = new Handler(callback);
        // The adapter receives this handler so it can post messages back to the callback above.
        adapter = new LocationFillAdapter(activity, handler);


        // Long-press and text selection are turned off on both PIN fields. Together with the
        // action-mode callbacks below, this keeps their contents from being selected, copied or
        // pasted through the context menu.
        sign_up_pin.setLongClickable(false);
        sign_up_pin.setTextIsSelectable(false);

        sign_up_cnf_pin.setLongClickable(false);
        sign_up_cnf_pin.setTextIsSelectable(false);

        sign_up_pin.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning false from onCreateActionMode stops the selection action mode from
            // starting at all.
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });

        sign_up_cnf_pin.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });

    }


    /**
     * First request, carrying only mobile, country code, email and referral code. On "success" it
     * locks the form, reveals the OTP field and hint, relabels the button "Submit" and starts the
     * countdown. A "failure" result shows the server's message and, for known duplicate or
     * referral messages, refills and colours the named fields. A transport error offers a retry
     * that calls this method again, or a cancel that closes the screen.
     */
    private void updateMobileDetailsInDB() {
        Userb4Otp user = new Userb4Otp();
        user.setUser_mobile(umobileno);
        user.setCountry_code(countryCodeAndroid);
        user.setUser_email(uemail);
        user.setReference_code(reference_code);

        Log.d(TAG + " SIGNUP REQUEST : ", user.toString());

        // subscribeOn moves the call to an io thread, and observeOn brings every callback back to
        // the main thread, where onNext and onError change views.
        mSubscriptions.add(NetworkUtil.getRetrofitFifa()
                .signup(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateMobileDetailsInDB" + e.toString());
                        try {
                            // The message is chosen by looking for SocketTimeoutException in the
                            // exception's text; any other error shows the generic server error.
                            String errorString = e.toString().contains("SocketTimeoutException") ?
                                    activity.getResources().getString(R.string.socket_time_out) : activity.getResources().getString(R.string.server_error);

                            AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(activity);
                            myAlertDialog.setMessage(errorString);
                            // The dialog is not cancelable, so the user must either retry or
                            // leave.
                            myAlertDialog.setCancelable(false);
                            myAlertDialog.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.cancel();
                                            updateMobileDetailsInDB();
                                        }
                                    });
                            myAlertDialog.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.cancel();
                                            activity.finish();
                                        }
                                    });
                            myAlertDialog.create().show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "SIGNUP RESPONSE API : UserSignUp : " + otp.getResult() + "message: " + otp.getMessage() + " username : " + otp.getUser_name() + "user mobile : " + otp.getUser_mobile() + "user email : " + otp.getUser_email());

                        try {
                            String result = otp.getResult();
                            String message = otp.getMessage();

                            // Only the word "success", ignoring case, counts as success. A result
                            // that is neither success nor Util.RESULT_FAILURE changes nothing on
                            // screen.
                            if (result.equalsIgnoreCase("success")) {

                                // Locks the form so the second request carries the same data that
                                // passed validation; the PIN fields are unlocked again only after
                                // an invalid-code reply.
                                fullname.setEnabled(false);
                                useremail.setEnabled(false);
                                userlocation.setEnabled(false);
                                gender_spinner.setEnabled(false);
                                mobilenumber.setEnabled(false);
                                sign_up_pin.setEnabled(false);
                                sign_up_cnf_pin.setEnabled(false);
                                dob.setEnabled(false);
                                referral_code.setEnabled(false);

                                SignUpActivity.this.otp.setVisibility(View.VISIBLE);
                                hint_text.setVisibility(View.VISIBLE);
                                hint_text.setText("Please wait, you will receive OTP on your mobile number");
                                sign_up_button.setText("Submit");
                                privacy_policy_txt.setVisibility(View.GONE);
                                loginll.setVisibility(View.GONE);
                                timer.setVisibility(View.VISIBLE);
                                // Sets the deadline 120 s from now in uptime milliseconds;
                                // updateTimerMethod works out the remaining time from it.
                                startTime = SystemClock.uptimeMillis() + timeInSeconds * 1000;
                                // Old callbacks are removed first so a resend does not leave two
                                // countdown loops or two timeouts running.
                                myHandler.removeCallbacks(updateTimerMethod);
                                myHandler.removeCallbacks(updateaftertime);
                                myHandler.post(updateTimerMethod);
                                // Fires once when the window ends and switches the button to
                                // "Resend OTP".
                                myHandler.postDelayed(updateaftertime, timeInSeconds * 1000);
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                // Messages are matched against fixed server texts ignoring case.
                                // Unknown messages still reach the final else and are shown as
                                // they are.
                                if (message.equalsIgnoreCase("UserEmail and UserMobile exists")) {
                                    if (!otp.getUser_mobile().equalsIgnoreCase("")) {

                                        mobilenumber.setText(otp.getUser_mobile());
                                        mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }

                                    if (!otp.getUser_email().equalsIgnoreCase("")) {

                                        useremail.setText(otp.getUser_email());
                                        useremail.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }
                                    Util.showAlertDialog(activity, message);
                                } else if (message.equalsIgnoreCase("UserEmail exists")) {
                                    if (!otp.getUser_email().equalsIgnoreCase("")) {

                                        useremail.setText(otp.getUser_email());
                                        useremail.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }
                                    Util.showAlertDialog(activity, message);
                                } else if (message.equalsIgnoreCase("UserMobile exists")) {
                                    if (!otp.getUser_mobile().equalsIgnoreCase("")) {

                                        mobilenumber.setText(otp.getUser_mobile());
                                        mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }

                                    Util.showAlertDialog(activity, message);
                                } else if (message.equalsIgnoreCase("reference code is invalid")) {
                                    if (!otp.getUser_mobile().equalsIgnoreCase("")) {

                                        referral_code.setText(otp.getReference_code());
                                        referral_code.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }

                                    Util.showAlertDialog(activity, message);
                                }else{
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
     * Second request, sending every snapshot value together with the OTP and PIN. On success it
     * stores the returned user id, auth token and reference code, marks the user as not
     * first-time, opens the home screen and closes this task's activities. On a failure result it
     * shows the server message. For an invalid OTP or referral code it also hides the OTP field
     * and timer and resets the button to "Sign Up", so the first request can run again.
     */
    private void updateUserInfoInDB() {
        Log.d(TAG, " fname : " + fname + " uemail : " + uemail + " ulocation : " + ulocation + " umobileno : " + umobileno +
                " verificationcode : " + verificationcode + " countryCodeAndroid : " + countryCodeAndroid + " reference_code : " + reference_code
                + " gender : " + gender);
        user = new UserAfterOtp();
        // The setters are wrapped so that a failure while building the body is logged and the
        // request is still sent.
        try {
            user.setFull_name(fname);
            user.setUser_email(uemail);
            user.setUser_location(ulocation);
            user.setUser_mobile(umobileno);
            user.setVerification_code(verificationcode);
            user.setCountry_code(countryCodeAndroid);
            user.setReference_code(reference_code);
            user.setGender(gender);
            user.setPin(sign_up_pin_str);
            user.setDob(dob_str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG + " SIGNUP REQUEST : ", user.toString());

        mSubscriptions.add(NetworkUtil.getRetrofitFifa()
                .register(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateUserInfoInDB" + e.toString());
                        // The typed OTP is cleared on any transport error, while a retry still
                        // sends verificationcode, which keeps the code.
                        otp.setText("");
                        try {
                            String errorString = e.toString().contains("SocketTimeoutException") ?
                                    activity.getResources().getString(R.string.socket_time_out) : activity.getResources().getString(R.string.server_error);

                            AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(activity);
                            myAlertDialog.setMessage(errorString);
                            myAlertDialog.setCancelable(false);
                            myAlertDialog.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.cancel();
                                            updateUserInfoInDB();
                                        }
                                    });
                            myAlertDialog.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.cancel();
                                            activity.finish();
                                        }
                                    });
                            myAlertDialog.create().show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "SIGNUP RESPONSE API: UpdateUserInformationV27 : " +
                                otp.getResult() + "message: " + otp.getMessage() +
                                "reference_code_local : " + otp.getReference_code());

                        try {
                            String result = otp.getResult();
                            String message = otp.getMessage();
                            String auth_token = otp.getAuth_token();
                            String reference_code_local = otp.getReference_code();

                            if (result.equalsIgnoreCase("success")) {

                                // All four entries are written before the home screen is started.
                                SharedPreferencesUtility.putOnSharedPreference(Util.USERID, otp.getUser_id(), activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "no", activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, auth_token, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, reference_code_local, activity);
                                AppConstants.dismissLoadingDialog();

                                // The home screen is started by intent action string. NEW_TASK
                                // with CLEAR_TOP, plus finishAffinity, removes this activity and
                                // any below it in the same task.
                                Intent mIntent = new Intent("com.britevex.iseek.HOMEACTIVITY");
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Passes on the referral code the user typed, while the
                                // preferences above receive the one returned by the server.
                                mIntent.putExtra("reference_code", reference_code);
                                startActivity(mIntent);
                                activity.finishAffinity();
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {


                                if (message.equalsIgnoreCase("Invalid Code")) {

                                    AppConstants.dismissLoadingDialog();
                                    Util.showAlertDialog(activity, message + ". Please enter a valid code.");
                                    // Only the PIN fields are unlocked again; the other form
                                    // fields stay disabled, and resubmitting reuses the values
                                    // snapshotted earlier.
                                    sign_up_pin.setEnabled(true);
                                    sign_up_cnf_pin.setEnabled(true);
                                    SignUpActivity.this.otp.setEnabled(true);
                                    timer.setVisibility(View.GONE);
                                    SignUpActivity.this.otp.setVisibility(View.GONE);
                                    SignUpActivity.this.otp.setText("");
                                    // With the label back at "Sign Up", the next press reruns
                                    // signup and the first request.
                                    sign_up_button.setText("Sign Up");
                                } else if (message.equalsIgnoreCase("reference code is invalid")) {
                                    Util.showAlertDialog(activity, message + ". Please enter a valid reference code.");


                                    AppConstants.dismissLoadingDialog();
                                    // Unlocks only the referral field so a corrected code can be
                                    // entered before signing up again.
                                    referral_code.setEnabled(true);
                                    SignUpActivity.this.otp.setEnabled(true);
                                    timer.setVisibility(View.GONE);
                                    SignUpActivity.this.otp.setVisibility(View.GONE);
                                    SignUpActivity.this.otp.setText("");
                                    sign_up_button.setText("Sign Up");
                                }else{
                                    Util.showAlertDialog(activity, message);
                                }


                            } else {

                                // A result that is neither success nor failure is reported with
                                // the no-internet message after the OTP is cleared.
                                SignUpActivity.this.otp.setText("");
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                })
        );
    }

    /**
     * Returns only the first line of the stream, or null if the stream is empty or reading fails.
     * The stream is closed after the read attempt whether or not the read succeeded.
     */
    public String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = null;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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

    private Runnable updateTimerMethod = new Runnable() {
        public void run() {

            // startTime lies in the future, so this difference stays negative until the deadline,
            // and the shown values come from absolute values.
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;

            // Java division truncates toward zero. At the start finalTime is -120000, which gives
            // minutes -2 and seconds 0, shown as 02:00. One second later finalTime is -119000,
            // seconds -119, minutes -1 and seconds % 60 = -59, shown as 01:59.
            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            int hours = minutes / 60;
            seconds = seconds % 60;

            long milliSeconds = finalTime % 1000;
            String time = String.format("%02d", Math.abs(minutes)) + ":" + String.format("%02d", Math.abs(seconds));
            // Runs on the main thread through myHandler, so setting the text directly is allowed.
            timer.setText(time);

            // Reposts itself each second, so the mm:ss text counts down.
            myHandler.postDelayed(this, 1000);
        }
    };

    private Runnable updateaftertime = new Runnable() {
        public void run() {
            // Removes the repeating countdown so the display stops at its last value before being
            // hidden.
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            myHandler.removeCallbacks(updateTimerMethod);
            timer.setVisibility(View.GONE);
            // The next press now goes to resendotpbutton; an OTP broadcast arriving after this
            // point also presses the button and so triggers a resend.
            sign_up_button.setText("Resend OTP");
            hint_text.setText("Time Out, Please select the resend OTP button.");
        }
    };

    public void DOB() {
        // Today's date is read once and used both as the picker's starting value and as its latest
        // allowed date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, so monthOfYear 2 with dayOfMonth 5 is written
                // as year-03-05, month and day padded to two digits.
                dob.setText(year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));
            }
        }, mYear, mMonth, mDay);
        // Dates after now cannot be chosen.
        dialog.getDatePicker().setMaxDate((c.getTimeInMillis()));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Unregisters the receiver and cancels requests before finishing; super.onBackPressed then
        // runs on the activity that is already finishing.
        Log.d(TAG, "onBackPressed: u r here");
        //unregister the OTP receiver before leaving
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        mSubscriptions.unsubscribe();
        activity.finish();
        Log.d(TAG, "onBackPressed: else");
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The toolbar's up arrow, enabled in onCreate, is handled as a back press.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /*
     * To check the gps is turned on and get current location
     * */
    public void callEnableLocationFunc() {
        // Replaces the client created in onCreate with a new one for this activity.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // High accuracy, with updates every 10 s or as often as every 5 s. The request is used
        // only by the fallback in getLocation and onRequestPermissionsResult when no last known
        // location exists.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        // The listener records whether GPS is on; the check after this call reads isGPS as it
        // stands when turnGPSOn returns.
        new GpsUtils(context).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                // remember whether GPS is on
                isGPS = isGPSEnable;

            }


        });

        // Handles the fallback updates. Each non-null location is stored in
        // AppConstants.mLastLocationFromHome and the coordinate fields, starts the address lookup,
        // then removes this callback, so updates stop after the first usable fix.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        AppConstants.mLastLocationFromHome = location;
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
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

        // With GPS off the method stops after a toast. A GPS_REQUEST result of RESULT_OK still
        // reaches getLocation, through onActivityResult.
        if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            return;
        }
        getLocation();

    }

    /**
     * The lint warning is suppressed because the check below guards the location calls. Permission
     * is requested only when both fine and coarse are denied, and the answer comes back to
     * onRequestPermissionsResult with code 1444. Otherwise the last known fused location is used;
     * if there is none, a one-time update through locationCallback is started, which requires
     * callEnableLocationFunc to have built it and locationRequest first.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1444);


        } else {

            mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, mLastLocationFromHome -> {
                if (mLastLocationFromHome != null) {
                    AppConstants.mLastLocationFromHome = mLastLocationFromHome;
                    wayLatitude = mLastLocationFromHome.getLatitude();
                    wayLongitude = mLastLocationFromHome.getLongitude();
                    Log.d(TAG, "getLocation: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                    // The flag is set just before it is tested, so the address lookup always
                    // starts here.
                    isLoadHomeFragment = true;
                    if (isLoadHomeFragment) {
                        // The fused coordinates are not passed on; getLocationAddress starts its
                        // own network-provider request, and the address comes from that fix.
                        getLocationAddress();
                        Log.d(TAG, "onCreate: isLoadHomeFragment");
                    }

                } else {

                    // A null looper means the callback runs on the calling thread's looper, here
                    // the main thread.
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

                }


            });

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1444 from getLocation is handled. A grant repeats getLocation's last-location
        // path and a denial shows a toast; code 10 from onCreate does nothing here.
        switch (requestCode) {
            case 1444:
                // grantResults[0] is the answer for fine location, the first permission requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, mLastLocationFromHome -> {
                        if (mLastLocationFromHome != null) {


                            AppConstants.mLastLocationFromHome = mLastLocationFromHome;
                            wayLatitude = mLastLocationFromHome.getLatitude();
                            wayLongitude = mLastLocationFromHome.getLongitude();
                            Log.d(TAG, "onRequestPermissionsResult: " + String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude));
                            isLoadHomeFragment = true;
                            if (isLoadHomeFragment) {
                                getLocationAddress();
                                Log.d(TAG, "onCreate: isLoadHomeFragment");
                            }

                        } else {

                            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

                        }


                    });

                } else {

                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppConstants.GPS_REQUEST:

                // A GPS_REQUEST result of RESULT_OK marks GPS as on and goes straight to reading a
                // location. Any other outcome leaves isGPS unchanged.
                if (resultCode == RESULT_OK) {
                    isGPS = true;
                    Log.d("onActivityResult", "onActivityResult: ");
                    getLocation();
                }
                break;
        }
    }

    /**
     * Shows the loading dialog and registers this activity for network-provider updates, at most
     * every 5 s and 5 m; onLocationChanged dismisses the dialog. Updates are removed only in
     * onDestroy, so later fixes keep rewriting the address field.
     */
    public void getLocationAddress() {
        try {

            AppConstants.showLoadingDialog(activity);

            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // Thrown if location permission is missing; the exception is only logged.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, SignUpActivity.this);

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix dismisses the loading dialog, including fixes after the first one.
        AppConstants.dismissLoadingDialog();
        Log.d(TAG, "onLocationChanged: " + "Latitude: " + location.getLatitude() + "\n Longitude: " + location.getLongitude());
        try {
            // Geocodes the fix into at most one address and writes its first line into the
            // location field. A geocoder failure or an empty result list is swallowed, which
            // leaves the field unchanged.
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Log.d(TAG, "onLocationChanged: address - " + addresses.get(0).getAddressLine(0));
            userlocation.setText(addresses.get(0).getAddressLine(0));
        } catch (Exception e) {
        }
    }

    @Override
    public void onProviderEnabled(String provider) {


    }

    @Override
    public void onProviderDisabled(String provider) {
        // Shown whenever a provider this activity listens to is switched off.
        Toast.makeText(activity, "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
