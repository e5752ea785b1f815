/*
 * Lists the signed-in user's transactions in a RecyclerView and filters them locally by text.
 * onCreate reads the stored user id and token, warns if there is no network, wires the views and
 * then fetches the history; pull-to-refresh and an empty search both fetch again. A successful
 * fetch replaces userTransactionPojo, which callSearchMethod scans to fill
 * userTransactionPojoSearch before showing it in a new adapter. A loading dialog is shown before
 * each request and closed in both onNext and onError. Every request goes into mSubscriptions,
 * which onDestroy unsubscribes.
 */
package com.britevex.iseek.activities.transactions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

public class UserTransactionActivity extends AppCompatActivity {

    private static String TAG = "UserTransactionActivity";
    private RecyclerView userTransactionRecycler;
    private UserTransactionAdapter userTransactionAdapter;
    private TextView notransactiontext, searchtxt;
    private Context context;
    private Activity activity;
    private String userid = "";
    private String authtoken = "";
    /**
     * The last list loaded from the server. It starts empty, so a search before any data arrives
     * shows the no-transactions text. Each successful fetch replaces it rather than merging into
     * it.
     */
    private List<UserTransactionPojo> userTransactionPojo = new ArrayList<>();
    /**
     * A reused result list, cleared at the start of every search so rows from an earlier query do
     * not carry over.
     */
    private List<UserTransactionPojo> userTransactionPojoSearch = new ArrayList<>();
    private CompositeSubscription mSubscriptions;
    RecyclerView.LayoutManager mLayoutManager;
    private LinearLayout searchll;
    private EditText filter_edittext;

    private SwipeRefreshLayout swipeToRefresh_trending;

