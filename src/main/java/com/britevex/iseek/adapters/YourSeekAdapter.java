/*
 * Lists the user's past searches. Each row shows the search text, the search location and a time
 * converted from UTC to local by DateUtil, on a white background when the entry's status is "0"
 * and grey otherwise. Tapping a row sets two static flags and opens NewResultActivity, passing the
 * saved text and location as extras. Holders are recycled, so every bind sets the background and
 * the listener again.
 */
package com.britevex.iseek.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.NewResultActivity;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.models.Reports;
import com.britevex.iseek.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class YourSeekAdapter extends RecyclerView.Adapter<YourSeekAdapter.ViewHolder> {
    private Context context;
    private int selectedPos = -1;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    List<Reports> reportlist = new ArrayList<Reports>();
    SpannableString spanString;
    String textviewtext = "";
    String datetext;
    long time;
    SimpleDateFormat format;
    /**
     * Holds the entry from the latest bind only. The click listener reads reportlist by position
     * instead, so a later bind does not change what a tap opens.
     */
    Reports report;
    /**
     * Public and static, so it is shared across the whole process. It is set true on any row tap
     * and is not reset in this class.
     */
    public static Boolean navBoolYourSeekAdapter= false;

    public YourSeekAdapter(Context context, List<Reports> reportlist) {
        this.context = context;
        this.reportlist = reportlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.your_seek_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        report = reportlist.get(position);
        textviewtext = report.getSearchtext();
        // The null check comes before equals, so a null status takes the grey branch. Both
        // branches set a colour, so a reused holder never keeps the previous row's background.
        if (report.getStatus() != null && report.getStatus().equals("0")) {
            holder.liniar_layout.setBackgroundColor(Color.parseColor("#ffffff"));
            spanString = new SpannableString(textviewtext);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
        } else {
            holder.liniar_layout.setBackgroundColor(Color.parseColor("#cccccc"));
            spanString = new SpannableString(textviewtext);
            spanString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString.length(), 0);
        }

        holder.name.setText(textviewtext);
        holder.address.setText(report.getSearchlocation());
        // The stored datetime is converted from UTC to the device's local time before display.
        holder.time.setText(DateUtil.convertUTCTtoLocal(report.getDatetime()));

        // A new listener replaces the old one on every bind, so a reused holder opens the entry
        // for the position it was last bound to.
        holder.liniar_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are set before the activity starts, so they are already true when the
                // next screen runs.
                navBoolYourSeekAdapter = true; 
                RestaurantDetailsActivity.isFeedback = true;
                Intent intent = new Intent(context, NewResultActivity.class);
                intent.putExtra("searchedtext", reportlist.get(position).getSearchtext());
                intent.putExtra("searchedlocation", reportlist.get(position).getSearchlocation());
                // The time extra is always passed as an empty string.
                intent.putExtra("searchedtime", "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows nothing.
        return reportlist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name, address, time;
        public LinearLayout liniar_layout;

        /**
         * Looks up each child view once. Unlike the match adapters, this holder stays recyclable.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            address = (TextView) itemView.findViewById(R.id.address);
            time = (TextView) itemView.findViewById(R.id.time);
            liniar_layout = (LinearLayout) itemView.findViewById(R.id.searchquerylistitemlayout);

        }
    }

   
}
