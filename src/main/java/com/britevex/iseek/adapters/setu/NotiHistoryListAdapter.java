/*
 * Shows a list of Center records as cards in a RecyclerView, reusing the available_slot_list_item
 * layout that the session list uses. onCreateViewHolder inflates the card, MyViewHolder caches its
 * six text lines and the card, and onBindViewHolder fills them from the Center at that position.
 * Binding sets no colours and always prints the slots line. A card click shows a fixed alert, and
 * holders are marked non-recyclable.
 */
package com.britevex.iseek.adapters.setu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.setu.Center;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class NotiHistoryListAdapter extends RecyclerView.Adapter<NotiHistoryListAdapter.MyViewHolder> {
    private static String TAG = NotiHistoryListAdapter.class.getSimpleName();
    Activity activity;
    /**
     * Held by reference. Edits made elsewhere appear only after the adapter is notified, and
     * getItemCount requires the list to be non-null.
     */
    List<Center> centerList;


    public NotiHistoryListAdapter(Activity activity, List<Center> centerList) {
        this.activity = activity;
        this.centerList = centerList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, so RecyclerView adds the row and the XML root's
        // layout params are kept.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.available_slot_list_item, parent, false);

        return new NotiHistoryListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Fixed labels precede each raw value. The "Minimum age limit" line is filled from
        // getAgeGroup, so it shows whatever that field holds.
        holder.name_txt.setText("Vaccination Center : " + centerList.get(position).getCenterName());
        holder.district_name_txt.setText("District : " + centerList.get(position).getDistrictName());
        holder.available_capacity_txt.setText("Available Capacity : " + centerList.get(position).getAvailableCapacity());
        holder.min_age_limit_txt.setText("Minimum age limit : " + centerList.get(position).getAgeGroup());
        holder.vaccine_txt.setText("Vaccine name : " + centerList.get(position).getVaccineName());
        // Unlike the session list, there is no empty check here: an empty slots value still prints
        // after "Available Slots :" in its toString() form, and a null one prints as "null".
        holder.slots_txt.setText("Available Slots : " + centerList.get(position).getDate() + " - " + centerList.get(position).getSlots().toString());

        // Reattached on each bind, and the handler ignores which centre was tapped.
        holder.card.setOnClickListener(v -> listItemClick());
    }

    /**
     * Shows a single fixed alert asking the user to book on an outside app or website. No action
     * is taken on the centre.
     */
    private void listItemClick() {
        Util.showAlertDialog(activity, "Please go to the Cowin App/Website to book the available slot.");
    }

    @Override
    public int getItemCount() {
        return centerList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_txt,
                district_name_txt,
                available_capacity_txt,
                min_age_limit_txt,
                vaccine_txt,
                slots_txt;
        CardView card;

        public MyViewHolder(View itemView) {
            super(itemView);

            name_txt = itemView.findViewById(R.id.name_txt);
            district_name_txt = itemView.findViewById(R.id.district_name_txt);
            available_capacity_txt = itemView.findViewById(R.id.available_capacity_txt);
            min_age_limit_txt = itemView.findViewById(R.id.min_age_limit_txt);
            vaccine_txt = itemView.findViewById(R.id.vaccine_txt);
            slots_txt = itemView.findViewById(R.id.slots_txt);
            card = itemView.findViewById(R.id.card_view);
            // Holders marked non-recyclable are not pooled for reuse at other positions, so each
            // card stays tied to the centre it was first bound to.
            setIsRecyclable(false);


        }

    }

}
