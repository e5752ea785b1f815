/*
 * Runs the login screen: login by mobile number and PIN, login by mobile number and OTP, and
 * Facebook or Google sign-in that can lead into a registration form with its own OTP step.
 * onCreate builds the clickable terms text, starts SMS listening, looks up the views, sends a
 * version check, and skips straight to home when a user id is already stored. The OTP button and
 * the social form button have no separate state field; they act on their current label, which
 * network callbacks and timer runnables rewrite. Every server call is an RxJava subscription kept
 * in mSubscriptions and observed on the main thread; a successful login stores the user id, auth
 * token and reference code in preferences and opens home. Steps share fields such as mobile_no,
 * flag_value, startTime and the captured form values, so a later request sends whatever an earlier
 * step left there.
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
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.britevex.iseek.R;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAfterOtp;
import com.britevex.iseek.models.UserAuthSocial;
import com.britevex.iseek.models.Userb4Otp;
import com.britevex.iseek.models.ValidateApiModel;
import com.britevex.iseek.models.VersionUpdateApi;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.receivers.iSeekSMSBroadCastRetriver;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.AppSignatureHelper;
import com.britevex.iseek.utils.GpsUtils;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity which displays a login screen to the user, offering registration
 * as well.
 */
public class LoginActivityRx extends AppCompatActivity implements View.OnClickListener, LocationListener {

    private static String TAG = "LogInActivity";

    /*
     *Showing toast after double tap
     */

    private boolean doubleBackToExitPressedOnce = false;

    // UI references.

    private TextView signup;
    private TextView forgot_pin_textView;
    private TextView timer;
    private TextView hint_text;
    private TextView or_text;

    private TextView new_user_textView;
    private Button log_in_button;
    private Button otp_login_button;
    private EditText mobilenumber;
    private EditText login_pin;
    private EditText otp;
    /**
     * Records whether the PIN field currently shows plain text. The touch listener in initViews
     * flips it and swaps the transformation and the eye icon at the same time, so the three must
     * stay in step.
     */
    private boolean isPasswordVisible = false;
    /**
     * Fixed dial code attached to every mobile-number request in this class; nothing here changes
     * it.
     */
    private String countryCodeAndroid = "91";
    private Activity activity;
    private Context context;
    private static final int RC_SIGN_IN = 7;
    private SpannableString ss;
    /**
     * Holds the last code taken from an "otp" broadcast. A message shorter than six characters
     * leaves it unchanged, so the previous code, or the initial empty string, is written into the
     * field again.
     */
    private String autofillOTP = "";
    /**
     * Timer bookkeeping shared by both countdowns. startTime is set 120 s ahead of now, so the
     * elapsed value stays negative until the timeout and its absolute value reads as time
     * remaining. timeSwap is never changed, so it adds nothing.
     */
    private long startTime = 0L;
    private long timeInMillies = 0L;
    private long timeSwap = 0L;
    private long finalTime = 0L;
    /**
     * Countdown length in seconds. Multiplied by 1000 it gives both the startTime offset and the
     * delay before the timeout runnable fires: 120 × 1000 = 120000 ms.
     */
    private int timeInSeconds = 120;
    /**
     * Created while the activity is built on the main thread, so runnables posted here run on the
     * UI thread. Both timer pairs share it, and removeCallbacksAndMessages(null) in onBackPressed
     * and onDestroy cancels all of them at once.
     */
    private Handler myHandler = new Handler();
    /**
     * Read in onCreate from shared preferences. A non-empty value means an earlier login stored a
     * user id, and the screen is skipped.
     */
    private String userid = "";
    private String pin;
    /**
     * Mobile number for the PIN and OTP flows, set only after validation passes. The network
     * methods and their retry buttons read it, so a retry resends the same number.
     */
    private String mobile_no = "";
    private WeakReference<LoginActivityRx> weakAct = new WeakReference<>(this);
    private EditText form_for_f_g_full_name;
    private EditText form_for_f_g_userlocation;
    private AutoCompleteTextView form_for_f_g_useremail;
    public  LocationManager locationManager;
    private ArrayList<String> gender_array = new ArrayList<String>();
    private List<String> arrayspinner = new ArrayList<String>();
    private LinearLayout form_for_f_g_layout;
    private Spinner form_for_f_g_gender_spinner;
    private EditText form_for_f_g_mobilenumber;
    private EditText form_for_f_g_referral_code;
    private EditText form_for_f_g_otp;
    private TextView form_for_f_g_timer;
    private Button form_for_f_g_login_btn;
    private TextView form_for_f_g_hint_text;
    /**
     * Value picked in the gender spinner: empty for the prompt row, otherwise the chosen label.
     * validateform_for_f_g copies it into gender, and gender is what gets sent.
     */
    private String gender_string = "";
    private String gender = "";
    private EditText form_for_f_g_dob;
    /**
     * Static navigation flags shared by every instance of this activity. boolForgotPassword and
     * boolSignUp are set when the matching screen is launched and cleared by the next back action
     * here. isFormLayoutVisible is true while the social registration form replaces the login
     * view.
     */
    public static Boolean boolForgotPassword = false;
    public static Boolean boolSetPassword = false;
    public static Boolean boolSignUp = false;
    public static Boolean isFormLayoutVisible = false;
    public AppSignatureHelper appSignatureHelper;
    private String dob_str = "";
    private String mobile_no_social = "";
    /**
     * Sent as the attempt flag of the social auth request; it stays "first" because nothing in
     * this class reassigns it.
     */
    private String attempt_flag = "first";
    /**
     * Login channel sent with the social requests: "M" from the mobile PIN and OTP buttons, "F"
     * when the Facebook button is tapped, "G" inside printAdvanced. Whichever flow ran last
     * decides the flag that initiateSocialMediaAuth and updateUserInfoInDBSocial send.
     */
    private String flag_value = "";
    private CheckBox privacypolicy;
    private CheckBox privacypolicy_form_g_f;
    private String locationString;


    /**
     * SMS Retriever client and the task returned when listening starts; they are kept only to
     * attach the log listeners in smsRetrived.
     */
    private SmsRetrieverClient client;
    private Task<Void> task;


    public static final int REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE = 124;
    public boolean select_locationNsms = false;
    private String mAddressOutput;
    public LocationManager locationManagerAddress;

    private NestedScrollView login_nested_scrollview;
    /**
     * The SDK's own Facebook LoginButton and Google SignInButton stay hidden. The visible plain
     * buttons forward clicks to them or to the sign-in client.
     */
    private LoginButton fb_login_hide;
    private Button fb_login_show;
    SignInButton g_login_hide;
    private Button g_login_show;
    /**
     * Created anew on each Facebook button tap, and onActivityResult forwards non-Google results
     * to it. Before the first tap it is null; the forwarding call then throws inside a try, and
     * the exception is printed.
     */
    private CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Last signed-in Google account, loaded in initViews and refreshed by the methods that read
     * profile data. signIn checks it for null to decide whether the account picker must be shown.
     */
    private GoogleSignInAccount account;
    private RelativeLayout parent_rl;
    private RelativeLayout signup_form;
    LinearLayout social_media_ll;

    IntentFilter intentFilter;

    private FusedLocationProviderClient mFusedLocationClient;

    private LocationCallback locationCallback;
    /**
     * Coordinates of the last fix from the fused client or the permission callback. They are only
     * logged here; the address lookup uses a fresh network fix instead.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private LocationRequest locationRequest;
    /**
     * Whether GPS is taken to be on. Set by the GpsUtils callback and by a successful GPS_REQUEST
     * result. While it is false, tapping the location icon only asks for GPS again instead of
     * reading a location.
     */
    private boolean isGPS = false;
    /**
     * Assigned true right before each check of it, so every fix received leads to
     * getLocationAddress.
     */
    private boolean isLoadHomeFragment = false;

    UserAfterOtp user;
    /**
     * Collects every Retrofit subscription started here. onDestroy unsubscribes it, so pending
     * responses are no longer delivered to a finished activity. It must exist before
     * updatedVersion runs in onCreate.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Social form values captured by validateform_for_f_g and sent later by
     * updateUserInfoInDBSocial. The OTP submit therefore uses what was on the form at the last
     * Login or Resend tap.
     */
    private String fname;
    private String uemail;
    private String ulocation;
    private String umobileno;
    private String reference_code;
    private String mobileStr;
    private String mobileStr_social;
    VersionUpdateApi versionUpdateApi;
    private int count = 0;
    /**
     * Six-character codes read from the OTP fields just before verification; the retry buttons
     * send them again.
     */
    private String receivedcode;
    private String receivedcode_social;
    /**
     * Version values sent to the update check, assigned as literals in updatedVersion.
     */
    private int versionCode;
    private String versionName;
    /**
     * Receiver for SMS Retriever broadcasts, registered through LocalBroadcastManager in onCreate
     * and removed in selectClick and onStop.
     */
    private iSeekSMSBroadCastRetriver smsReceiver = new iSeekSMSBroadCastRetriver();;

