/*
 * Shows trending entries for the location address stored under TRENDSLOCATION in a RecyclerView
 * with pull-to-refresh. onCreateView reads the address, user id and token from shared preferences,
 * sets up the list and refresh layout, and starts the first load. showTrendingDataByLocation sends
 * the request off the main thread and its Observer either refills the combined list and sets a new
 * adapter, or shows an error or login dialog. A swipe, a retry from the error dialog or a flagged
 * onResume all reload through the same method, and onDestroyView unsubscribes every request.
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
import com.britevex.iseek.adapters.CustomListAdapterLocation;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.models.TrendingRequest;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TrendingInLocationFragment extends Fragment {

    private static String TAG = "TrendingInLocationFragment";
    /**
     * Public and static, so every instance sees the same value and it can be set without a
     * reference to this fragment; cleared in onResume when acted on.
     */
    public static Boolean navBoolTrendingInLocationFragment = false;
    Activity activity;
    String address,authtoken,userid;
    /**
     * Backing list for the adapter; reused across loads by clearing and adding, so the adapter
     * always holds this same instance.
     */
    public ArrayList<Restaurant> combined = null;
    private RecyclerView.Adapter CustomListAdapterLocation;
    private JSONObject jsonObject1;
    private RecyclerView trendsinlocationlist;
    /**
     * Holds all request subscriptions of the current view so they end together in onDestroyView.
     */
    private CompositeSubscription mSubscriptions;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerComment;
    SwipeRefreshLayout swipeToRefresh_trending;

    /**
     * Reloads only when the static flag and the SUBMITTED_COMMENT_OR_RATING_FROM_RD preference are
     * both true; otherwise the list stays as loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if(navBoolTrendingInLocationFragment&&SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD,activity)){
            Log.d(TAG, "onResume: in navBoolTrendingInLocationFragment if");
            // Clearing both before the reload means it happens once per setting of the flags.
            navBoolTrendingInLocationFragment = false;
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD,false,activity);
            Log.d(TAG, "onResume: navBoolTrendingInLocationFragment - "+navBoolTrendingInLocationFragment);
            showTrendingDataByLocation();
        } else{
            Log.d(TAG, "onResume: in else");
        }
    }

    /**
     * Reads the stored user id, token and address, wires the views, then requests the first page
     * of data.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.trending_in_location_fragment, container, false);
        activity= getActivity();
        combined = new ArrayList<>();
        userid=SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID,activity);
        authtoken=SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN,activity);
        // The address is read only here, so a later change in preferences needs a new view to take
        // effect.
        address=SharedPreferencesUtility.getStringFromSharedPreferences(Util.TRENDSLOCATION,activity);


        Log.d("location",address);

        trendsinlocationlist = (RecyclerView) v.findViewById(R.id.trendsinlocationlist);

        swipeToRefresh_trending = v.findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        // Created before showTrendingDataByLocation is first called, since that method adds to it.
        mSubscriptions = new CompositeSubscription();

        // A swipe reruns the same request; the spinner stops in onCompleted.
        swipeToRefresh_trending.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showTrendingDataByLocation();
            }
        });

        mRecylerViewLayoutManagerComment = new LinearLayoutManager(activity);
        trendsinlocationlist.setLayoutManager(mRecylerViewLayoutManagerComment);


        // First load of the view; shows the loading dialog straight away.
        showTrendingDataByLocation();

        return v;
    }

    /**
     * Shows the loading dialog, sends a request with the stored address, user id and token, and
     * lets the Observer below update the list or show a dialog.
     */
    private void showTrendingDataByLocation() {
        AppConstants.showLoadingDialog(activity);
        TrendingRequest trendingRequest = new TrendingRequest();
        trendingRequest.setEntityLocation(address);
        trendingRequest.setUserID(userid);
        trendingRequest.setAuthToken(authtoken);

        // Subscription happens on the io scheduler and every callback is delivered on the main
        // thread for view updates.
        mSubscriptions.add(NetworkUtil.getRetrofit().showTrendingData(trendingRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                        // Ends the refresh spinner after a normal finish.
                        swipeToRefresh_trending.setRefreshing(false);
                    }

                    // Dismisses the loading dialog and offers a retry or leaving the activity in a
                    // dialog that cannot be dismissed any other way.
                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "ShowTrendingData"+e.toString());
                        try {
                            String errorMsg;
                            // Uses the throwable's string, e.g. "java.net.SocketTimeoutException:
                            // timeout" gives the timeout text, every other error the server error
                            // text.
                            if(e.toString().contains("SocketTimeoutException")){
                                errorMsg=activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMsg = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(errorMsg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Reruns the whole request, including a new loading
                                            // dialog and a new subscription in the composite.
                                            showTrendingDataByLocation();
                                        }
                                    });
                            builder.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Cancel closes the host activity, not only this
                                            // fragment.
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();


                        } catch (Exception exception) {
                            // Failures while building or showing the dialog are printed and
                            // ignored.
                            exception.printStackTrace();

                        }
                    }

                    // Dismisses the loading dialog, then branches on the result and message
                    // strings, both compared case-insensitively.
                    @Override
                    public void onNext(OTP trendingData) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + trendingData.getResult() + "message: " + trendingData.getMessage() + "ShowTrendingData: "+trendingData.getTrendingDataList());

                        try {
                            String result_str = trendingData.getResult();
                            String message = trendingData.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);

                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "entity data is : " + trendingData.getTrendingDataList());

                                    // The list is emptied first so reloads replace rows instead of
                                    // adding duplicates.
                                    combined.clear();
                                    combined.addAll(trendingData.getTrendingDataList());

                                    // No rows hides the RecyclerView; otherwise it is shown with a
                                    // new adapter over the list.
                                    if (combined.isEmpty()) {
                                        trendsinlocationlist.setVisibility(View.GONE);
                                    } else {
                                        trendsinlocationlist.setVisibility(View.VISIBLE);
                                        CustomListAdapterLocation = new CustomListAdapterLocation(activity, combined);
                                        trendsinlocationlist.setHasFixedSize(true);
                                        trendsinlocationlist.setAdapter(CustomListAdapterLocation);
                                    }
                                }

                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Login-related messages MESSAGE_UR and MESSAGE_LOGIN use the
                                // login dialog; data-not-found and unknown messages use the plain
                                // alert.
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
                            // E.g. a null result or message throws at toLowerCase; it is printed
                            // and the list stays as before.
                            e.printStackTrace();

                        }

                    }
                }));
    }

    /**
     * Unsubscribes pending requests and closes the loading dialog before the view is destroyed, so
     * no callback reaches the old views.
     */
    @Override
    public void onDestroyView() {
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
