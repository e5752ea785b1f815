/*
 * Renders Session objects as cards in a RecyclerView, one card per list entry, showing centre
 * name, district, capacity, minimum age, vaccine and slots as labelled lines. onCreateViewHolder
 * inflates available_slot_list_item and MyViewHolder caches its views. onBindViewHolder first
 * colours all six text lines by whether the session has capacity left, then fills them from the
 * session at that position. Every card's click shows the same alert through Util, and holders are
 * marked non-recyclable when created.
 */
package com.britevex.iseek.adapters.setu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.setu.Session;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class AvailableSlotListAdapter extends RecyclerView.Adapter<AvailableSlotListAdapter.MyViewHolder> {
    private static String TAG = AvailableSlotListAdapter.class.getSimpleName();
    Activity activity;
    /**
     * Kept by reference, not copied. getItemCount and onBindViewHolder read it directly, so after
     * changing it the caller must notify the adapter before the RecyclerView shows the change.
     */
    List<Session> sessionList;


    public AvailableSlotListAdapter(Activity activity, List<Session> sessionList) {
        this.activity = activity;
        this.sessionList = sessionList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context with attachToRoot false lets RecyclerView attach the
        // row itself, while the row keeps the XML root's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.available_slot_list_item, parent, false);

        return new AvailableSlotListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Capacity above zero selects color_pakistan_b, and zero or less selects color_dc_f. Both
        // branches set all six text views, so no line keeps a colour from an earlier bind.
        if (sessionList.get(position).getAvailableCapacity()>0){
            holder.name_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_b));
            holder.district_name_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_b));
            holder.available_capacity_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_b));
            holder.min_age_limit_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_b));
            holder.vaccine_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_b));
            holder.slots_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_b));
        }else {
            holder.name_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
            holder.district_name_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
            holder.available_capacity_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
            holder.min_age_limit_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
            holder.vaccine_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
            holder.slots_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
        }

        // Each line is a fixed label followed by the raw value. For example, a capacity of 12
        // reads "Available Capacity : 12".
        holder.name_txt.setText("Vaccination Center : " + sessionList.get(position).getName());
        holder.district_name_txt.setText("District : " + sessionList.get(position).getDistrictName());
        holder.available_capacity_txt.setText("Available Capacity : " + sessionList.get(position).getAvailableCapacity());
        holder.min_age_limit_txt.setText("Minimum age limit : " + sessionList.get(position).getMinAgeLimit());
        holder.vaccine_txt.setText("Vaccine name : " + sessionList.get(position).getVaccine());
        // An empty slots collection shows "No slots available". Otherwise the date and the slots'
        // toString() form are joined, so date D and slots S give "Available Slots : D - S". A null
        // slots value throws NullPointerException at isEmpty.
        if (sessionList.get(position).getSlots().isEmpty()) {
            holder.slots_txt.setText("No slots available");
        } else {
            holder.slots_txt.setText("Available Slots : " + sessionList.get(position).getDate() + " - " + sessionList.get(position).getSlots().toString());
        }

        // A listener is set on every bind. The click does not use the position or the session, so
        // every card behaves the same.
        holder.card.setOnClickListener(v -> listItemClick());
    }

    /**
     * Shows one fixed alert telling the user to book on an outside app or website. Nothing is
     * booked or sent from here.
     */
    private void listItemClick() {
        Util.showAlertDialog(activity, "Please go to the Cowin App/Website to book the available slot.");
    }

    @Override
    public int getItemCount() {
        // Reads the size straight from the held list, so that list must not be null when the
        // RecyclerView asks for it.
        return sessionList.size();
    }

    /**
     * Looks up each row view once when the holder is created, so onBindViewHolder only sets text
     * and colours.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_txt,
                district_name_txt,
                available_capacity_txt,
                min_age_limit_txt,
                vaccine_txt,
                slots_txt;
        CardView card;
        LinearLayout linearlayout;


        public MyViewHolder(View itemView) {
            super(itemView);

            name_txt = itemView.findViewById(R.id.name_txt);
            district_name_txt = itemView.findViewById(R.id.district_name_txt);
            available_capacity_txt = itemView.findViewById(R.id.available_capacity_txt);
            min_age_limit_txt = itemView.findViewById(R.id.min_age_limit_txt);
            vaccine_txt = itemView.findViewById(R.id.vaccine_txt);
            slots_txt = itemView.findViewById(R.id.slots_txt);
            card = itemView.findViewById(R.id.card_view);
            linearlayout = itemView.findViewById(R.id.linearlayout);
            // A non-recyclable holder is not returned to the RecyclerView pool for reuse at other
            // positions. This trades memory and scrolling speed for rows that are never rebound to
            // a different session.
            setIsRecyclable(false);


        }

    }

}
