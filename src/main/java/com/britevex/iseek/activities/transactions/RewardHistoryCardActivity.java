/*
 * Shows the signed-in user's wallet balance, the total credited to their bank account, and a
 * two-column grid of past transactions paid with iSeek Money. onCreate reads the stored user id
 * and auth token and binds the views. It then fires two independent requests, and their results
 * come back on the main thread to fill in those views. Both requests are held in one
 * CompositeSubscription, which initialize creates and onDestroy unsubscribes, so initialize must
 * run before either request is sent. A failed request opens a dialog that either retries that same
 * request or closes the screen, and pulling to refresh reloads only the transaction history.
 */
package com.britevex.iseek.activities.transactions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

public class RewardHistoryCardActivity extends AppCompatActivity {
    /**
     * Log tag shared by every log call in this activity.
     */
    private static String TAG = "RewardHistoryCardActivity";
    private String userid = "";
    private String authtoken = "";
    /**
     * Wallet balance from the last successful balance response, already rounded to one decimal; it
     * stays 0 until such a response arrives.
     */
    private float iseek_money_d = 0f;
    private float rewards_credited =0f;
    private Context context;
    private Activity activity;
    private CompositeSubscription mSubscriptions;
    UserAuthentication userAuthentication;
    /**
     * Full transaction list from the last data-found response; on each load the field is replaced
     * by the response's own list.
     */
    private List<UserTransactionPojo> userTransactionPojo;
    /**
     * Holds only the iSeek Money transactions filtered out of userTransactionPojo; this is the
     * list handed to the grid adapter.
     */
    private List<UserTransactionPojo> userTransactionPojoU;
    private RecyclerView userTransactionRecycler;
    private rewardHistoryCardAdapter rewardHistoryCardadapter;
    private TextView notransactiontext, iseek_money_balance_txt, iseek_money_history_txt, iseek_money_credit_txt, how_to_earn_txt, how_to_redeem_txt;
    ImageView iseek_money_img;

    /**
     * Pulling swipeToRefresh_trending triggers a history reload, and its spinner is stopped when a
     * history response arrives.
     */
    SwipeRefreshLayout swipeToRefresh_trending, swipeToRefresh_user_transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewardhistory_activity);
        activity = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        context = this;
        activity = this;

        setTitle("Reward History");
        // Both credentials come from shared preferences and are sent unchanged with each request;
        // the server's reply decides whether the session is still valid.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        Log.d(TAG, "userid"+userid);

