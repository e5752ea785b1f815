/*
 * Shows reward transactions as card tiles and sends a tap either to a scratch screen or to a
 * reward detail screen. For each entry, onBindViewHolder picks between a scratch-card image with
 * blank text and an image layout showing the amount after a rupee sign. The tile's parent_fm click
 * repeats the heading and type test to choose between showScratchCardView and transactionDetail.
 * Both launchers read the entry at the tapped position from the list given to the constructor and
 * pass a few of its fields as intent extras.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.RewardDetailView;
import com.britevex.iseek.activities.transactions.ScratchCardDialogActivity;
import com.britevex.iseek.models.UserTransactionPojo;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class rewardHistoryCardAdapter extends RecyclerView.Adapter<rewardHistoryCardAdapter.MyViewHolder> {

    private Activity activity;
    private List<UserTransactionPojo> userTransactionPojo;
    private static String TAG = "rewardHistoryCardAdapter";

    public rewardHistoryCardAdapter(Activity activity,
                                    List<UserTransactionPojo> userTransactionPojo) {

        this.activity = activity;
        this.userTransactionPojo = userTransactionPojo;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reward_history_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Only success and failed entries are drawn; any other status leaves both images hidden by
        // the holder defaults and leaves textView untouched. Only a success entry with heading
        // "Scratch Card" and type "Generated" shows the scratch image with empty text. Every other
        // drawn case, failed included, shows the amount, so 10 becomes "₹ 10". A null status,
        // heading or type throws NullPointerException.
        if (userTransactionPojo.get(position).getStatus().equalsIgnoreCase("success")) {

            Log.d(TAG, "onBindViewHolder: Txn_heading - " + userTransactionPojo.get(position).getTxn_heading()
                    + "Txn_type - " + userTransactionPojo.get(position).getTxn_type());

            if (userTransactionPojo.get(position).getTxn_heading().equalsIgnoreCase("Scratch Card")
                    && userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Generated")) {

                holder.scratchcard_img.setVisibility(View.VISIBLE);
                holder.item_image_layout.setVisibility(View.GONE);
                holder.textView.setText("");

            } else if (userTransactionPojo.get(position).getTxn_heading().equalsIgnoreCase("Scratch Card")
                    && userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Earned")) {

                holder.scratchcard_img.setVisibility(View.GONE);
                holder.item_image_layout.setVisibility(View.VISIBLE);
                holder.textView.setText("\u20B9 " + userTransactionPojo.get(position).getTxn_amount());

            } else {

                holder.scratchcard_img.setVisibility(View.GONE);
                holder.item_image_layout.setVisibility(View.VISIBLE);
                holder.textView.setText("\u20B9 " + userTransactionPojo.get(position).getTxn_amount());

            }

        } else if (userTransactionPojo.get(position).getStatus().equalsIgnoreCase("failed")) {

            holder.scratchcard_img.setVisibility(View.GONE);
            holder.item_image_layout.setVisibility(View.VISIBLE);
            holder.textView.setText("\u20B9 " + userTransactionPojo.get(position).getTxn_amount());

        }

        // The click test ignores status, so a Generated scratch card opens the scratch screen
        // whatever its status, while every other entry goes to transactionDetail.
        holder.parent_fm.setOnClickListener(view -> {
            // Unscratched cards open the scratch view, everything else the reward detail
            if (userTransactionPojo.get(position).getTxn_heading().equalsIgnoreCase("Scratch Card")
                    && userTransactionPojo.get(position).getTxn_type().equalsIgnoreCase("Generated")) {

                showScratchCardView(position);

            } else {

                transactionDetail(position);

            }

        });

    }

    /**
     * Shows the amount as a toast, then opens RewardDetailView with only the heading and the
     * amount. The amount is sent as text already prefixed with the rupee sign, so the receiving
     * screen gets "₹ 10" rather than the raw value.
     */
    public void transactionDetail(final int position) {

        Log.d(TAG, "transactionDetail: position" + position);
        Util.showToast(activity, "\u20B9 " + userTransactionPojo.get(position).getTxn_amount());
        Intent intent = new Intent(activity, RewardDetailView.class);
        intent.putExtra("txn_heading", userTransactionPojo.get(position).getTxn_heading());
        intent.putExtra("txn_amount", "\u20B9 " + userTransactionPojo.get(position).getTxn_amount());

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no tiles.
        return userTransactionPojo.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView, casback_tv;
        ImageView imageView, scratchcard_img;
        FrameLayout parent_fm;
        CardView parent_cv;
        RelativeLayout item_image_layout;

        public MyViewHolder(View view) {
            super(view);

            textView = (TextView) view.findViewById(R.id.textView);
            casback_tv = (TextView) view.findViewById(R.id.casback_tv);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            scratchcard_img = (ImageView) view.findViewById(R.id.scratchcard_img);
            parent_fm = view.findViewById(R.id.parent_fm);
            parent_cv = view.findViewById(R.id.parent_cv);
            item_image_layout = view.findViewById(R.id.item_image_layout);
            // The scratch image and the image layout both start hidden, and onBindViewHolder shows
            // at most one of them. With recycling turned off below, each tile starts from these
            // defaults instead of from a previous bind.
            scratchcard_img.setVisibility(View.GONE);
            item_image_layout.setVisibility(View.GONE);
            setIsRecyclable(false);
        }
    }

    /**
     * Launches ScratchCardDialogActivity with the same heading and formatted amount as
     * transactionDetail. It also adds rtxn_id, shows no toast, and uses the same CLEAR_TOP and
     * NEW_TASK flags.
     */
    public void showScratchCardView(final int position) {

        Log.d(TAG, "transactionDetail: position" + position);
        Intent intent = new Intent(activity, ScratchCardDialogActivity.class);
        intent.putExtra("txn_heading", userTransactionPojo.get(position).getTxn_heading());
        intent.putExtra("txn_amount", "\u20B9 " + userTransactionPojo.get(position).getTxn_amount());
        intent.putExtra("rtxn_id", userTransactionPojo.get(position).getRtxn_id());

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);

    }

}
