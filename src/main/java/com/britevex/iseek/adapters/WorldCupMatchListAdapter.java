/*
 * Displays a read-only list of matches. Each row shows both team names, stadium, city, match time,
 * match date and two team icons from one IplPojoData entry. Unlike the tappable match list, this
 * adapter applies no status colouring and sets no click listener, so the rows only display. The
 * caller's list is kept by reference and drives the row count.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.IplPojoData;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class WorldCupMatchListAdapter extends RecyclerView.Adapter<WorldCupMatchListAdapter.ViewHolder> {

    private static String TAG = WorldCupMatchListAdapter.class.getSimpleName();
    private List<IplPojoData> iplModelArrayList;
    private Activity activity;

    /**
     * Keeps the caller's list by reference, so changes to it appear only after the adapter is
     * notified.
     */
    public WorldCupMatchListAdapter(Activity activity, List<IplPojoData> iplModelArrayList) {
        this.activity = activity;
        this.iplModelArrayList = iplModelArrayList;
    }

    @NonNull
    @Override
    public WorldCupMatchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflates wcmatch_list, which must contain every id the holder looks up, including
        // match_date_txt.
        View view = layoutInflater.inflate(R.layout.wcmatch_list, viewGroup, false);
        return new WorldCupMatchListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorldCupMatchListAdapter.ViewHolder holder, int i) {
        // Logs the bound entry's key fields on each bind.
        Log.d(TAG, "first_team is : " + iplModelArrayList.get(i).getFirstTeam() + "second_team is : " + iplModelArrayList.get(i).getSecondTeam()
                + "match_id is : " + iplModelArrayList.get(i).getMatchId() + "match_time is : " + iplModelArrayList.get(i).getMatchTime()
                + "match_date is : " + iplModelArrayList.get(i).getMatchDate() + "status is : " + iplModelArrayList.get(i).getStatus());
        holder.team1_txt.setText(iplModelArrayList.get(i).getFirstTeam());
        holder.team2_txt.setText(iplModelArrayList.get(i).getSecondTeam());
        holder.stadium_txt.setText(iplModelArrayList.get(i).getStadium());
        holder.city_txt.setText(iplModelArrayList.get(i).getCity());
        holder.match_time_txt.setText(iplModelArrayList.get(i).getMatchTime());
        // The date is shown exactly as the entry holds it, with no parsing or formatting.
        holder.match_date_txt.setText(iplModelArrayList.get(i).getMatchDate());
        // The icon paths are appended to a fixed API base, and Util loads the resulting image into
        // each ImageView.
        Util.setImageToImageView(activity, holder.team1_img, "https://www.matchapp.example/api/" + iplModelArrayList.get(i).getFirstTeamIconUrl());
        Util.setImageToImageView(activity, holder.team2_img, "https://www.matchapp.example/api/" + iplModelArrayList.get(i).getSecondTeamIconUrl());
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list shows no rows.
        return iplModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView team1_img, team2_img;
        public TextView team1_txt, team2_txt, match_time_txt, match_date_txt, stadium_txt, city_txt;
        public LinearLayout match_layout, match_layout_parent;

        /**
         * Looks up each child once. If the layout lacks one of these ids, that field stays null
         * and setText on it throws during binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            team1_img = (ImageView) itemView.findViewById(R.id.team1_img);
            team2_img = (ImageView) itemView.findViewById(R.id.team2_img);
            team1_txt = (TextView) itemView.findViewById(R.id.team1_txt);
            team2_txt = (TextView) itemView.findViewById(R.id.team2_txt);
            match_time_txt = (TextView) itemView.findViewById(R.id.match_time_txt);
            match_date_txt = (TextView) itemView.findViewById(R.id.match_date_txt);
            stadium_txt = (TextView) itemView.findViewById(R.id.stadium_txt);
            city_txt = (TextView) itemView.findViewById(R.id.city_txt);
            match_layout = (LinearLayout) itemView.findViewById(R.id.match_layout);
            match_layout_parent = (LinearLayout) itemView.findViewById(R.id.match_layout_parent);
            // Holders are not returned to the recycling pool, so each row keeps its own holder.
            setIsRecyclable(false);
        }
    }

}
