/*
 * Runs a search with the text and location passed in the host activity's intent and shows the
 * matching restaurants in two lists: promoted entries in one and all others in the other. The
 * request carries the stored user id and auth token and is sent when the view is created. It runs
 * on an IO thread and is delivered on the main thread, and its subscription is cancelled when the
 * view is destroyed. The response's result and message strings decide whether the lists are
 * filled, an apology text is shown, or an alert or login prompt is raised. Tapping an entry hands
 * the chosen restaurant to the details screen through a static field, then starts that screen with
 * the search text and location.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.adapters.PromoResultListAdapter;
import com.britevex.iseek.adapters.ResultListAdapter;
import com.britevex.iseek.classes.MyLinearLayoutManager;
import com.britevex.iseek.models.GetSearchResultsRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ResultActivity extends Fragment {

    private static String TAG = "ResultActivity";
    /**
     * Entries whose promotion value is "0", in response order. Taps on the main list index into
     * this list.
     */
    private ArrayList<Restaurant> restaurants;
    public Activity activity;
    Context context;
    int position_rsult_activity;
    public RecyclerView list;
    private RecyclerView.LayoutManager mLayoutManager;
    public RecyclerView.Adapter adapter;
    public static Boolean navBoolResultListAdapter = false;
    String searchedtext = "";
    String location = "";
    String searchtime = "";
    Thread thread;
    public int counter;
    private CompositeSubscription mSubscriptions;
    TextView resultnoitemtext;
    String userid, authtoken;

    /**
     * Entries whose promotion value is anything other than "0". Taps on the promotion list index
     * into this list.
     */
    private ArrayList<Restaurant> promorestaurants;
    public RecyclerView promolist;
    private RecyclerView.LayoutManager promoLayoutManager;
    public RecyclerView.Adapter promoadapter;

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onDestroyView() {
        // The pending search is dropped with the view; onCreateView starts a new one.
        if (mSubscriptions != null) {
            // mSubscriptions is only created in onCreateView, so the null check covers a view torn
            // down before it was set.
            mSubscriptions.unsubscribe();
        }
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.result_activity, container, false);
        activity = getActivity();
        context = getActivity();

        // A missing extra gives null. That null is sent in the request, and for text and location
        // it appears as the word null inside the apology message.
        searchedtext = getActivity().getIntent().getStringExtra("searchedtext");
        location = getActivity().getIntent().getStringExtra("searchedlocation");
        searchtime = getActivity().getIntent().getStringExtra("searchedtime");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        resultnoitemtext = mainView.findViewById(R.id.resultnoitemtext);
        list = mainView.findViewById(R.id.resultlistView);
        // Fixed size tells the recycler that changes to its adapter's contents do not change the
        // recycler's own size.
        list.setHasFixedSize(true);
        mLayoutManager = new MyLinearLayoutManager(list.getContext());
        list.setLayoutManager(mLayoutManager);

        promolist = mainView.findViewById(R.id.resultpromotionlistView);
        promolist.setHasFixedSize(true);
        promoLayoutManager = new MyLinearLayoutManager(list.getContext());
        promolist.setLayoutManager(promoLayoutManager);


        // Both lists and the subscription container must exist before getSearchResults runs. Its
        // callback clears and refills the lists, and its subscription is added to mSubscriptions.
        restaurants = new ArrayList<>();
        promorestaurants = new ArrayList<>();
        mSubscriptions = new CompositeSubscription();


        getSearchResults();


        return mainView;
    }

    /**
     * Shows the loading dialog, builds the request from the intent extras and the stored
     * credentials, then subscribes. Both callbacks dismiss the dialog first.
     */
    private void getSearchResults() {
        AppConstants.showLoadingDialog(activity);

        GetSearchResultsRequest getSearchResultsRequest = new GetSearchResultsRequest();
        getSearchResultsRequest.setSearchtext(searchedtext);
        getSearchResultsRequest.setSearch_location(location);
        getSearchResultsRequest.setUser_id(userid);
        getSearchResultsRequest.setAuth_token(authtoken);

        mSubscriptions.add(NetworkUtil.getRetrofit().getSearchResults(getSearchResultsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetSearchResults" + e.toString());
                        try {
                            String errrorMsgStr = "";
                            // Timeouts are detected by the exception's text. Anything else, such
                            // as an HTTP or parsing error, gets the generic server-error string.
                            if (e.toString().contains("SocketTimeoutException")) {
                                errrorMsgStr = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errrorMsgStr = activity.getResources().getString(R.string.server_error);
                            }

                            AlertDialog.Builder builder
                                    = new AlertDialog.Builder(activity);

                            builder.setMessage(errrorMsgStr);
                            // Not cancelable, so the dialog stays until the user chooses retry or
                            // cancel.
                            builder.setCancelable(false);

                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    (dialog, which) -> {
                                        dialog.cancel();
                                        // Retry calls this method again, which shows the loading
                                        // dialog once more and adds a new subscription.
                                        getSearchResults();

                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    (dialog, which) -> {
                                        dialog.cancel();
                                        // Cancel finishes the host activity, not only this
                                        // fragment.
                                        activity.finish();
                                    });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception es) {

                            es.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(OTP otp) {

                        //hiding progress dialog
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + otp.getResult() + "message: " + otp.getMessage() + "GetSearchResults: " + otp.getSearchDataList());

                        try {
                            String result_str = otp.getResult();
                            String message = otp.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);

                            // Result and message are compared ignoring case. A null in either
                            // throws, and the catch at the end prints it. A success result with
                            // any message other than data-found changes nothing on screen.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {

                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "entity data is : " + otp.getSearchDataList());

                                    // Both lists are cleared before refilling, so a retried search
                                    // does not append to earlier results.
                                    restaurants.clear();
                                    promorestaurants.clear();

                                    for (Restaurant restaurant : otp.getSearchDataList()) {

                                        // A promotion value of exactly "0" goes to the main list,
                                        // and anything else goes to the promotion list. For
                                        // example, values "0", "1", "0" give two main entries and
                                        // one promoted entry. A null promotion value throws, and
                                        // the rest of the response is dropped.
                                        if (restaurant.getRpromotion().equalsIgnoreCase("0")) {
                                            restaurants.add(restaurant);
                                        }else {
                                            promorestaurants.add(restaurant);
                                        }

                                    }

                                    // With both lists empty, only the apology text is set; the
                                    // lists keep whatever visibility and adapters they had before.
                                    // For example, text pizza and location Springfield gives "Our
                                    // apologies, currently no pizza data available in Springfield,
                                    // we will update you soon."
                                    if (restaurants.size() == 0 && promorestaurants.size() == 0) {
                                        resultnoitemtext.setVisibility(View.VISIBLE);
                                        resultnoitemtext.setText("Our apologies, currently no " + searchedtext + " data available in " + location + ", we will update you soon.");
                                    } else if (promorestaurants.size() == 0){

                                        // With no promoted entries, the promotion list is hidden
                                        // and only the main list gets an adapter and a tap
                                        // handler.
                                        resultnoitemtext.setVisibility(View.GONE);
                                        promolist.setVisibility(View.GONE);
                                        list.setVisibility(View.VISIBLE);
                                        adapter = new ResultListAdapter(restaurants, context, searchedtext, location);
                                        adapter.notifyDataSetChanged();
                                        list.setAdapter(adapter);

                                        ((ResultListAdapter) adapter).setOnItemClickListener(new ResultListAdapter.MyClickListener() {
                                            @Override
                                            public void onItemClick(int position, View v) {
                                                onSelectResultActivity(position);
                                            }
                                        });
                                    } else {

                                        // When promoted entries exist, the main list's visibility
                                        // is not set here, so it keeps its layout default or the
                                        // value from an earlier response. If all entries are
                                        // promoted, the main list still gets an adapter, but over
                                        // an empty list.
                                        resultnoitemtext.setVisibility(View.GONE);
                                        promolist.setVisibility(View.VISIBLE);


                                        adapter = new ResultListAdapter(restaurants, context, searchedtext, location);
                                        adapter.notifyDataSetChanged();
                                        list.setAdapter(adapter);

                                        promoadapter = new PromoResultListAdapter(promorestaurants, context, searchedtext, location);
                                        promoadapter.notifyDataSetChanged();
                                        promolist.setAdapter(promoadapter);

                                        ((PromoResultListAdapter) promoadapter).setOnItemClickListener(new PromoResultListAdapter.MyClickListener() {
                                            @Override
                                            public void onItemClick(int position, View v) {
                                                onSelectPromoResult(position);
                                            }
                                        });
                                        ((ResultListAdapter) adapter).setOnItemClickListener(new ResultListAdapter.MyClickListener() {
                                            @Override
                                            public void onItemClick(int position, View v) {
                                                onSelectResultActivity(position);
                                            }
                                        });
                                    }
                                }

                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                // Unlike the empty-success case, a data-not-found failure shows
                                // the server's message in an alert rather than the on-screen text.
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {

                                    Util.showAlertDialog(activity, message);

                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    // MESSAGE_UR and MESSAGE_LOGIN both lead to the login alert,
                                    // and any other failure message goes to a plain alert.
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
     * position is used as an index into restaurants, the list given to the main adapter. The
     * chosen entry is stored in the static RestaurantDetailsActivity.restaurant before the
     * activity is started, so that field holds it when the details screen opens.
     */
    private void onSelectResultActivity(int position) {

        position_rsult_activity = position;
        Log.d(TAG, "onClick: selected position_rsult_activity" + String.valueOf(restaurants.get(position_rsult_activity)));
        RestaurantDetailsActivity.restaurant = restaurants.get(position_rsult_activity);
        Intent resultactivityIntent = new Intent(getContext(), RestaurantDetailsActivity.class);
        resultactivityIntent.putExtra("searchedtext", searchedtext);
        resultactivityIntent.putExtra("searchedlocation", location);
        startActivity(resultactivityIntent);

    }

    // Positions from the promotion list index into promorestaurants
    private void onSelectPromoResult(int position) {

        position_rsult_activity = position;
        // Same hand-off as onSelectResultActivity, except the entry comes from promorestaurants.
        // It overwrites the same static field and reuses position_rsult_activity.
        RestaurantDetailsActivity.restaurant = promorestaurants.get(position_rsult_activity);
        Intent resultactivityIntent = new Intent(getContext(), RestaurantDetailsActivity.class);
        resultactivityIntent.putExtra("searchedtext", searchedtext);
        resultactivityIntent.putExtra("searchedlocation", location);
        startActivity(resultactivityIntent);

    }

}
