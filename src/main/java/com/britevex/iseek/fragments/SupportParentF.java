/*
 * Shows a Support screen with four tappable rows: support, rate us, refer and earn, and logout.
 * Support and refer-and-earn open their own activities, and rate us opens the store listing for
 * this app's package. Logout asks for confirmation, then sends the stored user id to the logout
 * endpoint through an Rx call. On a matching success reply it clears the saved session values and
 * moves to the login screen. Network subscriptions are gathered in a CompositeSubscription that is
 * created in onCreateView and unsubscribed in onDestroyView.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.activities.support.ReferNEarn;
import com.britevex.iseek.activities.support.SupportActivity;
import com.britevex.iseek.models.LogoutRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds its host activity, the stored session values and a subscription group, all filled in
 * onCreateView, so the click handlers below depend on the view having been created first.
 */
public class SupportParentF extends Fragment {

    private static final String TAG = "SupportParentF";
    /**
     * Both context and activity point at the same host activity; they are set in onCreateView and
     * used by every handler.
     */
    Context context;
    Activity activity;
    private LinearLayout support_ll,rate_us_ll,refer_n_earn_ll,logout_ll,brochure_ll;
    private ImageView support_img,rate_us_img,refer_n_earn_img,logout_img,brochure_img;
    private TextView support_tv,rate_us_tv,refer_n_earn_tv,logout_tv,brochure_tv;

    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog alertDialog;
    /**
     * Empty until onCreateView reads them from shared preferences; only userid goes into the
     * logout request.
     */
    private String authtoken = "", userid = "";
    /**
     * Collects the logout request subscriptions so onDestroyView can cancel them all at once.
     */
    private CompositeSubscription mSubscriptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.support_parentf, container, false);
        getActivity().getIntent();
        getActivity().setTitle("Support");
        // The fragment instance survives configuration changes, but this method still runs again
        // for each new view, so the fields below are reset and a fresh CompositeSubscription is
        // created each time.
        setRetainInstance(true);
        context = getActivity();
        activity = getActivity();
        mSubscriptions = new CompositeSubscription();
        // Read here rather than at construction because the preferences need a Context, which
        // exists only once the fragment is attached.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, context);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, context);

        // The row layout, its icon and its label each get the same handler, so a tap anywhere on a
        // row has the same effect.
        support_ll= (LinearLayout) v.findViewById(R.id.support_ll);
        support_ll.setOnClickListener(view -> support_func());
        support_img=(ImageView) v.findViewById(R.id.support_img);
        support_img.setOnClickListener(view -> support_func());
        support_tv=(TextView) v.findViewById(R.id.support_tv);
        support_tv.setOnClickListener(view -> support_func());

        rate_us_ll= (LinearLayout) v.findViewById(R.id.rate_us_ll);
        rate_us_ll.setOnClickListener(view -> rate_us_func());
        rate_us_img=(ImageView) v.findViewById(R.id.rate_us_img);
        rate_us_img.setOnClickListener(view -> rate_us_func());
        rate_us_tv=(TextView) v.findViewById(R.id.rate_us_tv);
        rate_us_tv.setOnClickListener(view -> rate_us_func());

        refer_n_earn_ll= (LinearLayout) v.findViewById(R.id.refer_n_earn_ll);
        refer_n_earn_ll.setOnClickListener(view -> refer_n_earn_func());
        refer_n_earn_img=(ImageView) v.findViewById(R.id.refer_n_earn_img);
        refer_n_earn_img.setOnClickListener(view -> refer_n_earn_func());
        refer_n_earn_tv=(TextView) v.findViewById(R.id.refer_n_earn_tv);
        refer_n_earn_tv.setOnClickListener(view -> refer_n_earn_func());

        logout_ll= (LinearLayout) v.findViewById(R.id.logout_ll);
        logout_ll.setOnClickListener(view -> logout_func());
        logout_img=(ImageView) v.findViewById(R.id.logout_img);
        logout_img.setOnClickListener(view -> logout_func());
        logout_tv=(TextView) v.findViewById(R.id.logout_tv);
        logout_tv.setOnClickListener(view -> logout_func());

        return v;
    }

    //support called
    public void support_func(){
        Intent intent=new Intent(activity,SupportActivity.class);
        // With CLEAR_TOP, if SupportActivity is already in the task, the activities above it are
        // removed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //rate us function
    public void rate_us_func(){
        final Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

        rateAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // startActivity throws when no installed app handles the market scheme; the catch turns
        // that into a toast instead of a crash.
        try {
            startActivity(rateAppIntent);
        } catch (Exception e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

    //refer & earn functionality
    public void refer_n_earn_func(){
        Intent intent=new Intent(activity, ReferNEarn.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //logout confirmation dialog
    public void logout_func(){
        // A new builder is made on each tap; setCancelable(false) means only the Yes or No button
        // can close the dialog.
        alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        alertDialogBuilder.setTitle("iSeek");

        // set dialog message
        alertDialogBuilder
                .setMessage("Do you want to Logout!")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    // Yes triggers the network logout; local data is cleared only after the server
                    // confirms, in onNext.
                    public void onClick(DialogInterface dialog,int id) {
                        // if this button is clicked, call the logout API
                        lgoutDialogAPI();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });
        // create alert dialog
        alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    /**
     * Overwrites each session key with an empty string instead of deleting it, marks the user as
     * first-time again, and sets the boolean isfirsttime flag to false. It then opens the login
     * screen and finishes the host activity, so Back does not return to the logged-in screens.
     */
    private void removeUserDataAfterLogout() {
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.FIRSTTIMEUSER, "yes", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, "", activity);
        SharedPreferencesUtility.putOnSharedPreference("registration_id", "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.TRENDING_LOCALITY, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.TRENDING_CITY, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.TRENDING_COUNTRY, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.YOUR_SEEK, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.OTHER_SEEK, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.OFFER_RESPONSE, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.PROMO_RESPONSE, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.PAYEEADDRESS, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.PAYEENAME, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.UPI_DIALOGTXTLIST, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.UPI_NAME_DIALOGTXTLIST, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.UPI_MOBILE_DIALOGTXTLIST, "", activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.AMOUNT_DIALOGTXTLIST, "", activity);
        SharedPreferencesUtility.putOnSharedPreference("isfirsttime", false, activity);
        Intent intent = new Intent(activity, LoginActivityRx.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        activity.finish();
    }

    /**
     * Shows a loading dialog and posts a LogoutRequest carrying the stored userid. subscribeOn(io)
     * runs the request off the main thread, and observeOn(mainThread) delivers the callbacks on
     * the UI thread so they can show dialogs and toasts. The subscription is added to
     * mSubscriptions so onDestroyView can cancel it.
     */
    private void lgoutDialogAPI() {
        AppConstants.showLoadingDialog(activity);
        Log.d(TAG, "lgoutDialogAPI: userid is " + userid);
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setUser_id(userid);
        mSubscriptions.add(NetworkUtil.getRetrofit().logout(logoutRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed first so the error dialog is not hidden
                        // behind it.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "updateUserInfoInDB" + e.toString());
                        try {
                            String msg = "";
                            // The error is sorted by matching text in its toString: a socket
                            // timeout gets the timeout message, and every other error gets the
                            // generic server error string.
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                msg = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // OK retries by calling this method again, which shows the
                                    // loading dialog and sends a new request; each failure brings
                                    // the dialog back, so retries go on for as long as the user
                                    // keeps pressing OK.
                                    lgoutDialogAPI();
                                }
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Cancel closes the host activity without touching stored
                                    // session data, so the user stays logged in locally.
                                    activity.finish();
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception exe) {
                            exe.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP logOutResponse) {
                        // Dismissed before the reply is checked, so it closes whatever the
                        // outcome.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + logOutResponse.getResult() +
                                "message: " + logOutResponse.getMessage());
                        try {
                            // Local data is cleared only when the result equals "success" and the
                            // message matches the exact logout text, both ignoring case. A success
                            // reply with any other message leaves the session in place. A null
                            // result or message throws, and the catch below swallows it.
                            if (logOutResponse.getResult().equalsIgnoreCase("success")) {
                                if (logOutResponse.getMessage().equalsIgnoreCase("You have been successfully logged out")) {
                                    Toast.makeText(activity, "You have been successfully logged out", Toast.LENGTH_LONG).show();
                                    removeUserDataAfterLogout();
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

    @Override
    public void onDestroyView() {
        // Cancels any logout request still in flight, so its callbacks cannot run against a
        // destroyed view, and closes a loading dialog that may still be showing.
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
