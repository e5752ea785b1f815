/*
 * Shows the reviews of one entity and lets the user post a new one. onCreate wires the views,
 * reads the user id, auth token and entity id from shared preferences, then calls
 * getEntityComments. That method fetches the list on an io thread and, on the main thread, fills
 * the RecyclerView or shows a no-reviews text. addEntityComments posts the typed text with the
 * same ids; when the review is accepted it sets the static reCreateActivityreview flag and
 * recreates the activity, so the new onCreate shows a thanks toast and loads the list again. Both
 * requests add their subscriptions to one CompositeSubscription, which onDestroy unsubscribes.
 */
package com.britevex.iseek.activities;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.CommentsAdapter;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 1.Get all the comments and initialize the recyclerview
 * 2.Get the comment post and if it is not empty send it to the server, then reload and show the comments in the recyclerview
 */

public class CommentListActivity extends AppCompatActivity {
    private static String TAG = "CommentListActivity";
    public Activity activity;
    /**
     * Holds every request subscription so that onDestroy can cancel any still running in one call.
     */
    private CompositeSubscription mSubscriptions;
    public Context context;
    /**
     * Request body, replaced by a fresh object on each call of addEntityComments or
     * getEntityComments, so the two requests never share one.
     */
    private OffersListInputPojo getOffersListInputPojo;
    private SwipeRefreshLayout swipeToResfresh;
    private RecyclerView mRecyclerViewComment;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerComment;
    /**
     * Replaced by a new adapter over the fetched list on each load that finds data, rather than
     * updated in place.
     */
    private RecyclerView.Adapter CommentsAdapter;
    private TextView nocommentstext;

    /**
     * Empty until onCreate reads them from shared preferences; both requests send whatever values
     * were read then.
     */
    private String userid = "", auth_token = "", entity_id = "";
    private ImageView submitButton;
    private EditText comment_entry;
    /**
     * Static so it survives activity.recreate(). It is set true after a review is accepted, then
     * read and cleared by the next onCreate so the thanks toast shows once.
     */
    public static Boolean reCreateActivityreview = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Add/View Reviews");
        activity = CommentListActivity.this;
        context = CommentListActivity.this;

        // Classifies the connection by the string Util.showNetworkType returns. Only 2g or 3g
        // leads to the slow-internet warning; 4g, WIFI and anything else are just logged.
        if (Util.showNetworkType(this).equalsIgnoreCase("2g") || Util
                .showNetworkType(activity).equalsIgnoreCase("3g")) {
            Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
            Util.showAlertDialog(activity, activity.getResources().getString(R.string.slow_internet));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
            Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")) {
            Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
        } else {
            Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
        }
        // Created before the listeners and the first load, since every request adds its
        // subscription here.
        mSubscriptions = new CompositeSubscription();
        mRecyclerViewComment = findViewById(R.id.viewcommentsrecycler);
        mRecylerViewLayoutManagerComment = new LinearLayoutManager(activity);
        mRecyclerViewComment.setLayoutManager(mRecylerViewLayoutManagerComment);
        // Hidden until a load returns data found; it stays hidden when the server reports no data.
        mRecyclerViewComment.setVisibility(View.GONE);
        nocommentstext = (TextView) findViewById(R.id.nocommentstext);
        swipeToResfresh = (SwipeRefreshLayout) findViewById(R.id.swipe_to_refresh);
        Log.d(TAG, "onCreate: ");
        submitButton = (ImageView) findViewById(R.id.submit_btn);
        comment_entry = (EditText) findViewById(R.id.comment_entry);