    public void showHashKey(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(
                    "com.britevex.iseek",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:",
                        Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
            Log.d("KeyHash:", "****------------***");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets up the screen in a fixed order. The span string must exist before initViews puts it on
     * both checkboxes, and mSubscriptions must exist before updatedVersion adds the version-check
     * call. When a stored user id exists it opens home and finishes, but the rest of onCreate
     * still runs, including the permission requests and the click wiring.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginuser);
        Log.d(TAG, "onCreate");
        activity = this;
        context = this;
        mSubscriptions = new CompositeSubscription();
        intentFilter = new IntentFilter();
        // Same action string as SmsRetriever.SMS_RETRIEVED_ACTION; the smsReceiver registration
        // below uses this filter.
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The span offsets below index into this exact sentence: 34 to 54 covers "Terms and
        // Conditions" and 75 to 89 covers "Privacy Policy". Any change to the wording has to move
        // both ranges, or the links land on the wrong words.
        ss = new SpannableString("By checking, you agree to iSeek's Terms and Conditions and acknowledge its Privacy Policy.");
        // Each link underlines itself in the button colour and opens WebViewActivity with its page
        // address in the "url" extra.
        ClickableSpan clickableSpan_a = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.btn_bg_clr));
            }

            @Override
            public void onClick(View widget) {
                // The spans sit inside a CheckBox label. Cancelling the view's pending input
                // events drops the queued click, so tapping a link opens the page without also
                // toggling the box.
                widget.cancelPendingInputEvents();
                Intent myIntent = new Intent(activity, WebViewActivity.class);
                myIntent.putExtra("url", "https://www.app-portal.example/#/terms-conditions");
                startActivity(myIntent);
            }
        };
        ss.setSpan(clickableSpan_a, 34, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan_p_p = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.btn_bg_clr));
            }

            @Override
            public void onClick(View widget) {
                widget.cancelPendingInputEvents();

                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("url", "https://www.app-portal.example/privacy-policy");
                startActivity(i);
            }
        };
        ss.setSpan(clickableSpan_p_p, 75, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // smsRetrived touches no views, so it can run before initViews. initViews must run before
        // the click listeners at the end of this method, because they dereference the buttons it
        // looks up.
        smsRetrived();
        initViews();
        updatedVersion();

        checkNetwork();

        // This registration is removed when an OTP button is pressed or in onStop, and onResume
        // does not register it again.
        LocalBroadcastManager.getInstance(context).registerReceiver(smsReceiver, intentFilter);
        // Request codes 89 and 10 have no branch in onRequestPermissionsResult, which handles only
        // 1444, so the outcome of these two prompts is not acted on here.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 89);

        // Only 2G and 3G bring up the slow-internet dialog; 4G, Wi-Fi and any other label are just
        // logged. showNetworkType is called again for each comparison.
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

        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);

        // A non-empty id means a finished login. finish() is called before startActivity, and the
        // home intent carries the clear-top and new-task flags.
        if (!"".equals(userid)) {
            Log.d(TAG, "user id is: " + userid);
            Intent myIntent = new Intent("com.britevex.iseek.HOMEACTIVITY");
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            finish();
            startActivity(myIntent);
        }

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 10);

        // Four entry points: PIN login, the multi-state OTP button, registration and forgot PIN.
        // The social buttons are wired through onClick in initViews.
        log_in_button.setOnClickListener(view -> loginPassword());
        otp_login_button.setOnClickListener(view -> selectClick());
        signup.setOnClickListener(view -> signup());
        forgot_pin_textView.setOnClickListener(view -> forgot_password());
    }

    /**
     * Starts the Play services SMS Retriever. The listeners only log whether listening started;
     * any retrieved message arrives as a broadcast for smsReceiver.
     */
    private void smsRetrived() {
        client = SmsRetriever.getClient(LoginActivityRx.this);

        task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e("SMSRetreiver", "OnSuccess: Retriever Success Listerner");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("SMSRetreiver", "OnFailure: Retriever Failure Listerner");
                Log.d(TAG, "onFailure: ");
            }
        });
    }

    /**
     * Acts on the mobile OTP button according to its label, which stands in for the flow state.
     * The initial label requests a code, "Submit" verifies it, and "Resend OTP" (set by
     * updateaftertime) requests a new one. Labels are compared ignoring case, so the texts set
     * elsewhere must match these; any other label shows an alert.
     */
    private void selectClick() {
        // With the social receiver removed, a later "otp" broadcast fills only the main OTP field.
        // onResume registers it again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiversocial);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(smsReceiver);

        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = new View(this);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        // Marks the mobile channel; social requests that follow read this shared field.
        flag_value = "M";
        if (otp_login_button.getText().toString().equalsIgnoreCase("Don't have PIN? Get OTP")) {
            loginOTP();
        } else if (otp_login_button.getText().toString().equalsIgnoreCase("Resend OTP")) {
            resendotpbutton();
        } else if (otp_login_button.getText().toString().equalsIgnoreCase("Submit")) {
            submitotpbutton();
        } else {
            Util.showAlertDialog(activity, "Check In Code");
        }
    }


    /**
     * Home arrow. It returns from sign-up or forgot PIN by clearing the matching flag. Otherwise
     * it sets the double-back flag first, so the onBackPressed call below takes the
     * sign-out-and-finish branch at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (boolSignUp) {

                    boolSignUp = false;
                    Log.d(TAG, "onOptionsItemSelected: signup");
                    super.onBackPressed();
                } else if (boolForgotPassword) {
                    boolForgotPassword = false;
                    super.onBackPressed();
                    Log.d(TAG, "onOptionsItemSelected: forgotpassword");
                } else {
                    doubleBackToExitPressedOnce = true;
                    onBackPressed();
                    Log.d(TAG, "onOptionsItemSelected: double back pressed");
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * Starts Facebook login with the email, public profile and friends permissions. A new
     * CallbackManager replaces any earlier one, so onActivityResult delivers the result to this
     * attempt. If a token already exists, checkLoginStatus loads the profile at once. Otherwise
     * the profile loads when accessTokenTracker sees a new token, because the registered callback
     * only logs.
     */
    public void facebookLoginSignUp() {

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile", "user_friends"));

        checkLoginStatus();

        fb_login_hide.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "onSuccess: " + loginResult);
            }


            @Override
            public void onCancel() {

            }


            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "onError----------: " + error);
            }
        });

    }

    //=============================================================================================

    /**
     * initViews method initializes UI views.
     */

    public void initViews() {

        // Looks up and configures the login screen, wires the social buttons to onClick, builds
        // the Google sign-in client, and finally calls initializeform_for_f_g for the hidden
        // registration form. It dereferences views from activity_loginuser, so it must run after
        // setContentView.
        login_nested_scrollview = (NestedScrollView) findViewById(R.id.login_nested_scrollview);
        login_nested_scrollview.setVisibility(View.VISIBLE);

        fb_login_hide = (LoginButton) findViewById(R.id.fb_login_hide);
        fb_login_show = (Button) findViewById(R.id.fb_login_show);
        // The visible Facebook and Google buttons route through onClick. The hidden Google
        // SignInButton is also given this activity as listener, but onClick has no case for its
        // id.
        fb_login_show.setOnClickListener(this);
        g_login_hide = (SignInButton) findViewById(R.id.g_login_hide);
        g_login_hide.setOnClickListener(this);
        g_login_show = (Button) findViewById(R.id.g_login_show);
        g_login_show.setOnClickListener(this);

        privacypolicy = (CheckBox) findViewById(R.id.termsandcondition);
        // Same clickable string as the social form's checkbox; LinkMovementMethod is what makes
        // the spans respond to taps.
        privacypolicy.setText(ss);
        privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());


        Scope SCOPE_USER_BIRTHDAY_READ = new Scope("https://www.googleapis.com/auth/user.birthday.read");
        Scope Scope_me = new Scope("https://www.googleapis.com/auth/plus.me");
        Scope Scope_profile = new Scope("profile");

        // Requests only email and the basic profile; these are the fields printAdvanced and
        // saveAdvanced read from the account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Null when no Google account has signed in to this app on the device; signIn relies on
        // that to choose between the picker and the cached account.
        account = GoogleSignIn.getLastSignedInAccount(this);


        signup = (TextView) findViewById(R.id.signup);
        timer = (TextView) findViewById(R.id.timer);
        hint_text = (TextView) findViewById(R.id.hint_text);
        // fromHtml turns the font tag into a coloured span. The hint stays hidden until an OTP has
        // been requested.
        hint_text.setText(Html.fromHtml("<font color='#096FBB'>Participate and win cash prizes.</font>"));
        hint_text.setVisibility(View.GONE);

        new_user_textView = (TextView) findViewById(R.id.new_user_textView);
        log_in_button = (Button) findViewById(R.id.log_in_button);
        otp_login_button = (Button) findViewById(R.id.otp_login_button);
        // Starting label, matched by the first branch of selectClick.
        otp_login_button.setText("Don't have PIN? Get OTP");
        mobilenumber = (EditText) findViewById(R.id.mobilenumber);

        login_pin = (EditText) findViewById(R.id.new_pin);
        login_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        otp = (EditText) findViewById(R.id.otp);
        signup_form = (RelativeLayout) findViewById(R.id.signup_form);
        signup_form.setVisibility(View.VISIBLE);
        forgot_pin_textView = (TextView) findViewById(R.id.forgot_pin_textView);
        or_text = (TextView) findViewById(R.id.or_text);
        social_media_ll = (LinearLayout) findViewById(R.id.social_media_ll);

        // Works as an eye toggle. Index 2 of getCompoundDrawables is the right-hand drawable. An
        // ACTION_UP whose raw x falls within that drawable's width of the field's right edge flips
        // visibility. Other touches return false, so normal editing still works.
        login_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int DRAWABLE_RIGHT = 2;

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (motionEvent.getRawX() >= (login_pin.getRight() - login_pin.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        if (isPasswordVisible) {
                            isPasswordVisible = false;
                            // Re-masking moves the cursor to the start, so the selection is set
                            // back to the end of the text.
                            login_pin.setTransformationMethod(new PasswordTransformationMethod());
                            login_pin.setSelection(login_pin.getText().length());
                            login_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_invisible, 0);
                        } else {
                            isPasswordVisible = true;
                            login_pin.setTransformationMethod(null);
                            login_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_visible, 0);
                        }

                        // Consuming the release keeps the field from treating the icon tap as a
                        // tap that positions the cursor.
                        return true;
                    }
                }
                return false;
            }

        });

        // Long press, text selection and the contextual action mode are all turned off so the PIN
        // cannot be selected or copied. Returning false from onCreateActionMode stops the mode
        // from starting.
        login_pin.setLongClickable(false);
        login_pin.setTextIsSelectable(false);
        login_pin.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });


        initializeform_for_f_g();
    }

    /**
     * Prepares the social registration form and hides it. validateSocialMediaAPI shows it when the
     * server reports an unknown email or mobile, and onBackPressed repeats much of this setup when
     * the form is dismissed.
     */
    public void initializeform_for_f_g() {

        form_for_f_g_layout = (LinearLayout) findViewById(R.id.form_for_f_g_layout);
        form_for_f_g_layout.setVisibility(View.GONE);
        isFormLayoutVisible = false;
        form_for_f_g_full_name = (EditText) findViewById(R.id.form_for_f_g_full_name);
        form_for_f_g_full_name.requestFocus();
        parent_rl = (RelativeLayout) findViewById(R.id.parent_rl);
        form_for_f_g_full_name.setEnabled(true);

        form_for_f_g_useremail = (AutoCompleteTextView) findViewById(R.id.form_for_f_g_useremail);
        form_for_f_g_useremail.setEnabled(true);

        // The location field takes no typing. With the key listener removed and the cursor hidden,
        // its text comes only from reverse geocoding in onLocationChanged. It stays focusable so
        // the touch listener below still fires.
        form_for_f_g_userlocation = (EditText) findViewById(R.id.form_for_f_g_userlocation);
        form_for_f_g_userlocation.setEnabled(true);
        form_for_f_g_userlocation.setCursorVisible(false);
        form_for_f_g_userlocation.setKeyListener(null);
        form_for_f_g_userlocation.setBackgroundColor(Color.TRANSPARENT);

        privacypolicy_form_g_f = (CheckBox) findViewById(R.id.termsandcondition_form_g_f);
        privacypolicy_form_g_f.setText(ss);
        privacypolicy_form_g_f.setMovementMethod(LinkMovementMethod.getInstance());

        form_for_f_g_userlocation.setTextIsSelectable(true);
        form_for_f_g_userlocation.setFocusable(true);
        form_for_f_g_userlocation.setFocusableInTouchMode(true);

        form_for_f_g_gender_spinner = (Spinner) findViewById(R.id.form_for_f_g_gender_spinner);
        form_for_f_g_gender_spinner.setEnabled(true);

        form_for_f_g_mobilenumber = (EditText) findViewById(R.id.form_for_f_g_mobilenumber);
        form_for_f_g_mobilenumber.setEnabled(true);

        form_for_f_g_dob = (EditText) findViewById(R.id.form_for_f_g_dob);
        form_for_f_g_dob.setEnabled(true);
        form_for_f_g_dob.setOnClickListener(view -> DOB());

        form_for_f_g_referral_code = (EditText) findViewById(R.id.form_for_f_g_referral_code);
        form_for_f_g_referral_code.setEnabled(true);

        form_for_f_g_otp = (EditText) findViewById(R.id.form_for_f_g_otp);
        form_for_f_g_otp.setEnabled(true);

        form_for_f_g_timer = (TextView) findViewById(R.id.form_for_f_g_timer);
        form_for_f_g_timer.setEnabled(true);

        form_for_f_g_hint_text = (TextView) findViewById(R.id.form_for_f_g_hint_text);
        form_for_f_g_hint_text.setEnabled(true);

        form_for_f_g_login_btn = (Button) findViewById(R.id.form_for_f_g_login_btn);
        form_for_f_g_login_btn.setOnClickListener(view -> selectClickSocial());

        // The list is cleared before filling, so repeated calls do not duplicate entries. Row 0 is
        // a prompt: isEnabled returns false for it, so it cannot be picked from the dropdown.
        // While it is selected, gender_string stays empty and validation rejects the form.
        gender_array.clear();
        gender_array.add("Gender *");
        gender_array.add("Male");
        gender_array.add("Female");
        gender_array.add("Others");

        ArrayAdapter<String> genderDadapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_gender, gender_array) {

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        form_for_f_g_gender_spinner.setAdapter(genderDadapter);

        form_for_f_g_gender_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the visible label to the value that is sent; "Gender *" resets it to empty.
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


        // getExtras() can return null, but it is only dereferenced after hasExtra confirms the
        // key, which implies the extras exist.
        Bundle extras = activity.getIntent().getExtras();
        if (activity.getIntent().hasExtra("locationString"))
            locationString = extras.getString("locationString");

        // Any touch hides the keyboard. A tap on the right-hand icon either asks for GPS (when
        // isGPS is false) and consumes the event, or reads the last known location, which then
        // drives the address lookup.
        form_for_f_g_userlocation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int DRAWABLE_RIGHT = 2;

                AppConstants.HideSoftKeyBoard(view, activity);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (motionEvent.getRawX() >= (form_for_f_g_userlocation.getRight() - form_for_f_g_userlocation.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        if (!isGPS) {
                            Toast.makeText(activity, "Please turn on GPS", Toast.LENGTH_SHORT).show();
                            callEnableLocationFunc();
                            return true;
                        } else {
                            getLocation();
                        }
                    }
                }
                return false;
            }
        });

        /**
         * email ids
         */

        Pattern gmailPattern = Patterns.EMAIL_ADDRESS;
        // Device accounts whose names match the email pattern become autocomplete suggestions for
        // the email field; count ends as the number of matches.
        Account[] accounts = AccountManager.get(context).getAccounts();
        for (Account account : accounts) {
            if (gmailPattern.matcher(account.name).matches()) {
                String possibleEmail = account.name;
                arrayspinner.add(possibleEmail);
                count = count + 1;
            }
        }
        emailadapter = new ArrayAdapter<String>(context, R.layout.spinner_item, arrayspinner);

        emailadapter.setDropDownViewResource(R.layout.spinner_item);
        form_for_f_g_useremail.setAdapter(emailadapter);

    }

    /*
     * Below methods are added to handle location updates
     */

    public void getLocationAddress() {
        // Shows the loading dialog and asks the network provider for updates at most every 5000 ms
        // or 5 m. onLocationChanged removes the listener on the first fix, so in practice this is
        // a single lookup. Without location permission, the SecurityException is printed and no
        // update is requested.
        try {
            AppConstants.showLoadingDialog(activity);
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 5.0F, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the first network fix: it stops updates, then reverse geocodes the fix to one
     * address line for the location field. Any failure, including an empty result list that makes
     * get(0) throw, is swallowed, and the field keeps its old text.
     */
    @Override
    public void onLocationChanged(Location location) {
        AppConstants.dismissLoadingDialog();
        locationManager.removeUpdates(this);
        Log.d(TAG, "onLocationChanged: Latitude: " + location.getLatitude() + "\n Longitude: " + location.getLongitude());
        try {

            Geocoder geocoder = new Geocoder(LoginActivityRx.this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            Log.d(TAG, "onLocationChanged: address - " + addresses.get(0).getAddressLine(0));
            form_for_f_g_userlocation.setText(addresses.get(0).getAddressLine(0));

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
        Toast.makeText(activity, "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();
    }


    //Call this method if locaton is off
    public void callEnableLocationFunc() {
        // The fused client is created first, so it exists by the time isGPS can turn true through
        // the callback below. The request asks for high accuracy with a 10 s interval and a 5 s
        // fastest interval. For each non-null location, the callback records it in AppConstants,
        // starts the address lookup and unregisters itself. Finally, if GPS is already known to be
        // on, the last location is read straight away; otherwise a toast asks the user to enable
        // it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000); // 10 seconds
        locationRequest.setFastestInterval(5 * 1000); // 5 seconds

        // GpsUtils reports the GPS state through this callback. isGPS is checked at the end of
        // this method with whatever value it holds by then.
        new GpsUtils(context).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });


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
                        String latString = String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude);
                        Log.d(TAG, "onLocationResult: " + latString);
                        isLoadHomeFragment = true;

                        if (isLoadHomeFragment) {
                            getLocationAddress();
                            Log.d(TAG, "onCreate: isLoadHomeFragment");
                        }

                        if (mFusedLocationClient != null)
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                    }
                }
            }
        };

        if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            return;
        } else {
            getLocation();
        }
    }


    /**
     * Reads the last cached fused location. Without fine or coarse permission it requests both
     * under code 1444 and returns, and onRequestPermissionsResult picks up from there. A null last
     * location, meaning nothing is cached, does nothing. A fix triggers getLocationAddress, which
     * asks for a fresh network fix to geocode.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1444);
            return;
        } else {
            mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
                if (location != null) {

                    wayLatitude = location.getLatitude();
                    wayLongitude = location.getLongitude();

                    String latString = String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude);
                    Log.d(TAG, "getLocation: " + latString);
                    isLoadHomeFragment = true;

                    if (isLoadHomeFragment) {
                        getLocationAddress();
                        Log.d(TAG, "onCreate: isLoadHomeFragment");
                    }
                }
            });
        }
    }


    /*
     *  Below method is added to getLocation based on permission request
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1444, from getLocation, is handled. grantResults[0] corresponds to
        // ACCESS_FINE_LOCATION, the first entry requested there. On a grant it repeats what
        // getLocation does, and also stores the fix in AppConstants.mLastLocationFromHome.
        if (requestCode == 1444) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, (Location mLastLocationFromHome) -> {
                    // Got last known location. In some rare situations this can be null.
                    if (mLastLocationFromHome != null) {
                        AppConstants.mLastLocationFromHome = mLastLocationFromHome;
                        wayLatitude = mLastLocationFromHome.getLatitude();
                        wayLongitude = mLastLocationFromHome.getLongitude();

                        String latString = String.format(Locale.US, "%s - %s", wayLatitude, wayLongitude);
                        Log.d(TAG, "onRequestPermissionsResult: " + latString);
                        isLoadHomeFragment = true;

                        if (isLoadHomeFragment) {
                            getLocationAddress();
                            Log.d(TAG, "onCreate: isLoadHomeFragment");
                        }
                    }
                });
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }


    //=============================================================================================


    private void selectClickSocial() {
        // getCurrentFocus() can be null; the exception that follows is absorbed by the empty
        // catch, so the click still proceeds.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }

        // With the main receiver removed, an "otp" broadcast only fills the form's OTP field and
        // presses this button again. onResume restores it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

        // The label is the form's state. "Login" validates and starts social auth; "Submit", set
        // after the server accepts the details, verifies the OTP; "Resend OTP", set by
        // updateaftertimesocial, repeats validation and auth.
        if (form_for_f_g_login_btn.getText().toString().equalsIgnoreCase("Login")) {
            validateform_for_f_g();
        } else if (form_for_f_g_login_btn.getText().toString().equalsIgnoreCase("Resend OTP")) {
            resendotpbuttonsocial();
        } else if (form_for_f_g_login_btn.getText().toString().equalsIgnoreCase("Submit")) {
            submitotpbuttonsocial();
        } else {
            Util.showAlertDialog(activity, "Check In Code");
        }
    }

    /**
     * Validates the social form in a fixed order: name, name format, email, email format,
     * location, gender, mobile, mobile format, terms checkbox. It stops at the first failure with
     * an alert and an orange hint or text. Colours are reset first, so an earlier error highlight
     * disappears once the field is fixed. Values go into fields because updateUserInfoInDBSocial
     * sends them after the OTP step. Referral code and date of birth are taken as entered, without
     * checks.
     */
    private void validateform_for_f_g() {
        form_for_f_g_full_name.setTextColor(getResources().getColor(R.color.black));
        form_for_f_g_full_name.setHintTextColor(getResources().getColor(R.color.primarycolor));

        form_for_f_g_useremail.setTextColor(getResources().getColor(R.color.black));
        form_for_f_g_useremail.setHintTextColor(getResources().getColor(R.color.primarycolor));

        form_for_f_g_userlocation.setTextColor(getResources().getColor(R.color.black));
        form_for_f_g_userlocation.setHintTextColor(getResources().getColor(R.color.primarycolor));

        form_for_f_g_mobilenumber.setTextColor(getResources().getColor(R.color.black));
        form_for_f_g_mobilenumber.setHintTextColor(getResources().getColor(R.color.primarycolor));

        fname = form_for_f_g_full_name.getText().toString();
        uemail = form_for_f_g_useremail.getText().toString();
        ulocation = form_for_f_g_userlocation.getText().toString();
        umobileno = form_for_f_g_mobilenumber.getText().toString();
        reference_code = form_for_f_g_referral_code.getText().toString();
        gender = gender_string;
        dob_str = form_for_f_g_dob.getText().toString();
        if (fname == null || fname.equals("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_fullname));
            form_for_f_g_full_name.setText("");
            form_for_f_g_full_name.setHint(getResources().getString(R.string.select_fullname));
            form_for_f_g_full_name.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (!AppConstants.isValidFullName(fname)) {
            Util.showAlertDialog(activity, getResources().getString(R.string.valid_fullname));
            form_for_f_g_full_name.setText(fname);
            form_for_f_g_full_name.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (uemail == null || uemail.equals("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_email));
            form_for_f_g_useremail.setText("");
            form_for_f_g_useremail.setHint(getResources().getString(R.string.select_email));
            form_for_f_g_useremail.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (!AppConstants.isValidMail(uemail)) {
            Util.showAlertDialog(activity, getResources().getString(R.string.valid_email));
            form_for_f_g_useremail.setText(uemail);
            form_for_f_g_useremail.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (ulocation == null || ulocation.equals("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_location));
            form_for_f_g_userlocation.setText("");
            form_for_f_g_userlocation.setHint(getResources().getString(R.string.select_location));
            form_for_f_g_userlocation.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (gender == null || gender.equals("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_gender));
        } else if (umobileno == null || umobileno.equals("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_mobile));
            form_for_f_g_mobilenumber.setText("");
            form_for_f_g_mobilenumber.setHint(getResources().getString(R.string.select_mobile));
            form_for_f_g_mobilenumber.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (!AppConstants.isValidMobile(umobileno)) {
            Util.showAlertDialog(activity, getResources().getString(R.string.valid_mobile));
            form_for_f_g_mobilenumber.setText(umobileno);
            form_for_f_g_mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (!privacypolicy_form_g_f.isChecked()) {
            Util.showAlertDialog(activity, "You have to accept Terms and Conditions and Privacy Policy to Continue");
        } else {
            Log.d(TAG, fname + " " + uemail + " " + ulocation + " " + countryCodeAndroid + " " + umobileno);
            // Email and mobile come straight from the form; the attempt flag is the field that
            // stays "first".
            initiateSocialMediaAuth(uemail, umobileno, reference_code, attempt_flag);
        }
    }

    /**
     * Adapter of device account emails, built in initializeform_for_f_g.
     */
    public ArrayAdapter<String> emailadapter;

    /**
     * Opens the Google sign-in screen. The result comes back to onActivityResult under RC_SIGN_IN,
     * which is 7.
     */
    private void reqPerm() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Logs the cached account's profile fields and changes no state.
     */
    private void printBasic() {
        account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            String s = "latest sign in: \n\t" + "Photo url:" + account.getPhotoUrl() + "\n\t" + "Email:" + account.getEmail() + "\n\t" + "Display name:" + account.getDisplayName() + "\n\t" + "Family(last) name:" + account.getFamilyName() + "\n\t" + "Given(first) name:" + account.getGivenName() + "\n\t" + "Id:" + account.getId();
            Log.d(TAG, s);
        } else {
            Log.w(TAG, "basic info is null");
        }
    }

    /**
     * Copies the Google profile into a preferences file named after the account id. A null photo
     * URL throws at toString(); the puts made before it remain in the editor, and commit() still
     * writes them. No gender or birthday keys are written here.
     */
    private void saveAdvanced() {
        account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            SharedPreferences pref = getSharedPreferences(account.getId(), 0);
            SharedPreferences.Editor e = pref.edit();
            try {
                e.putString("id", account.getId());
                e.putString("givenName", account.getGivenName());
                e.putString("familyName", account.getFamilyName());
                e.putString("displayName", account.getDisplayName());
                e.putString("email", account.getEmail());
                e.putString("personPhoto", account.getPhotoUrl().toString());
            } catch (Exception q) {
                q.printStackTrace();
            }
            e.commit();
        } else {
            Log.w(TAG, "saveAdvanced no acc");
        }
    }

    /**
     * Reads gender and birthday from the account's preferences file. A stored birthday is put back
     * together as year-month-day, e.g. day 05, month 03, year 1990 gives 1990-03-05, the same
     * order the date picker writes. It then sets the channel to "G" and sends name, email, photo
     * and date of birth to validateSocialMediaAPI, using empty strings when the photo or birthday
     * is missing.
     */
    private void printAdvanced() {
        account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            SharedPreferences preferences = getSharedPreferences(account.getId(), 0);
            String gender = preferences.getString("gender", "");
            String dob = "";
            Log.d(TAG, "gender: " + gender);
            if (preferences.contains("bday")) {
                String b_day = preferences.getString("bday", "");
                String b_month = preferences.getString("bmonth", "");
                String b_year = preferences.getString("byear", "");
                String s = b_day + "/" + b_month + "/" + b_year;
                Log.d(TAG, s);
                dob = b_year + "-" + b_month + "-" + b_day;
            } else {
                Log.w(TAG, "failed ot get birthday from pref");
            }
            String personName = account.getDisplayName();
            String personGivenName = account.getGivenName();
            String personFamilyName = account.getFamilyName();
            String personEmail = account.getEmail();
            String personId = account.getId();
            Uri personPhoto = account.getPhotoUrl();
            flag_value = "G";
            String personInfo = "personName = " + personName +
                    "personGivenName = " + personGivenName +
                    "personFamilyName = " + personFamilyName +
                    "personEmail = " + personEmail +
                    "personId = " + personId +
                    "personPhoto = " + personPhoto +
                    "dob = " + dob;
            Log.d(TAG, personInfo);

            try {

                if (personPhoto != null) {
                    // validateSocialMediaAPI shows the loading dialog again itself.
                    AppConstants.showLoadingDialog(activity);
                    if(dob.isEmpty()) {
                        validateSocialMediaAPI(personName, personEmail, flag_value, personPhoto.toString(), "", personPhoto.toString());
                    } else {
                        validateSocialMediaAPI(personName, personEmail, flag_value, personPhoto.toString(), dob, personPhoto.toString());
                    }
                } else {
                    AppConstants.showLoadingDialog(activity);
                    if(dob.isEmpty()) {
                        validateSocialMediaAPI(personName, personEmail, flag_value, "", "", "");
                    } else {
                        validateSocialMediaAPI(personName, personEmail, flag_value, "", dob, "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "failed ot get data from pref -1");
        }
    }

    /**
     * For Facebook, flag_value is set to "F" before login starts, so later requests carry it. The
     * hidden SDK button is clicked, and facebookLoginSignUp also calls logInWithReadPermissions.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fb_login_show:
                fb_login_hide.performClick();
                flag_value = "F";
                facebookLoginSignUp();
                break;
            case R.id.g_login_show:
                signIn();
                Log.d(TAG, "onClick: g_login_show");
                break;
            default:
                break;
        }
    }

    /**
     * With no cached account the Google picker is shown. Otherwise the cached account is used
     * directly, with no new sign-in. When its preferences lack a "gender" key the profile is saved
     * first; both paths end in printAdvanced.
     */
    private void signIn() {
        if (account == null) {
            reqPerm();
        } else {
            SharedPreferences pref = getSharedPreferences(account.getId(), 0);
            if (pref.contains("gender")) {
                printBasic();
                printAdvanced();
            } else {
                saveAdvanced();
                printAdvanced();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * getResult throws ApiException when sign-in failed, and its status code is logged. On success
     * the profile methods read the account again through getLastSignedInAccount rather than this
     * local variable.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String serverAuthCode = account.getServerAuthCode();
            Log.e("GSignIn", serverAuthCode + "");

            saveAdvanced();
            printAdvanced();

        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Signs out of Google and, only after that completes, revokes the app's access. Called after a
     * successful social login and whenever the social flow is abandoned.
     */
    private void signOut() {
        mGoogleSignInClient.signOut(). addOnCompleteListener(this, new OnCompleteListener<Void>() {

            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.d(TAG, "signOut");
                revokeAccess();
            }
        });
    }

    private void revokeAccess() {
        mGoogleSignInClient.revokeAccess(). addOnCompleteListener(this,
                new OnCompleteListener<Void>() {

                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d(TAG, "revokeAccess");
                    }
                });
    }

    /**
     * Routes results. A Google sign-in result with data goes to handleSignInResult. A RESULT_OK
     * for AppConstants.GPS_REQUEST marks GPS as on and reads the location. Everything else,
     * including cancelled results, goes to the Facebook CallbackManager, whose exceptions are
     * caught.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("LoginActivity", "" + "onActivityResult " + data + " resultCode: " + resultCode);

        if (requestCode == RC_SIGN_IN && data != null) {
            // The Task returned from this call is always completed, no need to attach a listener.
            if (resultCode == Activity.RESULT_OK) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } else {
                Log.w(TAG, "failed, user denied OR no network OR jks SHA1 not configure yet at play console android project");
            }
        } else {
            Log.d(TAG, "onActivityResult: else");
            if (resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "onActivityResult: Activity.RESULT_OK ");
                // request code of the GPS enable dialog
                if (requestCode == AppConstants.GPS_REQUEST) {
                    isGPS = true; // flag maintain before get location
                    Log.d(TAG, "onActivityResult: AppConstants.GPS_REQUEST");
                    getLocation();
                } else {
                    try {
                        Log.d(TAG, "onActivityResult: AppConstants.GPS_REQUEST else");
                        callbackManager.onActivityResult(requestCode, resultCode, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Log.d(TAG, "onActivityResult:callbackManager " + callbackManager);

                try {
                    Log.d(TAG, "onActivityResult: Activity.RESULT_OK else");
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the Graph API for first_name, last_name, email and id. Email is optional because the
     * user can withhold it; it then stays empty, and validateSocialMediaAPI sends neither email
     * nor mobile. A missing name field throws inside the outer try, and nothing is sent. The
     * picture URL is built from the id and passed as both photo arguments.
     */
    private void loaduserProfile(AccessToken newAccessToken) {

        GraphRequest request = GraphRequest.newMeRequest(newAccessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    FacebookSdk.setAutoLogAppEventsEnabled(true);
                    String first_name = object.getString("first_name");
                    String last_name = object.getString("last_name");
                    String name = "first_name : " + first_name + "\nlast_name : " + last_name;
                    Log.d(TAG, name);
                    String id = object.getString("id");
                    String id_string = "\nid : " + id;
                    Log.d(TAG, id_string);
                    String image_url = "https://graph.facebook.com/" + id + "/picture?type=normal";
                    String image_url_string = "\nimage_url : " + image_url;
                    Log.d(TAG, image_url_string);

                    String email = "";
                    if (object.has("email")) {
                        email = object.getString("email");
                    }
                    Log.d(TAG, "first_name : " + first_name + "\nlast_name : " + last_name + "\nemail : " + email + "\nid : " + id + "\nimage_url : " + image_url);

                    try {
                        validateSocialMediaAPI(first_name + " " + last_name, email, flag_value, image_url, "", image_url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Loads the profile whenever the SDK reports a new non-null token; a logout, which gives null,
     * is ignored.
     */
    AccessTokenTracker accessTokenTracker = new AccessTokenTracker() {
        @Override
        protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken) {
            if (newAccessToken != null) {
                loaduserProfile(newAccessToken);
            }
        }
    };

    /**
     * Covers a token that exists before this login attempt, so the profile loads without waiting
     * for a token change.
     */
    private void checkLoginStatus() {
        try {

            if (AccessToken.getCurrentAccessToken() != null) {
                loaduserProfile(AccessToken.getCurrentAccessToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the no-network dialog when AppConstants finds no connection; exceptions from showing
     * it are printed.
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
     * Handles "otp" broadcasts for the main screen. A six-character message is used as is; a
     * longer one gives its last six characters, e.g. "code 482913" has length 11 and substring(5)
     * yields "482913". The code is written into the OTP field and the OTP button is pressed, which
     * with the "Submit" label verifies it at once.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                if (message.length() == 6) {
                    autofillOTP = message;
                } else if (message.length() > 6) {
                    autofillOTP = message.substring(message.length() - 6);
                }
                otp.setText(autofillOTP.toString());
                otp_login_button.performClick();
                Log.d(TAG, "message value is" + message);
            }
        }
    };

    /**
     * Same extraction for the social form: the code goes into the form's OTP field and its button
     * is pressed. Both receivers listen for the same action, and selectClick and selectClickSocial
     * each remove the other one.
     */
    private BroadcastReceiver receiversocial = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                if (message.length() == 6) {
                    autofillOTP = message;
                } else if (message.length() > 6) {
                    autofillOTP = message.substring(message.length() - 6);
                }
                form_for_f_g_otp.setText(autofillOTP.toString());
                form_for_f_g_login_btn.performClick();
                Log.d(TAG, "message value is" + message);
            }
        }
    };

    /**
     * Both receivers are added on every resume. onPause removes them, so each resume starts
     * without an earlier registration.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "in onresume");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("otp"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiversocial, new IntentFilter("otp"));
        super.onResume();
    }

    /**
     * Back handling in priority order. Returning from forgot PIN or sign-up clears that flag and
     * goes back. A second press within 2000 ms signs out of Google and Facebook and finishes. With
     * the social form open, it signs out, restores the login view and resets the form. After the
     * form case, as on a first press, the double-back window is then started.
     */
    @Override
    public void onBackPressed() {
        /*
         *
         *If requested from forgotpassword activity.
         */

        if (boolForgotPassword) {
            boolForgotPassword = false;
            Log.d(TAG, "onBackPressed: boolForgotPassword coming here");
            super.onBackPressed();
            return;
        } else if (boolSignUp) {

            boolSignUp = false;
            Log.d(TAG, "onBackPressed: boolSignUp coming here");
            super.onBackPressed();
            return;
        } else if (doubleBackToExitPressedOnce) {
            // Leaving the screen ends both social sessions, so the next start begins signed out.
            signOut();

            // Force a logout
            if (AccessToken.getCurrentAccessToken() != null)
                LoginManager.getInstance().logOut();
            finish();
            super.onBackPressed();
            return;
        } else if (isFormLayoutVisible) {

            isFormLayoutVisible = false;
            signOut();

            // Force a logout
            if (AccessToken.getCurrentAccessToken() != null)
                LoginManager.getInstance().logOut();

            // Reverses initializeform_for_f_g and the OTP-step changes. Fields are re-enabled and
            // cleared, the gender adapter is rebuilt with its disabled prompt row, the OTP field
            // is hidden, the label goes back to "Login", and pending timer callbacks are removed.
            form_for_f_g_layout.setVisibility(View.GONE);
            login_nested_scrollview.setVisibility(View.VISIBLE);

            form_for_f_g_userlocation.setEnabled(true);
            form_for_f_g_userlocation.setCursorVisible(false);
            form_for_f_g_userlocation.setKeyListener(null);
            form_for_f_g_userlocation.setBackgroundColor(Color.TRANSPARENT);

            form_for_f_g_userlocation.setTextIsSelectable(true);
            form_for_f_g_userlocation.setFocusable(true);
            form_for_f_g_userlocation.setFocusableInTouchMode(true);

            gender_array.clear();
            gender_array.add("Gender *");
            gender_array.add("Male");
            gender_array.add("Female");
            gender_array.add("Others");

            ArrayAdapter<String> genderDadapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_gender, gender_array) {

                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };
            form_for_f_g_gender_spinner.setAdapter(genderDadapter);

            form_for_f_g_full_name.setText("");
            form_for_f_g_useremail.setText("");
            form_for_f_g_userlocation.setText("");
            form_for_f_g_mobilenumber.setText("");
            form_for_f_g_referral_code.setText("");
            form_for_f_g_dob.setText("");

            form_for_f_g_full_name.setEnabled(true);
            form_for_f_g_useremail.setEnabled(true);
            form_for_f_g_userlocation.setEnabled(true);
            form_for_f_g_gender_spinner.setEnabled(true);
            form_for_f_g_mobilenumber.setEnabled(true);
            form_for_f_g_dob.setEnabled(true);
            form_for_f_g_referral_code.setEnabled(true);

            form_for_f_g_otp.setVisibility(View.GONE);
            form_for_f_g_login_btn.setText("Login");
            form_for_f_g_hint_text.setText("Please wait. You will receive OTP on your mobile number");
            form_for_f_g_hint_text.setVisibility(View.GONE);
            form_for_f_g_timer.setVisibility(View.GONE);
            myHandler.removeCallbacksAndMessages(null);


            Log.d(TAG, "onOptionsItemSelected: isFormLayoutVisible");
        }

        // Worked case: a press at 0 ms sets the flag, and another at 1500 ms takes the exit
        // branch. If none comes, the runnable clears the flag at 2000 ms, and the next press only
        // shows this toast again.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * The receivers come off while the activity is not in front, matching the registrations in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiversocial);
    }

    /**
     * Also removes the SMS Retriever receiver registered in onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiversocial);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(smsReceiver);
    }

    /**
     * Stops all pending network subscriptions, timer runnables and location updates. The location
     * manager is only set once getLocationAddress has run, hence the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiversocial);
        mSubscriptions.unsubscribe();
        myHandler.removeCallbacksAndMessages(null);
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }
    //====================================================Calling login API ====================================

    private void loginOTP() {

        // Checks connectivity, validates the number, stores it in mobile_no and starts
        // updateMobileDetailsInDB. The loading dialog is shown after subscribing. Results are
        // delivered on the main thread, which is busy running this method, so the dismiss in the
        // callbacks always comes after this show.
        if (AppConstants.isNetworkAvailable(this)) {
            mobileStr = mobilenumber.getText().toString();
            if (mobileStr == null || mobileStr.equals("")) {
                Util.showAlertDialog(activity, getResources().getString(R.string.select_mobile_username));
                mobilenumber.setText("");
                mobilenumber.setHint(getResources().getString(R.string.select_mobile_username));
                mobilenumber.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
            } else if (!AppConstants.isValidMobile(mobileStr)) {
                Util.showAlertDialog(activity, getResources().getString(R.string.valid_mobile_username));
                mobilenumber.setText(mobileStr);
                mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
            } else {
                mobile_no = mobileStr;
                Log.d(TAG, "loginOTP" + mobileStr + "country code" + countryCodeAndroid + "mobile_no : " + mobile_no);
                updateMobileDetailsInDB();
                AppConstants.showLoadingDialog(activity);
            }
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    private void loginOTPSocial() {

        if (AppConstants.isNetworkAvailable(this)) {
            mobileStr_social = form_for_f_g_mobilenumber.getText().toString();
            if (mobileStr_social == null || mobileStr_social.equals("")) {
                Util.showAlertDialog(activity, getResources().getString(R.string.select_mobile_username));
                form_for_f_g_mobilenumber.setText("");
                form_for_f_g_mobilenumber.setHint(getResources().getString(R.string.select_mobile_username));
                form_for_f_g_mobilenumber.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
            } else if (!AppConstants.isValidMobile(mobileStr_social)) {
                Util.showAlertDialog(activity, getResources().getString(R.string.valid_mobile_username));
                form_for_f_g_mobilenumber.setText(mobileStr_social);
                form_for_f_g_mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
            } else {
                mobile_no_social = mobileStr_social;
                Log.d(TAG, "loginOTP" + mobileStr_social + "country code" + countryCodeAndroid + "mobile_no : " + mobile_no_social);
            }
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    //================================================== Login with password ===================================
    private void loginPassword() {
        // Checks run in order: number present, PIN present, PIN exactly four characters (so "123"
        // and "12345" both fail), terms accepted, and only then number format. The channel is set
        // to "M" before validation.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }

        mobileStr = mobilenumber.getText().toString();
        pin = login_pin.getText().toString();
        flag_value = "M";
        Log.d(TAG, "loginPassword: " + "length : " + pin.length());
        if (mobileStr == null || mobileStr.equals("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_mobile_username));
            mobilenumber.setText("");
            mobilenumber.setHint(getResources().getString(R.string.select_mobile_username));
            mobilenumber.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (pin.equalsIgnoreCase("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_password));
            login_pin.setText("");
            login_pin.setHint(getResources().getString(R.string.select_password));
            login_pin.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (pin.length() < 4 || pin.length() > 4) {
            Util.showAlertDialog(activity, getResources().getString(R.string.valid_password_length));
            login_pin.setText(pin);
            login_pin.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else if (!privacypolicy.isChecked()) {
            Util.showAlertDialog(activity, "You have to accept Terms and Conditions and Privacy Policy to Continue");
        } else {
            if (AppConstants.isValidMobile(mobileStr)) {
                mobile_no = mobileStr;
                Log.d(TAG, "loginPassword" + mobileStr + "country code" + countryCodeAndroid + "mobile_no : " + mobile_no);
                updateUserInfoInDBWithPassword();
                AppConstants.showLoadingDialog(activity);
            } else {
                Util.showAlertDialog(activity, getResources().getString(R.string.valid_mobile_username));
                mobilenumber.setText(mobileStr);
                mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
            }
        }
    }
    //===================================================================================================

    private void signup() {
        // Launching sign-up sets the static flag that the next back action here clears; the intent
        // carries the clear-top and new-task flags.
        boolSignUp = true;
        Log.d(TAG, "signup: selected");
        Intent myIntent = new Intent(this, SignUpActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myIntent);
    }

    /**
     * Also called from the "please set your pin" dialog, which sets boolSetPassword first.
     */
    public void forgot_password() {
        Log.d(TAG, "forgot_password: selected");
        boolForgotPassword = true;
        Intent myIntent = new Intent(this, ForgotPasswordActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myIntent);
    }

    /**
     * Accepts exactly six characters. The code goes into receivedcode, which
     * updateUserInfoInDBWithOTP sends together with mobile_no from the earlier request.
     */
    private void submitotpbutton() {

        if (otp.getText().toString().equals(""))
            otp.setError("Enter OTP");
        else if (otp.getText().toString().length() != 6)
            otp.setError("Enter Valid OTP");
        else {
            if (AppConstants.isNetworkAvailable(this)) {
                receivedcode = otp.getText().toString();
                Log.d(TAG, receivedcode + countryCodeAndroid);
                updateUserInfoInDBWithOTP();
                AppConstants.showLoadingDialog(activity);
            } else {
                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
            }
        }
    }


    /**
     * No loading dialog here, because updateUserInfoInDBSocial shows its own.
     */
    private void submitotpbuttonsocial() {
        if (form_for_f_g_otp.getText().toString().equals(""))
            form_for_f_g_otp.setError("Enter OTP");
        else if (form_for_f_g_otp.getText().toString().length() != 6)
            form_for_f_g_otp.setError("Enter Valid OTP");
        else {
            if (AppConstants.isNetworkAvailable(this)) {
                receivedcode_social = form_for_f_g_otp.getText().toString();
                Log.d(TAG, receivedcode_social + countryCodeAndroid);
                updateUserInfoInDBSocial();
            } else {
                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
            }
        }
    }

    /**
     * Requests a fresh code through loginOTP, which validates the mobile field again. The previous
     * ticking runnable was already removed at the timeout, so only the new pair runs after
     * success.
     */
    private void resendotpbutton() {
        timer.setVisibility(View.GONE);
        loginOTP();
        otp.setText("");
        otp.setError(null);
        otp.clearFocus();
    }

    /**
     * A resend repeats full form validation and the social auth call; the server reply decides
     * whether a new OTP step starts.
     */
    private void resendotpbuttonsocial() {
        form_for_f_g_timer.setVisibility(View.GONE);
        validateform_for_f_g();
        form_for_f_g_otp.setText("");
        form_for_f_g_otp.setError(null);
        form_for_f_g_otp.clearFocus();
    }

    //========================================================== Update USer Details===========================
    private void updateMobileDetailsInDB() {
        // Sends mobile_no and the dial code to request an OTP. The call runs on the io scheduler,
        // with results on the main thread. On "success" the screen switches to OTP entry; on
        // failure the server message is shown. Transport errors open a non-cancellable dialog
        // whose OK resends the same request and whose Cancel finishes the activity.
        Userb4Otp userb4Otp = new Userb4Otp();
        userb4Otp.setUser_mobile(mobile_no);
        userb4Otp.setCountry_code(countryCodeAndroid);

        mSubscriptions.add(NetworkUtil.getRetrofitFifa()
                .login(userb4Otp).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateMobileDetailsInDB" + e.toString());
                        try {

                            String msg;
                            // Timeouts are told apart by the exception text containing
                            // SocketTimeoutException; every other error shows the generic server
                            // message.
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else
                                msg = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            updateMobileDetailsInDB();
                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage());

                        try {

                            String result = otp.getResult();
                            String message = otp.getMessage();

                            if (result.equalsIgnoreCase("success")) {
                                // LoginActivityRx.this.otp is the OTP field; the bare name otp
                                // here is the response parameter. The mobile field is locked, so
                                // the code is verified against the same mobile_no.
                                forgot_pin_textView.setVisibility(View.GONE);
                                login_pin.setVisibility(View.GONE);
                                LoginActivityRx.this.otp.setVisibility(View.VISIBLE);
                                otp_login_button.setText("Submit");
                                log_in_button.setVisibility(View.GONE);
                                signup.setVisibility(View.GONE);
                                new_user_textView.setVisibility(View.GONE);
                                hint_text.setText("Please wait. You will receive OTP on your mobile number");
                                hint_text.setVisibility(View.VISIBLE);
                                mobilenumber.setFocusable(false);
                                mobilenumber.setEnabled(false);
                                timer.setVisibility(View.VISIBLE);
                                // Countdown start: startTime lies 120000 ms ahead, so the first
                                // tick computes −120000 ms and shows 02:00. The timeout runnable
                                // fires after the same 120000 ms.
                                startTime = SystemClock.uptimeMillis() + timeInSeconds * 1000;
                                myHandler.post(updateTimerMethod);
                                myHandler.postDelayed(updateaftertime, timeInSeconds * 1000);
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // The user-missing message gets a registration hint; other failure
                                // messages are shown as sent. Result values other than success and
                                // failure change nothing.
                                if (message.equalsIgnoreCase("User does not exist")) {
                                    Util.showAlertDialog(activity, "User does not exist. Please register first.");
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
     * Verifies the OTP for mobile_no. Success stores the user id, the first-time flag "no", the
     * auth token and the reference code in preferences, then opens home. The stored user id is
     * what makes onCreate skip this screen next time.
     */
    private void updateUserInfoInDBWithOTP() {
        UserAfterOtp userAfterOtp = new UserAfterOtp();
        userAfterOtp.setUser_mobile(mobile_no);
        Log.d(TAG, "loginOTP" + mobileStr + "country code" + countryCodeAndroid + "mobile_no : " + mobile_no);
        userAfterOtp.setVerification_code(receivedcode);
        userAfterOtp.setCountry_code(countryCodeAndroid);
        mSubscriptions.add(NetworkUtil.getRetrofitFifa()
                .updateLoginWithOTP(userAfterOtp).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateUserInfoInDBWithOTP" + e.toString());
                        // Clears the entered code so new entry starts empty; a retry still sends
                        // receivedcode.
                        otp.setText("");
                        try {

                            String msg;
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else
                                msg = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            updateUserInfoInDBWithOTP();
                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage() + "reference_code : " + otp.getReference_code() + "userid : " + otp.getUser_id());

                        try {
                            String result = otp.getResult();
                            String message = otp.getMessage();
                            String auth_token = otp.getAuth_token();
                            String reference_code = otp.getReference_code();

                            if (result.equalsIgnoreCase("success")) {

                                SharedPreferencesUtility.putOnSharedPreference(Util.USERID, otp.getUser_id(), activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "no", activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, auth_token, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, reference_code, activity);

                                Log.d(TAG, "updateUserInfoInDBWithOTP: " + otp.getUser_id() + " : " + reference_code);

                                AppConstants.dismissLoadingDialog();
                                Intent myIntent = new Intent("com.britevex.iseek.HOMEACTIVITY");
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                myIntent.putExtra("reference_code",reference_code);
                                startActivity(myIntent);
                                // finishAffinity finishes this activity and those below it in the
                                // task that share its affinity, so back from home does not return
                                // here.
                                activity.finishAffinity();
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (message.equalsIgnoreCase("Invalid Code")) {
                                    AppConstants.dismissLoadingDialog();
                                    Util.showAlertDialog(activity, message + ". Please enter a valid code.");
                                } else if (message.equalsIgnoreCase("reference code is invalid")) {
                                    Util.showAlertDialog(activity, message + ". Please enter a valid reference code.");
                                    AppConstants.dismissLoadingDialog();
                                } else if (message.equalsIgnoreCase("user does not exist")) {
                                    Util.showAlertDialog(activity, message + ". Please register.");
                                    AppConstants.dismissLoadingDialog();
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            } else {
                                LoginActivityRx.this.otp.setText("");
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * PIN login request with mobile_no, pin and the dial code. Success stores the same four
     * preference values as the OTP path and opens home. "please set your pin" leads to a dialog
     * whose OK sets boolSetPassword and opens forgot PIN.
     */
    private void updateUserInfoInDBWithPassword() {
        UserAfterOtp userAfterOtp = new UserAfterOtp();
        userAfterOtp.setUser_mobile(mobile_no);
        userAfterOtp.setPin(pin);
        userAfterOtp.setCountry_code(countryCodeAndroid);
        mSubscriptions.add(NetworkUtil.getRetrofitFifa()
                .loginuserLoginwithPass(userAfterOtp).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateUserInfoInDBWithPassword" + e.toString());
                        otp.setText("");
                        try {

                            String msg;
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else
                                msg = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            updateUserInfoInDBWithPassword();
                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage() + "reference_code : " + otp.getReference_code());

                        try {
                            String result = otp.getResult();
                            String message = otp.getMessage();
                            String auth_token = otp.getAuth_token();
                            String reference_code = otp.getReference_code();
                            String user_id = otp.getUser_id();

                            if (result.equalsIgnoreCase("success")) {

                                SharedPreferencesUtility.putOnSharedPreference(Util.USERID, otp.getUser_id(), activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "no", activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, auth_token, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, reference_code, activity);

                                Log.d(TAG, "updateUserInfoInDBWithPassword: " + otp.getUser_id() + " : " + reference_code);
                                AppConstants.dismissLoadingDialog();
                                Intent myIntent = new Intent("com.britevex.iseek.HOMEACTIVITY");
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                myIntent.putExtra("reference_code",reference_code);
                                // Here only this activity finishes before home starts.
                                finish();
                                startActivity(myIntent);

                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (message.equalsIgnoreCase("Invalid Password")) {
                                    AppConstants.dismissLoadingDialog();
                                    Util.showAlertDialog(activity, "Invalid PIN");
                                } else if (message.equalsIgnoreCase("please set your pin")) {
                                    AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(context);
                                    alertDialog1.setMessage("PIN is not set, Please generate OTP");
                                    alertDialog1.setCancelable(true);
                                    alertDialog1.setPositiveButton(
                                            R.string.ok_string,
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Log.d(TAG, "forgot_password: in generate otp selected");
                                                    boolSetPassword = true;
                                                    forgot_password();
                                                    dialog.cancel();
                                                }
                                            });
                                    alertDialog1.create().show();
                                    AppConstants.dismissLoadingDialog();
                                } else if (message.equalsIgnoreCase("user does not exist")) {
                                    Util.showAlertDialog(activity, message + ". Please register.");
                                    AppConstants.dismissLoadingDialog();
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            } else {
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Ticks once a second on myHandler, reposting itself until updateaftertime removes it. Integer
     * division truncates toward zero and Math.abs is applied to both parts, so −119000 ms gives
     * minutes −1 and seconds −59, shown as 01:59, and −61000 ms shows 01:01. hours and
     * milliseconds are computed but never shown.
     */
    private Runnable updateTimerMethod = new Runnable() {

        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;

            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            int hours = minutes / 60;
            seconds = seconds % 60;
            int milliseconds = (int) (finalTime % 1000);
            timer.setText("" + String.format("%02d", Math.abs(minutes)) + ":" + String.format("%02d", Math.abs(seconds)));
            myHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Fires once at 120 s. It stops the ticking runnable, hides the timer and relabels the button
     * "Resend OTP", which selectClick routes to resendotpbutton.
     */
    private Runnable updateaftertime = new Runnable() {

        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            myHandler.removeCallbacks(updateTimerMethod);
            timer.setVisibility(View.GONE);
            otp_login_button.setText("Resend OTP");
            hint_text.setText("Time Out, Please select the resend OTP button.");
        }
    };

    /**
     * The version sent to the server is these literals, not the installed package's version;
     * updatedVersionAPI sends them on every onCreate.
     */
    private void updatedVersion() {

        versionCode = 65;
        versionName = "5.10.1";
        Log.d(TAG, "versionCode : " + versionCode + "versionName" + versionName);
        updatedVersionAPI();
    }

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

    /**
     * Posts the version through NetworkUtil.getRetrofit, a different client from the one the login
     * calls use. "success" with "Need to update" opens the store page for this package, and a
     * device with no store app gets a toast; other replies only dismiss the dialog. On a transport
     * error, Cancel finishes the activity, so dismissing a failed check that way closes the login
     * screen.
     */
    private void updatedVersionAPI() {
        versionUpdateApi = new VersionUpdateApi();
        versionUpdateApi.setCurrent_version_name(versionName);
        versionUpdateApi.setCurrent_version_code(String.valueOf(versionCode));

        mSubscriptions.add(NetworkUtil.getRetrofit()
                .versionUpdateCall(versionUpdateApi).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updatedVersionAPI" + e.toString());
                        try {

                            String msg;
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else
                                msg = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            updatedVersionAPI();
                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();


                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage());

                        try {
                            if (otp.getResult().equalsIgnoreCase("success")) {
                                String message = otp.getMessage();
                                if (message.equalsIgnoreCase("Need to update")) {
                                    AppConstants.dismissLoadingDialog();
                                    // The market scheme targets the store app's page for
                                    // getPackageName(). With no handler installed, startActivity
                                    // throws, and the catch shows the toast.
                                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Toast.makeText(activity, " unable to find market app",
                                                Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Log.d(TAG, "Your version is upto date" + versionCode);
                                    AppConstants.dismissLoadingDialog();
                                }
                            } else {
                                AppConstants.dismissLoadingDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }));


    }
    //=========================================================================================================

    // Social media flow
    private void validateSocialMediaAPI(String u_name, String u_email, String flag, String uri, String dob_, String img_url) {

        // Sends a social profile to the server for lookup. The identifier is sorted first: a value
        // AppConstants.isValidMobile accepts is sent as mobile, a valid email as email, and
        // anything else, such as the empty email from Facebook, leaves both empty. uri and dob_
        // are not sent; they are kept for the retry and to prefill the form.
        AppConstants.showLoadingDialog(activity);
        ValidateApiModel validateApiModel = new ValidateApiModel();
        validateApiModel.setUser_name(u_name);

        if(AppConstants.isValidMobile(u_email)) {
            Log.d(TAG, "validateSocialMediaAPI:in if " + u_email);
            validateApiModel.setUser_email("");
            validateApiModel.setUser_mobile(u_email);
        } else if(AppConstants.isValidMail(u_email)) {
            Log.d(TAG, "validateSocialMediaAPI:in else if " + u_email);
            validateApiModel.setUser_email(u_email);
            validateApiModel.setUser_mobile("");
        } else {
            Log.d(TAG, "validateSocialMediaAPI:in else " + u_email);
            validateApiModel.setUser_email("");
            validateApiModel.setUser_mobile("");
        }
        validateApiModel.setFlag(flag);
        validateApiModel.setImg_url(img_url);

        mSubscriptions.add(NetworkUtil.getRetrofit()
                .validateUser(validateApiModel).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "validateSocialMediaAPI" + e.toString());
                        try {

                            String msg;
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else
                                msg = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Retry resends the same arguments. Cancel here only
                                            // closes the dialog, unlike the other network methods,
                                            // so the user stays on the login screen.
                                            dialog.cancel();
                                            try {
                                                validateSocialMediaAPI(u_name, u_email, flag, uri, dob_, img_url);
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage() + "reference_code : " + otp.getReference_code());

                        try {
                            String result = otp.getResult();
                            String message = otp.getMessage();
                            String auth_token = otp.getAuth_token();
                            String reference_code = otp.getReference_code();
                            String user_id = otp.getUser_id();

                            // Among success replies only "login successfull" is handled:
                            // credentials are stored, both social sessions are ended, and home
                            // opens. Other success messages only have the dialog dismissed.
                            if (result.equalsIgnoreCase("success")) {
                                if (message.equalsIgnoreCase("login successfull")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 7/8/9" + message);

                                    SharedPreferencesUtility.putOnSharedPreference(Util.USERID, otp.getUser_id(), activity);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "no", activity);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, auth_token, activity);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, reference_code, activity);

                                    Log.d(TAG, "validateSocialMediaAPI" + " : " + otp.getUser_id() + " : " + reference_code);
                                    AppConstants.dismissLoadingDialog();

                                    signOut();

                                    // Force a logout
                                    if (AccessToken.getCurrentAccessToken() != null)
                                        LoginManager.getInstance().logOut();

                                    Intent myIntent = new Intent("com.britevex.iseek.HOMEACTIVITY");
                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    myIntent.putExtra("reference_code",reference_code);
                                    finish();
                                    startActivity(myIntent);
                                }
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                // Failure messages: an account without an email ends the social
                                // sessions with a toast; missing-key messages are only logged; an
                                // unknown mobile or email opens the registration form, prefilled
                                // with the name and birthday from the provider.
                                if (message.equalsIgnoreCase("Email and mobile can not be empty")) {
                                    AppConstants.dismissLoadingDialog();
                                    Toast.makeText(LoginActivityRx.this, "It seems You have email privacy for your profile, you can't login with our application", Toast.LENGTH_SHORT).show();

                                    signOut();

                                    // Force a logout
                                    if (AccessToken.getCurrentAccessToken() != null)
                                        LoginManager.getInstance().logOut();
                                    Log.d(TAG, "onNext: 1 " + message);

                                }
                                else if (message.equalsIgnoreCase("user_mobile key missing")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 2 " + message);

                                }
                                else if (message.equalsIgnoreCase("user_email key missing")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 3" + message);

                                }
                                else if (message.equalsIgnoreCase("flag key missing")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 4" + message);

                                }
                                else if (message.equalsIgnoreCase("mobile Number does not exist")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 5" + message);

                                    form_for_f_g_layout.setVisibility(View.VISIBLE);
                                    isFormLayoutVisible = true;
                                    login_nested_scrollview.setVisibility(View.GONE);
                                    form_for_f_g_useremail.setText(mobile_no);
                                    form_for_f_g_full_name.setText(u_name);
                                    form_for_f_g_dob.setText(dob_);
                                }
                                else if (message.equalsIgnoreCase("Email does not exist")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 6" + message);

                                    form_for_f_g_layout.setVisibility(View.VISIBLE);
                                    isFormLayoutVisible = true;
                                    login_nested_scrollview.setVisibility(View.GONE);
                                    form_for_f_g_useremail.setText(u_email);
                                    form_for_f_g_full_name.setText(u_name);
                                    form_for_f_g_dob.setText(dob_);
                                }
                                else {
                                    Util.showAlertDialog(activity, message);
                                }

                            } else {
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Submits the form's email, mobile, referral code and dial code, with flag_value as the
     * channel and the flag argument as the attempt flag. A known user logs in directly. The
     * registration and OTP replies lock the form, show the OTP field, relabel the button "Submit"
     * and start the social countdown. Conflict replies highlight the clashing values in orange.
     */
    private void initiateSocialMediaAuth(String email, String mobile, String reference_code, String flag) {

        AppConstants.showLoadingDialog(activity);

        UserAuthSocial userAfterOtp = new UserAuthSocial();
        userAfterOtp.setUser_mobile(mobile);
        userAfterOtp.setUser_email(email);
        userAfterOtp.setReference_code(reference_code);
        userAfterOtp.setCountry_code(countryCodeAndroid);
        userAfterOtp.setFlag(flag_value);
        userAfterOtp.setAttempt_flag(flag);

        Log.d(TAG, "country code" + countryCodeAndroid + "\nmobile : " + mobile + "\nemail : " + email + "\nreference_code : " + reference_code + "\nflag : " + flag_value + "\nattempt_flag : " + flag);

        mSubscriptions.add(NetworkUtil.getRetrofitFifa()
                .userAuthenticationSocial(userAfterOtp).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "initiateSocialMediaAuth" + e.toString());
                        // The main screen's OTP field is cleared here, not the form's.
                        otp.setText("");
                        try {

                            String msg;
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else
                                msg = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            initiateSocialMediaAuth(email, mobile, reference_code, flag);
                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage());

                        try {

                            String result = otp.getResult();
                            String message = otp.getMessage();


                            if (result.equalsIgnoreCase("success")) {
                                if (message.equalsIgnoreCase("login successfull")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 8/9" + message);
                                    Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage() + "reference_code : " + otp.getReference_code() + "userid : " + otp.getUser_id());
                                    try {
                                        String auth_token = otp.getAuth_token();
                                        String reference_code = otp.getReference_code();
                                        String user_id = otp.getUser_id();

                                        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, user_id, activity);
                                        SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "no", activity);
                                        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, auth_token, activity);
                                        SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, reference_code, activity);

                                        signOut();
                                        // Force a logout
                                        if (AccessToken.getCurrentAccessToken() != null)
                                            LoginManager.getInstance().logOut();

                                        Log.d(TAG, "initiateSocialMediaAuth: " + otp.getUser_id() + " : " + reference_code);

                                        Intent myIntent = new Intent("com.britevex.iseek.HOMEACTIVITY");
                                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        myIntent.putExtra("reference_code",reference_code);
                                        startActivity(myIntent);
                                        activity.finishAffinity();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (message.equalsIgnoreCase("registration successfull")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 11(4)" + message);

                                    // These three replies share one move to the OTP step.
                                    // Disabling every input keeps the values captured in the
                                    // fields equal to what the server has just accepted.
                                    form_for_f_g_full_name.setEnabled(false);
                                    form_for_f_g_useremail.setEnabled(false);
                                    form_for_f_g_userlocation.setEnabled(false);
                                    form_for_f_g_gender_spinner.setEnabled(false);
                                    form_for_f_g_mobilenumber.setEnabled(false);
                                    form_for_f_g_dob.setEnabled(false);
                                    form_for_f_g_referral_code.setEnabled(false);

                                    form_for_f_g_otp.setVisibility(View.VISIBLE);
                                    form_for_f_g_login_btn.setText("Submit");
                                    form_for_f_g_hint_text.setText("Please wait. You will receive OTP on your mobile number");
                                    form_for_f_g_hint_text.setVisibility(View.VISIBLE);
                                    form_for_f_g_timer.setVisibility(View.VISIBLE);

                                    startTime = SystemClock.uptimeMillis() + timeInSeconds * 1000;
                                    myHandler.post(updateTimerMethodsocial);
                                    myHandler.postDelayed(updateaftertimesocial, timeInSeconds * 1000);
                                } else if (message.equalsIgnoreCase("Use previous otp for registration")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 11(5)" + message);

                                    form_for_f_g_full_name.setEnabled(false);
                                    form_for_f_g_useremail.setEnabled(false);
                                    form_for_f_g_userlocation.setEnabled(false);
                                    form_for_f_g_gender_spinner.setEnabled(false);
                                    form_for_f_g_mobilenumber.setEnabled(false);
                                    form_for_f_g_dob.setEnabled(false);
                                    form_for_f_g_referral_code.setEnabled(false);

                                    form_for_f_g_otp.setVisibility(View.VISIBLE);
                                    form_for_f_g_login_btn.setText("Submit");
                                    form_for_f_g_hint_text.setText("Please wait. You will receive OTP on your mobile number");
                                    form_for_f_g_hint_text.setVisibility(View.VISIBLE);
                                    form_for_f_g_timer.setVisibility(View.VISIBLE);

                                    startTime = SystemClock.uptimeMillis() + timeInSeconds * 1000;
                                    myHandler.post(updateTimerMethodsocial);
                                    myHandler.postDelayed(updateaftertimesocial, timeInSeconds * 1000);
                                } else if (message.equalsIgnoreCase("login with otp")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 11(7)" + message);

                                    form_for_f_g_full_name.setEnabled(false);
                                    form_for_f_g_useremail.setEnabled(false);
                                    form_for_f_g_userlocation.setEnabled(false);
                                    form_for_f_g_gender_spinner.setEnabled(false);
                                    form_for_f_g_mobilenumber.setEnabled(false);
                                    form_for_f_g_dob.setEnabled(false);
                                    form_for_f_g_referral_code.setEnabled(false);

                                    form_for_f_g_otp.setVisibility(View.VISIBLE);
                                    form_for_f_g_login_btn.setText("Submit");
                                    form_for_f_g_hint_text.setText("Please wait. You will receive OTP on your mobile number");
                                    form_for_f_g_hint_text.setVisibility(View.VISIBLE);
                                    form_for_f_g_timer.setVisibility(View.VISIBLE);

                                    startTime = SystemClock.uptimeMillis() + timeInSeconds * 1000;
                                    myHandler.post(updateTimerMethodsocial);
                                    myHandler.postDelayed(updateaftertimesocial, timeInSeconds * 1000);
                                } else {
                                    Log.d(TAG, "onNext: else");
                                    AppConstants.dismissLoadingDialog();
                                }
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (message.equalsIgnoreCase("reference code is invalid")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 11(6)" + message);
                                    Util.showAlertDialog(activity, message);
                                } else if (message.equalsIgnoreCase("user_mobile and attempt_flag are compulsory parameter")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 7" + message);
                                } else if (message.equalsIgnoreCase("UserEmail and UserMobile  exists")) {
                                    // getUser_mobile and getUser_email return values sent back by
                                    // the server. Only non-empty ones overwrite and highlight the
                                    // form, so the user sees which value already exists.
                                    if (!otp.getUser_mobile().equalsIgnoreCase("")) {
                                        form_for_f_g_mobilenumber.setText(otp.getUser_mobile());
                                        form_for_f_g_mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }
                                    if (!otp.getUser_email().equalsIgnoreCase("")) {
                                        form_for_f_g_useremail.setText(otp.getUser_email());
                                        form_for_f_g_useremail.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }
                                    Util.showAlertDialog(activity, message);
                                } else if (message.equalsIgnoreCase("UserEmail exists")) {
                                    if (!otp.getUser_email().equalsIgnoreCase("")) {
                                        form_for_f_g_useremail.setText(otp.getUser_email());
                                        form_for_f_g_useremail.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }
                                    Util.showAlertDialog(activity, message);
                                } else if (message.equalsIgnoreCase("UserMobile  exists")) {
                                    if (!otp.getUser_mobile().equalsIgnoreCase("")) {
                                        form_for_f_g_mobilenumber.setText(otp.getUser_mobile());
                                        form_for_f_g_mobilenumber.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                                    }
                                    Util.showAlertDialog(activity, message);
                                } else if (message.equalsIgnoreCase("user has to update the email id")) {
                                    AppConstants.dismissLoadingDialog();
                                    Log.d(TAG, "onNext: 10" + message);

                                    // The server's own text is only logged; the user sees a fixed
                                    // message about the mobile number.
                                    String message_to_be_shown = otp.getMessage_to_be_shown();
                                    Log.d(TAG, "onNext: msg_to_be_shown - " + message_to_be_shown);
                                    Util.showAlertDialog(activity, "This Mobile number already exists, please enter another mobile number.");
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }

                            } else {
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Verifies the social OTP and completes registration, sending every value captured by the last
     * validateform_for_f_g call plus the received code and flag_value; the image URL is always
     * empty. Success stores the credentials, ends both social sessions and opens home. "Invalid
     * Code" and an invalid reference code drop back to the "Login" state with the OTP field
     * hidden, re-enabling the referral field only in the second case.
     */
    private void updateUserInfoInDBSocial() {

        AppConstants.showLoadingDialog(activity);

        Log.d(TAG, " uname : " + fname +
        " uemail : " + uemail +
        " ulocation : " + ulocation +
        " umobileno : " + umobileno +
        " receivedcode_social : " + receivedcode_social +
        " countryCodeAndroid : " + countryCodeAndroid +
        " reference_code : " + reference_code +
        " gender : " + gender +
        "dob_str : " + dob_str);

        user = new UserAfterOtp();
        try {
            user.setUser_name(fname);
            user.setUser_email(uemail);
            user.setUser_location(ulocation);
            user.setUser_mobile(umobileno);
            user.setVerification_code(receivedcode_social);
            user.setCountry_code(countryCodeAndroid);
            user.setReference_code(reference_code);
            user.setGender(gender);
            user.setDob(dob_str);
            user.setFlag(flag_value);
            user.setImg_url("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSubscriptions.add(NetworkUtil.getRetrofitFifa()
                .verifyOTPSocial(user).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateUserInfoInDBSocial" + e.toString());
                        form_for_f_g_otp.setText("");
                        try {

                            String msg;
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else
                                msg = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            updateUserInfoInDBSocial();
                                        }
                                    });

                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage() + "reference_code_local : " + otp.getReference_code());

                        try {
                            String result = otp.getResult();
                            String message = otp.getMessage();
                            String auth_token = otp.getAuth_token();
                            String reference_code_local = otp.getReference_code();

                            if (result.equalsIgnoreCase("success")) {

                                SharedPreferencesUtility.putOnSharedPreference(Util.USERID,otp.getUser_id() , activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "no", activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, auth_token, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, reference_code_local, activity);

                                AppConstants.dismissLoadingDialog();

                                signOut();

                                // Force a logout
                                if (AccessToken.getCurrentAccessToken() != null)
                                    LoginManager.getInstance().logOut();

                                Intent myIntent = new Intent("com.britevex.iseek.HOMEACTIVITY");
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                myIntent.putExtra("reference_code",reference_code_local);
                                startActivity(myIntent);
                                activity.finishAffinity();
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (message.equalsIgnoreCase("Invalid Code")) {
                                    AppConstants.dismissLoadingDialog();
                                    Util.showAlertDialog(activity, message + ". Please enter a valid code.");

                                    form_for_f_g_otp.setEnabled(true);
                                    form_for_f_g_timer.setVisibility(View.GONE);
                                    form_for_f_g_otp.setVisibility(View.GONE);
                                    form_for_f_g_otp.setText("");
                                    // With the label back at "Login", the next tap runs validation
                                    // and initiateSocialMediaAuth again, which asks for a fresh
                                    // code. The other form inputs stay disabled from the OTP step.
                                    form_for_f_g_login_btn.setText("Login");
                                } else if (message.equalsIgnoreCase("reference code is invalid")) {
                                    Util.showAlertDialog(activity, message + ". Please enter a valid reference code.");
                                    AppConstants.dismissLoadingDialog();

                                    form_for_f_g_referral_code.setEnabled(true);
                                    form_for_f_g_otp.setEnabled(true);
                                    form_for_f_g_timer.setVisibility(View.GONE);
                                    form_for_f_g_otp.setVisibility(View.GONE);
                                    form_for_f_g_otp.setText("");
                                    form_for_f_g_login_btn.setText("Login");
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            } else {
                                form_for_f_g_otp.setText("");
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }


    /**
     * Same countdown arithmetic as updateTimerMethod, shown in the form's timer.
     * initiateSocialMediaAuth starts it, and updateaftertimesocial or onBackPressed stops it.
     */
    private Runnable updateTimerMethodsocial = new Runnable() {

        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;

            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            int hours = minutes / 60;
            seconds = seconds % 60;
            int milliseconds = (int) (finalTime % 1000);
            form_for_f_g_timer.setText("" + String.format("%02d", Math.abs(minutes)) + ":" + String.format("%02d", Math.abs(seconds)));
            myHandler.postDelayed(this, 1000);
        }
    };

    /**
     * After 120 s it relabels the form button "Resend OTP", which selectClickSocial routes to
     * resendotpbuttonsocial.
     */
    private Runnable updateaftertimesocial = new Runnable() {

        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            myHandler.removeCallbacks(updateTimerMethodsocial);
            form_for_f_g_timer.setVisibility(View.GONE);
            form_for_f_g_login_btn.setText("Resend OTP");
            hint_text.setText("Time Out, Please select the resend OTP button.");
        }
    };

    //==========================================================calendar==========================================
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Opens a date picker preset to today. monthOfYear is zero-based, hence the +1, and month and
     * day are padded to two digits: choosing 5 March 1990 arrives as (1990, 2, 5) and is written
     * 1990-03-05. Typing cannot change the field; it is filled only through this dialog or by
     * prefilling from the provider.
     */
    public void DOB() {


        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        form_for_f_g_dob.setText(year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

}
