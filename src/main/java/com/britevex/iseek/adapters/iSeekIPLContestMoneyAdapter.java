/*
 * Backs a list of user transactions, with one user_transaction_item row for each
 * UserTransactionPojo entry. The holder looks up the row's text, image and layout views once and
 * hides the UPI and iSeek money images as soon as it is built. It also opts out of recycling, so
 * each row keeps its own holder. The caller's list is kept by reference, and its size sets the row
 * count.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.UserTransactionPojo;

import java.util.List;

public class iSeekIPLContestMoneyAdapter extends RecyclerView.Adapter<iSeekIPLContestMoneyAdapter.MyViewHolder>  {

    private static String TAG = iSeekIPLContestMoneyAdapter.class.getSimpleName();
    /**
     * Caller-owned list, kept by reference. Its size is the only thing the adapter reads from it.
     */
    private List<UserTransactionPojo> userTransactionPojo;
    private Activity activity;

    public iSeekIPLContestMoneyAdapter(Activity activity, List<UserTransactionPojo> userTransactionPojo) {
        this.activity = activity;
        this.userTransactionPojo = userTransactionPojo;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter instance that
     * created it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, payment_mode, payment_amount, payment_date, payment_type, transaction_heading1,
                transaction_heading2, transaction_heading_amount, transaction_heading_time, transaction_money_flow_txt;
        ImageView transaction_upi_money_img, transaction_iseek_money_img, transaction_iseek_icon;
        LinearLayout transaction_history;
        RelativeLayout transaction_history_rl;

        public MyViewHolder(View view) {
            super(view);
            // The generic return type of findViewById lets these fields be assigned without a
            // cast.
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
            transaction_upi_money_img = (ImageView) view.findViewById(R.id.transaction_upi_money_img);
            // Both money images start out GONE, so a row shows neither image unless a bind makes
            // it visible.
            transaction_upi_money_img.setVisibility(View.GONE);
            transaction_iseek_money_img = (ImageView) view.findViewById(R.id.transaction_iseek_money_img);
            transaction_iseek_money_img.setVisibility(View.GONE);
            transaction_iseek_icon = (ImageView) view.findViewById(R.id.transaction_iseek_icon);
            transaction_history = (LinearLayout) view.findViewById(R.id.transaction_history);
            transaction_history_rl = (RelativeLayout) view.findViewById(R.id.transaction_history_rl);
            // Not returned to the recycling pool, so a change made to one row's views never
            // carries over to another row.
            setIsRecyclable(false);
        }
    }

    @NonNull
    @Override
    public iSeekIPLContestMoneyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context rather than the stored activity, so the row uses the
        // RecyclerView's theme, and attachToRoot is false so the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.user_transaction_item, viewGroup, false);

        return new iSeekIPLContestMoneyAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull iSeekIPLContestMoneyAdapter.MyViewHolder myViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list shows no rows.
        return userTransactionPojo.size();
    }
}
