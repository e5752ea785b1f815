/*
 * Loads the list of trending entries for a country address kept in shared preferences and shows
 * them in a RecyclerView inside a pull-to-refresh layout. onCreateView reads the address, user id
 * and token, wires the views and makes the first request. Swipe-to-refresh, the OK button of the
 * error dialog and a flagged onResume each rerun showTrendingDataByState. Each request goes
 * through the Retrofit service and its Observer fills the shared combined list. onDestroyView ends
 * every pending request by unsubscribing the composite subscription.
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
import com.britevex.iseek.adapters.CustomListAdapterCountry;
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

public class TrendInCountryFragment extends Fragment {

    private static String TAG = "TrendInCountryFragment";
    /**
     * Public and static, so it is shared by all instances and can be set without a reference to
     * the fragment; onResume reads it and clears it.
     */
    public static Boolean navBoolTrendInCountryFragment = false;
    Activity activity;
    String address,authtoken,userid;
    public ArrayList<Restaurant> educationlist = null;
    public ArrayList<Restaurant> beautynwellnesslist = null;
    public ArrayList<Restaurant> automobilelist = null;
    public ArrayList<Restaurant> foodndrinklist = null;
    /**
     * The list handed to the adapter; each successful load clears it and refills it in place
     * rather than replacing the instance.
     */
    public ArrayList<Restaurant> combined = null;

    private RecyclerView.Adapter CustomListAdapterCountry;
    private RecyclerView trendsinlocationlist;
    /**
     * Collects every request subscription so onDestroyView can end them together; a new one is
     * made for each created view.
     */
    private CompositeSubscription mSubscriptions;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerComment;
    SwipeRefreshLayout swipeToRefresh_trending;


    /**
     * Reloads on resume only when both the static flag and the stored
     * SUBMITTED_COMMENT_OR_RATING_FROM_RD preference are true, e.g. flag true but preference false
     * leaves the list as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if(navBoolTrendInCountryFragment&&SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD,activity)){
            Log.d(TAG, "onResume: in navBoolTrendInCountryFragment if");
            // Both flags are reset before the reload, so later resumes skip it until something
            // sets them again.
            navBoolTrendInCountryFragment = false;
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD,false,activity);
            Log.d(TAG, "onResume: navBoolTrendInCountryFragment - "+navBoolTrendInCountryFragment);
            showTrendingDataByState();
        } else{
            Log.d(TAG, "onResume: in else");
        }
    }

    /**
     * Inflates the layout, creates the lists, reads the stored values, sets up the views and then
     * starts the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.trending_in_location_fragment, container, false);
        activity= getActivity();
        educationlist = new ArrayList<>();
        beautynwellnesslist = new ArrayList<>();
        automobilelist = new ArrayList<>();
        foodndrinklist = new ArrayList<>();
        combined = new ArrayList<>();


        // Read once per created view; a preference changed later is not seen by
        // showTrendingDataByState until the view is created again.
        address=SharedPreferencesUtility.getStringFromSharedPreferences(Util.TRENDSCOUNTRY,activity);
        userid=SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID,activity);
        authtoken=SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN,activity);

        Log.d("location+++++++++",address);
        trendsinlocationlist = (RecyclerView) v.findViewById(R.id.trendsinlocationlist);

        // Must exist before the first showTrendingDataByState call below, which adds its
        // subscription to it.
        mSubscriptions = new CompositeSubscription();

        // Assigned before the first request because onCompleted stops this layout's spinner.
        swipeToRefresh_trending = v.findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh_trending.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showTrendingDataByState();
            }
        });

        mRecylerViewLayoutManagerComment = new LinearLayoutManager(activity);
        trendsinlocationlist.setLayoutManager(mRecylerViewLayoutManagerComment);

        // Starts the first load, so a loading dialog shows as soon as the view is built.
        showTrendingDataByState();

        return v;
    }

    /**
     * Shows the loading dialog, builds a request from the stored address, user id and token, and
     * subscribes to the trending call; results arrive in the Observer below, which dismisses the
     * dialog on success or error.
     */
    private void showTrendingDataByState() {
        AppConstants.showLoadingDialog(activity);
        TrendingRequest trendingRequest = new TrendingRequest();
        trendingRequest.setEntityLocation(address);
        trendingRequest.setUserID(userid);
        trendingRequest.setAuthToken(authtoken);

        // The call runs on the io scheduler while the callbacks run on the main thread, so they
        // may touch views directly.
        mSubscriptions.add(NetworkUtil.getRetrofit().showTrendingData(trendingRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    // Stops the pull-to-refresh spinner once the stream finishes normally.
                    @Override
                    public void onCompleted() {
                        swipeToRefresh_trending.setRefreshing(false);
                    }

                    // Dismisses the loading dialog and shows a dialog whose OK button retries the
                    // request and whose Cancel button finishes the host activity.
                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "ShowTrendingData"+e.toString());
                        try {
                            String errorMsg;
                            // Matches on the throwable's text, so e.g.
                            // "java.net.SocketTimeoutException: timeout" picks the timeout message
                            // and any other error picks the generic server message.
                            if(e.toString().contains("SocketTimeoutException")){
                               errorMsg=activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMsg = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(errorMsg);
                            // Back press and outside taps do not close it, so the user must retry
                            // or leave.
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Retrying shows a new loading dialog and adds one
                                            // more subscription to the same composite.
                                            showTrendingDataByState();
                                        }
                                    });
                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();


                        } catch (Exception exception) {
                            // An exception while building or showing the dialog is printed and
                            // otherwise ignored.
                            exception.printStackTrace();

                        }
                    }

                    // Handles the reply: a success with the data-found message redraws the list, a
                    // failure shows a dialog, and any other result leaves the screen as it is.
                    @Override
                    public void onNext(OTP trendingData) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + trendingData.getResult() + "message: " + trendingData.getMessage() + "ShowTrendingData: "+trendingData.getTrendingDataList());

                        try {
                            String result_str = trendingData.getResult();
                            String message = trendingData.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);

                            // Both result and message are compared case-insensitively; a success
                            // with any other message changes nothing on screen.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "entity data is : " + trendingData.getTrendingDataList());

                                    combined.clear();
                                    combined.addAll(trendingData.getTrendingDataList());

                                    // An empty list hides the RecyclerView instead of showing an
                                    // empty adapter.
                                    if (combined.isEmpty()) {
                                        trendsinlocationlist.setVisibility(View.GONE);
                                    } else {
                                        trendsinlocationlist.setVisibility(View.VISIBLE);
                                        // A new adapter is built over the refilled list on every
                                        // successful load.
                                        CustomListAdapterCountry = new CustomListAdapterCountry(activity, combined);
                                        trendsinlocationlist.setHasFixedSize(true);
                                        trendsinlocationlist.setAdapter(CustomListAdapterCountry);
                                    }
                                }

                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // The MESSAGE_UR and MESSAGE_LOGIN replies open the login dialog;
                                // every other failure message opens the plain alert with the
                                // server's text.
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    Util.showAlertDialog(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);

                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }

                        } catch (Exception e) {
                            // Covers e.g. a null result or message, which would fail at
                            // toLowerCase; the error is printed and the screen is left unchanged.
                            e.printStackTrace();

                        }

                    }
                }));
    }

    /**
     * Runs before the view goes away, so no callback touches the destroyed views.
     */
    @Override
    public void onDestroyView() {
        // After this the composite is unsubscribed; in RxJava 1 any later add is unsubscribed at
        // once, so a late retry from the error dialog delivers nothing.
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
