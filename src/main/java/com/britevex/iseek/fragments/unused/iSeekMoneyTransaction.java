/*
 * Shows the user's wallet balance, the amount credited to their bank account, and a list of their
 * transactions. onCreateView reads the user id and auth token from shared preferences, checks the
 * network, binds the views, then starts two separate Retrofit requests through RxJava. Both
 * subscriptions go into one CompositeSubscription, which onDestroyView unsubscribes. A failed
 * request shows a dialog that can retry the call or finish the host activity. Session-related
 * server messages open a login dialog, and swipe-to-refresh reloads only the transaction history.
 */
package com.britevex.iseek.fragments.unused;

import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.iSeekMoneyTransactionAdapter;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class iSeekMoneyTransaction extends Fragment {
    private View v;
    private static String TAG = "UserTransaction";

    private iSeekMoneyTransactionAdapter userTransactionAdapter;
    private RecyclerView userTransactionRecycler;
    private TextView notransactiontext;
    private Context context;
    private Activity activity;
    SwipeRefreshLayout swipeToRefresh_user_transaction, swipeToRefresh_trending;
    /**
     * Both start empty and are filled from shared preferences in onCreateView; every request body
     * built below copies them.
     */
    private String userid = "", authtoken = "";
    /**
     * Created in initialize, so it is null until initialize has run; both request methods add
     * their subscription here.
     */
    private CompositeSubscription mSubscriptions;
    UserAuthentication userAuthentication;
    private TextView iseek_money_balance_txt, iseek_money_history_txt, iseek_money_credit_txt, how_to_earn_txt, how_to_redeem_txt;
    ImageView iseek_money_img;
    /**
     * iseek_money_d receives the balance rounded to one decimal in the balance callback.
     */
    private float iseek_money_d = 0, rewards_credited = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept so initialize can look up child views from it.
        v = inflater.inflate(R.layout.iseek_transaction_parent, container, false);
        context = getActivity();
        activity = getActivity();
        getActivity().setTitle("iSeek Money");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid" + userid);
        // A missing connection only triggers a dialog; execution continues and both requests below
        // are still sent.
        checkNetwork();
        // Must run before the two requests, because it creates mSubscriptions and binds the text
        // views and recycler that their callbacks write to.
        initialize();

        // The two requests run at the same time. Only getTransactionHistory shows the loading
        // dialog, but every callback of both dismisses it, so whichever answers first hides it.
        callGetUserCurrentBalance();
        getTransactionHistory();
        return v;
    }

    /**
     * Builds a fresh request body on each call, so the retry button can call this again with the
     * current id and token.
     */
    private void callGetUserCurrentBalance() {
        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);

        // subscribeOn(io) runs the network call off the main thread. observeOn(mainThread)
        // delivers the callbacks where views may be touched.
        mSubscriptions.add(NetworkUtil.getRetrofit().getUserCurrentBalance(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismisses the loading dialog shared with the history request.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getUserCurrentBalance" + e.toString());
                        String msg_error = "";
                        try {
                            // A timeout is recognised by searching the exception's string form for
                            // the class name; any other failure gets the generic server-error
                            // text.
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg_error = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                msg_error = activity.getResources().getString(R.string.server_error);
                            }
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                            builder.setMessage(msg_error);
                            // Not cancelable, so the user has to pick either retry or cancel.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Retry re-issues only the balance request, adding a
                                            // new subscription to mSubscriptions.
                                            callGetUserCurrentBalance();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Cancel closes the whole host activity, not just this
                                            // screen.
                                            activity.finish();
                                        }
                                    });
                            android.app.AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject getUserCurrentBalance" + response + "response: " + response.getResult() + "message: " + response.getMessage() + "user_wallet_balance : " + response.getUser_wallet_balance() + "total_money_recieved : " + response.getTotal_money_recieved());
                        // Both sides are compared ignoring case. The two session messages go to
                        // the login dialog and leave the balance texts unchanged.
                        if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, response.getMessage());

                        } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, response.getMessage());

                        } else {
                            // Balances are rounded to one decimal place before display
                            try {
                                // Rounds to one decimal: "123.456" becomes 1234.56 after
                                // multiplying by 10, Math.round gives 1235, and dividing by 10.0f
                                // gives 123.5.
                                iseek_money_d = Math.round(Float.parseFloat(response.getUser_wallet_balance()) * 10) / 10.0f;
                                Log.d(TAG, "onNext: iseek_money_d - " + iseek_money_d);
                                // The balance is parsed again rather than reusing iseek_money_d,
                                // with the same rounding. The "%,.2f" pattern adds grouping and
                                // two decimals, so 1234.56 shows as "1,234.60".
                                iseek_money_balance_txt.setText("Balance : " + String.format("%,.2f", Math.round(Float.parseFloat(response.getUser_wallet_balance()) * 10) / 10.0f));
                                // The total received goes through the same one-decimal rounding
                                // and two-decimal formatting as the balance.
                                iseek_money_credit_txt.setText("Rewards credited to your bank a/c : " + String.format("%,.2f", Math.round(Float.parseFloat(response.getTotal_money_recieved()) * 10) / 10.0f));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }));
    }

    /**
     * Called on creation, from the retry button and from swipe-to-refresh. Each call shows the
     * loading dialog before sending the request.
     */
    private void getTransactionHistory() {
        final GetIPLResultsPojo getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(userid);
        getIPLResultsPojo.setAuth_token(authtoken);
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
                        String msg_error = "";
                        try {
                            if (e.toString().contains("SocketTimeoutException")) {
                                msg_error = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                msg_error = activity.getResources().getString(R.string.server_error);
                            }
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                            builder.setMessage(msg_error);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            getTransactionHistory();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            android.app.AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    }

                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getTxn_data());
                        try {
                            // Stops the pull-to-refresh spinner when a swipe started this load; on
                            // first load it is not refreshing and nothing changes.
                            if (swipeToRefresh_trending.isRefreshing()) {
                                swipeToRefresh_trending.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppConstants.dismissLoadingDialog();

                        // Only a successful result is handled further. Any other result just
                        // leaves the dialog dismissed and the list as it was.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            // Empty history shows the explanatory text instead of the list.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                notransactiontext.setVisibility(View.VISIBLE);
                                notransactiontext.setText("You have not done any transaction yet.\n\nPay bills at any Merchant Outlets, Refer your friends & family, Rate & Review businesses to get iSeek Money.");
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                // The session messages are handled the same way as in the balance
                                // callback.
                                Util.showAlertDialogLogin(activity, response.getMessage());

                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());

                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                notransactiontext.setVisibility(View.GONE);
                                // Each successful load builds a new adapter and layout manager,
                                // replacing whatever list was shown before.
                                userTransactionAdapter = new iSeekMoneyTransactionAdapter(activity,response.getTxn_data());
                                RecyclerView.LayoutManager mLayoutManagerT = new LinearLayoutManager(activity);
                                userTransactionRecycler.setLayoutManager(mLayoutManagerT);
                                // setHasFixedSize tells the RecyclerView that content changes will
                                // not alter its own size, so it can skip some layout passes.
                                userTransactionRecycler.setHasFixedSize(true);
                                userTransactionRecycler.setAdapter(userTransactionAdapter);
                            }


                        }


                    }
                }));
    }

    private void initialize() {
        userTransactionRecycler = (RecyclerView) v.findViewById(R.id.recycler_view_user_transaction);
        notransactiontext = (TextView) v.findViewById(R.id.notransactiontext);
        iseek_money_balance_txt = (TextView) v.findViewById(R.id.iseek_money_balance_txt);
        iseek_money_history_txt = (TextView) v.findViewById(R.id.iseek_money_history_txt);
        iseek_money_credit_txt = (TextView) v.findViewById(R.id.iseek_money_credit_txt);
        how_to_earn_txt = (TextView) v.findViewById(R.id.how_to_earn_txt);
        // OR-ing in the underline flag keeps the text's existing paint flags, such as
        // anti-aliasing.
        how_to_earn_txt.setPaintFlags(how_to_earn_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        how_to_earn_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onTouch: ");
                // Tapping opens an information dialog with the text stored in string resources.
                Util.showAlertDialog(activity, activity.getResources().getString(R.string.how_to_earn_money_wc));

            }
        });
        how_to_redeem_txt = (TextView) v.findViewById(R.id.how_to_redeem_txt);
        how_to_redeem_txt.setPaintFlags(how_to_redeem_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        how_to_redeem_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onTouch: ");
                Util.showAlertDialog(activity, activity.getResources().getString(R.string.how_to_redeem_money_wc));

            }
        });
        iseek_money_img = (ImageView) v.findViewById(R.id.iseek_money_img);
        // Created before any request is sent, since both request methods add to it immediately.
        mSubscriptions = new CompositeSubscription();
        swipeToRefresh_trending = (SwipeRefreshLayout) v.findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        // A pull-to-refresh reloads only the transaction history; the balance is fetched once,
        // when the view is created.
        swipeToRefresh_trending.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    // Exceptions thrown while starting the reload are caught and ignored.
                    getTransactionHistory();
                } catch (Exception e) {
                }
            }
        });


    }

    public void checkNetwork() {
        // Only warns the user. The caller does not learn the result, so requests are not held
        // back.
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }



    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending callbacks from writing to views of a destroyed layout. With
        // RxJava's CompositeSubscription, anything added after this is unsubscribed at once; a new
        // view gets a fresh instance from initialize.
        mSubscriptions.unsubscribe();
        // Removes a loading dialog that a still-running request would otherwise leave on screen.
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
