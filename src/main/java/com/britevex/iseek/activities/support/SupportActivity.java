/*
 * Lets the signed-in user send either feedback or a bug report as free text. onCreate reads the
 * stored user id and auth token, binds the views and attaches a submit listener. That listener
 * takes the type from the checked radio button, checks the text length, then posts a
 * SubmitBugReportRequest on an IO thread with callbacks on the main thread. A completed call
 * thanks the user and returns to HomeActivity, while an error leaves the form in place for another
 * try.
 */
package com.britevex.iseek.activities.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.SubmitBugReportRequest;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SupportActivity extends AppCompatActivity {

    private static String TAG = "SupportActivity";
    /**
     * Read once in onCreate and sent with every submission, so a change to the stored values after
     * the screen opens is not picked up here.
     */
    String userid = null;
    private String authtoken = "";
    /**
     * Kept as a field so the completion callback can pick its thank-you message; when no button is
     * checked, it keeps the value from the previous click.
     */
    String type = "";
    private CompositeSubscription mSubscriptions;
    RadioGroup radioGroup;
    RadioButton radiobugbtn;
    RadioButton radiofeedbackbtn;
    EditText bugdescriptiontext;
    Button bugsubmitbtn;
    Context context;
    private Activity activity;

    /**
     * Method to Initialize all the Views and other variables
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_fragment);
        activity = this;
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //Set toolbar title
        setTitle("Support & Feedback");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        checkNetwork();
        Log.d(TAG, "userid" + userid);
        // Created before the click listener can fire, since each submission adds its subscription
        // here.
        mSubscriptions = new CompositeSubscription();
        bugdescriptiontext = (EditText) findViewById(R.id.bugdescriptiontext);
        bugsubmitbtn = (Button) findViewById(R.id.bugsubmitbtn);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radiofeedbackbtn = (RadioButton) findViewById(R.id.radiofeedbackbtn);
        radiobugbtn = (RadioButton) findViewById(R.id.radiobugbtn);
        bugsubmitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second check wins, so if both buttons were checked the type would be "bug";
                // if neither is checked, type keeps its previous value, which is "" before the
                // first submission.
                if (radiofeedbackbtn.isChecked()) {
                    type = "feedback";
                }
                if (radiobugbtn.isChecked()) {
                    type = "bug";
                }

                String bugdesc = bugdescriptiontext.getText().toString().trim();
                // Only the trimmed length decides this: "ok" (length 2) or a text of only spaces
                // is rejected with a toast and nothing is sent, while "bad" (length 3) is
                // accepted.
                if (bugdesc.equals("") || bugdesc.isEmpty() || bugdesc.length() < 3) {
                    Toast.makeText(context, "Please provide some details then press Submit", Toast.LENGTH_LONG).show();
                } else {
                    // This catch covers only building the request and subscribing; failures of the
                    // call itself arrive later in onError.
                    try {
                        Log.d("SupportFragment", "onClick: " + type);
                        SubmitBugReportRequest submitBugReportRequest = new SubmitBugReportRequest();
                        submitBugReportRequest.setUserId(userid);
                        submitBugReportRequest.setType(type);
                        submitBugReportRequest.setBugDescription(bugdesc);
                        submitBugReportRequest.setAuthToken(authtoken);

                        // The request is only started here; the thank-you toast and navigation
                        // follow once the request completes, and a failure is reported to the user.
                        mSubscriptions.add(NetworkUtil.getRetrofit().submitBugReport(submitBugReportRequest)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer<OTP>() {
                                    @Override
                                    public void onCompleted() {
                                        // onCompleted runs only after a successful call; any type
                                        // other than "feedback", including "", gets the bug-report
                                        // thanks.
                                        Log.e("SendGCM", "Completed!!!");
                                        if (type.equalsIgnoreCase("feedback")) {
                                            Toast.makeText(context, "Thanks for your feedback.", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(context, "Thanks for reporting Bug.", Toast.LENGTH_LONG).show();
                                        }
                                        Intent intent = new Intent(context, HomeActivity.class);
                                        // If HomeActivity is already in the task, CLEAR_TOP closes
                                        // this form and everything above HomeActivity and returns
                                        // there; otherwise a new HomeActivity starts on top.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Errors are logged and shown; the user stays here and can
                                        // submit again.
                                        Log.e("SendGCM", "error: " + e.getMessage());
                                        e.printStackTrace();
                                        Toast.makeText(context, "Could not submit, please try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onNext(OTP response) {
                                        // The reply body is only logged; the thanks and navigation
                                        // depend on onCompleted, not on what the body contains.
                                        Log.e("SendGCM", "fine: " + response.getMessage());
                                    }
                                }));

                    } catch (Exception e) {
                        Log.e("BugReport", "Exception: " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Method to chk network connection
     */
    public void checkNetwork() {
        // Shows Util's network dialog only when no connection is found; submitting is still
        // possible afterwards, and a failing call then ends in onError.
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as the back button, and returning true marks the item as
            // consumed; other items fall through to the default handling.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
