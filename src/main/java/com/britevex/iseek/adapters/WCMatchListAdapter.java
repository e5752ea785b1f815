/*
 * Shows a list of matches as tappable cards. Each row fills both team names, stadium, city, match
 * time and two team icons from one IplPojoData entry, and tints the card according to the entry's
 * status. On tap, statuses 1 to 4 show a toast explaining why the match is closed, and any other
 * status opens WCWinner with the match details as intent extras. The adapter reads the list the
 * caller passed in, so the caller owns that list and must notify the adapter after changing it.
 * Rows opt out of recycling, so holders are not reused for other positions.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.WCWinner;
import com.britevex.iseek.models.IplPojoData;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class WCMatchListAdapter extends RecyclerView.Adapter<WCMatchListAdapter.ViewHolder> {

    /**
     * Tag used for every debug log this adapter writes.
     */
    private static String TAG = WCMatchListAdapter.class.getSimpleName();
    private List<IplPojoData> iplModelArrayList;
    private Activity activity;

    /**
     * Stores the caller's list by reference, not a copy, so later edits show up once the adapter
     * is notified.
     */
    public WCMatchListAdapter(Activity activity, List<IplPojoData> iplModelArrayList) {
        this.activity = activity;
        this.iplModelArrayList = iplModelArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params, while attaching the row is left to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.ipl_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Logs the main fields of the bound entry on every bind, which helps trace what a row was
        // given.
        Log.d(TAG, "first_team is : " + iplModelArrayList.get(i).getFirstTeam() + "second_team is : " + iplModelArrayList.get(i).getSecondTeam()
                + "match_id is : " + iplModelArrayList.get(i).getMatchId() + "match_time is : " + iplModelArrayList.get(i).getMatchTime()
                + "match_date is : " + iplModelArrayList.get(i).getMatchDate() + "status is : " + iplModelArrayList.get(i).getStatus());
        holder.team1_txt.setText(iplModelArrayList.get(i).getFirstTeam());
        holder.team2_txt.setText(iplModelArrayList.get(i).getSecondTeam());
        holder.stadium_txt.setText(iplModelArrayList.get(i).getStadium());
        holder.city_txt.setText(iplModelArrayList.get(i).getCity());

        holder.match_time_txt.setText(iplModelArrayList.get(i).getMatchTime());
        // The icon fields are appended to a fixed API base to build the full image address, which
        // Util then loads into the ImageView.
        Util.setImageToImageView(activity, holder.team1_img, "https://www.matchapp.example/api/" + iplModelArrayList.get(i).getFirstTeamIconUrl());
        Util.setImageToImageView(activity, holder.team2_img, "https://www.matchapp.example/api/" + iplModelArrayList.get(i).getSecondTeamIconUrl());

        // Status 1-3: prediction closed, 4: match cancelled
        if (iplModelArrayList.get(i).getStatus().equals("1") || iplModelArrayList.get(i).getStatus().equals("2") || iplModelArrayList.get(i).getStatus().equals("3")) {
            // Statuses 1, 2 and 3 share the primary colour. Each check calls equals on the status,
            // so a null status throws here.
            holder.match_layout_parent.setBackgroundColor(activity.getResources().getColor(R.color.primarycolor));
        } else if (iplModelArrayList.get(i).getStatus().equals("4")) {
            // A cancelled match gets the jds_btn colour, which sets it apart from the closed ones.
            holder.match_layout_parent.setBackgroundColor(activity.getResources().getColor(R.color.jds_btn));
        } else {
            // Any other status keeps the background from the layout. Because holders are not
            // recycled, no tint from another row can linger.
            Log.d(TAG, "onBindViewHolder: holder.match_layout is as it is");
        }


        // The listener captures the bound index i and reads the entry again when tapped, so it
        // acts on whatever sits at that index at click time.
        holder.match_layout_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each blocked status gets its own toast. Only a status outside 1 to 4 reaches the
                // prediction screen.
                if (iplModelArrayList.get(i).getStatus().equals("1")) {
                    Toast.makeText(activity, "Prediction was closed for this Match. Please predict for the next match.", Toast.LENGTH_LONG).show();
                } else if (iplModelArrayList.get(i).getStatus().equals("2")) {
                    Toast.makeText(activity, "Prediction was closed for this Match. Please visit the World Cup result page.", Toast.LENGTH_LONG).show();
                } else if (iplModelArrayList.get(i).getStatus().equals("3")) {
                    Toast.makeText(activity, "Prediction was closed for this Match. Please wait for the contest result.", Toast.LENGTH_LONG).show();
                } else if (iplModelArrayList.get(i).getStatus().equals("4")) {
                    Toast.makeText(activity, "Match got Cancelled. Please predict for the next match.", Toast.LENGTH_LONG).show();
                } else {
                    // Each extra is put under a fixed string key, so any screen that reads them
                    // must use the same strings.
                    Intent iPLBetActivity = new Intent(activity, WCWinner.class);

                    iPLBetActivity.putExtra("first_team", iplModelArrayList.get(i).getFirstTeam());
                    iPLBetActivity.putExtra("second_team", iplModelArrayList.get(i).getSecondTeam());
                    iPLBetActivity.putExtra("match_id", iplModelArrayList.get(i).getMatchId());
                    iPLBetActivity.putExtra("match_time", iplModelArrayList.get(i).getMatchTime());
                    iPLBetActivity.putExtra("match_date", iplModelArrayList.get(i).getMatchDate());
                    iPLBetActivity.putExtra("status", iplModelArrayList.get(i).getStatus());
                    iPLBetActivity.putExtra("first_team_icon_url", iplModelArrayList.get(i).getFirstTeamIconUrl());
                    iPLBetActivity.putExtra("second_team_icon_url", iplModelArrayList.get(i).getSecondTeamIconUrl());
                    // CLEAR_TOP closes any activities above an existing WCWinner in the task, and
                    // NEW_TASK lets the start work outside a normal activity stack.
                    iPLBetActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    iPLBetActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(iPLBetActivity);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows no rows.
        return iplModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView team1_img, team2_img;
        public TextView team1_txt, team2_txt, match_time_txt, stadium_txt, city_txt;
        public LinearLayout match_layout, match_layout_parent;

        /**
         * Looks up each child view once, so binding never has to search the row again. A layout
         * missing any of these ids leaves that field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            team1_img = (ImageView) itemView.findViewById(R.id.team1_img);
            team2_img = (ImageView) itemView.findViewById(R.id.team2_img);
            team1_txt = (TextView) itemView.findViewById(R.id.team1_txt);
            team2_txt = (TextView) itemView.findViewById(R.id.team2_txt);
            match_time_txt = (TextView) itemView.findViewById(R.id.match_time_txt);
            stadium_txt = (TextView) itemView.findViewById(R.id.stadium_txt);
            city_txt = (TextView) itemView.findViewById(R.id.city_txt);
            match_layout = (LinearLayout) itemView.findViewById(R.id.match_layout);
            match_layout_parent = (LinearLayout) itemView.findViewById(R.id.match_layout_parent);
            // Opting out of recycling keeps each holder tied to one row, at the cost of creating a
            // holder for every row shown.
            setIsRecyclable(false);

        }
    }
}
