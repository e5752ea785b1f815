/*
 * Fetches and shows the signed-in user's referral records. onCreate binds the views, creates the
 * subscription container and then calls getReferNEarnDetails. That call posts the stored user id
 * and auth token to the server on an IO thread and handles the reply on the main thread. A
 * successful reply with data fills a RecyclerView through ViewReferNEarnAdapter, a no-data reply
 * shows a prompt to share the code, other server messages go to alert dialogs, and request errors
 * offer a retry. onDestroy unsubscribes every pending request so its callbacks stop after the
 * screen goes away.
 */
package com.britevex.iseek.activities.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.ViewReferNEarnAdapter;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReferNEarnDetails extends AppCompatActivity {
    private static String TAG = "ReferNEarnDetails";
    /**
     * Holds every request subscription started here, retries included; it is created in onCreate
     * before the first request and unsubscribed in onDestroy, so both depend on onCreate having
     * run first.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * nopredictionstext carries two different messages: the "Your referrals" label when data is
     * found, and the share prompt when none is found; header shows the first prompt until a reply
     * hides it.
     */
    private TextView nopredictionstext, header;
    Context context;
    Activity activity;
    RecyclerView resultsRecycler;
    ViewReferNEarnAdapter viewReferNEarnAdapter;
    GetIPLResultsPojo getIPLResultsPojo;
    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog alertDialog;

    private String count = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once unsubscribed, a CompositeSubscription stays unsubscribed and also unsubscribes
        // anything added later, so a pending request stops delivering onNext or onError to an
        // Activity that is being destroyed.
        mSubscriptions.unsubscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifa_match_results);
        activity = this;
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //Set toolbar title
        setTitle("Referral Details");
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
        resultsRecycler = findViewById(R.id.viewresultsrecycler);
        nopredictionstext = findViewById(R.id.nopredictionstext);
        // Must exist before getReferNEarnDetails below, which adds its subscription to it.
        mSubscriptions = new CompositeSubscription();
        header = findViewById(R.id.header);
        header.setText("Share to friends and family with your referral code and win prize amount.");
        // Kept hidden until the server reply decides which message, if any, it carries.
        nopredictionstext.setVisibility(View.GONE);
        // checkNetwork returns right after showing any dialog, so the request below is sent either
        // way; without a connection it ends in onError and its retry dialog.
        checkNetwork();
        getReferNEarnDetails();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Method to get referrlas count
     */
    @SuppressLint("SetTextI18n")
    public void getReferNEarnDetails() {
        // Each call shows a loading dialog, and both onNext and onError dismiss it; onCompleted
        // does nothing because onNext has already handled the reply.
        AppConstants.showLoadingDialog(ReferNEarnDetails.this);
        getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        getIPLResultsPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // brings every callback back to it, which the view and dialog updates in the callbacks
        // need.
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().getReferCount(getIPLResultsPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new rx.Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getIPLResults" + e.toString());
                        try {
                            String error = e.toString();
                            String msg = "";
                            // The error is sorted by its string form: a SocketTimeoutException
                            // anywhere in it picks the time-out text, and anything else picks the
                            // generic server-error text.
                            if (error.contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                msg = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            // The dialog cannot be dismissed without choosing. OK calls
                            // getReferNEarnDetails again, which shows a new loading dialog and
                            // adds a new subscription, while Cancel finishes the Activity.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    getReferNEarnDetails();
                                }
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            builder.create().show();
                        } catch (Exception e1) {
                            // Any exception thrown while building or showing the dialog is only
                            // printed, so the user then sees no message.
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getRefercount_data());
                        AppConstants.dismissLoadingDialog();
                        // Result and message are both compared case-insensitively. A success
                        // result with the data-found message builds a new adapter over the
                        // returned list each time, hides the header and shows "Your referrals" as
                        // a label; success with any other message changes nothing beyond
                        // dismissing the loader.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                nopredictionstext.setVisibility(View.GONE);
                                viewReferNEarnAdapter = new ViewReferNEarnAdapter(ReferNEarnDetails.this, response.getRefercount_data());
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(ReferNEarnDetails.this);
                                resultsRecycler.setLayoutManager(mLayoutManager);
                                resultsRecycler.setHasFixedSize(true);
                                resultsRecycler.setAdapter(viewReferNEarnAdapter);
                                nopredictionstext.setText("Your referrals");
                                nopredictionstext.setVisibility(View.VISIBLE);
                                header.setVisibility(View.GONE);
                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                nopredictionstext.setVisibility(View.VISIBLE);
                                nopredictionstext.setText("Share to friends and family with your referral code and win prize amount.");
                                header.setVisibility(View.GONE);
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Shows Util's network dialog only when AppConstants reports no connection; any exception from
     * showing it is printed and otherwise ignored.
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
}
