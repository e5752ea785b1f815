/*
 * Shows the signed-in user's referral code, read from shared preferences, beside fixed explanatory
 * text, and offers two actions: opening the referral details screen and sharing the code through
 * the system share sheet. onCreate does all setup in one pass: it sets up the toolbar, checks the
 * connection speed, reads the stored user id, auth token and code, then binds the views and click
 * listeners. The code is read before the views are filled, and the share text is built from the
 * same field at click time, so the screen and the shared message carry the same value read at
 * creation.
 */
package com.britevex.iseek.activities.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.britevex.iseek.R;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

/**
 * Activity for the referral screen; its view fields are assigned once in onCreate, and the click
 * lambdas read reference_code only when they run.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ReferNEarn extends AppCompatActivity {

    private static String TAG = "ReferNEarnF";
    private TextView textView_header, textView_Referral, textView_Referral_Code, textView_terms_Code, view_details;
    private Context context;
    private Activity activity;
    private Button textView_button;
    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog alertDialog;
    String userid = "";
    String reference_code;
    String authtoken = "";

    /**
     * Method to Initialize all the views and other variables
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_nearn);
        context = this;
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //Set toolbar title
        setTitle("Refer & Earn");
        // Util.showNetworkType is called again for each comparison and each log line; only a 2g or
        // 3g result shows the slow-internet alert, while 4g, WIFI and any other value are just
        // logged and the screen still loads.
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
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        // Read each time the screen is created; the code shown below and the code put into the
        // share text are both this value, whatever the utility returns for it.
        reference_code = SharedPreferencesUtility.getStringFromSharedPreferences(Util.REFERENCE_CODE, activity);
        // checkNetwork only shows a dialog when no connection is found; it does not stop the rest
        // of onCreate, so the views are still set up offline.
        checkNetwork();
        Log.d(TAG, "userid" + userid + "reference_code" + reference_code);
        textView_header = (TextView) findViewById(R.id.textView_header);
        textView_header.setText("Refer your friends & family with your referral code to download and Register with iSeek & earn.");
        textView_Referral = (TextView) findViewById(R.id.textView_Referral);
        textView_Referral.setText("Share your referral code");
        textView_Referral_Code = (TextView) findViewById(R.id.textView_Referral_Code);
        textView_Referral_Code.setText(reference_code);
        textView_terms_Code = (TextView) findViewById(R.id.textView_terms_Code);
        textView_terms_Code.setText("Earn ₹10 as reward for each referral.\n\n" +
                "* Rewards will be credited to referrer's iSeek Money when the referred person" +
                " makes a transaction using iSeek Pay.\n\nRefer more & earn more!");
        view_details = (TextView) findViewById(R.id.view_details);
        // Underlining makes this plain TextView read as a link, and the click listener below makes
        // it act as one.
        view_details.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        view_details.setOnClickListener(v -> refernearnDetail());
        textView_button = (Button) findViewById(R.id.textView_button);
        textView_button.setOnClickListener(v -> shareNearn());
    }

    /**
     * Method to view Referrals Details
     */
    private void refernearnDetail() {
        // Opens ReferNEarnDetails; CLEAR_TOP closes activities above an existing instance of it in
        // the task instead of stacking a second one, and NEW_TASK is added alongside.
        Intent i = new Intent(activity, ReferNEarnDetails.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Method to check for network connection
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
     * Method to share iSeek App
     */
    private void shareNearn() {
        final Intent i = new Intent();
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // message; the code is concatenated into both the body and the chooser title, so a null
        // code would appear as the text "null".
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "Explore your city with iSeek. Search for your need and get results with Live Feedback. Download & Register with my referral code : " + reference_code + " and Start exploring. https://app.example/download");
        i.setType("text/plain");
        // createChooser makes the system show the app picker on every share rather than reusing a
        // remembered default.
        startActivity(Intent.createChooser(i, "Share iSeek to friends and family with your referral code and win iSeek Money. Your referral code is : " + reference_code));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow is handled as a back press, and returning true tells the
            // framework the item was consumed; any other item goes to the default handling.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
