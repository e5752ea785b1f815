/*
 * Lets a signed-in user set a new 4-character PIN in two server steps. First the entered PIN and
 * the stored mobile number are sent to request an OTP. Then the OTP, typed or filled from a local
 * "otp" broadcast, is sent with the same PIN to confirm the change. initialize wires the PIN
 * button to forgotPasswordValidation and then getOTPCall, whose success swaps the form for the OTP
 * layout and starts a 120-second countdown on myHandler; the submit button or the receiver then
 * calls submitPasswordWithUserOrMobile. State passes between these steps through fields such as
 * change_pin_str, user_mobile and verificationcode, and each request is held in mSubscriptions
 * until onDestroy.
 */
package com.britevex.iseek.fragments.unused;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.legacy.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.models.LogoutRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAfterOtp;
import com.britevex.iseek.models.Userb4Otp;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.AppSignatureHelper;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Pattern;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Must be hosted by an AppCompatActivity, because onCreateView casts the host to that type and any
 * other host throws a ClassCastException there.
 */
public class ChangePasswordFragment extends Fragment {
    private static final String TAG = ChangePasswordFragment.class.getSimpleName();
    /**
     * Both context and activity point to the host activity and are set at the start of
     * onCreateView. context is used for the SMS retriever and for registering the receiver;
     * activity is used for dialogs, preferences and navigation.
     */
    Context context;
    AppCompatActivity activity;
    /**
     * Root view inflated in onCreateView; initialize looks up each child view through it, so it
     * must be set before initialize runs.
     */
    View v;
    RelativeLayout signup_form;
    private Button submitotpbutton, change_pin_button, resendotpbutton;
    public AppSignatureHelper appSignatureHelper;
    private EditText otp;
    private SmsRetrieverClient client;
    /**
     * countryCodeAndroid is sent as the country code in both OTP requests. autofillOTP holds the
     * six characters taken from an SMS broadcast, verificationcode holds the OTP actually
     * submitted, and user_mobile holds the number returned by a successful OTP request, which the
     * submit request sends back.
     */
    private String countryCodeAndroid = "91", autofillOTP = "", verificationcode = "", user_mobile = "";
    private EditText change_pin, change_cnf_pin;
    private TextView hint_text, timer;
    private LinearLayout otplayout;
    /**
     * Countdown bookkeeping shared by the two timer runnables. getOTPCall sets startTime
     * timeInSeconds ahead of SystemClock.uptimeMillis, so the elapsed values computed from it stay
     * negative until the deadline; timeSwap remains 0 throughout this code.
     */
    private long startTime = 0L, timeInMillies = 0L, timeSwap = 0L, finalTime = 0L;
    /**
     * Length of the OTP wait in seconds; it is multiplied by 1000 both for the deadline and for
     * the delay before updateaftertime runs.
     */
    private int timeInSeconds = 120;
    /**
     * Bound to the looper of the thread that constructs the fragment; the timer runnables posted
     * to it update views directly.
     */
    private Handler myHandler = new Handler();
    /**
     * Task returned by startSmsRetriever, kept so that smsRetrived can attach its listeners.
     */
    private Task<Void> task;
    private Pattern passwordPattern = Pattern.compile("((?=.*\\d)(?=.*[a-zA-Z]).{7,16})");
    private String change_pin_str, change_cnf_pin_str;
    /**
     * Collects the three network subscriptions so that onDestroy can cancel any that are still in
     * flight.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Track whether each PIN field shows plain text; the touch listeners on the end icon flip
     * them.
     */
    private boolean isPasswordVisible = false;
    private boolean isConfirmPasswordVisible = false;

