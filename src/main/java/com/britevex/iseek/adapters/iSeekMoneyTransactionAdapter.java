/*
 * Renders a list of user transactions as RecyclerView rows and opens a detail screen when a row is
 * tapped. The activity and list given to the constructor are kept for the adapter's life.
 * getItemCount reads the list size, and onBindViewHolder reads one entry by position to choose
 * which parts of the row layout show and what text they carry. Every tappable view in a row calls
 * transactionDetail with that row's position, which copies the entry's fields into intent extras
 * for TransactionDetailActivity.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.TransactionDetailActivity;
import com.britevex.iseek.models.UserTransactionPojo;
import com.britevex.iseek.utils.DateUtil;

import java.util.List;

public class iSeekMoneyTransactionAdapter extends RecyclerView.Adapter<iSeekMoneyTransactionAdapter.MyViewHolder> {
    private static String TAG = "UserTransactionAdapter";
    private Activity activity;
    /**
     * Backing list, read by position in both binding and transactionDetail. The constructor stores
     * the caller's list reference, so changes the caller makes appear only after the adapter is
     * notified.
     */
    private List<UserTransactionPojo> userTransactionPojo;

    public iSeekMoneyTransactionAdapter(Activity activity,
                                        List<UserTransactionPojo> userTransactionPojo) {
        this.activity = activity;
        this.userTransactionPojo = userTransactionPojo;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.iseek_transaction_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Only successful entries get filled in; for any other status the row keeps the holder's
        // defaults, so both money images stay hidden and no text is set. Status, payment method,
        // heading and type are compared case-insensitively, and a null from any getter reached
        // here throws NullPointerException.
        if (userTransactionPojo.get(position).getStatus().equalsIgnoreCase("success")) {

            // Payment methods "both" and "UPI" hide the whole transaction_history block. Only
            // "iSeekMoney" shows it, and any other method leaves the block as inflated and just
            // logs.
            if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("both")) {

                Log.d(TAG, "onBindViewHolder: both");
                holder.transaction_history.setVisibility(View.GONE);

            } else if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("UPI")) {

                Log.d(TAG, "onBindViewHolder: UPI");
                holder.transaction_history.setVisibility(View.GONE);

            } else if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("iSeekMoney")) {

                Log.d(TAG, "onBindViewHolder: iSeekMoney");
                // Shows the block and swaps to the iSeek money image; the UPI image is already
                // hidden by the holder constructor, so hiding it again only restates that default.
                holder.transaction_history.setVisibility(View.VISIBLE);
                holder.transaction_upi_money_img.setVisibility(View.GONE);
                holder.transaction_iseek_money_img.setVisibility(View.VISIBLE);

                // A scratch card whose type is "Generated" shows the text "Not Scratched" in the
                // amount slot instead of a value. Every other iSeekMoney entry, Earned scratch
                // cards included, fills the same five fields the same way and shows the amount
                // after a rupee sign, so an amount of 25 reads "₹ 25".
                if(userTransactionPojo.get(position).getTxn_heading().equalsIgnoreCase("Scratch Card")
                && userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Generated")) {

                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());
                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_launcher));
                    holder.transaction_money_flow_txt.setText(userTransactionPojo.get(position).getTxn_type());
                    holder.transaction_heading1.setText(userTransactionPojo.get(position).getTxn_heading());
                    holder.transaction_heading_time.setText(DateUtil.convertUtcToLocalTime(userTransactionPojo.get(position).getTxn_time()));
                    holder.transaction_heading_amount.setText("Not Scratched");

                }else if(userTransactionPojo.get(position).getTxn_heading().equalsIgnoreCase("Scratch Card")
                && userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Earned")){

                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());
                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_launcher));
                    holder.transaction_money_flow_txt.setText(userTransactionPojo.get(position).getTxn_type());
                    holder.transaction_heading1.setText(userTransactionPojo.get(position).getTxn_heading());
                    holder.transaction_heading_time.setText(DateUtil.convertUtcToLocalTime(userTransactionPojo.get(position).getTxn_time()));
                    holder.transaction_heading_amount.setText("\u20B9 " + userTransactionPojo.get(position).getTxn_amount());

                }else{

                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());
                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_launcher));
                    holder.transaction_money_flow_txt.setText(userTransactionPojo.get(position).getTxn_type());
                    holder.transaction_heading1.setText(userTransactionPojo.get(position).getTxn_heading());
                    holder.transaction_heading_time.setText(DateUtil.convertUtcToLocalTime(userTransactionPojo.get(position).getTxn_time()));
                    holder.transaction_heading_amount.setText("\u20B9 " + userTransactionPojo.get(position).getTxn_amount());

                }

            } else {

                Log.d(TAG, "onBindViewHolder: else");

            }

        }

        // Eight views in the row share one action, so a tap on any of them opens the same detail
        // screen. Each lambda captures the position passed to this bind.
        holder.transaction_history_rl.setOnClickListener(view ->
                transactionDetail(position)
        );

        holder.transaction_history.setOnClickListener(view ->
                transactionDetail(position)
        );

        holder.transaction_heading1.setOnClickListener(view ->
                transactionDetail(position)
        );

        holder.transaction_heading2.setOnClickListener(view ->
                transactionDetail(position)
        );

        holder.transaction_iseek_icon.setOnClickListener(view ->
                transactionDetail(position)
        );

        holder.transaction_money_flow_txt.setOnClickListener(view ->
                transactionDetail(position)
        );

        holder.transaction_heading_time.setOnClickListener(view ->
                transactionDetail(position)
        );

        holder.transaction_upi_money_img.setOnClickListener(view ->
                transactionDetail(position)
        );

    }

    /**
     * Copies nineteen fields of the entry at position into string-keyed extras, and any screen
     * reading them has to use exactly these keys. Renaming a key here means changing the reader
     * too. The position must still index the list, or get throws IndexOutOfBoundsException.
     */
    public void transactionDetail(final int position) {


        Intent intent = new Intent(activity, TransactionDetailActivity.class);
        intent.putExtra("iSeek_txn_id", userTransactionPojo.get(position).getiSeek_txn_id());
        intent.putExtra("txn_heading", userTransactionPojo.get(position).getTxn_heading());
        intent.putExtra("paidTo", userTransactionPojo.get(position).getPaidTo());
        intent.putExtra("txn_remark", userTransactionPojo.get(position).getTxn_remark());
        intent.putExtra("txn_type", userTransactionPojo.get(position).getTxn_type());
        intent.putExtra("txn_time", userTransactionPojo.get(position).getTxn_time());
        intent.putExtra("txn_amount", userTransactionPojo.get(position).getTxn_amount());
        intent.putExtra("utxn_id", userTransactionPojo.get(position).getUtxn_id());
        intent.putExtra("payment_method", userTransactionPojo.get(position).getPayment_method());
        intent.putExtra("status", userTransactionPojo.get(position).getStatus());
        intent.putExtra("upi_money", userTransactionPojo.get(position).getUpi_money());
        intent.putExtra("discount_value", userTransactionPojo.get(position).getDiscount_value());
        intent.putExtra("iseek_points", userTransactionPojo.get(position).getIseek_points());
        intent.putExtra("total_money", userTransactionPojo.get(position).getTotal_money());
        intent.putExtra("merchant_txnID", userTransactionPojo.get(position).getMerchant_txnID());
        intent.putExtra("rtxn_id", userTransactionPojo.get(position).getRtxn_id());
        intent.putExtra("paid_from", userTransactionPojo.get(position).getPaid_from());
        intent.putExtra("paidTovpa", userTransactionPojo.get(position).getPaidTovpa());
        intent.putExtra("paid_from_vpa", userTransactionPojo.get(position).getPaid_from_vpa());

        // CLEAR_TOP makes Android finish any activities above an existing
        // TransactionDetailActivity in the task and deliver the intent to it. NEW_TASK starts it
        // in the task matching its affinity, creating that task if needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list yields zero rows.
        return userTransactionPojo.size();
    }

    /**
     * Holds a row's views, each looked up once by id when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, payment_mode, payment_amount, payment_date, payment_type, transaction_heading1, transaction_heading2,
                transaction_heading_amount, transaction_heading_time, transaction_money_flow_txt;
        ImageView transaction_upi_money_img, transaction_iseek_icon, transaction_iseek_money_img;
        LinearLayout transaction_history;
        RelativeLayout transaction_history_rl;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            payment_mode = view.findViewById(R.id.payment_mode);
            payment_amount = view.findViewById(R.id.payment_amount);
            payment_date = view.findViewById(R.id.payment_date);
            payment_type = view.findViewById(R.id.payment_type);
            transaction_heading1 = view.findViewById(R.id.transaction_heading1);
            transaction_heading2 = view.findViewById(R.id.transaction_heading2);
            transaction_heading_amount = view.findViewById(R.id.transaction_heading_amount);
            transaction_heading_time = view.findViewById(R.id.transaction_heading_time);
            transaction_money_flow_txt = view.findViewById(R.id.transaction_money_flow_txt);
            transaction_upi_money_img = view.findViewById(R.id.transaction_upi_money_img);
            // Both money images start hidden, and onBindViewHolder only ever turns on the iSeek
            // one, so rows that don't reach the iSeekMoney branch show neither.
            transaction_upi_money_img.setVisibility(View.GONE);
            transaction_iseek_money_img = view.findViewById(R.id.transaction_iseek_money_img);
            transaction_iseek_money_img.setVisibility(View.GONE);
            transaction_iseek_icon = view.findViewById(R.id.transaction_iseek_icon);
            transaction_history = view.findViewById(R.id.transaction_history);
            transaction_history_rl = view.findViewById(R.id.transaction_history_rl);
            // With recycling off, RecyclerView does not put this holder in its reuse pool. Each
            // row therefore starts from the defaults set above rather than from visibility or text
            // left by a bind of another entry, at the cost of inflating a new row each time.
            setIsRecyclable(false);

        }
    }

}
