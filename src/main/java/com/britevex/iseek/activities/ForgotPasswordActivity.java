/*
 * Resets a user's four-digit PIN in two server steps, driven by one button whose label picks the
 * step. The first step checks the mobile number and the two PIN entries, then requests an OTP. On
 * success it locks the inputs, relabels the button Submit and starts a 120-second countdown; when
 * the countdown ends the label becomes Resend OTP. The second step sends the six-digit OTP with
 * the same number, PIN and country code, and on success returns to LoginActivityRx. A local
 * broadcast with action otp can fill in the code and press the button itself, and the lifecycle
 * callbacks unregister that receiver, cancel pending requests and stop the timer runnables.
 */
package com.britevex.iseek.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.britevex.iseek.R;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAfterOtp;
import com.britevex.iseek.models.Userb4Otp;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.AppSignatureHelper;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ForgotPasswordActivity extends AppCompatActivity {
    private static final String TAG = ForgotPasswordActivity.class.getSimpleName();

    /**
     * Holds both network subscriptions so onDestroy and onBackPressed can cancel any request still
     * in flight. It is created in onCreate before any request can start.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Inputs for the mobile number, the OTP, the new PIN and its confirmation. The three non-OTP
     * fields are disabled once an OTP request succeeds.
     */
    private EditText mobile_user_uniq,otp,forgot_pin,forgot_cnf_pin;

    /**
     * Single action button whose visible label is the state that selectClick reads to decide
     * whether to validate, resend or submit.
     */
    private Button getotpbutton;
    /**
     * timer shows the remaining OTP window as mm:ss, and hint_text shows status messages during
     * and after the window.
     */
    private TextView timer, hint_text;

    @SuppressLint("StaticFieldLeak")
    AppCompatActivity activity;

    RelativeLayout signup_form;
    public AppSignatureHelper appSignatureHelper;
    private SmsRetrieverClient client;
    private Task<Void> task;

    /**
     * Country code sent with both requests. autofillOTP keeps the last code taken from a
     * broadcast, verificationcode holds the code actually submitted, and mobile_no holds the
     * number that passed validation, which the submit step reuses.
     */
    private String countryCodeAndroid = "91", autofillOTP = "", verificationcode ="", mobile_no = "", user_mobile = "";
    private String mobileStr,forgot_pin_str,forgot_cnf_pin_str;

    /**
     * Countdown bookkeeping: startTime is set to a moment in the future, so elapsed time comes out
     * negative and shrinks toward zero. timeSwap is added to it but is never changed from 0 here.
     */
    private long startTime = 0L,timeInMillies = 0L,timeSwap = 0L,finalTime = 0L;

    /**
     * Length of the OTP window in seconds; times 1000 it sets both the countdown start and the
     * delay before the timeout runnable fires.
     */
    private int timeInSeconds = 120;
    /**
     * Created while the activity is constructed on the main thread, so both runnables run on the
     * UI thread and may update views directly.
     */
    private Handler myHandler = new Handler();

    @SuppressLint("StaticFieldLeak")
    Context context;
    Toolbar mToolbar;
    /**
     * Track whether each PIN field currently shows plain digits; each tap on that field's right
     * icon flips its flag.
     */
    private boolean isPasswordVisible = false,isConfirmPasswordVisible = false;


    /**
     * Fills the OTP field from a local broadcast with action otp, then clicks the main button.
     * That click goes through selectClick, so the effect depends on the current label: with Submit
     * the code is sent without user input, while with the first-step label validation runs again
     * instead.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equalsIgnoreCase("otp")) {
                // A message shorter than six characters leaves autofillOTP unchanged, so the field
                // gets whatever code was stored before. Example: a 40-character message gives the
                // substring starting at index 34.
                final String message = intent.getStringExtra("message");
                // The OTP is the last six characters of the message
                if(message.length() == 6){
                    autofillOTP = message;
                }else if(message.length() > 6){
                    autofillOTP = message.substring(message.length()-6);
                }
                (otp).setText(autofillOTP.toString());
                (getotpbutton).performClick();
                Log.d(TAG, "message received");
            }
        }
    };

    /**
     * Redraws the countdown label. Example: 30 seconds after the OTP request, uptimeMillis minus
     * startTime is -90000, so seconds is -90, minutes is -1, and seconds % 60 is -30. Math.abs
     * turns these into 01:30. Java's remainder keeps the sign of the dividend, which is why abs is
     * applied to both parts.
     */
    private Runnable updateTimerMethod = new Runnable()
    {
        public void run()
        {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;

            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            int hours = minutes / 60;
            seconds = seconds % 60;

            int milliseconds = (int) (finalTime % 1000);

            (timer).setText("" + String.format("%02d", Math.abs(minutes)) + ":"
                    + String.format("%02d", Math.abs(seconds)));

            // Reposts itself each second, so the label counts down. It is removed in onDestroy.
            myHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Runs once when the 120-second window ends. It stops the per-second redraw, hides the timer
     * and relabels the button Resend OTP so the next click goes to resendotpbutton. The mobile and
     * PIN fields stay disabled.
     */
    private Runnable updateaftertime = new Runnable()
    {
        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            myHandler.removeCallbacks(updateTimerMethod);
            (timer).setVisibility(View.GONE);
            (getotpbutton).setText("Resend OTP");
            hint_text.setText("Time Out, Please select the resend OTP button.");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_forgot_password);
        // context and activity both refer to this activity, and the helpers below use them
        // interchangeably.
        context = this;
        activity = this;

        // Classifies the connection through Util.showNetworkType. Only 2g and 3g produce a
        // user-facing slow-connection alert; every other result is only logged. The helper is
        // called again in each comparison and log line.
        if (Util.showNetworkType(this).equalsIgnoreCase("2g") || Util.showNetworkType(activity).equalsIgnoreCase("3g")) {
            Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
            Util.showAlertDialog(activity, this.activity.getResources().getString(R.string.slow_internet));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
            Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")) {
            Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
        } else {
            Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
        }

        // Asks the input method manager to hide the soft keyboard, passing the window token of a
        // newly created view rather than one from the layout.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = new View(this);
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // The up arrow enabled here is handled in onOptionsItemSelected, which routes it to
        // onBackPressed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        this.setTitle("Forgot PIN");

        // Must exist before any request is made, because getOTPCall and
        // submitPasswordWithUserOrMobile both add to it.
        mSubscriptions = new CompositeSubscription();
        checkNetwork();

        // Starts the Play services SMS Retriever; its success and failure listeners only log.
        smsRetrived();

        // Requests the RECEIVE_SMS runtime permission with request code 10.
        ActivityCompat.requestPermissions(this.activity,
                new String[]{Manifest.permission.RECEIVE_SMS},
                10);

        // Binds views and listeners last, after the toolbar and subscriptions are ready.
        initialize();

    }

    ////SMS Retrieval Code
    private void smsRetrived() {

        // startSmsRetriever returns a Task that completes once Play services has begun waiting for
        // a matching SMS. The listeners below only log the outcome.
        client = SmsRetriever.getClient(ForgotPasswordActivity.this);

        task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                Log.d(TAG,"onSuccess: ");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                Log.d(TAG,"onFailure: ");
            }
        });


    }

    /**
     * Looks up all views, masks both PIN fields, blocks the selection menu on them and wires the
     * button to selectClick. The hint text view starts hidden.
     */
    public void initialize() {

        hint_text = findViewById(R.id.hint_text);
        hint_text.setVisibility(View.GONE);

        getotpbutton = findViewById(R.id.getotp_button);
        timer = findViewById(R.id.timer);
        mobile_user_uniq = findViewById(R.id.mobilenumber);
        otp = findViewById(R.id.otp);
        signup_form = findViewById(R.id.signup_form);
        forgot_pin = findViewById(R.id.new_pin);
        // Masks PIN input from the start, which matches isPasswordVisible beginning as false.
        forgot_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        forgot_cnf_pin = findViewById(R.id.cnf_pin);
        forgot_cnf_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mobile_user_uniq.setEnabled(true);
        forgot_pin.setEnabled(true);
        forgot_cnf_pin.setEnabled(true);

        // Toggles masking when a finger lifts over the right-hand compound drawable. Example: with
        // the field's right edge at 1000 and a 48-pixel icon, a lift at raw X 952 or more toggles.
        // Returning true consumes that touch, while returning false leaves other touches to normal
        // editing.
        forgot_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Tap on the right drawable toggles PIN visibility
                    if (event.getRawX() >= (forgot_pin.getRight() - forgot_pin.getCompoundDrawables()[2].getBounds().width())) {
                        if(isPasswordVisible){
                            isPasswordVisible = false;
                            // Re-masking moves the cursor to the end of the text and swaps the
                            // icon back to the invisible one.
                            forgot_pin.setTransformationMethod(new PasswordTransformationMethod());
                            forgot_pin.setSelection(forgot_pin.getText().length());
                            forgot_pin.setCompoundDrawablesWithIntrinsicBounds(0,0,
                                    R.drawable.ic_action_password_invisible,0);
                        }
                        else{
                            isPasswordVisible= true;
                            // A null transformation method shows the digits as typed.
                            forgot_pin.setTransformationMethod(null);
                            forgot_pin.setCompoundDrawablesWithIntrinsicBounds(0,0,
                                    R.drawable.ic_action_password_visible,0);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Same toggle as the first PIN field, with its own flag so each field is masked
        // independently.
        forgot_cnf_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Tap on the right drawable toggles PIN visibility
                    if (event.getRawX() >= (forgot_cnf_pin.getRight() - forgot_cnf_pin.getCompoundDrawables()[2].getBounds().width())) {
                        if(isConfirmPasswordVisible){
                            isConfirmPasswordVisible = false;
                            forgot_cnf_pin.setTransformationMethod(new PasswordTransformationMethod());
                            forgot_cnf_pin.setSelection(forgot_cnf_pin.getText().length());
                            forgot_cnf_pin.setCompoundDrawablesWithIntrinsicBounds(0,0,
                                    R.drawable.ic_action_password_invisible,0);
                        }
                        else{
                            isConfirmPasswordVisible= true;
                            forgot_cnf_pin.setTransformationMethod(null);
                            forgot_cnf_pin.setCompoundDrawablesWithIntrinsicBounds(0,0,
                                    R.drawable.ic_action_password_visible,0);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Together with the action mode callbacks below, this keeps the selection menu from
        // opening, so PINs cannot be copied or pasted through it.
        forgot_pin.setLongClickable(false);
        forgot_pin.setTextIsSelectable(false);
        forgot_cnf_pin.setLongClickable(false);
        forgot_cnf_pin.setTextIsSelectable(false);

        // Returning false from onCreateActionMode cancels the action mode, so no cut, copy or
        // paste menu appears.
        forgot_pin.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        forgot_cnf_pin.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // Every click goes through selectClick, including the one fired by the OTP broadcast
        // receiver.
        getotpbutton.setOnClickListener(view -> selectClick());
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure, showing a dialog and
     * colouring that field orange. Only when every check passes does it call getOTPCall.
     */
    private void forgotPasswordValidation(){

        // Resets the colours first so a highlight from an earlier failed attempt does not linger
        // after the input is corrected.
        mobile_user_uniq.setTextColor(this.getResources().getColor(R.color.black));
        mobile_user_uniq.setHintTextColor(this.getResources().getColor(R.color.primarycolor));
        forgot_pin.setTextColor(this.getResources().getColor(R.color.black));
        forgot_pin.setHintTextColor(this.getResources().getColor(R.color.primarycolor));
        forgot_cnf_pin.setTextColor(this.getResources().getColor(R.color.black));
        forgot_cnf_pin.setHintTextColor(this.getResources().getColor(R.color.primarycolor));

        mobileStr = mobile_user_uniq.getText().toString();
        forgot_pin_str =  forgot_pin.getText().toString();
        forgot_cnf_pin_str =  forgot_cnf_pin.getText().toString();

        // An empty number shows the prompt as an orange hint. AppConstants.isValidMobile decides
        // the format, and a rejected number keeps its text, coloured orange.
        if (mobileStr == null || (mobileStr.equalsIgnoreCase(""))) {
            Util.showAlertDialog(activity, this.activity.getResources()
                    .getString(R.string.select_mobile_username));
            (mobile_user_uniq).setText("");
            (mobile_user_uniq).setHint(this.activity.getResources()
                    .getString(R.string.select_mobile_username));
            mobile_user_uniq.setHintTextColor(this.getResources().getColor(R.color.orange_txt_clr));
        }else if (!AppConstants.isValidMobile(mobileStr) ) {
            Util.showAlertDialog(activity, this.activity.getResources()
                    .getString(R.string.valid_mobile_username));
            (mobile_user_uniq).setText(mobileStr);
            mobile_user_uniq.setTextColor(this.getResources().getColor(R.color.orange_txt_clr));
        }
        else {
            // Saved for both requests; the submit step reuses this value rather than reading the
            // field again.
            mobile_no = mobileStr;

            Log.d(TAG, "loginOTP" + mobileStr + "country code"
                    + countryCodeAndroid + "mobile_no : " + mobile_no);

            // The checks run in this order: PIN empty, PIN length, confirmation empty, then
            // equality. Examples: 123 fails the length check because exactly four characters are
            // required, and 1234 with confirmation 1243 fails the equality check.
            if (forgot_pin_str.equalsIgnoreCase("")) {
                Util.showAlertDialog(activity, this.activity.getResources()
                        .getString(R.string.select_password));
                (forgot_pin).setText("");
                (forgot_pin).setHint(this.activity.getResources()
                        .getString(R.string.select_password));
                forgot_pin.setHintTextColor(this.getResources().getColor(R.color.orange_txt_clr));
            }else if ((forgot_pin_str.length() < 4) || (forgot_pin_str.length() > 4)) {
                Util.showAlertDialog(activity, this.activity.getResources()
                        .getString(R.string.valid_password_length));
                (forgot_pin).setText(forgot_pin_str);
                forgot_pin.setTextColor(this.getResources().getColor(R.color.orange_txt_clr));
            }
            else if (forgot_cnf_pin_str.equalsIgnoreCase("")) {
                Util.showAlertDialog(activity, this.activity.getResources()
                        .getString(R.string.select_cnf_password));
                (forgot_cnf_pin).setText("");
                (forgot_cnf_pin).setHint(this.activity.getResources()
                        .getString(R.string.select_cnf_password));
                forgot_cnf_pin.setHintTextColor(this.getResources().getColor(R.color.orange_txt_clr));
            }
            else if(!forgot_pin_str.equals(forgot_cnf_pin_str)){
                Util.showAlertDialog(activity, this.activity.getResources()
                        .getString(R.string.password_not_match));
                (forgot_cnf_pin).setText(forgot_cnf_pin_str);
                forgot_cnf_pin.setTextColor(this.getResources().getColor(R.color.orange_txt_clr));
            }
            else {
                // getOTPCall only subscribes here. Its callbacks are delivered through the
                // main-thread scheduler, so the loading dialog shown next is up before any of them
                // can dismiss it.
                getOTPCall();
                AppConstants.showLoadingDialog(activity);
            }
        }
    }

    /**
     * Requires exactly six characters in the OTP field before anything is sent; otherwise an
     * inline error appears. verificationcode must be set before the submit call because the
     * request body reads it.
     */
    private void submitotpbutton(){
        if (otp.getText().toString().length() != 6) {
            (otp).setError("Enter OTP");
        }else{
            if (AppConstants.isNetworkAvailable(activity)) {
                verificationcode = otp.getText().toString();
                submitPasswordWithUserOrMobile();
                AppConstants.showLoadingDialog(activity);
            } else {
                Util.showAlertDialog(activity, this.activity.getResources()
                        .getString(R.string.no_internet));
            }
        }
    }

    /**
     * Dispatches on the button's label, ignoring case. The Submit and Resend OTP labels come from
     * the OTP success and timeout paths, and a label that matches none of the three shows a Check
     * In Code alert.
     */
    private void selectClick(){
        if((getotpbutton).getText().toString().equalsIgnoreCase("Get OTP to Change PIN")){
            forgotPasswordValidation();
        }else if((getotpbutton).getText().toString().equalsIgnoreCase("Resend OTP")){
            resendotpbutton();
        }else if((getotpbutton).getText().toString().equalsIgnoreCase("Submit")){
            submitotpbutton();
        }else {
            Util.showAlertDialog(activity, "Check In Code");
        }
    }
    /**
     * Clears the old OTP and its error and hides the timer, then runs full validation again, which
     * requests a new code if the inputs still pass.
     */
    private void resendotpbutton(){
        timer.setVisibility(View.GONE);
        otp.setText("");
        otp.setError(null);
        otp.clearFocus();
        forgotPasswordValidation();
    }

    /**
     * Shows the network dialog only when AppConstants.haveNetworkConnection reports no connection.
     * Any exception while showing it is caught and logged, so onCreate continues.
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

    // Requests an OTP for the mobile number, country code and new PIN
    private void getOTPCall() {
        // Builds the request from the validated number, the new PIN and the country code. These
        // fields are read at call time, so a retry from the error dialog sends the current values.
        Userb4Otp userb4Otp = new Userb4Otp();
        userb4Otp.setUser_mobile(mobile_no);
        userb4Otp.setPin(forgot_pin_str);
        Log.d(TAG, "getOTPCall: ");
        userb4Otp.setCountry_code(countryCodeAndroid);

        // Runs the request on the IO scheduler and delivers results on the main thread, so the
        // callbacks may update views. The subscription is kept in mSubscriptions so it can be
        // cancelled on exit.
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().forgotPasswordGetOTP(userb4Otp)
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
                            String failureResponse = "";
                            // Timeouts are recognised from the exception's text and get their own
                            // message; every other error gets the generic server-error message.
                            if (e.toString().contains("SocketTimeoutException")) {
                                failureResponse = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                failureResponse = activity.getResources().getString(R.string.server_error);
                            }

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

                            alertDialogBuilder
                                    .setMessage(failureResponse);

                            // The dialog cannot be cancelled, so the user must choose: OK calls
                            // getOTPCall again, and Cancel finishes the activity.
                            alertDialogBuilder
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int id) {

                                                    // retry the request
                                                    dialog.cancel();
                                                    getOTPCall();
                                                }
                                            })
                                    .setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {

                                                    dialog.cancel();
                                                    activity.finish();
                                                }
                                            });

                            // create alert dialog
                            AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(OTP responseBody) {
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + responseBody.getResult() + "message: " + responseBody.getMessage() +
                                "mobile no" + responseBody.getUser_mobile());

                        try {

                            String result = responseBody.getResult();
                            String message = responseBody.getMessage();

                            // A success result locks the mobile and PIN fields, whose saved values
                            // the submit step resends. It also reveals the OTP field and switches
                            // the button to Submit.
                            if (result.equalsIgnoreCase("success")) {
                                AppConstants.dismissLoadingDialog();

                                mobile_user_uniq.setEnabled(false);
                                forgot_pin.setEnabled(false);
                                forgot_cnf_pin.setEnabled(false);

                                user_mobile = responseBody.getUser_mobile();
                                getotpbutton.setText("Submit");
                                otp.setVisibility(View.VISIBLE);
                                mobile_user_uniq.setFocusable(false);
                                mobile_user_uniq.setEnabled(false);
                                hint_text.setText("Please wait. You will receive OTP on your mobile number");
                                timer.setVisibility(View.VISIBLE);
                                // startTime is placed 120 seconds ahead so the redraw counts down
                                // toward zero, and the timeout runnable is posted after the same
                                // 120000 ms. Example: a response handled at uptime 50000 ms gives
                                // a startTime of 170000, and the timeout fires at about 170000.
                                startTime = SystemClock.uptimeMillis()+(timeInSeconds*1000);
                                myHandler.post(updateTimerMethod);
                                myHandler.postDelayed(updateaftertime,timeInSeconds*1000);

                            }else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                // Failure messages are matched ignoring case. For the three
                                // unknown-user messages, the dialog shows the server text and both
                                // PIN fields and their cached strings are cleared, so the next
                                // validation reads fresh input.
                                if (message.equalsIgnoreCase("User does not exist")) {
                                    Util.showAlertDialog(activity, message);

                                    forgot_pin_str = "";
                                    (forgot_pin).setText("");
                                    forgot_cnf_pin_str = "";
                                    (forgot_cnf_pin).setText("");
                                }else if (message.equalsIgnoreCase("user name not found")) {
                                    Util.showAlertDialog(activity, message);

                                    forgot_pin_str = "";
                                    (forgot_pin).setText("");
                                    forgot_cnf_pin_str = "";
                                    (forgot_cnf_pin).setText("");
                                }else if (message.equalsIgnoreCase("user number not found")) {
                                    Util.showAlertDialog(activity, message);

                                    forgot_pin_str = "";
                                    (forgot_pin).setText("");
                                    forgot_cnf_pin_str = "";
                                    (forgot_cnf_pin).setText("");
                                }else if (message.equalsIgnoreCase("password can not be same as earlier")) {
                                    // This case and the next also re-enable the inputs, which an
                                    // earlier successful request may have disabled, so the user
                                    // can enter a different PIN or number.
                                    Util.showAlertDialog(activity, "PIN can not be same as earlier");
                                    mobile_user_uniq.setEnabled(true);
                                    forgot_pin.setEnabled(true);
                                    forgot_cnf_pin.setEnabled(true);
                                    forgot_pin_str = "";
                                    (forgot_pin).setText("");
                                    forgot_cnf_pin_str = "";
                                    (forgot_cnf_pin).setText("");
                                }else if (message.equalsIgnoreCase("code is not present in validation table")) {
                                    Util.showAlertDialog(activity, "Invalid OTP");
                                    AppConstants.dismissLoadingDialog();
                                    mobile_user_uniq.setEnabled(true);
                                    forgot_pin.setEnabled(true);
                                    forgot_cnf_pin.setEnabled(true);

                                    forgot_pin_str = "";
                                    (forgot_pin).setText("");
                                    forgot_cnf_pin_str = "";
                                    (forgot_cnf_pin).setText("");
                                }else{
                                    // Any other failure message is shown as received. A result
                                    // that is neither success nor the failure constant changes
                                    // nothing, and an exception, such as one from a null result,
                                    // is caught and logged.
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

    ///submit PIN with mobile and OTP/////
    private void submitPasswordWithUserOrMobile() {
        // Sends the saved number, the OTP in verificationcode, the PIN captured at validation and
        // the country code. It therefore depends on forgotPasswordValidation and submitotpbutton
        // having run first.
        UserAfterOtp createPasswordRequest = new UserAfterOtp();
        createPasswordRequest.setUser_mobile(mobile_no);
        createPasswordRequest.setVerification_code(verificationcode);
        createPasswordRequest.setPin(forgot_pin_str);
        createPasswordRequest.setCountry_code(countryCodeAndroid);

        // Uses the same threading and cancellation as getOTPCall.
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().forgotPasswordSubmitOTP(createPasswordRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateUserInfoInDBWithOTP" + e.toString());
                        // Clears the entered OTP on any transport error. A retry from the dialog
                        // still sends the saved verificationcode, not the emptied field.
                        otp.setText("");

                        try {
                            String failureResponse = "";
                            if (e.toString().contains("SocketTimeoutException")) {
                                failureResponse = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                failureResponse = activity.getResources().getString(R.string.server_error);
                            }

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

                            alertDialogBuilder
                                    .setMessage(failureResponse);

                            // OK retries submitPasswordWithUserOrMobile, and Cancel finishes the
                            // activity.
                            alertDialogBuilder
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int id) {

                                                    // retry the request
                                                    dialog.cancel();
                                                    submitPasswordWithUserOrMobile();
                                                }
                                            })
                                    .setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {

                                                    dialog.cancel();
                                                    activity.finish();
                                                }
                                            });

                            // create alert dialog
                            AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP responseBody) {
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + responseBody.getResult() + "message: " + responseBody.getMessage());


                        try {
                            String result = responseBody.getResult();
                            String message = responseBody.getMessage();

                            // On success the OTP receiver is unregistered so a late broadcast is
                            // no longer delivered. This activity then finishes, LoginActivityRx
                            // starts with CLEAR_TOP and NEW_TASK, and the server message appears
                            // as a toast.
                            if( result.equalsIgnoreCase( "success")){
                                String authtoken = responseBody.getAuth_token();
                                String referencecode = responseBody.getReference_code();
                                AppConstants.dismissLoadingDialog();

                                LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);

                                activity.finish();
                                Intent intent = new Intent(activity, LoginActivityRx.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Util.showToast(activity,message);

                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // These failure branches leave the mobile and PIN fields disabled
                                // and the label on Submit, so a corrected OTP can be entered and
                                // submitted again.
                                if (message.equalsIgnoreCase("Invalid Code")) {
                                    AppConstants.dismissLoadingDialog();
                                    Util.showAlertDialog(activity, message + ". Please enter a valid code.");
                                }else if (message.equalsIgnoreCase("reference code is invalid")) {
                                    Util.showAlertDialog(activity, message + ". Please enter a valid reference code.");
                                    AppConstants.dismissLoadingDialog();
                                }else if (message.equalsIgnoreCase("code expired")) {
                                    Util.showAlertDialog(activity,  ""+message);
                                    AppConstants.dismissLoadingDialog();
                                }else if (message.equalsIgnoreCase("password can not be same as earlier")) {
                                    Util.showAlertDialog(activity, "PIN can not be same as earlier");
                                }else if (message.equalsIgnoreCase("code is not present in validation table")) {
                                    Util.showAlertDialog(activity, "Invalid OTP");
                                    AppConstants.dismissLoadingDialog();
                                }else {
                                    Util.showAlertDialog(activity, message);
                                }

                            }else {
                                // A result that is neither success nor failure is reported with
                                // the no-internet message, and the OTP field is cleared.
                                otp.setText("");
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources()
                                        .getString(R.string.no_internet));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    @Override
    public void onResume() {
        Log.d(TAG, "in onresume");

        // Listens for local otp broadcasts only while the activity is in the foreground; onPause
        // removes the receiver again.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter("otp"));

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // LocalBroadcastManager ignores a request to unregister a receiver that is not registered,
        // so the repeated calls here, in onStop, in onDestroy and on the success path have no
        // extra effect.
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
        // Cancels any request still running so its callbacks do not touch views after destruction.
        // Removing all handler messages stops both the countdown and the timeout runnable.
        mSubscriptions.unsubscribe();
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Unregisters the receiver and cancels requests before finishing, so no work from this
        // screen continues after the user leaves. onDestroy repeats these steps.
        Log.d(TAG, "onBackPressed: u r here");
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        mSubscriptions.unsubscribe();
        activity.finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The toolbar's up arrow reuses onBackPressed so the same cleanup runs.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
