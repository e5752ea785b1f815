/*
 * Fetches the user's announcements from the server and shows them in a list, or a "No
 * notifications yet" text when the server reports none. onCreate reads the stored user id and auth
 * token, sets up the toolbar and swipe-to-refresh, then calls getNotificationList. Each call posts
 * those two values, runs on the IO scheduler and delivers its result on the main thread. Every
 * request joins mSubscriptions, which onDestroy unsubscribes. onNext sorts server outcomes by
 * their result and message strings, while onError handles transport errors by offering a retry or
 * closing the screen.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.ShowAllNotificationAdapter;
import com.britevex.iseek.databinding.ShowAllNotificationActivityBinding;
import com.britevex.iseek.models.AnnouncementDatum;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.MatchDetail;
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

/**
 * Lists the announcements sent to the user, with pull-to-refresh.
 */
public class ShowAllNotificationsActivity extends AppCompatActivity {

    private static String TAG = "ShowAllNotificationsActivity";
    private ShowAllNotificationActivityBinding binding;
    Activity activity;
    private CompositeSubscription mSubscriptions;
    private String userid = "", authtoken = "";
    /**
     * Owned by this screen and refilled in place on each successful load; the adapter is handed
     * this same list object.
     */
    private List<AnnouncementDatum> announcementDataList = new ArrayList<>();
    private ShowAllNotificationAdapter showAllNotificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowAllNotificationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Notifications");

        // Read once here; every later request, including refreshes and retries, sends these same
        // values.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        mSubscriptions = new CompositeSubscription();

        // Stays hidden until a failure response reports that there is no data.
        binding.nopredictionstext.setVisibility(View.GONE);
        binding.viewresultsrecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.swipeToRefreshIplResult.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh starts a new request and stops its own spinner right away, rather than
        // when the response arrives.
        binding.swipeToRefreshIplResult.setOnRefreshListener(() -> {
            getNotificationList();
            binding.swipeToRefreshIplResult.setRefreshing(false);
        });

        // checkNetwork only shows a dialog when offline; the request on the next line is still
        // sent.
        checkNetwork();
        getNotificationList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight, so its callbacks don't touch the views of a
        // destroyed activity.
        mSubscriptions.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts as the back button.
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void checkNetwork() {
        // Any exception from showing the dialog is only printed, so it never stops onCreate.
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void getNotificationList() {
        AppConstants.showLoadingDialog(activity);
        GetIPLResultsPojo input = new GetIPLResultsPojo();
        input.setUser_id(userid);
        input.setAuth_token(authtoken);

        // Work runs on an IO thread and results come back on the main thread, where the views may
        // be touched; the subscription is kept so onDestroy can cancel it.
        mSubscriptions.add(NetworkUtil.getRetrofit().getNotificationList(input)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MatchDetail>() {
                    // Left empty because the loading dialog is closed in onNext or onError
                    // instead.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getNotificationList" + e.toString());
                        try {
                            String msg;
                            // The error kind is picked by searching the error's text: a timeout
                            // gets its own message and anything else gets the generic server
                            // error.
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                msg = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            // The dialog can't be cancelled, so the user must pick one of the two
                            // buttons.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // OK retries the same request, which shows the loading
                                            // dialog again.
                                            getNotificationList();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Cancel closes the screen.
                                            activity.finish();
                                        }
                                    });
                            builder.create().show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(MatchDetail response) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "result: " + response.getResult() + " message: " + response.getMessage());
                        try {
                            String result_str = response.getResult();
                            String message = response.getMessage();
                            // Both comparisons ignore case. A null result or message throws inside
                            // the try and is only printed, which leaves the screen as it was.
                            if (result_str.equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                // A success that carries any other message changes nothing on
                                // screen.
                                if (message.equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    // The list is cleared before the new items are added, so a
                                    // refresh replaces the old items instead of appending to them;
                                    // a new adapter is then set over the list.
                                    announcementDataList.clear();
                                    announcementDataList.addAll(response.getAnnouncementData());
                                    binding.nopredictionstext.setVisibility(View.GONE);
                                    binding.viewresultsrecycler.setVisibility(View.VISIBLE);
                                    showAllNotificationAdapter = new ShowAllNotificationAdapter(activity, announcementDataList);
                                    binding.viewresultsrecycler.setAdapter(showAllNotificationAdapter);
                                }
                            } else if (result_str.equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Either of the two no-data messages swaps the list for the empty
                                // text.
                                if (message.equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)
                                        || message.equalsIgnoreCase(Util.MESSAGE_NO_DATA_FOUND)) {
                                    binding.viewresultsrecycler.setVisibility(View.GONE);
                                    binding.nopredictionstext.setVisibility(View.VISIBLE);
                                    binding.nopredictionstext.setText("No notifications yet");
                                } else if (message.equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    // Both session messages lead to the same login dialog.
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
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
}
