/*
 * Shows the details of one payment transaction, all of which arrive as string extras on the
 * launching Intent. onCreate first checks the network type and alerts on 2g or 3g, then calls
 * initialize and then showValue. initialize binds the views and copies the extras into fields.
 * showValue reads those fields to set texts, colours, icons and row visibility, so it must run
 * after initialize. Rows whose value is empty or zero are hidden, and payment_method and txn_type
 * choose which medium images, icon and counterparty text are shown.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.britevex.iseek.R;
import com.britevex.iseek.utils.DateUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

public class TransactionDetailActivity extends AppCompatActivity {
    /**
     * Log tag used by every Log.d call in this class.
     */
    private static String TAG = "TransactionSuccessActivity";
    private Activity activity;
    private Context context;

    /**
     * TextViews bound once in initialize and filled only by showValue, so a view used in showValue
     * must first be bound there.
     */
    private TextView iseek_status_txt, iseek_txn_time_txt, iseek_UPItxn_id_heading_txt, iseek_UPItxn_id_txt,
            iseek_txn_heading_txt, iseek_txn_remark_heading_txt, iseek_txn_remark_txt, iseek_total_money_txt,
            iseek_total_money_value_txt, iseek_discount_money_txt, iseek_discount_money_value_txt, iseek_amount_to_be_paid_txt,
            iseek_amount_to_be_paid_value_txt, iseek_upi_money_txt, iseek_upi_money_value_txt,
            iseek_iseek_money_txt, iseek_iseek_money_value_txt,iseek_paidTo_txt,iseek_paidTovpa_txt;

    /**
     * Row containers that showValue shows or hides as a whole, so a hidden amount removes its
     * label and value together.
     */
    private RelativeLayout iseek_UPItxn_id_heading_rl, iseek_total_money_rl, iseek_discount_money_rl,
            iseek_amount_to_be_paid_rl, iseek_upi_money_rl, iseek_iseek_money_rl;

    /**
     * Section containers; showValue toggles the visibility of the UPI id and remark sections.
     */
    private LinearLayout transaction_detail_parent_ll, iseek_status_ll, iseek_UPItxn_id_heading_ll,
            iseek_txn_ll, iseek_txn_remark_ll, iseek_txn_amount_ll,show_transaction_medium_ll;

    /**
     * The transaction icon and the two medium markers (UPI money and iSeek money) that showValue
     * switches on or off by payment_method.
     */
    private ImageView transaction_iseek_icon, transaction_upi_money_img, transaction_iseek_money_img;

    /**
     * Read from shared preferences in initialize; only userid is logged.
     */
    private String userid = "", authtoken = "";
    /**
     * The "" defaults are overwritten in initialize by getStringExtra, which gives null for an
     * absent extra. Each extra must therefore be sent, because showValue calls equalsIgnoreCase on
     * these fields without a null check.
     */
    private String UPItxn_id = "", txn_heading = "", paidTo = "", txn_remark = "", txn_type = "", txn_time = "",
            txn_amount = "", utxn_id = "", payment_method = "", status = "", upi_money = "", discount_value = "", iseek_points = "",
            total_money = "", merchant_txnID = "", rtxn_id = "",paid_from = "",paidTovpa = "",paid_from_vpa = "";

    private Toolbar toolbar;
    Intent intent;

    /**
     * Logs and then keeps the default back behaviour; the toolbar up button also routes here.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: u r here");
        super.onBackPressed();
    }

    /**
     * The home item is the up arrow that initialize turns on. Mapping it to onBackPressed makes it
     * act like the device back key and returns true to consume it.
     */
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        switch (paramMenuItem.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    /**
     * The order here matters: the layout must be set before initialize looks up views, and
     * initialize must fill the fields before showValue reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_detail);
        context = this;
        activity = this;

        // Only stored here; initialize reads extras through getIntent() directly.
        intent = getIntent();
        // Warn the user when the connection is slow
        if (Util.showNetworkType(activity).equalsIgnoreCase("2g") ||
                Util.showNetworkType(activity).equalsIgnoreCase("3g")) {
            // The label match ignores case, so "2G" and "2g" both lead to the slow-internet alert.
            // The alert does not stop the screen from loading.
            Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
            Util.showAlertDialog(activity, getResources().getString(R.string.slow_internet));
        } else {
            // The 4g, WIFI and other branches only log the detected type. Each check calls
            // Util.showNetworkType again instead of reusing one result.
            if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
                Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
            } else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")) {
                Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
            } else {
                Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
            }
        }

        // Binds views and loads the extras; showValue depends on both.
        initialize();
        showValue();
    }

    private void initialize() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be set as the support action bar first, or getSupportActionBar()
        // returns null and the up arrow below is skipped.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        activity.setTitle("Transaction Detail");

        // Both values come from shared preferences under the keys in Util; neither is used
        // elsewhere in this class.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid" + userid);

        // Each id must exist in R.layout.transaction_detail, or findViewById returns null and the
        // first setText on that view in showValue fails.
        iseek_status_txt = (TextView) findViewById(R.id.iseek_status_txt);
        iseek_txn_time_txt = (TextView) findViewById(R.id.iseek_txn_time_txt);
        iseek_UPItxn_id_heading_txt = (TextView) findViewById(R.id.iseek_UPItxn_id_heading_txt);
        iseek_UPItxn_id_txt = (TextView) findViewById(R.id.iseek_UPItxn_id_txt);
        iseek_txn_heading_txt = (TextView) findViewById(R.id.iseek_txn_heading_txt);
        iseek_paidTo_txt = (TextView) findViewById(R.id.iseek_paidTo_txt);
        iseek_paidTovpa_txt = (TextView) findViewById(R.id.iseek_paidTovpa_txt);
        iseek_txn_remark_heading_txt = (TextView) findViewById(R.id.iseek_txn_remark_heading_txt);
        iseek_txn_remark_txt = (TextView) findViewById(R.id.iseek_txn_remark_txt);
        iseek_total_money_txt = (TextView) findViewById(R.id.iseek_total_money_txt);
        iseek_total_money_value_txt = (TextView) findViewById(R.id.iseek_total_money_value_txt);
        iseek_discount_money_txt = (TextView) findViewById(R.id.iseek_discount_money_txt);
        iseek_discount_money_value_txt = (TextView) findViewById(R.id.iseek_discount_money_value_txt);
        iseek_amount_to_be_paid_txt = (TextView) findViewById(R.id.iseek_amount_to_be_paid_txt);
        iseek_amount_to_be_paid_value_txt = (TextView) findViewById(R.id.iseek_amount_to_be_paid_value_txt);
        iseek_upi_money_txt = (TextView) findViewById(R.id.iseek_upi_money_txt);
        iseek_upi_money_value_txt = (TextView) findViewById(R.id.iseek_upi_money_value_txt);
        iseek_iseek_money_txt = (TextView) findViewById(R.id.iseek_iseek_money_txt);
        iseek_iseek_money_value_txt = (TextView) findViewById(R.id.iseek_iseek_money_value_txt);
        iseek_UPItxn_id_heading_rl = (RelativeLayout) findViewById(R.id.iseek_UPItxn_id_heading_rl);
        iseek_total_money_rl = (RelativeLayout) findViewById(R.id.iseek_total_money_rl);
        iseek_discount_money_rl = (RelativeLayout) findViewById(R.id.iseek_discount_money_rl);
        iseek_amount_to_be_paid_rl = (RelativeLayout) findViewById(R.id.iseek_amount_to_be_paid_rl);
        iseek_upi_money_rl = (RelativeLayout) findViewById(R.id.iseek_upi_money_rl);
        iseek_iseek_money_rl = (RelativeLayout) findViewById(R.id.iseek_iseek_money_rl);
        transaction_detail_parent_ll = (LinearLayout) findViewById(R.id.transaction_detail_parent_ll);
        iseek_status_ll = (LinearLayout) findViewById(R.id.iseek_status_ll);
        iseek_UPItxn_id_heading_ll = (LinearLayout)findViewById(R.id.iseek_UPItxn_id_heading_ll);
        iseek_txn_ll = (LinearLayout)findViewById(R.id.iseek_txn_ll);
        iseek_txn_remark_ll = (LinearLayout)findViewById(R.id.iseek_txn_remark_ll);
        iseek_txn_amount_ll = (LinearLayout)findViewById(R.id.iseek_txn_amount_ll);
        show_transaction_medium_ll = (LinearLayout) findViewById(R.id.show_transaction_medium_ll);

        transaction_iseek_icon = (ImageView) findViewById(R.id.transaction_iseek_icon);
        transaction_upi_money_img = (ImageView) findViewById(R.id.transaction_upi_money_img);
        transaction_iseek_money_img = (ImageView) findViewById(R.id.transaction_iseek_money_img);

        // Note the key mismatch: the extra "iSeek_txn_id" is stored in UPItxn_id, and showValue
        // displays it under the UPI transaction id heading.
        UPItxn_id = getIntent().getStringExtra("iSeek_txn_id");
        txn_heading = getIntent().getStringExtra("txn_heading");
        paidTo = getIntent().getStringExtra("paidTo");
        txn_remark = getIntent().getStringExtra("txn_remark");
        txn_type = getIntent().getStringExtra("txn_type");
        txn_time = getIntent().getStringExtra("txn_time");
        txn_amount = getIntent().getStringExtra("txn_amount");
        utxn_id = getIntent().getStringExtra("utxn_id");
        payment_method = getIntent().getStringExtra("payment_method");
        status = getIntent().getStringExtra("status");
        upi_money = getIntent().getStringExtra("upi_money");
        discount_value = getIntent().getStringExtra("discount_value");
        iseek_points = getIntent().getStringExtra("iseek_points");
        total_money = getIntent().getStringExtra("total_money");
        merchant_txnID = getIntent().getStringExtra("merchant_txnID");
        rtxn_id = getIntent().getStringExtra("rtxn_id");
        paid_from = getIntent().getStringExtra("paid_from");
        paidTovpa = getIntent().getStringExtra("paidTovpa");
        paid_from_vpa = getIntent().getStringExtra("paid_from_vpa");
        paid_from_vpa = getIntent().getStringExtra("paid_from_vpa");

        // Dumps every extra in one log line so the values behind a screen can be checked in
        // logcat.
        Log.d(TAG, "initialize: iSeek_txn_id - " + UPItxn_id + " - txn_heading - " + txn_heading +
                " - paidTo - " + paidTo + " - txn_remark - " + txn_remark + "\n" + " - txn_type - " + txn_type +
                " - txn_time - " + txn_time + " - txn_amount - " + txn_amount + " - utxn_id - " + utxn_id + "\n" +
                " - payment_method - " + payment_method + " - status - " + status + " - upi_money - " + upi_money +
                " - discount_value - " + discount_value + "\n" + " - iseek_points - " + iseek_points + " - total_money - " + total_money +
                " - merchant_txnID - " + merchant_txnID + "\n" + " - rtxn_id - " + rtxn_id + " - paid_from - " + paid_from+
                " - paidTovpa - " + paidTovpa + " - paid_from_vpa - " + paid_from_vpa);

    }

    /**
     * Runs the status, time, id, remark, amount rows, heading and medium sections in turn. Each
     * section touches its own views, so their order does not change the result.
     */
    private void showValue() {

        // The match ignores case, so "SUCCESS" also shows the success text in the btn_bg_clr
        // colour. Any status other than the three listed clears the text rather than showing the
        // raw value.
        if(status.equalsIgnoreCase("success")){
            iseek_status_txt.setText("Transaction Successful");
            iseek_status_txt.setTextColor(getResources().getColor(R.color.btn_bg_clr));
        } else if(status.equalsIgnoreCase("failure")){
            iseek_status_txt.setText("Transaction Failure");
            iseek_status_txt.setTextColor(Color.RED);
        } else if(status.equalsIgnoreCase("processing")) {
            iseek_status_txt.setText("Transaction Processing");
            iseek_status_txt.setTextColor(Color.GRAY);
        } else {
            Log.d(TAG, "status: u r in else");
            iseek_status_txt.setText("");
        }

        // An empty time leaves the layout's default text. Otherwise the raw value goes through
        // DateUtil.convertUtcToLocalTime and the result is displayed.
        if(!txn_time.equalsIgnoreCase("")){
            iseek_txn_time_txt.setText(DateUtil.convertUtcToLocalTime(txn_time));
        }

        // An empty id hides the whole heading section with GONE, so it takes no space in the
        // layout.
        if(!UPItxn_id.equalsIgnoreCase("")){
            iseek_UPItxn_id_txt.setText(UPItxn_id);
            iseek_UPItxn_id_heading_ll.setVisibility(View.VISIBLE);
        } else {
            iseek_UPItxn_id_txt.setText("");
            iseek_UPItxn_id_heading_ll.setVisibility(View.GONE);
        }

        if(!txn_remark.equalsIgnoreCase("")){
            iseek_txn_remark_txt.setText(txn_remark);
            iseek_txn_remark_ll.setVisibility(View.VISIBLE);
        } else {
            iseek_txn_remark_txt.setText("");
            iseek_txn_remark_ll.setVisibility(View.GONE);
        }

        // Amount rows use a two-step check: empty hides the row, and a non-empty value must parse
        // as a float, so a non-numeric amount throws NumberFormatException. For example, "0.00"
        // parses to 0 and hides the row, while "150.5" shows "₹ 150.5". The original string is
        // shown, not the parsed number.
        if(!total_money.equalsIgnoreCase("")) {
            if (Float.parseFloat(total_money) != 0) {
                iseek_total_money_value_txt.setText(String.valueOf("\u20B9 " + total_money));
                iseek_total_money_rl.setVisibility(View.VISIBLE);
            } else {
                iseek_total_money_value_txt.setText("");
                iseek_total_money_rl.setVisibility(View.GONE);
            }
        } else {
            iseek_total_money_value_txt.setText("");
            iseek_total_money_rl.setVisibility(View.GONE);
        }

        // Same empty, zero or shown rule as total_money, applied to the discount row.
        if(!discount_value.equalsIgnoreCase("")){
            if (Float.parseFloat(discount_value) != 0) {
                iseek_discount_money_value_txt.setText(String.valueOf("\u20B9 " + discount_value));
                iseek_discount_money_rl.setVisibility(View.VISIBLE);
            } else {
                iseek_discount_money_value_txt.setText("");
                iseek_discount_money_rl.setVisibility(View.GONE);
            }
        } else {
            iseek_discount_money_value_txt.setText("");
            iseek_discount_money_rl.setVisibility(View.GONE);
        }

        // Same rule for the amount row; its label text is set later from payment_method and
        // txn_type.
        if(!txn_amount.equalsIgnoreCase("")){
            if (Float.parseFloat(txn_amount) != 0) {
                iseek_amount_to_be_paid_value_txt.setText(String.valueOf("\u20B9 " + txn_amount));
                iseek_amount_to_be_paid_rl.setVisibility(View.VISIBLE);
            } else {
                iseek_amount_to_be_paid_value_txt.setText("");
                iseek_amount_to_be_paid_rl.setVisibility(View.GONE);
            }
        } else {
            iseek_amount_to_be_paid_value_txt.setText("");
            iseek_amount_to_be_paid_rl.setVisibility(View.GONE);
        }

        // Same rule for the UPI share of the payment; with "both", this row and the iSeek row can
        // appear together.
        if(!upi_money.equalsIgnoreCase("")){
            if (Float.parseFloat(upi_money) != 0) {
                iseek_upi_money_value_txt.setText(String.valueOf("\u20B9 " + upi_money));
                iseek_upi_money_rl.setVisibility(View.VISIBLE);
            } else {
                iseek_upi_money_value_txt.setText("");
                iseek_upi_money_rl.setVisibility(View.GONE);
            }
        } else {
            iseek_upi_money_value_txt.setText("");
            iseek_upi_money_rl.setVisibility(View.GONE);
        }

        if(!iseek_points.equalsIgnoreCase("")){
            if (Float.parseFloat(iseek_points) != 0) {
                // The points value is shown with the rupee sign, like the money rows.
                iseek_iseek_money_value_txt.setText(String.valueOf("\u20B9 " + iseek_points));
                iseek_iseek_money_rl.setVisibility(View.VISIBLE);
            } else {
                iseek_iseek_money_value_txt.setText("");
                iseek_iseek_money_rl.setVisibility(View.GONE);
            }
        } else {
            iseek_iseek_money_value_txt.setText("");
            iseek_iseek_money_rl.setVisibility(View.GONE);
        }

        // Unlike the amount rows, this hides only the heading TextView itself, not a container
        // row.
        if(!txn_heading.equalsIgnoreCase("")){
            iseek_txn_heading_txt.setText(txn_heading);
            iseek_txn_heading_txt.setVisibility(View.VISIBLE);
        } else {
            iseek_txn_heading_txt.setText("");
            iseek_txn_heading_txt.setVisibility(View.GONE);
        }

        // "both" turns on both medium markers. txn_type then picks the direction: "Credited to"
        // shows the payer (paid_from and paid_from_vpa) with "Amount Received", and "Debited from"
        // shows the payee (paidTo and paidTovpa) with "Amount Paid". Any other txn_type leaves the
        // icon, names and label as they are in the layout.
        if(payment_method.equalsIgnoreCase("both")) {
            transaction_upi_money_img.setVisibility(View.VISIBLE);
            transaction_iseek_money_img.setVisibility(View.VISIBLE);
            if(txn_type.equalsIgnoreCase("Credited to") ){
                transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_from_img));
                iseek_paidTo_txt.setText(paid_from);
                iseek_paidTovpa_txt.setText(paid_from_vpa);
                iseek_amount_to_be_paid_txt.setText("Amount Received");
            } else if (txn_type.equalsIgnoreCase("Debited from")){
                transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_to_img));
                iseek_paidTo_txt.setText(paidTo);
                iseek_paidTovpa_txt.setText(paidTovpa);
                iseek_amount_to_be_paid_txt.setText("Amount Paid");
            }
        } else if (payment_method.equalsIgnoreCase("UPI")) {
            transaction_upi_money_img.setVisibility(View.VISIBLE);
            transaction_iseek_money_img.setVisibility(View.GONE);
            if(txn_type.equalsIgnoreCase("Credited to") ){
                transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_from_img));
                iseek_paidTo_txt.setText(paid_from);
                iseek_paidTovpa_txt.setText(paid_from_vpa);
                iseek_amount_to_be_paid_txt.setText("Amount Received");
            } else if (txn_type.equalsIgnoreCase("Debited from")){
                transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_to_img));
                iseek_paidTo_txt.setText(paidTo);
                iseek_paidTovpa_txt.setText(paidTovpa);
                iseek_amount_to_be_paid_txt.setText("Amount Paid");
            } else if (txn_type.equalsIgnoreCase("Processing")){
                iseek_paidTo_txt.setText(paid_from);
                iseek_paidTovpa_txt.setText(paid_from_vpa);
                iseek_amount_to_be_paid_txt.setText("Processing");
            } else {
                Log.d(TAG, "showValue: u r in else");
            }
        } else if(payment_method.equalsIgnoreCase("iSeekMoney")) {
            transaction_upi_money_img.setVisibility(View.GONE);
            transaction_iseek_money_img.setVisibility(View.VISIBLE);
            transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_launcher));
            iseek_paidTo_txt.setText(paid_from);
            iseek_paidTovpa_txt.setText("");
            iseek_amount_to_be_paid_txt.setText("iSeek Money Credited");
        }
    }
}
