/*
 * Shows a swipe-to-refresh list of trending restaurants for the city that TreandingFragment saved.
 * onCreateView reads the saved city, user id and auth token, sets up the list and the refresh
 * gesture, and calls showTrendingDataByCity. That method sends a TrendingRequest through Retrofit
 * on the IO scheduler and handles the answer on the main thread. A successful answer with data
 * replaces the list contents and installs a new adapter, while failures show alerts, some of which
 * lead to login. onResume reloads only when two flags are both set, and onDestroyView cancels
 * pending requests.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.CustomListAdapterCity;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.models.TrendingRequest;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TrendInCityFragment extends Fragment {

    private static String TAG = "TrendInCityFragment";
    SwipeRefreshLayout swipeToRefresh_trending;
    private RecyclerView trendsinlocationlist;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerComment;
    /**
     * Collects every request subscription so onDestroyView can cancel them together. It is
     * recreated in each onCreateView because an unsubscribed CompositeSubscription cancels
     * anything added to it afterwards.
     */
    private CompositeSubscription mSubscriptions;
    Activity activity;
    String address;
    String userid, authtoken;
    private RecyclerView.Adapter CustomListAdapterCity;
    /**
     * Backing list handed to the adapter; each successful response clears and refills it in place.
     */
    public ArrayList<Restaurant> combined = null;
    /**
     * Being static, the flag is shared by every instance; onResume resets it to false when it
     * triggers a reload.
     */
    public static Boolean navBoolTrendInCityFragment = false;


    public TrendInCityFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        /*
        reload trending data only if SUBMITTED_COMMENT_OR_RATING_FROM_RD bool is true
         */
        if (navBoolTrendInCityFragment && SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, activity)) {
            Log.d(TAG, "onResume: in navBoolTrendInCityFragment if");
            navBoolTrendInCityFragment = false;
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, false, activity);
            Log.d(TAG, "onResume: navBoolTrendInCityFragment - " + navBoolTrendInCityFragment);
            //refresh trending data
            showTrendingDataByCity();
        } else {
            Log.d(TAG, "onResume: in else");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.trending_in_location_fragment,
                container, false);

        /* get activity context */
        activity = getActivity();
        combined = new ArrayList<>();
        /* get the shared preference where we have previously saved */
        address = SharedPreferencesUtility.getStringFromSharedPreferences(Util.TRENDSCITY, activity);
        /* get the shared preference where we have previously saved */
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        Log.d("location>>>>>>>>>>>", address);
        trendsinlocationlist = (RecyclerView) rootView.findViewById(R.id.trendsinlocationlist);
        swipeToRefresh_trending = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);

        // Created before the refresh listener and the first load, both of which add subscriptions
        // to it.
        mSubscriptions = new CompositeSubscription();
        swipeToRefresh_trending.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showTrendingDataByCity();
            }
        });
        mRecylerViewLayoutManagerComment = new LinearLayoutManager(activity);
        trendsinlocationlist.setLayoutManager((LinearLayoutManager) mRecylerViewLayoutManagerComment);
        showTrendingDataByCity();


        return rootView;
    }


    /**
     * Each call shows the loading dialog and builds a new request. subscribeOn(io) runs the
     * network call off the main thread, and observeOn(mainThread) lets the callbacks touch views.
     */
    private void showTrendingDataByCity() {
        AppConstants.showLoadingDialog(activity);
        TrendingRequest trendingRequest = new TrendingRequest();
        trendingRequest.setEntityLocation(address);

        trendingRequest.setUserID(userid);
        trendingRequest.setAuthToken(authtoken);


        mSubscriptions.add(NetworkUtil.getRetrofit()
                .showTrendingData(trendingRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                        // Stops the pull-to-refresh spinner once the stream completes.
                        swipeToRefresh_trending.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "ShowTrendingData" + e.toString());
                        try {
                            String errorMsg = "";
                            // The message is chosen by matching the exception's text: a socket
                            // timeout gives socket_time_out, and anything else gives server_error.
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMsg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMsg = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                            alertDialogBuilder.setMessage(errorMsg);
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // OK retries by sending the whole request again, which shows
                                    // the loading dialog once more.
                                    showTrendingDataByCity();

                                }
                            });
                            alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Cancel finishes the host activity, which leaves the trending
                                    // screen entirely.
                                    activity.finish();
                                }
                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            // Any exception while building or showing the error dialog is only
                            // logged.
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage() + "ShowTrendingData: " + response.getTrendingDataList());
                        try {
                            String result_str = response.getResult();
                            String message_str = response.getMessage();

                            Log.d(TAG, "result_str: " + result_str + "message: " + message_str);

                            // Both comparisons ignore case, so the server's capitalisation does
                            // not matter; a success answer with any other message leaves the list
                            // unchanged.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message_str.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {

                                    Log.d(TAG, "entity data is : " + response.getTrendingDataList());
                                    // Clearing before addAll replaces the old results instead of
                                    // appending to them, so a refresh that returns 4 items after
                                    // 10 leaves 4.
                                    combined.clear();
                                    combined.addAll(response.getTrendingDataList());
                                    if (combined.isEmpty()) {
                                        // An empty result hides the list; any earlier adapter
                                        // stays attached but is not visible.
                                        trendsinlocationlist.setVisibility(View.GONE);
                                    } else {
                                        trendsinlocationlist.setVisibility(View.VISIBLE);
                                        // Each successful load builds a new adapter over the same
                                        // combined list.
                                        CustomListAdapterCity = new CustomListAdapterCity(activity, combined);
                                        trendsinlocationlist.setHasFixedSize(true);
                                        trendsinlocationlist.setAdapter(CustomListAdapterCity);

                                    }
                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // A data-not-found message or any unrecognised failure message
                                // gets a plain alert, while MESSAGE_UR and MESSAGE_LOGIN both get
                                // the login alert.
                                if (message_str.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    Util.showAlertDialog(activity, message_str);
                                } else if (message_str.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    //redirect to login screen
                                    Util.showAlertDialogLogin(activity, message_str);
                                } else if (message_str.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    //redirect to login screen
                                    Util.showAlertDialogLogin(activity, message_str);
                                } else {
                                    Util.showAlertDialog(activity, message_str);
                                }
                            }
                        } catch (Exception ex) {
                            // Any runtime exception, such as a null result or message string, is
                            // logged and the response dropped; the loading dialog was already
                            // dismissed at the top of onNext.
                            ex.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops an in-flight response from calling back into views that are
        // being destroyed, and dismissing the dialog keeps a pending request from leaving it on
        // screen.
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
