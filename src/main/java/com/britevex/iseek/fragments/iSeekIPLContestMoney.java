/*
 * Shows the user's transaction history fetched from the server in a list. onCreateView reads the
 * stored user id and auth token. Next, initialize creates the subscription holder and wires the
 * list and pull-to-refresh, and only then does getTransactionHistory send the request, which needs
 * that holder. On the main thread, the Observer either binds a new adapter over the returned
 * transactions or shows an empty-state text, a login alert or a plain alert, depending on result
 * and message. Retry from the error dialog and pull-to-refresh both call getTransactionHistory
 * again, and onDestroyView cancels pending requests.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.britevex.iseek.adapters.iSeekIPLContestMoneyAdapter;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class iSeekIPLContestMoney extends Fragment {


    private View v;
    private RecyclerView userTransactionRecycler;
    private iSeekIPLContestMoneyAdapter iseekIPLContestMoneyAdapter;
    private static String TAG="UserTransaction";
    private Activity activity;
    private Context context;
    /**
     * Filled from shared preferences in onCreateView and copied into each request body.
     */
    private String userid="";
    private String authtoken="";
    private CompositeSubscription mSubscriptions;
    private TextView notransactiontext;
    /**
     * swipeToRefresh_trending is bound in initialize and reset by onNext when a response arrives.
     */
    SwipeRefreshLayout swipeToRefresh_user_transaction,swipeToRefresh_trending;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        v=inflater.inflate(R.layout.user_transaction_parent, container, false);
        context=getActivity();
        activity=getActivity();
        getActivity().setTitle("Your Transactions");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID,activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN,activity);
        Log.d(TAG, "userid" + userid);
        // Only warns with a dialog when offline; the request below is still sent.
        checkNetwork();
        // Must come before getTransactionHistory, because it creates mSubscriptions and finds the
        // views that the response handlers write to.
        initialize();
        getTransactionHistory();
        return v;

    }

    @Override
    public void onDestroyView() {
        // Guarded because the holder is created in initialize, not at construction.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }


    /**
     * Each call builds a new request body from the stored credentials and shows the loading dialog
     * until a callback dismisses it.
     */
    private void getTransactionHistory() {

        GetIPLResultsPojo subDomainIplPojo=new GetIPLResultsPojo();
        subDomainIplPojo.setUser_id(userid);
        subDomainIplPojo.setAuth_token(authtoken);

        AppConstants.showLoadingDialog(activity);
        // Network work runs on an I/O thread; callbacks arrive on the main thread so they can
        // change views.
        mSubscriptions.add(NetworkUtil.getRetrofit().getUsersTransactionDetails(subDomainIplPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<OTP>() {

                               @Override
                               public void onError(Throwable e) {
                                   AppConstants.dismissLoadingDialog();
                                   Log.d(TAG, "getUsersTransactionDetails" + e.toString());

                                   try {

                                       String message;
                                       String ResponseResult = e.toString();
                                       // A Throwable whose text contains SocketTimeoutException
                                       // gets the timeout message; any other error gets the
                                       // server-error message.
                                       if (ResponseResult.contains("SocketTimeoutException"))
                                           message = activity.getResources().getString(R.string.socket_time_out);
                                       else
                                           message = activity.getResources().getString(R.string.server_error);

                                       AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                                       alertDialogBuilder.setMessage(message);
                                       alertDialogBuilder.setCancelable(false);
                                       // OK retries by calling getTransactionHistory again, which
                                       // adds a new subscription and reopens the loading dialog.
                                       alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                           public void onClick(DialogInterface dialog, int id) {
                                               dialog.cancel();
                                               getTransactionHistory();
                                           }
                                       });

                                       // Cancel finishes the host activity. Since the dialog is
                                       // not cancelable, these two buttons are the only exits.
                                       alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                           public void onClick(DialogInterface dialog, int id) {
                                               dialog.cancel();
                                               activity.finish();
                                           }
                                       });

                                       AlertDialog alertDialog = alertDialogBuilder.create();
                                       alertDialog.show();
                                   } catch (Exception e1) {
                                       e1.printStackTrace();
                                   }
                               }

                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onNext(OTP response) {

                                   Log.d(TAG, "response: " + response);
                                   Log.d(TAG, "result: " + response.getResult());
                                   Log.d(TAG, "message: " + response.getMessage());
                                   Log.d(TAG, "data: " +response.getTxn_data());
                                   try {

                                       // Stops the pull-to-refresh spinner when this load came
                                       // from a swipe. The check is wrapped so an exception here
                                       // cannot skip the result handling below.
                                       if(swipeToRefresh_trending.isRefreshing())
                                       {
                                           swipeToRefresh_trending.setRefreshing(false);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                                   AppConstants.dismissLoadingDialog();
                                   // Comparisons ignore case on both sides. A success result whose
                                   // message is not data-found changes nothing on screen.
                                   if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {

                                       if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                           Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                           notransactiontext.setVisibility(View.GONE);
                                           // A new adapter and layout manager are set on each
                                           // successful load, so the list shows only the latest
                                           // response's transactions.
                                           iseekIPLContestMoneyAdapter = new iSeekIPLContestMoneyAdapter(activity, response.getTxn_data());
                                           RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
                                           userTransactionRecycler.setLayoutManager(layoutManager);
                                           userTransactionRecycler.setHasFixedSize(true);
                                           userTransactionRecycler.setAdapter(iseekIPLContestMoneyAdapter);
                                       }



                                   } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                       // Data-not-found both raises an alert and leaves a visible
                                       // empty-state text in place of the list.
                                       if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                           Util.showAlertDialog(activity, "You have not done any transaction yet");
                                           notransactiontext.setVisibility(View.VISIBLE);
                                           notransactiontext.setText("You have not done any transaction yet");
                                       } else if(response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())){
                                           // This branch and the MESSAGE_LOGIN branch both show
                                           // the login alert with the server's message; any other
                                           // failure message gets a plain alert.
                                           Util.showAlertDialogLogin(activity, response.getMessage());
                                       }else if(response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())){
                                           Util.showAlertDialogLogin(activity, response.getMessage());
                                       }else {
                                           Util.showAlertDialog(activity, response.getMessage());
                                       }
                                   }
                               }
                           }
                ));

    }






    /**
     * Must run before the first request because it creates mSubscriptions. It also binds the views
     * that onNext writes to.
     */
    private void initialize() {


        userTransactionRecycler=(RecyclerView)v.findViewById(R.id.recycler_view_user_transaction);
        notransactiontext = (TextView) v.findViewById(R.id.notransactiontext);
        mSubscriptions = new CompositeSubscription();
        swipeToRefresh_trending = (SwipeRefreshLayout) v.findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        // The spinner keeps running after getTransactionHistory is called and is turned off in
        // onNext once a response arrives.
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

    /**
     * The dialog is only a warning: it does not block the load, and exceptions from showing it are
     * printed.
     */
    public void checkNetwork() {
        final boolean isNetwork = AppConstants.haveNetworkConnection(activity);  /* Check Network connection*/
        if (!isNetwork) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
