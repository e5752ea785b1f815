/*
 * Shows a scratch card for one transaction and, once the card is scratched to completion, asks the
 * server for the reward and shows the amount and the server's message. onCreate reads the stored
 * user id and token and the transaction id, wires the views and then configures the card with this
 * activity as its listener. The first completion callback triggers getScratchCardValueAPI. The
 * static scratch_card_boold flag keeps a card from sending its request twice and is cleared in
 * onDestroy or on either wallet reply. The done button leaves for the reward history screen.
 */
package com.britevex.iseek.activities.transactions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.britevex.iseek.R;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import in.codeshuffle.scratchcardlayout.listener.ScratchListener;
import in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout;
import in.codeshuffle.scratchcardlayout.util.ScratchCardUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ScratchCardDialogActivity extends AppCompatActivity implements ScratchListener {
    private static String TAG = "ScratchCardDialogActivity";
    /**
     * Static, so every instance in the process shares it. It is set to true just before the reward
     * request so repeated completion callbacks do not send it again. It goes back to false on
     * either wallet reply and in onDestroy, so the next card opened can request its reward.
     */
    public static Boolean scratch_card_boold = false;
    UserAuthentication userAuthentication;
    Intent intent;
    ScratchCardLayout scratchCardLayout;
    private Context context;
    private Activity activity;
    private String userid = "", authtoken = "", Status = "", message_to_be_shown = "",
            VPA_found = "", is_scratch_card = "", rtxn_id = "", txn_heading = "",
            txn_amount = "";
    private TextView money_amount, scratchcard_status_tv;
    private Button done_btn;
    private CompositeSubscription mSubscriptions;

    @Override
    protected void onDestroy() {
        // Clears the shared guard so a later instance of this screen can request its reward, even
        // if this one never got a wallet reply.
        scratch_card_boold = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Opens the reward history screen. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
     * existing copy of that screen in the task, and finish() takes this screen off the back stack.
     */
    public void skipBtn() {
        Intent intent = new Intent(activity, RewardHistoryCardActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratch_card_dialog);
        context = this;
        activity = this;

        intent = getIntent();

        initialize();
    }

    /**
     * Runs after setContentView because it looks up views. It reads the credentials before the
     * card is configured, so they are in place when a completion callback sends the request.
     */
    private void initialize() {
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid" + userid);
        mSubscriptions = new CompositeSubscription();
        scratchCardLayout = (ScratchCardLayout) findViewById(R.id.scratchcard);
        money_amount = findViewById(R.id.money_amount);
        scratchcard_status_tv = findViewById(R.id.scratchcard_status_tv);

        done_btn = (Button) findViewById(R.id.done_btn);
        done_btn.setOnClickListener(view -> skipBtn());

        // txn_heading and txn_amount are only logged here. rtxn_id is the id the reward request
        // sends.
        txn_heading = getIntent().getStringExtra("txn_heading");
        txn_amount = getIntent().getStringExtra("txn_amount");
        Log.d(TAG, "initialize:  - " +
                "txn_heading - " + txn_heading + " - " +
                "txn_amount - " + txn_amount);


        rtxn_id = getIntent().getStringExtra("rtxn_id");

        Log.d(TAG, "initialize: Status : " + Status + " transactionNote : " +
                " message_to_be_shown : " + message_to_be_shown + " VPA_found : " + VPA_found + "is_scratch_card: " + is_scratch_card + "rtxn_id: " + rtxn_id);
        // The card is configured last, so its listener cannot fire before rtxn_id has been read.
        showScratchCardView();
    }

    /**
     * Builds the request from the stored user id and token plus the given transaction id. The call
     * runs on an IO thread and its callbacks on the main thread, so they can update views
     * directly. The subscription is added to mSubscriptions.
     */
    public void getScratchCardValueAPI(final String rtxn_ids) {
        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);
        userAuthentication.setRtxn_id(rtxn_ids);

        mSubscriptions.add(NetworkUtil.getRetrofitNew().getScratchCardReward(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any failure shows a dialog that a touch outside cannot dismiss. A timeout is
                    // recognised by the class name in the error text. OK repeats the request with
                    // the same id, and Cancel closes the screen. The retry calls this method
                    // directly, so it does not go through the scratch_card_boold check.
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "getDeeplinkFromKey" + e.toString());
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
                                            getScratchCardValueAPI(rtxn_ids);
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
                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage() + "link : " + response.getScratch_card_amount());


                        // Message checks ignore case. The two session messages hand off to the
                        // login dialog and leave the amount blank. Both wallet messages prefix the
                        // amount with a rupee sign, e.g. amount 25 shows ₹25, and display the
                        // server text. Any other message is only logged.
                        if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, response.getMessage());
                            return;
                        } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {

                            Util.showAlertDialogLogin(activity, response.getMessage());
                            return;
                        } else if(response.getMessage().toLowerCase().equalsIgnoreCase("Your wallet is updated successfully")) {
                            // Clearing the guard here lets a later completion on this same screen
                            // send the request again.
                            scratch_card_boold = false;
                            money_amount.setText("₹"+response.getScratch_card_amount());
                            scratchcard_status_tv.setText(response.getMessage());
                        }
                        else if(response.getMessage().toLowerCase().equalsIgnoreCase("Your wallet is updating")) {
                            scratch_card_boold = false;
                            money_amount.setText("₹"+response.getScratch_card_amount());
                            scratchcard_status_tv.setText(response.getMessage());
                        }
                        else {
                            Log.d(TAG, "onNext: in else condition");

                        }
                        Log.d(TAG, "Scratch inside API" + scratch_card_boold);
                    }
                }));
    }

    /**
     * The brush width is 40 dp converted to pixels for this device, and the layout is asked to
     * reveal fully once 40 percent is scratched. resetScratch covers the card again, and this
     * activity receives the scratch callbacks.
     */
    protected void showScratchCardView() {

        scratchCardLayout.setScratchDrawable(getResources().getDrawable(R.drawable.scratchtowin));
        scratchCardLayout.setScratchListener(this);
        scratchCardLayout.setScratchWidthDip(ScratchCardUtils.dipToPx(context, 40));
        scratchCardLayout.setRevealFullAtPercent(40);
        scratchCardLayout.setScratchEnabled(true);
        scratchCardLayout.resetScratch();

    }

    @Override
    public void onScratchStarted() {
        Log.d(TAG, "Scratch started");
    }

    @Override
    public void onScratchProgress(ScratchCardLayout scratchCardLayout, int i) {
        Log.d(TAG, "Progress = " + i);
    }

    /**
     * Only a completion while the guard is false sends the request. The flag is set before the
     * call, so a second callback that arrives before the reply is ignored.
     */
    @Override
    public void onScratchComplete() {
        Log.d(TAG, "Scratch ended" + scratch_card_boold);
        if (!scratch_card_boold) {
            scratch_card_boold = true;
            Log.d(TAG, "Scratch inside if" + scratch_card_boold);
            getScratchCardValueAPI(rtxn_id);
        }
    }
}
