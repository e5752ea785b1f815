/*
 * Shows other users' seeks, fetched from the server as notification records, in a pull-to-refresh
 * list, with a fallback message when nothing comes back. On view creation it reads the user id and
 * auth token from shared preferences, builds the views and starts the first fetch. Further fetches
 * come from a swipe, or from onResume when the boolean preference under
 * Util.SUBMIT_RATING_N_REVIEW is set. Each fetch runs on an IO thread, delivers its callbacks on
 * the main thread, and is held in a composite subscription that is unsubscribed when the view is
 * destroyed. The response's result and message strings decide whether the list is filled, the
 * empty message shown, a login alert raised or a plain alert shown.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.OtherSeekAdapter;
import com.britevex.iseek.models.Notification;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserIDAuthTokenOnly;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OtherSeekFragment extends Fragment {

    private static String TAG = "OtherSeekFragment";
    Activity activity;
    Context context;
    /**
     * Read from shared preferences in onCreateView and sent with every notification request.
     */
    String userid, authtoken = "";
    /**
     * Becomes an empty list once the view is created. getJsonData then replaces it with the
     * server's list object instead of copying items into it.
     */
    List<Notification> notificationArraylist = null;

    public OtherSeekFragment() {
        // Required empty public constructor
    }

    View mainview;

    TextView nonotificationtext;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mRecylerViewLayoutManager;

    /**
     * Rebuilt from scratch after every successful fetch that returns a non-empty list.
     */
    private RecyclerView.Adapter OtherSeekAdapter;

    //Refresh view
    SwipeRefreshLayout swipeToRefresh_otherseek;


    public static OtherSeekFragment newInstance(String param1, String param2) {
        OtherSeekFragment fragment = new OtherSeekFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //Subscription
    private CompositeSubscription mSubscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the fetch starts, so setting the preference once causes
        // exactly one reload on the next resume.
        boolean flag = SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_N_REVIEW, activity);
        if (flag) {
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_N_REVIEW, false, activity);
            Log.d(TAG, "onResume: ");
            GetUserNotification();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.notification_fragment_new, container, false);
        getActivity().setTitle("Other's Seeks");
        getActivity().getIntent();
        mainview = mainView;
        activity = getActivity();
        context = getActivity();

        // The subscription container must exist before SetupViews runs, because SetupViews starts
        // the first fetch and that fetch is added to mSubscriptions.
        notificationArraylist = new ArrayList<>();
        mSubscriptions = new CompositeSubscription();
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        checkNetwork();
        SetupViews();
        return mainView;
    }

    // to check Network Connection
    public void checkNetwork() {

        // This only warns. The fetch started by SetupViews is still attempted without a
        // connection.
        if (AppConstants.haveNetworkConnection(activity) == false) {

            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {

                e.printStackTrace();

            }

        }
    }

    /**
     * Depends on mainview, userid, authtoken and mSubscriptions, which onCreateView sets before
     * calling it. It ends by starting the initial fetch.
     */
    public void SetupViews() {

        mRecyclerView = mainview.findViewById(R.id.recycler_view);
        mRecylerViewLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mRecylerViewLayoutManager);
        nonotificationtext = mainview.findViewById(R.id.nonotificationtext);

        Log.d(TAG, "SetupViews: " + userid);

        // Refresh view from swiptorefresh data
        swipeToRefresh_otherseek = mainview.findViewById(R.id.swipeToRefresh_otherseek);
        swipeToRefresh_otherseek.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh_otherseek.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Any exception during a refresh is caught and ignored, so the gesture leaves the
                // screen as it is.
                try {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    Log.d(TAG, "SetupViews: " + userid);
                    GetUserNotification();
                    // The spinner stops as soon as the request is started, not when it finishes.
                    // The loading dialog shown by GetUserNotification covers the actual wait.
                    swipeToRefresh_otherseek.setRefreshing(false);
                } catch (Exception e) {

                }
            }
        });

        Log.d(TAG, "onCreateView: from asynctask");
        GetUserNotification();
    }

    /**
     * Builds the request from the stored user id and token, shows the loading dialog and
     * subscribes. Both onNext and onError dismiss that dialog before doing anything else.
     */
    public void GetUserNotification() {

        AppConstants.showLoadingDialog(activity);
        UserIDAuthTokenOnly userIDAuthTokenOnly = new UserIDAuthTokenOnly();
        userIDAuthTokenOnly.setUser_id(userid);
        userIDAuthTokenOnly.setAuth_token(authtoken);

        // subscribeOn runs the network call on an IO thread, and observeOn moves the callbacks to
        // the main thread so they can update views. Adding the subscription to mSubscriptions lets
        // onDestroyView cancel a call that is still in flight.
        mSubscriptions.add(NetworkUtil.getRetrofit().retrieveNotification(userIDAuthTokenOnly)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetUserNotification" + e.toString());
                        try {
                            String errrorMsgStr = "";
                            // Timeouts are recognised from the exception's text. Any error whose
                            // toString mentions SocketTimeoutException gets the timeout message,
                            // and every other error gets the server-error message.
                            if (e.toString().contains("SocketTimeoutException")) {
                                errrorMsgStr = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errrorMsgStr = activity.getResources().getString(R.string.server_error);
                            }

                            AlertDialog.Builder builder
                                    = new AlertDialog.Builder(activity);

                            builder.setMessage(errrorMsgStr);
                            // The dialog cannot be dismissed by back or an outside tap, so the
                            // user has to choose retry or leave.
                            builder.setCancelable(false);

                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    (dialog, which) -> {
                                        dialog.cancel();
                                        // Retrying starts the same fetch again, which shows the
                                        // loading dialog again and adds another subscription.
                                        GetUserNotification();

                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    (dialog, which) -> {
                                        dialog.cancel();
                                        // Cancel finishes the whole host activity, not just this
                                        // fragment.
                                        activity.finish();
                                    });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception es) {

                            // Any exception while building or showing the dialog is printed and
                            // otherwise ignored.
                            es.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(OTP response) {

                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage() + "GetUserNotification: " + response.getNotificationDataList());
                        try {
                            String result_str = response.getResult();
                            String message = response.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);

                            // Result and message are compared ignoring case. A null result or
                            // message throws, and the catch below prints it. A success result
                            // paired with any message other than data-found leaves the screen
                            // unchanged, and so does a result that is neither success nor failure.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {

                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "GetUserNotification data is : " + response.getNotificationDataList());

                                    getJsonData(response.getNotificationDataList());

                                }

                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                // Data-not-found hides the list and sets the empty text.
                                // MESSAGE_UR and MESSAGE_LOGIN both lead to the login alert, and
                                // any other message is shown in a plain alert.
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    mRecyclerView.setVisibility(View.GONE);
                                    nonotificationtext.setVisibility(View.VISIBLE);
                                    nonotificationtext.setText("No Others' Seeks are available");
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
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

    /**
     * Returns only the first line of the stream, or null if the stream is empty or reading fails.
     * The stream is closed afterwards whenever it is not null.
     */
    public String convertStreamToString(InputStream is) {
        String line = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return line;
    }

    /**
     * The old list is cleared before being replaced, and that old list is the object the current
     * adapter was built on. A null argument makes size() throw inside the try; the exception is
     * only printed, and the views keep their previous state.
     */
    private void getJsonData(List<Notification> notificationArraylist) {

        if (this.notificationArraylist != null) {
            this.notificationArraylist.clear();
        }

        try {

            this.notificationArraylist = notificationArraylist;
            if (this.notificationArraylist.size() != 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                nonotificationtext.setVisibility(View.GONE);
                Collections.reverse(this.notificationArraylist);
                Collections.reverse(this.notificationArraylist);
                // A new adapter is made on every fetch and replaces the old one on the recycler.
                // Items appear in the order the server sent them.
                OtherSeekAdapter = new OtherSeekAdapter(getActivity(), this.notificationArraylist);
                OtherSeekAdapter.notifyDataSetChanged();
                mRecyclerView.setAdapter(OtherSeekAdapter);

            } else {
                // An empty list shows the message view with whatever text it already holds. Only
                // the data-not-found branch in onNext sets that text.
                mRecyclerView.setVisibility(View.GONE);
                nonotificationtext.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending callbacks from reaching views that are being destroyed. The
        // loading dialog is dismissed in case a request was still running.
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
