/*
 * Shows recent transactions as a name plus profile image and works as a picker. Tapping either the
 * name or the image ends the hosting activity with RESULT_OK and an intent carrying the chosen
 * counterparty's name, VPA, mid and transaction id. The static recentTransactionSelectedBool flag
 * is raised on that path so other code can tell a selection was made. The hosting activity is
 * expected to have been started for a result, since the choice is delivered only through
 * setResult.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.RecentTxnDatum;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class RecentTransactionAdapter extends RecyclerView.Adapter<RecentTransactionAdapter.MyViewHolder> {
    private static String TAG = "RecentTransactionAdapter";
    /**
     * Static and shared; every selection sets it to true, and nothing here clears it.
     */
    public static Boolean recentTransactionSelectedBool = false;

    Activity activity;
    List<RecentTxnDatum> recentTxnDatumList;

    public RecentTransactionAdapter(Activity activity, List<RecentTxnDatum> recentTxnDatumList) {
        this.activity = activity;
        this.recentTxnDatumList = recentTxnDatumList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recent_transaction_ll, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecentTransactionAdapter.MyViewHolder holder, int position) {
        holder.recent_transaction_txt.setText(recentTxnDatumList.get(position).getCreditUserName());
        // Image loading is wrapped so that a failure there is only logged and the click listeners
        // below are still attached; the name is set first, so it shows even if the image fails.
        try {
            Util.setImageToImageUserProfile(activity, holder.recent_transaction_img, recentTxnDatumList.get(position).getImageUrl());
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Both listeners capture the bound position and route to the same selection method.
        holder.recent_transaction_txt.setOnClickListener(view -> recentTransactionHistorySelected(position));
        holder.recent_transaction_img.setOnClickListener(view -> recentTransactionHistorySelected(position));
    }

    @Override
    public int getItemCount() {
        return recentTxnDatumList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView recent_transaction_txt;
        ImageView recent_transaction_img;
        LinearLayout recent_transaction_ll;
        CardView card;

        public MyViewHolder(View itemView) {
            super(itemView);
            recent_transaction_img = (ImageView) itemView.findViewById(R.id.recent_transaction_img);
            recent_transaction_txt = (TextView) itemView.findViewById(R.id.recent_transaction_txt);
            recent_transaction_ll = (LinearLayout) itemView.findViewById(R.id.recent_transaction_ll);
            card = (CardView) itemView.findViewById(R.id.card);
            // Non-recyclable holder: rows leaving the screen are dropped rather than pooled.
            setIsRecyclable(false);
        }
    }

    public void recentTransactionHistorySelected(int position) {
        recentTransactionSelectedBool = true;
        Log.d(TAG, "recentTxnDatumList: position" + position);
        Intent recentTransactionIntent = new Intent();
        Log.d(TAG, "RecentTransactionAdapter: selectedName is - " + recentTxnDatumList.get(position).getCreditUserName()
                + "\nselectedVpa is - " + recentTxnDatumList.get(position).getCreditVpa() + "\nselectedMid is - "
                + recentTxnDatumList.get(position).getMid() + "\nselectedUtxnId is - " + recentTxnDatumList.get(position).getUtxnId());
        recentTransactionIntent.putExtra("selectedName", recentTxnDatumList.get(position).getCreditUserName());
        recentTransactionIntent.putExtra("selectedVpa", recentTxnDatumList.get(position).getCreditVpa());
        recentTransactionIntent.putExtra("selectedMid", recentTxnDatumList.get(position).getMid());
        recentTransactionIntent.putExtra("selectedUtxnId", recentTxnDatumList.get(position).getUtxnId());
        // The result is set before finish so the caller receives RESULT_OK with these four extras;
        // the keys selectedName, selectedVpa, selectedMid and selectedUtxnId must match what the
        // caller reads.
        activity.setResult(Activity.RESULT_OK, recentTransactionIntent);
        activity.finish();
    }
}