// The lists start empty so that the first history response can clear them without a null check.
userTransactionPojo = new ArrayList<>();
userTransactionPojoU = new ArrayList<>();

        // The order matters. checkNetwork only shows a dialog and does not stop the requests.
        // initialize must create mSubscriptions and bind the text views before the requests below
        // add their subscriptions or deliver results.
        checkNetwork();
        initialize();
        callGetUserCurrentBalance();
        getTransactionHistory();
    }

    /**
     * Shows the no-network dialog when there is no connection; any exception from showing it is
     * logged and swallowed, and the caller carries on either way.
     */
    public void checkNetwork(){
        if(!AppConstants.haveNetworkConnection(activity)){
            try {
                Util.showNetworkDialog(activity);
            }catch(Exception e ) {e.printStackTrace();}
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back key; returning true marks the item as
        // handled.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing cancels any request still in flight, so no callback touches the views of a
        // destroyed screen; this relies on initialize having created mSubscriptions.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * Fetches the wallet balance and the total money received for the stored user, then writes
     * both into the header texts; this method opens no loading dialog of its own.
     */
    private void callGetUserCurrentBalance(){
        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);

          // The request runs on an IO thread and its callbacks run on the main thread, which lets
          // onNext and onError touch views directly.
          mSubscriptions.add(NetworkUtil.getRetrofit().getUserCurrentBalance(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The shared loading dialog is dismissed here no matter which request
                        // opened it.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getUserCurrentBalance" + e.toString());
                        try{
                            String err = "";
                            // The message is chosen by matching the exception's text: a socket
                            // time-out shows the time-out string, and anything else shows the
                            // generic server error.
                            if(e.toString().contains("SocketTimeoutException")){
                                err = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                err = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                            alert.setMessage(err);
                            // The dialog cannot be dismissed with the back key or an outside tap,
                            // so the user must either retry or leave the screen.
                            alert.setCancelable(false);
                            alert.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Retrying sends a fresh request and adds a new subscription
                                    // to the same composite.
                                    callGetUserCurrentBalance();
                                }
                            });
                            alert.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alertDialog = alert.create();
                            alertDialog.show();
                        }catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP jsonObject) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject getUserCurrentBalance" + jsonObject + "response: " + jsonObject.getResult() + "message: " + jsonObject.getMessage() + "user_wallet_balance : " + jsonObject.getUser_wallet_balance() + "total_money_recieved : "+ jsonObject.getTotal_money_recieved());
                        // Session messages are checked before the amounts, so an expired or
                        // unregistered session shows the login dialog and leaves the balance texts
                        // unchanged.
                        if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                        } else if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                        } else {

                            // Any parse failure, such as a null or non-numeric amount, is caught
                            // here and leaves the earlier texts in place.
                            try {

                                // Balance and credited amounts are rounded to one decimal place
                                iseek_money_d = Math.round(Float.parseFloat(jsonObject.getUser_wallet_balance()) * 10) / 10F;
                                Log.d(TAG, "onNext: iseek_money_d - " + iseek_money_d);
                                // The value is rounded to one decimal, then printed with two
                                // decimals and grouping. For example, "1234.56" times 10 is
                                // 12345.6, which rounds to 12346 and divides back to 1234.6; in an
                                // English locale it shows as "Balance : 1,234.60".
                                iseek_money_balance_txt.setText("Balance : " + String.format("%,.2f",Math.round(Float.parseFloat(jsonObject.getUser_wallet_balance()) * 10) / 10F));
                                // The credited total goes through the same rounding and format;
                                // its value is only displayed, not kept in a field.
                                iseek_money_credit_txt.setText("Rewards credited to your bank a/c : " + String.format("%,.2f",Math.round( Float.parseFloat(jsonObject.getTotal_money_recieved()) * 10) / 10F));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }));
    }

    /**
     * Fetches the user's transactions, keeps those paid with iSeek Money and shows them in the
     * grid; the retry button and pull-to-refresh also call it.
     */
    private void getTransactionHistory(){
        GetIPLResultsPojo getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(userid);
        getIPLResultsPojo.setAuth_token(authtoken);
        // The loading dialog opened here can be closed by the callbacks of either request.
        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(NetworkUtil.getRetrofit().getUsersTransactionDetails(getIPLResultsPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getUsersTransactionDetails" + e.toString());
                        try{
                            String err = "";
                            if(e.toString().contains("SocketTimeoutException")){
                                err = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                err = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                            alert.setMessage(err);
                            alert.setCancelable(false);
                            alert.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    getTransactionHistory();
                                }
                            });
                            alert.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alertDialog = alert.create();
                            alertDialog.show();
                        }catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP jsonObject) {
                        Log.d(TAG, "response: " + jsonObject);
                        Log.d(TAG, "result: " + jsonObject.getResult());
                        Log.d(TAG, "message: " + jsonObject.getMessage());
                        Log.d(TAG, "data: " + jsonObject.getTxn_data());
                        try {
                            // Stops the pull-to-refresh spinner whatever the response says; the
                            // guard skips the reset when the load did not come from a pull.
                            if (swipeToRefresh_trending.isRefreshing())
                                swipeToRefresh_trending.setRefreshing(false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppConstants.dismissLoadingDialog();
                        // Only success together with data-found fills the grid. A success with any
                        // other message changes nothing on screen, and a result that is neither
                        // success nor failure is ignored too.
                        if (jsonObject.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                // Both lists are cleared so that a reload does not append to the
                                // previous results. Clearing userTransactionPojo empties the old
                                // list object before the field is pointed at the response's list.
                                userTransactionPojo.clear();
                                userTransactionPojoU.clear();

                                userTransactionPojo = jsonObject.getTxn_data();


                                // Keep only transactions paid with iSeek Money
                                for(int i = 0; i<userTransactionPojo.size(); i++) {

                                    // Matching ignores case. For example, transactions paid by
                                    // "iSeekMoney", "card" and "ISEEKMONEY" leave two entries in
                                    // userTransactionPojoU.
                                    if(userTransactionPojo.get(i).getPayment_method().equalsIgnoreCase("iSeekMoney")){
                                        userTransactionPojoU.add(userTransactionPojo.get(i));
                                     Log.d(TAG, "onNext: userTransactionPojo.get(i) " +userTransactionPojo.get(i).getTxn_type());
                                }

                                }
Log.d(TAG, "MESSAGE_DATA_FOUND: "+ userTransactionPojoU.size());
                                // The empty-state text is hidden even when the filter kept
                                // nothing, so a user whose transactions are all paid another way
                                // sees an empty grid.
                                notransactiontext.setVisibility(View.GONE);
                                // A new adapter and layout manager are built on every load instead
                                // of updating the old adapter, so the grid always shows the latest
                                // filtered list.
                                rewardHistoryCardadapter = new rewardHistoryCardAdapter(activity, userTransactionPojoU);
                                userTransactionRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                                // setHasFixedSize tells RecyclerView that the grid's own size does
                                // not depend on its items, so it can skip relaying out the view
                                // itself when items change.
                                userTransactionRecycler.setHasFixedSize(true);
                                userTransactionRecycler.setAdapter(rewardHistoryCardadapter);




                            }
                        } else if (jsonObject.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            // Only data-not-found shows the empty-state text. Session messages
                            // lead to the login dialog, and any other failure message is shown as
                            // it is in a plain alert.
                            if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                notransactiontext.setVisibility(View.VISIBLE);
                                notransactiontext.setText("You have not done any transaction yet.\n\nPay bills at any Merchant Outlets, Refer your friends & family, Rate & Review businesses to get iSeek Money.");
                            } else if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                            } else if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                            } else {
                                Util.showAlertDialog(activity, jsonObject.getMessage());
                            }
                        }
                    }

                }));
    }

    /**
     * Binds every view, wires the two info links and the pull-to-refresh, and creates
     * mSubscriptions, so it must run before any request is sent.
     */
    private void initialize() {
        userTransactionRecycler= (RecyclerView) findViewById(R.id.recycler_view_user_transaction);
        notransactiontext = (TextView)findViewById(R.id.notransactiontext);

        iseek_money_balance_txt = (TextView)findViewById(R.id.iseek_money_balance_txt);
        iseek_money_history_txt = (TextView)findViewById(R.id.iseek_money_history_txt);
        iseek_money_credit_txt = (TextView)findViewById(R.id.iseek_money_credit_txt);

        how_to_earn_txt = (TextView)findViewById(R.id.how_to_earn_txt);
        // OR-ing in the underline flag adds the underline while keeping the text's existing paint
        // flags.
        how_to_earn_txt.setPaintFlags(how_to_earn_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        how_to_earn_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onTouch: ");

                // Both info links only open an alert built from a string resource; no request is
                // made.
                Util.showAlertDialog(activity, activity.getResources().getString(R.string.how_to_earn_money_wc));
            }
        });
        how_to_redeem_txt = (TextView)findViewById(R.id.how_to_redeem_txt);
        how_to_redeem_txt.setPaintFlags(how_to_redeem_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        how_to_redeem_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onTouch: ");

                Util.showAlertDialog(activity, activity.getResources().getString(R.string.how_to_redeem_money_wc));
            }
        });
        iseek_money_img = (ImageView) findViewById(R.id.iseek_money_img);
        // The composite is created here and not in the field declaration, so onDestroy and both
        // requests depend on initialize having run first.
        mSubscriptions = new CompositeSubscription();

        swipeToRefresh_trending = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        // A pull reloads only the transaction history, and the balance texts stay as they were;
        // any exception from starting the reload is swallowed without logging.
        swipeToRefresh_trending.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    getTransactionHistory();
                } catch (Exception e) {
                }
            }
        });


    }
}