    /**
     * The match result for the row being checked; it only has meaning inside the search loop.
     */
    boolean isFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_transaction_parent);
        activity = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        context = this;
        activity = this;
        setTitle("Your Transactions");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid" + userid);

        // Order matters: initialize creates mSubscriptions and finds the views that
        // getTransactionHistory and its callbacks use, so fetching first would fail on a null
        // field. The network check only shows a dialog, and the fetch still runs.
        checkNetwork();
        initialize();
        getTransactionHistory();


    }

    /**
     * Shows the network dialog when there is no connection. An exception while showing it is only
     * printed, so startup continues.
     */
    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow acts as back.
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the stored user id and token and shows the loading dialog. The request runs on an IO
     * thread and its callbacks on the main thread. Each call, including retries and refreshes,
     * adds another subscription to mSubscriptions.
     */
    private void getTransactionHistory() {
        final GetIPLResultsPojo usersUpcomingMatchPojo = new GetIPLResultsPojo();
        usersUpcomingMatchPojo.setUser_id(userid);
        usersUpcomingMatchPojo.setAuth_token(authtoken);

        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(NetworkUtil.getRetrofit().getUsersTransactionDetails(usersUpcomingMatchPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Closes the loading dialog first, then shows a dialog that a touch outside
                    // cannot dismiss. OK retries the whole fetch and Cancel closes the screen.
                    // Errors whose text names SocketTimeoutException get the timeout message; all
                    // others get the server-error message.
                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getUsersTransactionDetails" + e.toString());
                        try {
                            String msg = "";

                            if (e.toString().contains("SocketTimeoutException")) {
                                msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                msg = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                            builder1.setMessage(msg);
                            builder1.setCancelable(false);
                            builder1.setPositiveButton(
                                    activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            getTransactionHistory();
                                        }
                                    });

                            builder1.setNegativeButton(
                                    activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });

                            AlertDialog alert11 = builder1.create();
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
                        // Stops the pull-to-refresh spinner when this reply came from a refresh.
                        // On the first load it is not refreshing, so nothing changes.
                        try {
                            if (swipeToRefresh_trending.isRefreshing()) {
                                swipeToRefresh_trending.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        AppConstants.dismissLoadingDialog();
                        // Result and message are compared case-insensitively. Only a success
                        // result with the data-found message shows the list; a success with any
                        // other message just ends the loading state. A failure result shows the
                        // empty text, the login dialog for the two session messages, or an alert
                        // with the server's message. A result that is neither changes nothing on
                        // screen.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                notransactiontext.setVisibility(View.GONE);
                                userTransactionRecycler.setVisibility(View.VISIBLE);
                                // Keeps the full list for later searches. The adapter and layout
                                // manager are built fresh on every successful load.
                                userTransactionPojo = response.getTxn_data();
                                Log.d(TAG, "onNext: userTransactionPojo size " + userTransactionPojo.size() + "userTransactionPojo - " + userTransactionPojo);
                                userTransactionAdapter = new UserTransactionAdapter(activity, response.getTxn_data());
                                mLayoutManager = new LinearLayoutManager(activity);
                                userTransactionRecycler.setLayoutManager(mLayoutManager);
                                userTransactionRecycler.setHasFixedSize(true);
                                userTransactionRecycler.setAdapter(userTransactionAdapter);
                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                Util.showAlertDialog(activity, "You have not done any transaction yet");
                                notransactiontext.setVisibility(View.VISIBLE);
                                userTransactionRecycler.setVisibility(View.GONE);
                                notransactiontext.setText("You have not done any transaction yet");

                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());

                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {

                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Creates mSubscriptions and binds the views. The search row and its text both start the same
     * search.
     */
    private void initialize() {
        userTransactionRecycler = (RecyclerView) findViewById(R.id.recycler_view_user_transaction);
        notransactiontext = (TextView) findViewById(R.id.notransactiontext);
        mSubscriptions = new CompositeSubscription();
        searchtxt = findViewById(R.id.searchtxt);
        filter_edittext = (EditText) findViewById(R.id.filter_edittext);
        searchll = (LinearLayout) findViewById(R.id.searchll);
        searchll.setOnClickListener(view -> callSearchMethod());

        searchtxt.setOnClickListener(view -> callSearchMethod());

        swipeToRefresh_trending = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh_trending);
        swipeToRefresh_trending.setColorSchemeResources(R.color.colorAccent);
        // A pull reloads the whole history, and onNext stops the spinner. An exception while
        // starting the fetch is dropped.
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
     * Lowercases only the field, so the caller must pass a query that is already lowercase. E.g.
     * field "Paid to Shop" with query "shop" gives true, while query "Shop" would give false.
     */
    private static boolean fieldContains(String field, String query) {
        return field != null && field.toLowerCase().contains(query);
    }

    /**
     * Filters userTransactionPojo into userTransactionPojoSearch by a case-insensitive substring
     * over eight text fields. Example: "upi" matches a row whose payment method is "UPI". A null
     * field in a row does not match.
     */
    public void callSearchMethod() {
        userTransactionPojoSearch.clear();

        // Hides the keyboard. getCurrentFocus can return null when no view has focus; that
        // exception is only printed, so the search still runs.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no loaded data, shows the no-transactions text whatever was typed.
        if (userTransactionPojo.isEmpty()) {
            Log.d(TAG, "callSearchMethod:userTransactionPojo.isEmpty() ");

            notransactiontext.setVisibility(View.VISIBLE);
            notransactiontext.setText("You have not done any transaction yet");
            userTransactionRecycler.setVisibility(View.GONE);
        } else {
            if (!filter_edittext.getText().toString().isEmpty()) {
                Log.d(TAG, "callSearchMethod: :userTransactionPojo not Empty");
                // Walks every loaded row in order, so matches keep the server's order. The text is
                // used as typed, spaces included, apart from lowercasing.
                for (int i = 0; i < userTransactionPojo.size(); i++) {
                    Log.d(TAG, "callSearchMethod: userTransactionPojo.get(i).getTxn_type() - "+userTransactionPojo.get(i).getTxn_type() + "isFound - "+isFound);

                    // A row matches if any of the eight fields contains the lowercased query, and
                    // the first field that matches ends the check for that row. E.g. with type
                    // fields "Credit" and "Debit" and no other field matching, query "IT" keeps
                    // both rows and "deb" keeps only the second.
                    isFound = fieldContains(userTransactionPojo.get(i).getTxn_type(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getStatus(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getPayment_method(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getPaidTo(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getPaid_from(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getTxn_heading(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getTxn_time(), filter_edittext.getText().toString().toLowerCase())
                            || fieldContains(userTransactionPojo.get(i).getTxn_amount(), filter_edittext.getText().toString().toLowerCase());
                    if (isFound) {
                        Log.d(TAG, "callSearchMethod: addingisFound - "+isFound);

                        userTransactionPojoSearch.add(userTransactionPojo.get(i));

                    }
                }

                Log.d(TAG, "onNext: userTransactionPojoSearch size " + userTransactionPojoSearch.size() + "userTransactionPojoSearch - " + userTransactionPojoSearch);
                // With no match, hides the list and echoes the typed text in the empty message.
                if (userTransactionPojoSearch.isEmpty()) {

                    notransactiontext.setVisibility(View.VISIBLE);
                    notransactiontext.setText("No Result Found for '"+filter_edittext.getText().toString()+"'");
                    userTransactionRecycler.setVisibility(View.GONE);
                } else {
                    // Shows the matches in a new adapter and layout manager over the reused search
                    // list. userTransactionPojo stays whole, so the next search starts again from
                    // every row.
                    userTransactionAdapter = new UserTransactionAdapter(activity, userTransactionPojoSearch);
                    mLayoutManager = new LinearLayoutManager(activity);
                    userTransactionRecycler.setLayoutManager(mLayoutManager);
                    userTransactionRecycler.setHasFixedSize(true);
                    userTransactionRecycler.setAdapter(userTransactionAdapter);
                    notransactiontext.setVisibility(View.GONE);
                    userTransactionRecycler.setVisibility(View.VISIBLE);
                    userTransactionAdapter.notifyDataSetChanged();
                }
            } else {
                // Empty search text acts as a reset: a hint toast, then a full reload from the
                // server that puts the unfiltered list back.
                Util.showToast(activity, "Please enter something to search");
                getTransactionHistory();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing drops the callbacks of pending requests, so they do not touch this
        // activity's views or dialogs after it is destroyed.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
