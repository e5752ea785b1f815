/*
 * Shows the user's recorded election poll vote and the seat totals for each party, fetched from a
 * server using the mobile number saved in shared preferences. onCreate warns about slow 2G/3G
 * connections, starts the asynchronous fetch, shows a loading dialog, binds the header views and
 * checks connectivity. The fetch callbacks run on the main thread and dismiss that dialog. A
 * success result fills the headers, any other result shows a toast and closes the screen, and a
 * failure offers a retry or exit dialog. Every fetch subscription is held in one
 * CompositeSubscription, which onDestroy unsubscribes.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.britevex.iseek.R;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ElectionResultActivity extends Activity{

    private static final String TAG = "ElectionResultActivity";
    private Activity activity;
    /**
     * Header views bound in onCreate and written only by the success branch of the voting-details
     * fetch.
     */
    private TextView header_voted_for, header_bjp,header_congress,header_jds,header_other,header_text3;
    private Button btnOk;
    /**
     * Collects every fetch subscription, including retries, so onDestroy can cancel them all
     * together.
     */
    private CompositeSubscription mSubscriptions;
    private Dialog dialog;
    /**
     * Raw strings copied from the server response and used only to build the header texts.
     */
    private String youVotedFor, totalSeatsForBjp,totalSeatsForCongress,totalSeatsForJds,totalSeatsForOthers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_result);
        Log.d(TAG, "onCreate: ");
        // Touches outside the window do not finish the activity, so the user leaves only through
        // the OK button or a dialog choice.
        setFinishOnTouchOutside(false);

        activity  = this;

        // Only 2G and 3G produce a visible warning, compared case-insensitively. 4G, WIFI and any
        // other value from showNetworkType are only logged.
        if (Util.showNetworkType(ElectionResultActivity.this).equalsIgnoreCase("2g") || Util.showNetworkType(activity).equalsIgnoreCase("3g")){
            Log.d(TAG, "onCreate: 2g|3g"+Util.showNetworkType(ElectionResultActivity.this));
            Util.showAlertDialog(activity, activity.getResources().getString(R.string.slow_internet));
        }else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
            Log.d(TAG, "onCreate: 4g"+ Util.showNetworkType(ElectionResultActivity.this));
        }else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")){
            Log.d(TAG, "onCreate: WIFI"+ Util.showNetworkType(ElectionResultActivity.this));
        }else {
            Log.d(TAG, "onCreate: Notfound"+ Util.showNetworkType(ElectionResultActivity.this));
        }

        mSubscriptions = new CompositeSubscription();

        // The request starts before the header views are looked up. Its results are observed on
        // the main thread, so they can only arrive after onCreate returns and the fields below are
        // set.
        summaryYourSeectionExitPole();

        // Shown after the request has started, and dismissed by whichever of onNext or onError
        // runs.
        AppConstants.showLoadingDialog(this);

        header_voted_for = (TextView)findViewById(R.id.header_voted_for);
        header_bjp = (TextView)findViewById(R.id.header_bjp);
        header_congress = (TextView)findViewById(R.id.header_congress);
        header_jds = (TextView)findViewById(R.id.header_jds);
        header_other = (TextView)findViewById(R.id.header_other);
        header_text3 = (TextView)findViewById(R.id.header_text3);

        // Runs separately from the fetch. Without a connection it only shows an alert, and the
        // fetch still reports its own error.
        checkNetwork();

        btnOk  = (Button)findViewById(R.id.ok_btn);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Cancels outstanding fetches so that no callback updates views or shows dialogs for a
        // destroyed activity.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    /* Fetches the stored user's vote and the seat totals per party and shows them. */

    private void summaryYourSeectionExitPole(){
        // The stored mobile number keys the server lookup. If none is saved, no request is sent.
        String userNumberStringExitPole = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERMOBILE, ElectionResultActivity.this);
        Log.d(TAG, "userNumberStringExitPole"+userNumberStringExitPole);

        if (userNumberStringExitPole != null) {
            // Network I/O runs on the io scheduler and callbacks switch to the main thread, which
            // the view updates and dialogs below require.
            mSubscriptions.add(NetworkUtil.getRetrofit().getUserVotingDetails(userNumberStringExitPole)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<OTP>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppConstants.dismissLoadingDialog();
                            Log.d(TAG, "error : " + e.toString());
                            try {
                                String msg = "";
                                // Timeouts are recognised by the exception text: any throwable
                                // whose toString contains "SocketTimeoutException" gets the
                                // timeout message, and everything else gets the generic server
                                // error.
                                if (e.toString().contains("SocketTimeoutException")) {
                                    msg = activity.getResources().getString(R.string.socket_time_out);
                                } else {
                                    msg = activity.getResources().getString(R.string.server_error);
                                }

                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setMessage(msg);
                                // Not cancelable, so the user must choose retry or exit.
                                builder.setCancelable(false);
                                builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new
                                        DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                // Retrying sends a new request, whose subscription
                                                // is added to the same CompositeSubscription.
                                                summaryYourSeectionExitPole();
                                            }
                                        });

                                builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        // Cancel closes the screen rather than only the dialog.
                                        activity.finish();
                                    }
                                });

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onNext(final OTP otp) {
                            AppConstants.dismissLoadingDialog();
                            Log.d(TAG, "result: summary " + otp.getResult() + "bjp: " + otp.getTotal_seats_for_BJP()
                                    + "congress: " + otp.getTotal_seats_for_CONGRESS() + "jds: " + otp.getTotal_seats_for_JDS()
                                    + "other: " + otp.getTotal_seats_for_OTHERS() + "total: " + otp.getYou_voted_for());
                            try {
                                // Only a "success" result, compared case-insensitively, fills the
                                // headers. Any other value is treated as the user not having made
                                // a prediction.
                                if (otp.getResult().equalsIgnoreCase("success")) {

                                    totalSeatsForBjp = otp.getTotal_seats_for_BJP();
                                    totalSeatsForCongress = otp.getTotal_seats_for_CONGRESS();
                                    totalSeatsForJds = otp.getTotal_seats_for_JDS();
                                    totalSeatsForOthers = otp.getTotal_seats_for_OTHERS();
                                    youVotedFor = otp.getYou_voted_for();

                                    // Each header combines a fixed label with the server string as
                                    // received, for example "BJP : " plus a total of "104" shows
                                    // "BJP : 104".
                                    header_voted_for.setText("You have voted for : "+youVotedFor);
                                    header_bjp.setText("BJP : "+totalSeatsForBjp);
                                    header_congress.setText("Congress : "+totalSeatsForCongress);
                                    header_jds.setText("JDS : "+totalSeatsForJds);
                                    header_other.setText("Others : "+totalSeatsForOthers);

                                }else {
                                    Toast.makeText(activity, "You didn't predict for election poll" , Toast.LENGTH_LONG).show();
                                    activity.finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }));
        }
    }

    public void checkNetwork() {
        // Only a missing connection triggers the alert. A failed alert is printed instead of
        // crashing the activity.
        boolean network_connected = AppConstants.haveNetworkConnection(this);
        if (!network_connected){
            try {
                Util.showAlertDialog(activity, activity.getResources().getString(R.string.something_went_wrong));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
