/*
 * Binds a list of Restaurant records to result_list_items rows in a RecyclerView and opens
 * RestaurantDetailsActivity when a row is tapped. onCreateViewHolder inflates a row, and the
 * ViewHolder looks up its views once. onBindViewHolder fills those views from the restaurant at
 * that position and sends four tap targets to onSelectCustomList. That method passes the
 * restaurant through a static field on RestaurantDetailsActivity and sets a static flag on
 * TrendInCityFragment before starting the activity.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.fragments.TrendInCityFragment;
import com.britevex.iseek.models.Restaurant;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomListAdapterCity extends RecyclerView.Adapter<CustomListAdapterCity.ViewHolder> {

    /**
     * Kept by reference, so binding and getItemCount read whatever the caller's list holds at that
     * moment.
     */
    List<Restaurant> restaurants;
    Activity activity;
    public static Boolean navBoolCommentsAdapter = false;

    private static String TAG = "CommentsAdapter";
    /**
     * Written by onSelectCustomList and then used there to read the selected restaurant back.
     */
    int position_customlist;

    public CustomListAdapterCity(Activity activity, List<Restaurant> restaurants) {
        this.activity = activity;
        this.restaurants = restaurants;
    }

    @Override
    public CustomListAdapterCity.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets its layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_list_items, parent, false);
        CustomListAdapterCity.ViewHolder vh = new CustomListAdapterCity.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: " + restaurants.toString());

        String iconUrl = restaurants.get(position).getRiconurl();
        // Built before the null check, so a missing icon makes it end in the text null; only the
        // non-empty branch below loads it.
        String imagestring = "https://www.app-backend.example/api/" + iconUrl;
        // Fall back to the bundled image when the restaurant has no icon
        if (iconUrl != null && !iconUrl.equalsIgnoreCase("")) {
            Picasso.get()
                    .load(imagestring)
                    .into(holder.rImage);
        } else {
            Picasso.get()
                    .load(R.drawable.restaurant)
                    .into(holder.rImage);
        }

        holder.rName.setText(restaurants.get(position).getRname());
        holder.rLocation.setText(restaurants.get(position).getRlocation());
        holder.rReview.setRating(restaurants.get(position).getRreview());
        // A review value of 0 shows a prompt in place of a number; any other value, for example 4,
        // is shown as its text.
        if (restaurants.get(position).getRreview() == 0) {
            holder.result_rating_text.setText("Be the 1st to rate");
        } else {
            holder.result_rating_text.setText("" + restaurants.get(position).getRreview());
        }

        // The row background, rating text, location and name all open the details screen for the
        // position this holder was bound with.
        holder.parent_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectCustomList(position);
            }
        });
        holder.result_rating_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectCustomList(position);
            }
        });
        holder.rLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectCustomList(position);
            }
        });
        holder.rName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectCustomList(position);
            }
        });

    }

    public void onSelectCustomList(int position) {
        this.position_customlist = position;
        // Static flag on TrendInCityFragment, set to true on every selection and not cleared in
        // this class.
        TrendInCityFragment.navBoolTrendInCityFragment = true;
        Log.d(TAG, "onClick: selected position" + String.valueOf(restaurants.get(position_customlist)));
        // The restaurant reaches the details screen through a static field, assigned before
        // startActivity so it is already set when the activity starts.
        RestaurantDetailsActivity.restaurant = restaurants.get(position_customlist);
        Intent intent = new Intent(activity, RestaurantDetailsActivity.class);
        // The restaurant's sub_category1 and location travel as the searchedtext and
        // searchedlocation extras.
        intent.putExtra("searchedtext", restaurants.get(position_customlist).getSub_category1());
        intent.putExtra("searchedlocation", restaurants.get(position_customlist).getRlocation());
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView rName;
        TextView rLocation;
        ImageView rImage;
        RatingBar rReview;
        RelativeLayout parent_rl;
        TextView result_rating_text;

        public ViewHolder(View view) {
            super(view);

            rName = view.findViewById(R.id.resultname);
            rLocation = view.findViewById(R.id.resultaddress);
            rImage = view.findViewById(R.id.resultimageView);
            rReview = view.findViewById(R.id.reviewratingBar);
            parent_rl = itemView.findViewById(R.id.layout);
            result_rating_text = (TextView) itemView.findViewById(R.id.result_rating_text);
            // With recycling turned off, RecyclerView does not reuse this holder for another
            // position, so the position captured by its click listeners keeps matching its
            // contents.
            this.setIsRecyclable(false);

        }
    }
}