        // Only shows a dialog when there is no connection; onCreate carries on and still issues
        // the first load.
        checkNetwork();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(activity).getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);

                String newText = comment_entry.getText().toString();

                Log.d(TAG, "onClick: newText - " + newText);

                // The check compares against the empty string only, so text of only spaces passes.
                // addEntityComments reads the field again itself and does not use newText.
                if (newText.equalsIgnoreCase("")) {
                    Util.showAlertDialog(activity,"Please add some review");
                } else {
                    addEntityComments();
                }

            }
        });

        // Pull-to-refresh reloads the whole list; the spinner is stopped in onCompleted of that
        // request.
        swipeToResfresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEntityComments();
            }
        });

        // Read before the first load at the end of onCreate; both request methods send these three
        // values.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        auth_token = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN,
                activity);
        entity_id =  SharedPreferencesUtility.getStringFromSharedPreferences(Util
                .ENTITY_ID_FOR_ADAPTER,activity);

        Log.d(TAG, "userid" + userid);
        Log.d(TAG, "onCreate: Entity_id " + entity_id);

        // Set before recreate() after a review was added successfully
        if (reCreateActivityreview) {
            // Cleared first so that a later recreation for any other reason, such as rotation,
            // does not show the toast again.
            reCreateActivityreview = false;
            try {
                Util.showToast(activity, "Thanks for Review. Your Review is added.");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // First load of the reviews; the loading dialog shown inside stays up until the response
        // or error arrives.
        getEntityComments();

    }

    /**
     * Posts the current text of comment_entry together with the user, token and entity ids. A
     * loading dialog stays up until onNext or onError dismisses it. The network call runs on
     * Schedulers.io() and the callbacks run on the main thread.
     */
    public void addEntityComments() {
        AppConstants.showLoadingDialog(CommentListActivity.this);
        getOffersListInputPojo = new OffersListInputPojo();
        getOffersListInputPojo.setUser_id(userid);
        getOffersListInputPojo.setAuth_token(auth_token);
        getOffersListInputPojo.setEntity_id(entity_id);
        getOffersListInputPojo.setEntity_comment(comment_entry.getText().toString());
        mSubscriptions.add(NetworkUtil.getRetrofit().getAddEntityComments(getOffersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe
                        (new Observer<OTP>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppConstants.dismissLoadingDialog();
                                Log.d(TAG, "addEntityComments" + e.toString());
                                try {
                                    String errormsg = "";
                                    // A timeout is recognised by the exception's string form
                                    // containing that class name; every other error gets the
                                    // generic server-error message.
                                    if (e.toString().contains("SocketTimeoutException")) {
                                        errormsg = activity.getResources().getString(R.string.socket_time_out);
                                    } else {
                                        errormsg = activity.getResources().getString(R.string.server_error);
                                    }
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                                    dialog.setMessage(errormsg);
                                    // Not cancelable, so the user must choose OK, which sends the
                                    // request again with the field's current text, or Cancel,
                                    // which closes the activity.
                                    dialog.setCancelable(false);
                                    dialog.setPositiveButton(activity.getResources().getString(R.string
                                            .ok_string), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            addEntityComments();
                                        }
                                    });
                                    dialog.setNegativeButton(activity.getResources().getString(R.string
                                            .cancel_string), new DialogInterface
                                            .OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                                    AlertDialog alert = dialog.create();
                                    alert.show();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onNext(OTP otp) {
                                AppConstants.dismissLoadingDialog();
                                Log.d(TAG, "response: " + otp.getResult() + "message: " + otp
                                        .getMessage());
                                try {
                                    // A success result alone is not enough. The review counts as
                                    // added only when the message equals the exact thanks text,
                                    // compared without regard to case; any other success message
                                    // is only logged.
                                    if (otp.getResult().equalsIgnoreCase("success")) {
                                        String comment_add_message = otp.getMessage();
                                        String eligible_for_coin = otp
                                                .getEligible_for_coin();

                                        if (comment_add_message.equalsIgnoreCase("Thanks for " +
                                                "Review. Your Review is added")) {
                                            // Records in shared preferences that a review was
                                            // submitted; this class only writes these keys and
                                            // never reads them.
                                            SharedPreferencesUtility.putOnSharedPreference(Util
                                                    .SUBMIT_COMMENT_AC_PAGE, true, activity);
                                            Util.showToast(activity, comment_add_message);
                                            SharedPreferencesUtility.putOnSharedPreference(Util
                                                    .SUBMITTED_COMMENT_OR_RATING_FROM_RD, true,
                                                    activity);
                                            // Any value other than the string true, ignoring case,
                                            // stores false. A null value throws here and ends in
                                            // the catch below.
                                            if (eligible_for_coin.equalsIgnoreCase("true")) {
                                                Log.d(TAG, "onNext:if " + "eligible_for_coin : " +
                                                        eligible_for_coin);
                                                SharedPreferencesUtility
                                                        .putOnSharedPreference(Util
                                                                .ELIGIBLE_FOR_COIN, true, activity);
                                            } else {
                                                Log.d(TAG, "onNext:else " + "eligible_for_coin : " +
                                                        eligible_for_coin);
                                                SharedPreferencesUtility
                                                        .putOnSharedPreference(Util
                                                                .ELIGIBLE_FOR_COIN, false, activity);
                                            }
                                            // Clearing the entry before recreating stops the old
                                            // text from being posted again.
                                            comment_entry.setText("");
                                            comment_entry.clearFocus();
                                            // Set just before recreate() so the rebuilt activity
                                            // shows the toast and fetches the list from the server
                                            // again.
                                            reCreateActivityreview = true;
                                            activity.recreate();
                                        } else {
                                            Log.d(TAG, "onNext: in else of - comment added successfully");
                                        }
                                    } else {
                                        // A failure whose message matches MESSAGE_UR or
                                        // MESSAGE_LOGIN opens the login dialog; other failure
                                        // messages are shown as they are. A result that is neither
                                        // success nor failure shows the no-internet message.
                                        if (otp.getResult().toLowerCase().equalsIgnoreCase(Util
                                                .RESULT_FAILURE)) {
                                            if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util
                                                    .MESSAGE_UR.toLowerCase())) {
                                                Util.showAlertDialogLogin(activity, otp.getMessage());
                                            } else if (otp.getMessage().toLowerCase()
                                                    .equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                                Util.showAlertDialogLogin(activity, otp.getMessage());
                                            } else {
                                                Util.showAlertDialog(activity, otp.getMessage());
                                            }
                                        } else {
                                            AppConstants.dismissLoadingDialog();
                                            Util.showAlertDialog(activity, getResources().getString(R
                                                    .string.no_internet));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception while handling the response, such as a null
                                    // field, is printed and dropped; the loading dialog was
                                    // already dismissed at the top of onNext.
                                    e.printStackTrace();
                                }
                            }

                        }));
    }

    /**
     * Loads the entity's reviews with the stored ids and shows a loading dialog until the response
     * or error arrives. It is called from onCreate, from pull-to-refresh and from the OK button of
     * its own error dialog.
     */
    public void getEntityComments() {
        AppConstants.showLoadingDialog(this);

        getOffersListInputPojo = new OffersListInputPojo();
        getOffersListInputPojo.setUser_id(userid);
        getOffersListInputPojo.setAuth_token(auth_token);
        getOffersListInputPojo.setEntity_id(entity_id);

        mSubscriptions.add(NetworkUtil.getRetrofit().getUserCommentsAndReply
                (getOffersListInputPojo).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers
                .io()).subscribe(new Observer<OTP>() {
            @Override
            public void onCompleted() {
                // Runs after onNext once a request succeeds, so the refresh spinner stops only
                // then; onError does not reach this method.
                swipeToResfresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                AppConstants.dismissLoadingDialog();
                Log.d(TAG, "CommentDetailsPojo" + e.toString());
                try {
                    String errormsg = "";
                    // Same timeout test as in addEntityComments: the exception's string form is
                    // searched for the class name.
                    if (e.toString().contains("SocketTimeoutException")) {
                        errormsg = activity.getResources().getString(R.string.socket_time_out);
                    } else {
                        errormsg = activity.getResources().getString(R.string.server_error);
                    }
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setMessage(errormsg);
                    // Not cancelable: OK runs the same load again, and Cancel closes the activity.
                    dialog.setCancelable(false);
                    dialog.setPositiveButton(activity.getResources().getString(R.string
                            .ok_string), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            getEntityComments();
                        }
                    });

                    dialog.setNegativeButton(activity.getResources().getString(R.string
                            .cancel_string), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            activity.finish();
                        }
                    });

                    AlertDialog alert = dialog.create();
                    alert.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onNext(OTP otp) {
                Log.d(TAG, "response: " + otp);
                Log.d(TAG, "result: " + otp.getResult());
                Log.d(TAG, "message: " + otp.getMessage());
                Log.d(TAG, "data: " + otp.getComments_data());
                AppConstants.dismissLoadingDialog();
                // Data found swaps in a new CommentsAdapter over the returned list. A success with
                // any other message leaves the current views unchanged.
                if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                    if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND
                            .toLowerCase())) {
                        Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                        nocommentstext.setVisibility(View.GONE);
                        mRecyclerViewComment.setVisibility(View.VISIBLE);
                        CommentsAdapter = new CommentsAdapter(activity, otp.getComments_data());
                        // Tells the RecyclerView that its own size does not depend on the adapter
                        // contents, so it can skip some layout passes when items change.
                        mRecyclerViewComment.setHasFixedSize(true);
                        mRecyclerViewComment.setAdapter(CommentsAdapter);
                    }
                } else if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                    // Data not found is the empty case: the list is hidden and the text is shown
                    // instead. Other failure messages follow the same login-or-alert rule as
                    // addEntityComments. A result that is neither success nor failure changes
                    // nothing here.
                    if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util
                            .MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                        nocommentstext.setVisibility(View.VISIBLE);
                        nocommentstext.setText("No reviews available");
                        mRecyclerViewComment.setVisibility(View.GONE);
                    } else {
                        if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR
                                .toLowerCase())) {
                            Util.showAlertDialogLogin(activity, otp.getMessage());
                        } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util
                                .MESSAGE_LOGIN.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, otp.getMessage());
                        } else {
                            Util.showAlertDialog(activity, otp.getMessage());
                        }
                    }
                }
            }

        }));
    }

    /**
     * Shows the network dialog only when AppConstants reports no connection; it does not stop the
     * caller or retry anything.
     */
    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(CommentListActivity.this)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing cancels any request still running, so its callbacks do not reach the views
        // or dialogs of the destroyed activity.
        mSubscriptions.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow goes through onBackPressed so it sets the same flag as the back
        // key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Sets a static flag on RestaurantDetailsActivity before going back; this class never
        // reads it.
        RestaurantDetailsActivity.reCreateActivityFromComment = true;
        super.onBackPressed();
    }
}
