/*
 * Fetches the signed-in user's notification history from the server and lists the returned
 * centers. onCreate reads the user id and auth token from shared preferences, sets up the toolbar
 * and views, checks connectivity, and calls fetchNotificationHistory. That method shows a loading
 * dialog, sends the credentials through Retrofit on an IO thread, and handles the OTP-typed
 * response on the main thread. A success with a data-found message fills the recycler through
 * NotiHistoryListAdapter. Failure messages either change the header, prompt a login, or show the
 * message in an alert.
 */
package com.britevex.iseek.activities.setu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.britevex.iseek.adapters.setu.NotiHistoryListAdapter;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserIDAuthTokenOnly;
import com.britevex.iseek.models.setu.Center;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationHistorytList extends AppCompatActivity {
    private static String TAG = "NotificationHistorytList";
    Activity activity;
    Context context;

    private CompositeSubscription mSubscriptions;

    RecyclerView resultsRecycler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a still-pending request from delivering callbacks that would touch
        // this destroyed activity's views.
        mSubscriptions.unsubscribe();
    }

    private TextView  header, nopredictionstext;

    Intent mIntent;
    NotiHistoryListAdapter notiHistoryListAdapter;

    /**
     * Null until a successful response arrives; each successful response replaces it with a new
     * list.
     */
    private List<Center> centerList = null;
    private Center center;

    /**
     * Empty until onCreate loads them from shared preferences; fetchNotificationHistory sends
     * whatever values are held here.
     */
    private String userid = "", auth_token= "";


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifa_match_results);
        activity = this;
        context = this;

        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Notification History");

        // The credentials must be read before fetchNotificationHistory is called, because that
        // method copies them into the request.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        auth_token = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid"+userid);

        mIntent = getIntent();
        resultsRecycler = (RecyclerView)findViewById(R.id.viewresultsrecycler);
        nopredictionstext = (TextView)findViewById(R.id.nopredictionstext);
        mSubscriptions = new CompositeSubscription();

        header = (TextView) findViewById(R.id.header);
        header.setText("Notification history as per your search");
        nopredictionstext.setVisibility(View.GONE);
        // checkNetwork does not stop the fetch. Without a connection the request still goes out,
        // and its failure arrives in onError.
        checkNetwork();

        fetchNotificationHistory();

    }


    public void fetchNotificationHistory() {
        Log.d(TAG, "onCreate: u r inside resultStr.isEmpty()");
        Log.d(TAG, "NotifyHistory: ");
        // The dialog is dismissed in onNext, onError and onCompleted, so it closes whichever way
        // the request ends. On success it is dismissed in both onNext and onCompleted.
        AppConstants.showLoadingDialog(activity);
        UserIDAuthTokenOnly userIDAuthTokenOnly = new UserIDAuthTokenOnly();
        userIDAuthTokenOnly.setUser_id(userid);
        userIDAuthTokenOnly.setAuth_token(auth_token);

        // subscribeOn runs the network call on an IO thread, while observeOn delivers the
        // callbacks on the main thread so onNext can update views directly.
        mSubscriptions.add(NetworkUtil.getRetrofitNew().getNotificationDetails(userIDAuthTokenOnly)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged. The list stays empty and the header keeps its
                        // default text.
                        Log.d(TAG, "NotifyHistory onError: error : " + e.getMessage());
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(OTP otp) {
                        Log.d(TAG, "NotifyHistory message- " + otp.getMessage());
                        Log.d(TAG, "result: " + otp.getResult());
                        AppConstants.dismissLoadingDialog();
                        // The result is compared case-insensitively. A result matching neither
                        // success nor failure falls through with nothing shown.
                        if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");

                                Log.d(TAG, "getCenters: " + otp.getCenters());

                                centerList = new ArrayList<>();
                                // Copies every returned center into a fresh list that the adapter
                                // then owns.
                                for (Center c : otp.getCenters()) {
                                    Log.d(TAG, "onNext: Center - " + c.getCenterName());
                                    centerList.add(c);
                                }
                                Log.d(TAG, "onCreate: centerList --------"+centerList+".........size.........."+centerList.size());

                                notiHistoryListAdapter = new NotiHistoryListAdapter(activity, centerList);
                                LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(activity);
                                resultsRecycler.setLayoutManager(mGridLayoutManager);
                                resultsRecycler.setHasFixedSize(true);
                                resultsRecycler.setAdapter(notiHistoryListAdapter);
                            } else {
                                // A success with any other message leaves the list empty and shows
                                // nothing to the user.
                                Log.d(TAG, "onNext: in else FetchAllServicesResponse");
                            }
                        } else if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                            // Either spelling of the no-data message only changes the header text;
                            // no dialog is shown.
                            if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase()) ||
                                    otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_NO_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "onNext: response.getMessage().toLowerCase()" + otp.getMessage().toLowerCase());

                                header.setText("You didn't receive any notification yet.");
                            } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, otp.getMessage());
                            } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, otp.getMessage());
                            } else {
                                // Any other failure message is shown verbatim in a plain alert.
                                Util.showAlertDialog(activity, otp.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Does nothing when a connection exists. An exception thrown while showing the dialog is
     * printed and swallowed, so onCreate still reaches the fetch.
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
