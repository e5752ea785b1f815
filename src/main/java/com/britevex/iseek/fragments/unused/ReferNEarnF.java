/*
 * Shows the user's refer-and-earn screen: it reads the user id, auth token and stored referral
 * code from shared preferences, warns through a dialog when there is no network connection, then
 * fills the text views and wires two actions. The underlined details text opens ReferNEarnDetails,
 * and the button opens a system share chooser whose message carries the referral code.
 */
package com.britevex.iseek.fragments.unused;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.support.ReferNEarnDetails;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

public class ReferNEarnF extends Fragment {
private static  String TAG = ReferNEarnF.class.getSimpleName();
    private TextView textView_header;
    private TextView textView_terms_Code;
    private TextView view_details;

    private Activity activity;
    private TextView textView_Referral;
    private TextView textView_Referral_Code;
    String userid = "", authtoken = "" ,reference_code;
    private Context context;
    private View v;
private Button textView_button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        v = inflater.inflate(R.layout.activity_refer_nearnf, container, false);
        context = getActivity();
        activity = getActivity();

        getActivity().setTitle( "Refer & Earn" );

        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        // The referral code is read once here; the code view, the share text and the chooser title
        // all use this value.
        reference_code = SharedPreferencesUtility.getStringFromSharedPreferences(Util.REFERENCE_CODE, activity);

        Log.d(TAG,"userid" + userid  + "reference_code" + reference_code);
        // The network check only shows a warning; setup continues and the screen is filled either
        // way.
        checkNetwork();

        initialize();
        return v;

    }

    /**
     * Needs v to be inflated already, since every view is looked up from it.
     */
    private void initialize()
    {
        textView_header = v.findViewById( R.id.textView_header );
        textView_header.setText( "Refer your friends & family with your referral code to download and Register with iSeek & earn." );

        textView_Referral = v.findViewById( R.id.textView_Referral );
        textView_Referral.setText("Share your referral code");

        textView_Referral_Code = v.findViewById( R.id.textView_Referral_Code );
        textView_Referral_Code.setText( reference_code );

        textView_terms_Code = v.findViewById( R.id.textView_terms_Code );
        textView_terms_Code.setText( "Earn ₹10 as reward for each referral.\n* Rewards will be credited to referrer's iSeek Money when the referred " +
                "person makes a transaction using iSeek Pay.\nRefer more & earn more!" );


        view_details = v.findViewById( R.id.view_details );
        // Underlining makes the details text look like a link; tapping it opens the details
        // screen.
        view_details.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        view_details.setOnClickListener(view -> refernearnDetail());
        textView_button = v.findViewById( R.id.textView_button );
        textView_button.setOnClickListener(view -> shareNearn());
    }


    private void refernearnDetail() {

        Intent refernearn = new Intent(activity, ReferNEarnDetails.class);
        // With CLEAR_TOP, if ReferNEarnDetails is already in the task, the activities above it are
        // closed and it is brought forward rather than stacked again.
        refernearn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        refernearn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refernearn);
    }

    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(activity)) {

            try {
                // The dialog call is wrapped so a failure there is only printed and does not stop
                // the screen from being built.
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the invite as plain text through ACTION_SEND; wrapping it in createChooser makes the
     * system list the apps that can share it, with a title that also shows the code.
     */
    private void shareNearn() {
        Intent emailIntent = new Intent();
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "Explore your city with iSeek. Search for your need and get results with Live Feedback. "
                        + "Download & Register with my referral code : " + reference_code + " and Start exploring. https://share.example/app");
        emailIntent.setType("text/plain");
        startActivity(Intent.createChooser(emailIntent, "Share iSeek to friends and family with your referral code and win iSeek " +
                "Money. Your referral code is : " + reference_code) );
    }

}
