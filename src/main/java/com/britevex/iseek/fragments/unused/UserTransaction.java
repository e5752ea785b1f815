/*
 * Fetches the signed-in user's transaction history from the server and shows it in a RecyclerView,
 * with a text filter and pull-to-refresh. onCreateView reads the user id and auth token from
 * shared preferences, checks the network, wires the views in initialize and then calls
 * getTransactionHistory. initialize must run first because the request needs mSubscriptions and
 * its callbacks touch the views. A data-found response replaces userTransactionPojo, which
 * callSearchMethod scans to fill userTransactionPojoSearch, and both paths attach a fresh adapter.
 * onDestroyView unsubscribes every pending request before the view goes away.
 */
package com.britevex.iseek.fragments.unused;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.UserTransactionAdapter;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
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

public class UserTransaction extends Fragment{

    private Context context;
    private static String TAG = "UserTransaction";
    private Activity activity;
    private View v;
    private RecyclerView userTransactionRecycler;
    private UserTransactionAdapter userTransactionAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    private TextView notransactiontext , searchtxt;

    /**
     * Empty until onCreateView loads them from shared preferences; every history request sends
     * both values.
     */
    private String userid="",authtoken="";
    /**
     * Created in initialize; every call to getTransactionHistory adds one more subscription here,
     * so onDestroyView can cancel them all at once.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * The last full list from a data-found response, and the only source that search filters; it
     * starts empty, so a search before any load shows the empty message.
     */
    private List<UserTransactionPojo> userTransactionPojo = new ArrayList<>();
    /**
     * Filtered rows for the current query, cleared at the start of each search.
     */
    private List<UserTransactionPojo> userTransactionPojoSearch = new ArrayList<>();
    private  EditText filter_edittext;
    private SwipeRefreshLayout swipeToRefresh_trending;
    private LinearLayout searchll;
    /**
     * Holds the match result for one row at a time and is overwritten on each loop pass of the
     * search.
     */
    boolean isFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.user_transaction_parent, container, false);
        context =  getActivity();
        activity = getActivity();
        getActivity().setTitle("Your Transactions");
        userid  = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID,activity);
        authtoken  = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN,activity);
        Log.d(TAG, "userid"+userid);
        // The network check only shows a dialog and does not stop the request below from being
        // sent.
        checkNetwork();
        initialize();

        // Runs after initialize because the request and its callbacks use mSubscriptions and the
        // views created there.
        getTransactionHistory();
        return v;
    }

    /**
     * Builds the request body from userid and authtoken, shows the loading dialog and subscribes
     * with the network call on an IO thread and the callbacks on the main thread. It is called
     * again from the retry button, pull-to-refresh and an empty search query.
     */
    private void getTransactionHistory() {

        GetIPLResultsPojo getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(userid);
        getIPLResultsPojo.setAuth_token(authtoken);

        // The dialog is closed again in onError, in onNext or in onDestroyView.
        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(NetworkUtil.getRetrofit().getUsersTransactionDetails(getIPLResultsPojo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<OTP>() {
                            // Nothing to do here because onNext and onError already close the
                            // loading dialog.
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppConstants.dismissLoadingDialog();
                                Log.d(TAG, "getUsersTransactionDetails" + e.toString());
                                try {
                                    String errorMsg = "";
                                    // Picks the message by the exception's text. A socket timeout
                                    // gets the timeout string, and any other failure gets the
                                    // generic server error.
                                    if (e.toString().contains("SocketTimeoutException")) {
                                        errorMsg = activity.getResources().getString(R.string.socket_time_out);
                                    } else {
                                        errorMsg = activity.getResources().getString(R.string.server_error);
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    // Add the buttons
                                    builder.setMessage(errorMsg);
                                    // The user cannot dismiss the dialog by tapping outside it and
                                    // must choose retry or cancel.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    // Retrying issues a fresh request, which shows the
                                                    // loading dialog again and adds another
                                                    // subscription.
                                                    getTransactionHistory();
                                                }
                                            });
                                    builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    // Cancel closes the whole host activity, not just
                                                    // this fragment.
                                                    activity.finish();
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                            @Override
                            public void onNext(OTP response) {
                                Log.d(TAG, "response: " + response);
                                Log.d(TAG, "result: " + response.getResult());
                                Log.d(TAG, "message: " + response.getMessage());
                                Log.d(TAG, "data: " + response.getTxn_data());
                                try {
                                    // Stops the pull-to-refresh spinner when a swipe started this
                                    // request; only this success path clears it.
                                    if (swipeToRefresh_trending.isRefreshing()) {
                                        swipeToRefresh_trending.setRefreshing(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                AppConstants.dismissLoadingDialog();
                                // Only a success result is acted on. Any other result just closes
                                // the loading dialog and leaves the screen as it was. Message
                                // matching ignores case.
                                if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)){
                                    // No data: shows an alert and the inline empty text.
                                    // userTransactionPojo is not cleared here, so a list from an
                                    // earlier load stays the search source.
                                    if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())){
                                        Util.showAlertDialog(activity,"You have not done any transaction yet");
                                        notransactiontext.setVisibility(View.VISIBLE);
                                        userTransactionRecycler.setVisibility(View.GONE);
                                        notransactiontext.setText("You have not done any transaction yet");
                                    }
                                    else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())){
                                        Util.showAlertDialogLogin(activity,response.getMessage());
                                    }
                                    else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())){
                                        Util.showAlertDialogLogin(activity,response.getMessage());
                                    }
                                    else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                        Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                        notransactiontext.setVisibility(View.GONE);
                                        userTransactionRecycler.setVisibility(View.VISIBLE);
                                        // Keeps the server list for later searches. The adapter
                                        // below gets the same list from the response.
                                        userTransactionPojo = response.getTxn_data();
                                        Log.d(TAG, "onNext: userTransactionPojo size "+ userTransactionPojo.size() +
                                                "userTransactionPojo - "+String.valueOf(userTransactionPojo));

                                        // A new adapter and layout manager replace whatever was
                                        // shown before, including filtered results from an earlier
                                        // search.
                                        userTransactionAdapter = new UserTransactionAdapter(activity,response.getTxn_data());
                                        mLayoutManager = new LinearLayoutManager(activity);
                                        userTransactionRecycler.setLayoutManager(mLayoutManager);
                                        userTransactionRecycler.setHasFixedSize(true);
                                        userTransactionRecycler.setAdapter(userTransactionAdapter);
                                    }
                                }
                            }
                        }));
    }
    /**
     * Finds the views, creates the subscription container and wires the triggers. Tapping either
     * the search text or its surrounding layout runs the same search, and a swipe refetches the
     * history.
     */
    private void initialize() {
        userTransactionRecycler = (RecyclerView)v.findViewById(R.id.recycler_view_user_transaction);
        notransactiontext = (TextView)v.findViewById(R.id.notransactiontext);
        mSubscriptions = new CompositeSubscription();
        searchtxt = (TextView) v.findViewById(R.id.searchtxt);
        filter_edittext = (EditText)v.findViewById(R.id.filter_edittext);
        searchll = (LinearLayout)v.findViewById(R.id.searchll);
        searchll.setOnClickListener(view -> callSearchMethod());
        searchtxt.setOnClickListener(view -> callSearchMethod());
        swipeToRefresh_trending = (SwipeRefreshLayout) v.findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        // A refresh refetches the full history from the server, and any exception thrown while
        // starting the request is silently ignored.
        swipeToRefresh_trending.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    getTransactionHistory();
                }
                catch (Exception e)
                {}
            }
        });
    }

    /**
     * Only warns the user with a dialog when there is no connection; the caller carries on either
     * way.
     */
    public void checkNetwork(){
        if(!AppConstants.haveNetworkConnection(activity)){
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Null fields never match. Only the field is lowercased, so callers must pass a query that is
     * already lowercase; for example field "UPI Payment" and query "upi" match because "upi
     * payment" contains "upi".
     */
    private static boolean fieldContains(String field, String query) {
        return field != null && field.toLowerCase().contains(query);
    }

    /**
     * Hides the keyboard, then filters userTransactionPojo by the text in filter_edittext and
     * shows the matches, an empty-result message or the full list again. It works only on data
     * already loaded, apart from the blank-query case.
     */
    public void callSearchMethod(){
        userTransactionPojoSearch.clear();
        try {
            // getCurrentFocus can return null when nothing has focus. The resulting exception is
            // caught so the search still runs.
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With nothing loaded, the empty message is shown whatever the query is.
        if (userTransactionPojo.isEmpty()) {
            Log.d(TAG, "callSearchMethod:userTransactionPojo.isEmpty() ");
            notransactiontext.setVisibility(View.VISIBLE);
            notransactiontext.setText("You have not done any transaction yet");
            userTransactionRecycler.setVisibility(View.GONE);
        }

        else {
            if (!filter_edittext.getText().toString().isEmpty()){
                Log.d(TAG, "callSearchMethod: :userTransactionPojo not Empty");
                for (int i=0;i<userTransactionPojo.size();i++){
                    Log.d(TAG, "callSearchMethod: userTransactionPojo.get(i).getTxn_type() - "
                            + userTransactionPojo.get(i).getTxn_type() + "isFound - "+isFound);
                    // A row matches when any of eight text fields contains the lowercased query,
                    // and the check stops at the first hit. For example, the query "Succ" becomes
                    // "succ" and matches the status "SUCCESS".
                    isFound = fieldContains(userTransactionPojo.get(i).getTxn_type(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getStatus(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getPayment_method(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getPaidTo(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getPaid_from(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getTxn_heading(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getTxn_time(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getTxn_amount(), filter_edittext.getText().toString().toLowerCase());
                    if (isFound){
                        Log.d(TAG, "callSearchMethod: addingisFound - "+isFound);
                        userTransactionPojoSearch.add(userTransactionPojo.get(i));
                    }
                }
                Log.d(TAG, "onNext: userTransactionPojoSearch size "+ userTransactionPojoSearch.size() +
                        "userTransactionPojoSearch - "+String.valueOf(userTransactionPojoSearch));
                // No matches: the message quotes the query exactly as typed, not lowercased.
                if (userTransactionPojoSearch.isEmpty()){
                    notransactiontext.setVisibility(View.VISIBLE);
                    notransactiontext.setText("No Result Found for '"+filter_edittext.getText().toString()+"'");
                    userTransactionRecycler.setVisibility(View.GONE);
                }
                else {
                    // Each search builds a new adapter over the filtered list instead of updating
                    // the current one.
                    userTransactionAdapter = new UserTransactionAdapter(activity,userTransactionPojoSearch);
                    mLayoutManager = new LinearLayoutManager(activity);
                    userTransactionRecycler.setLayoutManager(mLayoutManager);
                    userTransactionRecycler.setHasFixedSize(true);
                    userTransactionRecycler.setAdapter(userTransactionAdapter);
                    notransactiontext.setVisibility(View.GONE);
                    userTransactionRecycler.setVisibility(View.VISIBLE);
                    userTransactionAdapter.notifyDataSetChanged();
                }
            }
            else {
                // A blank query triggers a toast and a fresh server fetch, which brings back the
                // unfiltered list through onNext.
                Util.showToast(activity,"Please enter something to search");
                getTransactionHistory();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any in-flight requests so their callbacks do not touch views that are being
        // destroyed, then closes a loading dialog that may still be showing.
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