    /**
     * Order matters here: context and activity are cached before checkNetwork and smsRetrived use
     * them, and the layout is inflated before initialize reads every view from v.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        activity = (AppCompatActivity) getActivity();
        // Keeps the soft keyboard hidden when the screen opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        v = inflater.inflate(R.layout.activity_change_password, container, false);
        activity.setTitle("Create/Change PIN");
        mSubscriptions = new CompositeSubscription();
        checkNetwork();
        smsRetrived();

        // Asks at runtime for RECEIVE_SMS with request code 10; the OTP field can be filled by
        // hand either way.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS}, 10);
        initialize();
        return v;
    }

    /**
     * Starts the Play services SMS Retriever. Both listeners only write a log line, so the user
     * sees nothing whether the start succeeds or fails.
     */
    private void smsRetrived() {
        client = SmsRetriever.getClient(context);
        task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.d(TAG, "onSuccess: ");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d(TAG, "onFailure: ");
            }
        });
    }

    /**
     * Binds the views and listeners and must run after v has been inflated. The three buttons
     * drive the whole flow through the methods below.
     */
    public void initialize() {
        hint_text = v.findViewById(R.id.hint_text);
        hint_text.setVisibility(View.GONE);
        change_pin_button = v.findViewById(R.id.change_pin_button);
        submitotpbutton = v.findViewById(R.id.submitotpbutton);
        resendotpbutton = v.findViewById(R.id.resendotpbutton);
        timer = v.findViewById(R.id.timer);
        otp = v.findViewById(R.id.otp);
        signup_form = v.findViewById(R.id.signup_form);
        otplayout = v.findViewById(R.id.otplayout);
        change_pin = v.findViewById(R.id.new_pin);
        // Masks the new PIN; the touch listener below removes or restores this mask.
        change_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());

        change_cnf_pin = v.findViewById(R.id.cnf_pin);
        change_cnf_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        change_pin.setEnabled(true);
        change_cnf_pin.setEnabled(true);
        // Toggles masking when a touch ends on the right-hand compound drawable; index 2 of
        // getCompoundDrawables is the right drawable.
        change_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger-up event is tested, so one tap toggles once. Returning true
                // consumes that event, while false leaves every other touch to the EditText.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Hit test: the touch counts when its raw x is at least the view's right edge
                    // minus the icon width, so a right edge of 1000 with a 60-pixel icon accepts x
                    // from 940. The layout must give this field a right drawable, or the array
                    // entry is null and this line throws.
                    if (motionEvent.getRawX() >= (change_pin.getRight() - change_pin.getCompoundDrawables()[2].getBounds().width())) {
                        if (isPasswordVisible) {
                            isPasswordVisible = false;
                            change_pin.setTransformationMethod(new PasswordTransformationMethod());
                            // Keeps the cursor at the end of the text after the mask is put back.
                            change_pin.setSelection(change_pin.getText().length());
                            change_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_invisible, 0);
                        } else {
                            isPasswordVisible = true;
                            // A null transformation shows the characters as typed, and the icon is
                            // swapped to match the new state.
                            change_pin.setTransformationMethod(null);
                            change_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_visible, 0);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Same toggle for the confirmation field, with its own flag so the two fields switch
        // independently.
        change_cnf_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (motionEvent.getRawX() >= (change_cnf_pin.getRight() - change_cnf_pin.getCompoundDrawables()[2].getBounds().width())) {
                        if (isConfirmPasswordVisible) {
                            isConfirmPasswordVisible = false;
                            change_cnf_pin.setTransformationMethod(new PasswordTransformationMethod());
                            change_cnf_pin.setSelection(change_cnf_pin.getText().length());
                            change_cnf_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_invisible, 0);
                        } else {
                            isConfirmPasswordVisible = true;
                            change_cnf_pin.setTransformationMethod(null);
                            change_cnf_pin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_password_visible, 0);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Together with the action mode callbacks below, these lines block long-press selection,
        // so the PIN cannot be copied or pasted through the text menu.
        change_pin.setLongClickable(false);
        change_pin.setTextIsSelectable(false);
        change_cnf_pin.setLongClickable(false);
        change_cnf_pin.setTextIsSelectable(false);
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut, copy or paste menu appears.
        change_pin.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        change_cnf_pin.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        // Each button forwards to a method below. The PIN button starts the OTP request, and
        // resendotpbutton also clicks it from code.
        change_pin_button.setOnClickListener((View v) -> {
            forgotPasswordValidation();
        });
        submitotpbutton.setOnClickListener((View v) -> {
            submitotpbutton();
        });
        resendotpbutton.setOnClickListener((View v) -> {
            resendotpbutton();
        });
    }

    /**
     * Checks, in order, that the PIN is non-empty, that it is exactly four characters long, that
     * the confirmation is non-empty and that the two match. It stops at the first failure with an
     * alert and an orange highlight and requests the OTP only when all four checks pass. For
     * example, "123" fails the length test, while "1234" with confirmation "1243" passes three
     * checks and fails the match.
     */
    private void forgotPasswordValidation() {

        // Resets the colours first, so a highlight left by an earlier failed attempt is cleared
        // once the input is corrected.
        change_pin.setTextColor(getResources().getColor(R.color.black));
        change_pin.setHintTextColor(getResources().getColor(R.color.primarycolor));
        change_cnf_pin.setTextColor(getResources().getColor(R.color.black));
        change_cnf_pin.setHintTextColor(getResources().getColor(R.color.primarycolor));
        change_pin_str = change_pin.getText().toString();
        change_cnf_pin_str = change_cnf_pin.getText().toString();

        // equalsIgnoreCase against an empty string works here simply as an emptiness test.
        if (change_pin_str.equalsIgnoreCase("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_password));
            change_pin.setText("");
            change_pin.setHint(getResources().getString(R.string.select_password));
            change_pin.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
            return;
        } else if (change_pin_str.length() < 4 || change_pin_str.length() > 4) {
            Util.showAlertDialog(activity, getResources().getString(R.string.valid_password_length));
            change_pin.setText(change_pin_str);
            change_pin.setTextColor(getResources().getColor(R.color.orange_txt_clr));
            return;
        } else if (change_cnf_pin_str.equalsIgnoreCase("")) {
            Util.showAlertDialog(activity, getResources().getString(R.string.select_cnf_password));
            change_cnf_pin.setText("");
            change_cnf_pin.setHint(getResources().getString(R.string.select_cnf_password));
            change_cnf_pin.setHintTextColor(getResources().getColor(R.color.orange_txt_clr));
            return;
        } else if (!change_pin_str.equals(change_cnf_pin_str)) {
            Util.showAlertDialog(activity, getResources().getString(R.string.password_not_match));
            change_cnf_pin.setText(change_cnf_pin_str);
            change_cnf_pin.setTextColor(getResources().getColor(R.color.orange_txt_clr));
            return;
        }
        // The loading dialog is shown right after the request starts; both callbacks in getOTPCall
        // dismiss it, and they are delivered through the main-thread scheduler.
        getOTPCall();
        AppConstants.showLoadingDialog(activity);
    }

    /**
     * Sends the OTP only when it is exactly six characters long and a network is available. The
     * PIN is read again from its field, which a successful getOTPCall disables but does not clear,
     * so the same PIN that requested the OTP is sent with it.
     */
    private void submitotpbutton() {
        change_pin_str = change_pin.getText().toString();
        // Only the length is tested here: a 5- or 7-character entry shows an error on the field
        // and sends nothing.
        if (otp.getText().toString().length() != 6) {
            otp.setError("Enter valid otp");
            return;
        } else {
            // With no network, an alert is shown and the OTP text is left in place so the user can
            // try again.
            if (AppConstants.isNetworkAvailable(activity)) {
                verificationcode = otp.getText().toString();
                submitPasswordWithUserOrMobile();
                AppConstants.showLoadingDialog(activity);
                return;
            } else {
                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
            }
        }
    }

    /**
     * Resets the OTP view, then runs the whole PIN validation and OTP request again by clicking
     * the PIN button. This works because the PIN fields still hold the earlier values, and a
     * successful response starts the countdown again.
     */
    private void resendotpbutton() {
        timer.setVisibility(View.GONE);
        resendotpbutton.setVisibility(View.GONE);
        otp.setText("");
        otp.setError(null);
        otp.clearFocus();
        change_pin_button.performClick();
    }


    /**
     * Only warns the user; the rest of onCreateView runs regardless. Any exception raised while
     * showing the dialog is printed and ignored.
     */
    public void checkNetwork() {
        boolean isNetworkAvailable = AppConstants.haveNetworkConnection(activity);
        if (isNetworkAvailable == false) {

            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Registers receiver for local broadcasts with action "otp" each time the fragment resumes.
     * onPause unregisters it, so autofill happens only while the screen is in the foreground.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "in onresume");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("otp"));
        super.onResume();
    }

    /**
     * Created in the instance initializer below, so it already exists when onResume registers it.
     */
    private BroadcastReceiver receiver;

    {
        // Fills in the OTP from an incoming SMS and submits it
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter already limits broadcasts to the "otp" action; this check repeats it
                // case-insensitively.
                if (intent.getAction().equalsIgnoreCase("otp")) {
                    String message = intent.getStringExtra("message");
                    // The OTP is taken as the last six characters of the message: a message of
                    // exactly 6 characters is used whole, and a longer one such as "Your code is
                    // 482913" yields "482913". A shorter message leaves autofillOTP at its
                    // previous value, which starts as the empty string and then fails the length
                    // check in submitotpbutton.
                    if (message.length() == 6) {
                        autofillOTP = message;
                    } else if (message.length() > 6) {
                        autofillOTP = message.substring(message.length() - 6);
                    }
                    otp.setText(autofillOTP.toString());
                    // Clicking submit from here means a received SMS completes the change without
                    // another tap, subject to the same length and network checks.
                    submitotpbutton.performClick();
                    Log.d(TAG, "message value is" + message);
                }
            }
        };
    }


    /**
     * Drives the countdown display: getOTPCall posts it once, and it then reposts itself until
     * updateaftertime or onDestroy removes it.
     */
    private Runnable updateTimerMethod = new Runnable() {
        public void run() {
            // Because startTime lies 120 s ahead, finalTime is negative and moves toward 0, and
            // Math.abs turns it into the time left. At the first run finalTime is -120000, so
            // seconds is -120, minutes is -2 and seconds % 60 is 0, which shows "02:00". One
            // second later, -119000 gives minutes -1 and seconds -59, which shows "01:59".
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;
            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            int hours = minutes / 60;
            seconds = seconds % 60;
            int milliseconds = (int) (finalTime % 1000);
            timer.setText("" + String.format("%02d", Math.abs(minutes)) + ":" + String.format("%02d", Math.abs(seconds)));
            // Reposts itself each second, so the mm:ss text counts down.
            myHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Runs once, timeInSeconds after a successful OTP request: it stops and hides the countdown
     * and shows the resend button.
     */
    private Runnable updateaftertime = new Runnable() {
        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            // Removing the repeating runnable is what ends the countdown; without this step the
            // timer would keep reposting itself every second.
            myHandler.removeCallbacks(updateTimerMethod);
            timer.setVisibility(View.GONE);
            resendotpbutton.setVisibility(View.VISIBLE);
            hint_text.setText("Time Out, Please select the resend OTP button.");
        }

    };

    /**
     * Pairs with the registration in onResume.
     */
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

    /**
     * Cancels both pending runnables so they no longer touch views, and unsubscribes every request
     * so that no network callback runs on a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        myHandler.removeCallbacks(updateTimerMethod);
        myHandler.removeCallbacks(updateaftertime);
        mSubscriptions.unsubscribe();
    }

    /**
     * First server step: it sends the mobile number saved under Util.USERMOBILE, an empty user
     * name, the new PIN and the country code to request an OTP. On "success" the PIN fields are
     * locked, the OTP layout replaces the form and the countdown starts. On the failure result,
     * known server messages are mapped to alerts.
     */
    private void getOTPCall() {
        Userb4Otp model = new Userb4Otp();
        String savedMobile = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERMOBILE, activity);
        model.setUser_mobile(savedMobile);
        model.setUser_name("");
        model.setPin(change_pin_str);
        model.setCountry_code(countryCodeAndroid);
        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // and onError update views directly.
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().forgotPasswordGetOTP(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error dismisses the loading dialog first. Errors whose text contains
                        // SocketTimeoutException get the time-out message, and all others get the
                        // generic server error.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateMobileDetailsInDB" + e.toString());
                        try {
                            String errorMessage = null;
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            Util.showAlertDialog(activity, errorMessage);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response1) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + response1.getResult() + "message: " + response1.getMessage() + " username" + response1.getUsername() + "mobile no" + response1.getUser_mobile());
                        try {
                            String result = response1.getResult();
                            String message = response1.getMessage();
                            // Only the result "success", in any letter case, moves the flow
                            // forward; a result that is neither success nor Util.RESULT_FAILURE
                            // shows no message.
                            if (result.equalsIgnoreCase("success")) {
                                change_pin.setEnabled(false);
                                change_cnf_pin.setEnabled(false);
                                // The number the server returns, rather than the stored one, is
                                // what submitPasswordWithUserOrMobile sends back with the OTP.
                                user_mobile = response1.getUser_mobile();
                                otplayout.setVisibility(View.VISIBLE);
                                signup_form.setVisibility(View.GONE);
                                hint_text.setText("Please wait. You will receive OTP on your mobile number");
                                timer.setVisibility(View.VISIBLE);
                                // Sets the deadline timeInSeconds ahead: an uptime of 50000 gives
                                // a startTime of 170000. updateTimerMethod counts down to that
                                // point, and updateaftertime fires there.
                                startTime = SystemClock.uptimeMillis() + timeInSeconds * 1000;
                                myHandler.post(updateTimerMethod);
                                myHandler.postDelayed(updateaftertime, timeInSeconds * 1000);
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // For the known messages "User does not exist", "password can not
                                // be same as earlier" and "code is not present in validation
                                // table", both PIN fields and their strings are cleared so the
                                // user must enter a new PIN. Any other message is shown as the
                                // server sent it.
                                if (message.equalsIgnoreCase("User does not exist")) {
                                    Util.showAlertDialog(activity, "User does not exist. Please register first.");
                                    change_pin_str = "";
                                    change_pin.setText("");
                                    change_cnf_pin_str = "";
                                    change_cnf_pin.setText("");
                                } else if (message.equalsIgnoreCase("password can not be same as earlier")) {

                                    Util.showAlertDialog(activity, "PIN can not be same as earlier");
                                    change_pin.setEnabled(true);
                                    change_cnf_pin.setEnabled(true);
                                    change_pin_str = "";
                                    change_pin.setText("");
                                    change_cnf_pin_str = "";
                                    change_cnf_pin.setText("");
                                } else if (message.equalsIgnoreCase("code is not present in validation table")) {
                                    Util.showAlertDialog(activity, "Invalid OTP");
                                    change_pin.setEnabled(true);
                                    change_cnf_pin.setEnabled(true);
                                    change_pin_str = "";
                                    change_pin.setText("");
                                    change_cnf_pin_str = "";
                                    change_cnf_pin.setText("");
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Second server step: it sends the mobile number from the OTP response, the entered OTP, the
     * PIN and the country code. getOTPCall must have succeeded first, because user_mobile is set
     * only there.
     */
    private void submitPasswordWithUserOrMobile() {
        UserAfterOtp userAfterOtp = new UserAfterOtp();
        userAfterOtp.setUser_mobile(user_mobile);
        userAfterOtp.setVerification_code(verificationcode);
        userAfterOtp.setPin(change_pin_str);
        userAfterOtp.setCountry_code(countryCodeAndroid);
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().forgotPasswordSubmitOTP(userAfterOtp)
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
                        try {
                            String errorMessage = null;
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            Util.showAlertDialog(activity, errorMessage);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // A failed request also clears the OTP field so that a fresh code can be
                        // entered.
                        otp.setText("");
                    }

                    @Override
                    public void onNext(OTP response1) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + response1.getResult() + "message: " + response1.getMessage() + "reference_code : " + response1.getReference_code());
                        try {
                            String result = response1.getResult();
                            String message = response1.getMessage();
                            String auth_token = response1.getAuth_token();
                            String reference_code = response1.getReference_code();
                            // On success the receiver is unregistered so no further SMS triggers a
                            // submit. The stored session values are then cleared, the logout call
                            // is started and the app returns to the login screen.
                            if (result.equalsIgnoreCase("success")) {
                                AppConstants.dismissLoadingDialog();
                                LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
                                // Marks the user as first-time and blanks the auth token,
                                // reference code and registration id, so none of these values
                                // still hold the old session.
                                SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "yes", activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, "", activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, "", activity);
                                SharedPreferencesUtility.putOnSharedPreference("registration_id", "", activity);
                                // lgoutDialogAPI reads the stored user id, and then clears it,
                                // before the activity stack is finished below.
                                lgoutDialogAPI();

                                //Starting a new Intent
                                Intent nextScreen = new Intent(activity, LoginActivityRx.class);
                                nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                nextScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // finishAffinity closes this activity and the ones below it with
                                // the same affinity. With CLEAR_TOP and NEW_TASK, the login screen
                                // then starts in their place.
                                ActivityCompat.finishAffinity(activity);
                                startActivity(nextScreen);
                                Util.showToast(activity, message);
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Known failure messages each get a tailored alert; any
                                // unrecognised failure message is shown as the server sent it.
                                if (message.equalsIgnoreCase("Invalid Code")) {
                                    AppConstants.dismissLoadingDialog();
                                    Util.showAlertDialog(activity, message + ". Please enter a valid code.");
                                } else if (message.equalsIgnoreCase("reference code is invalid")) {
                                    Util.showAlertDialog(activity, message + ". Please enter a valid reference code.");
                                    AppConstants.dismissLoadingDialog();
                                } else if (message.equalsIgnoreCase("password can not be same as earlier")) {
                                    Util.showAlertDialog(activity, "PIN can not be same as earlier");
                                    AppConstants.dismissLoadingDialog();
                                } else if (message.equalsIgnoreCase("code expired")) {
                                    Util.showAlertDialog(activity, "" + message);
                                    AppConstants.dismissLoadingDialog();
                                } else if (message.equalsIgnoreCase("code is not present in validation table")) {
                                    Util.showAlertDialog(activity, "Invalid OTP");
                                    AppConstants.dismissLoadingDialog();
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            } else {
                                otp.setText("");
                                AppConstants.dismissLoadingDialog();
                                Util.showAlertDialog(activity, getResources().getString(R.string.no_internet));
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }));
    }


    /**
     * Logs the user out on the server. The stored user id is read and then blanked before the
     * request is sent. On error, a non-cancelable dialog offers OK, which calls this method again
     * to retry, or Cancel, which finishes the activity.
     */
    private void lgoutDialogAPI() {
        //Showing the progress dialog
        AppConstants.showLoadingDialog(activity);
        String user_id = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        LogoutRequest logoutrequest = new LogoutRequest();
        logoutrequest.setUser_id(user_id);

        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, "", activity);
        mSubscriptions.add(NetworkUtil.getRetrofit().logout(logoutrequest)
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
                        try {
                            String errorMessage = null;
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                            alert.setMessage(errorMessage);
                            alert.setCancelable(false);
                            alert.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    lgoutDialogAPI();
                                }
                            });
                            alert.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog dialog = alert.create();
                            dialog.show();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response1) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + response1.getResult() + "message: " + response1.getMessage());
                        try {
                            // Opens the login screen only when the result is success and the
                            // message is exactly the logout text; a success with any other message
                            // does nothing further.
                            if (response1.getResult().equalsIgnoreCase("success")) {
                                if (response1.getMessage().equalsIgnoreCase("You have been successfully logged out")) {
                                    Toast.makeText(activity, "You have been successfully logged out", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(activity, LoginActivityRx.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    activity.finish();
                                }
                            } else {
                                AppConstants.dismissLoadingDialog();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }));
    }
}
