/*
 * Lists notifications, filling a row with text only when its notification type is "feedback"
 * (case-insensitive). A feedback row shows a fixed heading, its title and message, and a time
 * converted by DateUtil. Tapping a feedback row saves its notification id to shared preferences
 * and sets the shared static flag. It then opens FeedBackActivity with the title and message as
 * extras, and taps on other rows do nothing.
 */
package com.britevex.iseek.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.FeedBackActivity;
import com.britevex.iseek.models.Notification;
import com.britevex.iseek.utils.DateUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class OtherSeekAdapter extends RecyclerView.Adapter<OtherSeekAdapter.ViewHolder>
{
    private Context context;
    /**
     * The empty list made here is replaced by the caller's list in the constructor; the adapter
     * keeps that reference without copying it.
     */
    List<Notification> notiArray = new ArrayList<Notification>();
    /**
     * Overwritten on every bind with the row being bound.
     */
    Notification notif;
    /**
     * Static, so shared by every instance; the click handler sets it to true, and nothing in this
     * adapter sets it back.
     */
    public static Boolean navBoolOtherSeekAdapter = false;

    public OtherSeekAdapter(Context context,List<Notification> notiArr)
    {
        this.context = context;
        this.notiArray = notiArr;
    }

    @Override
    public OtherSeekAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with the adapter's own context rather than the parent's.
        View view =  LayoutInflater.from(this.context).inflate(R.layout.other_seek_item, parent, false);
        OtherSeekAdapter.ViewHolder viewHolder = new OtherSeekAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final OtherSeekAdapter.ViewHolder holder, final int position)
    {
        notif = notiArray.get(position);

        // A null notification type throws here; non-feedback rows have their text cleared so a
        // recycled holder shows nothing from a previous bind.
        if(notiArray.get(position).getNotification_type().equalsIgnoreCase("feedback"))
        {
            holder.title.setText("Awaiting your feedback");
            holder.name.setText(notiArray.get(position).getNotification_title());
            holder.address.setText(notiArray.get(position).getNotification_msg());
            holder.time_otherseek.setText(DateUtil.convertUtcToLocalTime(notiArray.get(position).getNotification_date()));
        }
        else
        {
            holder.title.setText("");
            holder.name.setText("");
            holder.address.setText("");
            holder.time_otherseek.setText("");
        }

        // The type is checked again at click time, so the listener attached to non-feedback rows
        // does nothing when tapped.
        holder.liniar_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Log.d("OtherSeekAdapter","Notification_title"+notiArray.get(position).getNotification_title());

                if(notiArray.get(position).getNotification_type().equalsIgnoreCase("feedback"))
                {
                    // The id is saved before the activity starts, so it is already in shared
                    // preferences when FeedBackActivity opens.
                    SharedPreferencesUtility.putOnSharedPreference(Util.NOTIFICATION_ID_OTHER_SEEK,notiArray.get(position).getNotification_id(),context);

                    navBoolOtherSeekAdapter = true;

                    // The extras reuse the search-screen keys: searchedtext carries the title,
                    // searchedlocation the message, and searchedtime is empty.
                    Intent intent = new Intent(context, FeedBackActivity.class);
                    intent.putExtra("searchedtext", notiArray.get(position).getNotification_title());
                    intent.putExtra("searchedlocation",  notiArray.get(position).getNotification_msg());
                    intent.putExtra("searchedtime", "");
                    context.startActivity(intent);
                }

            }
        });


    }
    @Override
    public int getItemCount() {
        return notiArray.size();
    }

    /**
     * Holds the row views, looked up once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView title,name,address,time_otherseek;
        public LinearLayout liniar_layout,layout_time;
        public ViewHolder(View itemView)
        {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            name = (TextView) itemView.findViewById(R.id.name);
            address = (TextView) itemView.findViewById(R.id.address);
            time_otherseek = (TextView) itemView.findViewById(R.id.time_otherseek);
            liniar_layout = (LinearLayout) itemView.findViewById(R.id.liniar_layout);
            layout_time = (LinearLayout) itemView.findViewById(R.id.layout_time);
        }
    }
}
