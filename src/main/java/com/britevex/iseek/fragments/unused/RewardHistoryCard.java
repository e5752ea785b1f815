/*
 * Shows a user's reward history: a wallet balance line, a line for rewards credited to the bank,
 * and a two-column grid of transactions paid with iSeek Money. onCreateView reads the user id and
 * auth token from shared preferences, warns if offline, binds the views, then starts two Retrofit
 * requests through RxJava that run on the io scheduler and deliver on the main thread. Both
 * subscriptions go into one CompositeSubscription that initialize creates, so initialize must run
 * before either request, and onDestroyView cancels them. Each request shows a retry-or-close
 * dialog on error, and pull-to-refresh reruns only the history request.
 */
package com.britevex.iseek.fragments.unused;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.rewardHistoryCardAdapter;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.models.UserTransactionPojo;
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

public class RewardHistoryCard extends Fragment {

    private static String TAG = "RewardHistoryCard";
    private Context context;
    private Activity activity;
    UserAuthentication userAuthentication;
    private rewardHistoryCardAdapter rewardHistoryCardadapter;
    private RecyclerView userTransactionRecycler;
    /**
     * Transactions whose payment method is iSeekMoney, taken from the server list; this is the
     * list the grid adapter shows.
     */
    private List<UserTransactionPojo> userTransactionPojoU;
    /**
     * Full transaction list from the latest history response, replaced wholesale on each
     * successful load.
     */
    private List<UserTransactionPojo> userTransactionPojo;
    private CompositeSubscription mSubscriptions;
    /**
     * Both start empty until onCreateView reads them from shared preferences, and every request
     * sends both.
     */
    private String userid = "", authtoken = "";
    private TextView notransactiontext,iseek_money_history_txt;
    private TextView iseek_money_balance_txt;
    private TextView iseek_money_credit_txt;
    /**
     * Wallet balance rounded to one decimal place by the balance response, e.g. 123.46 becomes
     * 123.5.
     */
    private float iseek_money_d = 0.0f;
    private float rewards_credited = 0.0f;
    ImageView iseek_money_img;
    private View v;
    SwipeRefreshLayout swipeToRefresh_user_transaction, swipeToRefresh_trending;
    private TextView how_to_earn_txt,how_to_redeem_txt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // initialize looks up every view from v, so the layout has to be inflated first.
        v =  inflater.inflate(R.layout.rewardhistory_activity, container, false);

