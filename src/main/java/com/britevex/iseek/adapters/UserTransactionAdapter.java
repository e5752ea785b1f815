/*
 * Binds a list of user transactions to rows, then opens a detail screen when any part of a row is
 * tapped. The bind first splits on status: "success" rows show payment-method badges, and every
 * other status is shown in red in place of the direction text. Within each branch, the payment
 * method (both, UPI, iSeekMoney) picks the badges and icon. The transaction type ("Credited to" or
 * "Debited from") picks whether the payer or the payee name is shown. transactionDetail copies the
 * tapped item's fields into intent extras for TransactionDetailActivity.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

public class UserTransactionAdapter extends RecyclerView.Adapter<UserTransactionAdapter.MyViewHolder> {

    private static String TAG = "UserTransactionAdapter";
    /**
     * Read by index in both binding and click handling, so the item at a position is looked up
     * again when the click happens.
     */
    private List<UserTransactionPojo> userTransactionPojo;
    private Activity activity;

    public UserTransactionAdapter(Activity activity, List<UserTransactionPojo> userTransactionPojo) {
        this.activity = activity;
        this.userTransactionPojo = userTransactionPojo;


    }

    /**
     * Inner, non-static holder whose views are looked up once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, payment_mode, payment_amount, payment_date, payment_type, transaction_heading1, transaction_heading2
                ,transaction_heading_amount,transaction_heading_time, transaction_money_flow_txt;
        LinearLayout transaction_history;
        RelativeLayout transaction_history_rl;
        ImageView transaction_upi_money_img,transaction_iseek_money_img,transaction_iseek_icon;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            payment_mode = (TextView) view.findViewById(R.id.payment_mode);
            payment_amount = (TextView) view.findViewById(R.id.payment_amount);
            payment_date = (TextView) view.findViewById(R.id.payment_date);
            payment_type = (TextView) view.findViewById(R.id.payment_type);
            transaction_heading1 = (TextView) view.findViewById(R.id.transaction_heading1);
            transaction_heading2 = (TextView) view.findViewById(R.id.transaction_heading2);
            transaction_heading_amount = (TextView) view.findViewById(R.id.transaction_heading_amount);
            transaction_heading_time = (TextView) view.findViewById(R.id.transaction_heading_time);

            transaction_money_flow_txt = (TextView) view.findViewById(R.id.transaction_money_flow_txt);
            transaction_upi_money_img = (ImageView) view.findViewById(R.id.transaction_upi_money_img);
            // Both badge images start hidden, so only the bind branches that call for a badge show
            // it.
            transaction_upi_money_img.setVisibility(View.GONE);
            transaction_iseek_money_img = (ImageView) view.findViewById(R.id.transaction_iseek_money_img);
            transaction_iseek_money_img.setVisibility(View.GONE);
            transaction_iseek_icon = (ImageView) view.findViewById(R.id.transaction_iseek_icon);


            transaction_history = (LinearLayout) view.findViewById(R.id.transaction_history);
            transaction_history_rl = (RelativeLayout) view.findViewById(R.id.transaction_history_rl);
            // Turning recycling off keeps each row's own holder, so badge visibility, text colour
            // and icons set for one transaction are not reused for another position.
            this.setIsRecyclable(false);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater;
        // The inflater comes from the parent's context rather than the stored activity;
        // attachToRoot is false because RecyclerView attaches the row itself.
        inflater = LayoutInflater.from(parent.getContext());
        // inflate layout
        view = inflater.inflate(R.layout.user_transaction_item, parent, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // Status, payment method, transaction type and heading are compared without regard to
        // case. Any status other than "success" falls through to the failed branch.
        if (userTransactionPojo.get(position).getStatus().equalsIgnoreCase("success")) {
            holder.transaction_history.setVisibility(View.VISIBLE);
        // "both" shows the UPI and the iSeek money badges side by side.
        if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("both")) {
            Log.d(TAG, "onBindViewHolder: both");
            holder.transaction_upi_money_img.setVisibility(View.VISIBLE);
            holder.transaction_iseek_money_img.setVisibility(View.VISIBLE);
                      //if txn_type is Credited to...


            if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Credited to"))
            {
                // For money coming in, the second heading names the payer and the icon uses the
                // request-from image.
                holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());

                holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_from_img));


            }
            else if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Debited from"))
            {
                // For money going out, the second heading names the payee and the icon uses the
                // request-to image. Other types leave the heading and icon as inflated.
                holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaidTo());

                holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_to_img));

            }



            // Example: an amount of 250 displays as "₹ 250".
            holder.transaction_heading_amount.setText("₹ "+userTransactionPojo.get(position).getTxn_amount());


        } else if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("UPI")) {
            // UPI shows only the UPI badge, with the same payer/payee and icon rule by type as the
            // "both" case.
            Log.d(TAG, "onBindViewHolder: UPI"+userTransactionPojo.get(position).getTxn_type());
            holder.transaction_upi_money_img.setVisibility(View.VISIBLE);
            holder.transaction_iseek_money_img.setVisibility(View.GONE);


            if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Credited to")) {
                holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());
                holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_from_img));

            } else if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Debited from")) {
                holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaidTo());

                holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_to_img));

            }


            holder.transaction_heading_amount.setText("₹ "+userTransactionPojo.get(position).getTxn_amount());


        }
        else if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("iSeekMoney"))
             {
                 // iSeekMoney shows only the iSeek money badge and always names paid_from,
                 // whatever the transaction type.
                 Log.d(TAG, "onBindViewHolder: iSeekMoney");
                 holder.transaction_upi_money_img.setVisibility(View.GONE);
                 holder.transaction_iseek_money_img.setVisibility(View.VISIBLE);


                 holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());

                 // The launcher icon replaces the direction icons here. After it, a "Scratch Card"
                 // with type "Generated" shows "Not Scratched" instead of an amount. "Earned" and
                 // every other heading show "₹ " plus the amount, for example "₹ 25".
                 holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_launcher));

                 //get txn heading if it is scratch card then
                 if (userTransactionPojo.get(position).getTxn_heading().equalsIgnoreCase("Scratch Card") && userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Generated"))

                     holder.transaction_heading_amount.setText("Not Scratched");

                 else if (userTransactionPojo.get(position).getTxn_heading().equalsIgnoreCase("Scratch Card") && userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Earned"))
                 holder.transaction_heading_amount.setText("₹ "+userTransactionPojo.get(position).getTxn_amount());
                 else
                 holder.transaction_heading_amount.setText("₹ "+userTransactionPojo.get(position).getTxn_amount());



         }
         else
         {
             // An unknown payment method keeps both badges hidden and leaves the second heading
             // and icon as inflated. The shared text below is still filled in.
             Log.d(TAG, "onBindViewHolder: else");
         }

        // Set after the method branch for every success row, so the direction text always shows
        // the raw transaction type.
        holder.transaction_money_flow_txt.setText(userTransactionPojo.get(position).getTxn_type());
        holder.transaction_heading1.setText(userTransactionPojo.get(position).getTxn_heading());
        // The raw transaction time is shown after conversion by DateUtil.convertUtcToLocalTime.
        holder.transaction_heading_time.setText(DateUtil.convertUtcToLocalTime(userTransactionPojo.get(position).getTxn_time()));


    }
        else
        {
        //txn failed
            Log.d(TAG, "onBindViewHolder: else {");
            // A failed row shows its status string where the direction text normally goes, in red.
            // For example, a status of "failed" shows "failed".
            holder.transaction_money_flow_txt.setText(userTransactionPojo.get(position).getStatus());
            holder.transaction_money_flow_txt.setTextColor(Color.RED);
            holder.transaction_heading1.setText(userTransactionPojo.get(position).getTxn_heading());
            holder.transaction_heading_time.setText(DateUtil.convertUtcToLocalTime(userTransactionPojo.get(position).getTxn_time()));

            holder.transaction_heading_amount.setText("₹ "+userTransactionPojo.get(position).getTxn_amount());
            // Failed rows never show badges, whatever the payment method.
            holder.transaction_upi_money_img.setVisibility(View.GONE);
            holder.transaction_iseek_money_img.setVisibility(View.GONE);



            // The payer/payee and icon choice follows the same rules as the success branch; only
            // the badges differ.
            if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("both")) {
                Log.d(TAG, "onBindViewHolder: both");


                if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Credited to"))
                {
                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());

                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_from_img));


                }
                else if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Debited from"))
                {
                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaidTo());

                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_to_img));

                }




            } else if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("UPI")) {
                Log.d(TAG, "onBindViewHolder: UPI");

                if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Credited to"))
                {
                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());

                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_from_img));


                }
                else if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Debited from"))
                {
                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaidTo());

                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher_round_request_to_img));

                }
                else if (userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Processing"))
                {
                    // A UPI transaction still being processed names paid_from and uses the
                    // launcher icon.
                    holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());
                    // This overwrites the status text set above, so the row reads for example
                    // "Processing..." (still in red) instead of the status.
                    holder.transaction_money_flow_txt.setText(userTransactionPojo.get(position).getTxn_type()+"...");
                    Log.d(TAG, "onBindViewHolder: u r here in processing");
                    holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_launcher));

                }


            }
            else if (userTransactionPojo.get(position).getPayment_method().equalsIgnoreCase("iSeekMoney"))
            {
                Log.d(TAG, "onBindViewHolder: iSeekMoney");
                // As in the success branch, iSeekMoney always names paid_from and uses the
                // launcher icon.
                holder.transaction_heading2.setText(userTransactionPojo.get(position).getPaid_from());

                holder.transaction_iseek_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_launcher));




            }
            else
            {
                Log.d(TAG, "onBindViewHolder: else");
            }



        }

        // Each lambda captures the position given at bind time. If the list changes without a
        // rebind, a tap opens whatever item now sits at that index.
        holder.transaction_history_rl.setOnClickListener((View view) -> transactionDetail(position));
        holder.transaction_history.setOnClickListener((View view) -> transactionDetail(position));
        holder.transaction_heading1.setOnClickListener((View view) -> transactionDetail(position));
        holder.transaction_heading2.setOnClickListener((View view) -> transactionDetail(position));
        holder.transaction_iseek_icon.setOnClickListener((View view) -> transactionDetail(position));
        holder.transaction_money_flow_txt.setOnClickListener((View view) -> transactionDetail(position));
        holder.transaction_heading_time.setOnClickListener((View view) -> transactionDetail(position));
        holder.transaction_upi_money_img.setOnClickListener((View view) -> transactionDetail(position));



    }


    /**
     * Builds the detail intent from the item at the given position. The position must be within
     * the list, or get throws. Each field goes in under a string key, and the detail activity has
     * to read the same keys.
     */
    public void transactionDetail(int position) {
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
        //upi_money
        intent.putExtra("upi_money", userTransactionPojo.get(position).getUpi_money());
        //discount_value
        intent.putExtra("discount_value", userTransactionPojo.get(position).getDiscount_value());
        //iseek_points
        intent.putExtra("iseek_points", userTransactionPojo.get(position).getIseek_points());
        //total_money
        intent.putExtra("total_money", userTransactionPojo.get(position).getTotal_money());
        //merchant_txnID
        intent.putExtra("merchant_txnID", userTransactionPojo.get(position).getMerchant_txnID());
        //rtxn_id
        intent.putExtra("rtxn_id", userTransactionPojo.get(position).getRtxn_id());
        //paid_from
        intent.putExtra("paid_from", userTransactionPojo.get(position).getPaid_from());
        //paidTovpa
        intent.putExtra("paidTovpa", userTransactionPojo.get(position).getPaidTovpa());
        //paid_from_vpa
        intent.putExtra("paid_from_vpa", userTransactionPojo.get(position).getPaid_from_vpa());






        // CLEAR_TOP removes activities above an existing TransactionDetailActivity in the task,
        // and NEW_TASK lets the start run outside the usual task rules.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }



    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list.
        return userTransactionPojo.size();
    }
}
