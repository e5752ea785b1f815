/*
 * Fills entity_datum_list_item rows from a list of EntityDatum, putting the main category, entity
 * name and entity contact into three text views; rows have no click handling and the activity
 * field is only stored.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.EntityDatum;

import java.util.ArrayList;
import java.util.List;

public class RateReviewNAdapter extends RecyclerView.Adapter<RateReviewNAdapter.ViewHolder> {
    private static String TAG = "RateReviewNAdapter";
    Activity activity;
    /**
     * Overwritten by the constructor argument, so the empty default is never used; it must not be
     * null because getItemCount calls size on it.
     */
    List<EntityDatum> entityDatumList = new ArrayList<>();

    public RateReviewNAdapter(Activity activity, List<EntityDatum> entityDatumList) {
        this.activity = activity;
        this.entityDatumList = entityDatumList;
    }

    @Override
    public RateReviewNAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.entity_datum_list_item, viewGroup, false);
        RateReviewNAdapter.ViewHolder viewHolder = new RateReviewNAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RateReviewNAdapter.ViewHolder viewHolder, int position) {
        Log.d(TAG, "onBindViewHolder: " + entityDatumList.toString());

        viewHolder.main_category_txt.setText(entityDatumList.get(position).getMainCategory());
        viewHolder.name_txt.setText(entityDatumList.get(position).getEntityName());
        // The text view named for the address is filled from getEntityContact, so that label shows
        // whatever the contact field holds.
        viewHolder.address_txt.setText(entityDatumList.get(position).getEntityContact());

        Log.d(TAG, "\n"+"MainCategory "+entityDatumList.get(position).getMainCategory()+
                "\n"+"EntityName "+entityDatumList.get(position).getEntityName()+
                "\n"+"Address "+entityDatumList.get(position).getEntityContact());
    }

    @Override
    public int getItemCount() {
        return entityDatumList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView main_category_txt, name_txt, address_txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            main_category_txt = itemView.findViewById(R.id.main_category_txt);
            name_txt = itemView.findViewById(R.id.name_txt);
            address_txt = itemView.findViewById(R.id.address_txt);
            // The holder is kept out of the recycling pool, so rows that scroll away are discarded
            // and new holders are inflated when they return.
            setIsRecyclable(false);
        }
    }
}