        context = getActivity();
        activity = getActivity();
        getActivity().setTitle("Reward History");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid" + userid);
        // Both lists are created here so the history callback can clear them on the first
        // response.
        userTransactionPojo = new ArrayList<>();
        userTransactionPojoU = new ArrayList<>();
        // Only warns with a dialog; the requests below still run when offline and then end in
        // their onError handlers.
        checkNetwork();
        // Must come before the two requests, because it creates mSubscriptions and binds the text
        // views and swipe layout that their callbacks write to.
        initialize();
        callGetUserCurrentBalance();
        getTransactionHistory();
        return v;
    }

    @Override
    public void onDestroyView() {
        // Null only if initialize never ran for this view.
        if (mSubscriptions != null) {
            // Cancels any pending requests so their callbacks don't update views or show dialogs
            // after the view is gone; initialize builds a fresh CompositeSubscription on the next
            // onCreateView.
            mSubscriptions.unsubscribe();
        }
        super.onDestroyView();
    }

    //    =================getUserCurrentBalance=======================
    private void callGetUserCurrentBalance() {
        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);

        // subscribeOn io keeps the network call off the UI thread, and observeOn the main thread
        // lets the callbacks touch views.
        mSubscriptions.add(NetworkUtil.getRetrofit().getUserCurrentBalance(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getUserCurrentBalance" + e.toString());
                        try {
                            // The timeout message is used only when the exception text contains
                            // SocketTimeoutException; any other failure gets the generic server
                            // error.
                            String errMgs = e.toString().contains("SocketTimeoutException") ? activity
                                    .getResources().getString(R.string.socket_time_out)
                                    : activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(errMgs);
                            // Not cancelable, so the user must pick retry or leave.
                            builder.setCancelable(false);

                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Retry sends a new request, which is added to the
                                            // same CompositeSubscription.
                                            callGetUserCurrentBalance();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Cancel closes the whole host activity, not just this
                                            // fragment.
                                            activity.finish();
                                        }
                                    });
                            builder.create().show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP jsonObject) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject getUserCurrentBalance" + jsonObject + "response: " + jsonObject.getResult()
                                + "message: " + jsonObject.getMessage()+ "user_wallet_balance : " + jsonObject.getUser_wallet_balance()+ "total_money_recieved : " + jsonObject.getTotal_money_recieved());
                        // Session messages are matched without regard to case; either one leads to
                        // the login alert and leaves the balance text untouched.
                        if (jsonObject.getMessage().toLowerCase()
                                .equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                        } else if (jsonObject.getMessage().toLowerCase()
                                .equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                        } else {
                            try {
                                // Rounds to one decimal: parse, multiply by 10, Math.round to an
                                // int, cast to float, divide by 10. For "1234.56", 12345.6 rounds
                                // to 12346, giving 1234.6.
                                iseek_money_d = (float) Math.round(Float.parseFloat(jsonObject.getUser_wallet_balance()) * 10) / 10;
                                Log.d(TAG, "onNext: iseek_money_d - " + iseek_money_d);
                                // %,.2f adds digit grouping and two decimals, so 1234.6 shows as
                                // "1,234.60".
                                iseek_money_balance_txt.setText("Balance : "+String.format("%,.2f",(float) Math.round(Float.parseFloat(jsonObject.getUser_wallet_balance()) * 10) / 10));
                                iseek_money_credit_txt.setText("Rewards credited to your bank a/c : "+String.format("%,.2f",((float) Math.round(Float.parseFloat(jsonObject.getTotal_money_recieved()) * 10) / 10)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    //    =================getTransactionHistory=======================
    private void getTransactionHistory() {
        GetIPLResultsPojo getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(userid);
        getIPLResultsPojo.setAuth_token(authtoken);
        // Dismissed by this request's callbacks and also by those of the balance request.
        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(NetworkUtil.getRetrofit().getUsersTransactionDetails(getIPLResultsPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getUsersTransactionDetails" + e.toString());
                        try {
                            String errMgs = e.toString().contains("SocketTimeoutException") ? activity
                                    .getResources().getString(R.string.socket_time_out)
                                    : activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(errMgs);
                            builder.setCancelable(false);

                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Retry reruns the whole history load, reopening the
                                            // loading dialog.
                                            getTransactionHistory();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Cancel closes the whole host activity.
                                            activity.finish();
                                        }
                                    });
                            builder.create().show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP jsonObject) {
                        Log.d(TAG, "response: " + jsonObject);
                        Log.d(TAG, "result: " + jsonObject.getResult());
                        Log.d(TAG, "message: " + jsonObject.getMessage());
                        Log.d(TAG, "data: " + jsonObject.getTxn_data());
                        try {
                            // Stops the pull-to-refresh spinner when the load came from a swipe;
                            // the try keeps a failure here from skipping the dialog dismissal
                            // below.
                            if (swipeToRefresh_trending.isRefreshing()) {
                                swipeToRefresh_trending.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppConstants.dismissLoadingDialog();
                        // A result other than success is ignored, leaving the grid and the
                        // empty-state text as they were.
                        if (jsonObject.getResult().toLowerCase()
                                .equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            // On data-not-found only the empty-state text is shown; the grid is
                            // not rebuilt.
                            if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {

                                notransactiontext.setVisibility(View.VISIBLE);
                                notransactiontext.setText("You have not done any transaction yet.\n\nPay bills at any Merchant Outlets, Refer your friends & family, Rate & Review businesses to get iSeek Money.");

                            } else if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                            } else if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                            } else if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {

                                // The old lists are emptied before userTransactionPojo is pointed
                                // at the response list; userTransactionPojoU is reused and
                                // refilled.
                                userTransactionPojo.clear();
                                userTransactionPojoU.clear();
                                userTransactionPojo = jsonObject.getTxn_data();
                                // keep only transactions paid with iSeek Money
                                for (int i = 0; i < userTransactionPojo.size(); i++) {
                                    // The match ignores case, so "iseekmoney" also passes; every
                                    // other payment method is left out.
                                    if(userTransactionPojo.get(i).getPayment_method().equalsIgnoreCase("iSeekMoney")){
                                        userTransactionPojoU.add(userTransactionPojo.get(i));
                                        Log.d(TAG, "onNext: userTransactionPojo.get(i) "+userTransactionPojo.get(i));
                                    }
                                }
                                Log.d(TAG, "MESSAGE_DATA_FOUND: "+userTransactionPojoU.size());
                                // Hidden even when no transaction passes the filter, in which case
                                // the grid is just empty.
                                notransactiontext.setVisibility(View.GONE);

                                // A new adapter and a two-column GridLayoutManager are attached on
                                // every successful load instead of updating the old adapter.
                                rewardHistoryCardadapter = new rewardHistoryCardAdapter(activity, userTransactionPojoU);
                                userTransactionRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                                // Tells the RecyclerView that its own size does not change with
                                // the adapter contents.
                                userTransactionRecycler.setHasFixedSize(true);
                                userTransactionRecycler.setAdapter(rewardHistoryCardadapter);
                            }
                        }
                    }
                }));
    }


    /**
     * Binds the layout's views, wires the two help links and the swipe-to-refresh, and creates
     * mSubscriptions; onCreateView calls it before any request.
     */
    private void initialize() {
        userTransactionRecycler = (RecyclerView) v.findViewById(R.id.recycler_view_user_transaction);
        notransactiontext = (TextView) v.findViewById(R.id.notransactiontext);
        iseek_money_balance_txt = (TextView) v.findViewById(R.id.iseek_money_balance_txt);
        iseek_money_history_txt = (TextView) v.findViewById(R.id.iseek_money_history_txt);
        iseek_money_credit_txt = (TextView) v.findViewById(R.id.iseek_money_credit_txt);
        how_to_earn_txt = (TextView) v.findViewById(R.id.how_to_earn_txt);
        // OR-ing UNDERLINE_TEXT_FLAG into the current flags underlines the text and keeps its
        // other paint flags.
        how_to_earn_txt.setPaintFlags(how_to_earn_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        how_to_earn_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onTouch: ");
                // Shows the earning help text from string resources in a dialog.
                Util.showAlertDialog(activity,activity.getResources().getString(
                                R.string.how_to_earn_money_wc));
            }
        });
        how_to_redeem_txt = (TextView) v.findViewById(R.id.how_to_redeem_txt);
        how_to_redeem_txt.setPaintFlags(how_to_redeem_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        how_to_redeem_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onTouch: ");
                // Shows the redeeming help text from string resources in a dialog.
                Util.showAlertDialog(activity,activity.getResources().getString(
                                R.string.how_to_redeem_money_wc));
            }
        });
        iseek_money_img = (ImageView) v.findViewById(R.id.iseek_money_img);
        // Must exist before callGetUserCurrentBalance and getTransactionHistory add their
        // subscriptions to it.
        mSubscriptions = new CompositeSubscription();

        swipeToRefresh_trending = (SwipeRefreshLayout) v.findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        // A refresh reloads only the transaction grid; the balance header is fetched once per view
        // creation.
        swipeToRefresh_trending.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Exceptions while starting the request are swallowed so a failed refresh does not
                // crash the screen.
                try {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    getTransactionHistory();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Asks AppConstants for connectivity and shows the network dialog when there is none; it
     * returns nothing, so the caller carries on either way.
     */
    public void checkNetwork() {
        boolean cantinternet = AppConstants.haveNetworkConnection(activity);
        if (!cantinternet) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
