/*
 * Binds a list of Restaurant objects to RecyclerView rows and opens RestaurantDetailsActivity for
 * the row that is tapped. onBindViewHolder fills a row's picture, name, subcategory, location and
 * rating. Its click listeners all go through onSelectSearchListAdapter. That method hands the
 * chosen Restaurant over through the static RestaurantDetailsActivity.restaurant field, sets the
 * static SearchSpecificBusiness.navBoolSearchSpecificBusiness flag, and passes the subcategory and
 * location as intent extras.
 */
package com.britevex.iseek.adapters;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.fragments.SearchSpecificBusiness;
import com.britevex.iseek.models.Restaurant;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {
    private static String TAG = "ResultListAdapter";
    public static Boolean navBoolCommentsAdapter = false;
    /**
     * Holds the position of the last row selected; only onSelectSearchListAdapter writes it.
     */
    int position_SearchListAdapter;
    Activity activity;
    List<Restaurant> restaurants;

    /**
     * The list is held by reference, and getItemCount reads its size on every call.
     */
    public SearchListAdapter(Activity activity, List<Restaurant> restaurants) {
        this.activity = activity;
        this.restaurants = restaurants;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Here we have to inflate search result item layout
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.searched_list_items, parent, false);
        return new ViewHolder(viewItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: " + restaurants.toString());
        String imageUrl;
        // The full URL is built before the null check, so it can contain "null". It is used only
        // when iconUrl is non-empty; otherwise the bundled restaurant drawable is shown.
        imageUrl = "https://api-host.example/api/" + restaurants.get(position).getRiconurl();
        String iconUrl = restaurants.get(position).getRiconurl();

        if (iconUrl != null && !iconUrl.isEmpty()) {
            Picasso.get().load(imageUrl).into(holder.rImage);
        } else {
            Picasso.get().load(R.drawable.restaurant).into(holder.rImage);
        }
        holder.rName.setText(restaurants.get(position).getRname());
        // The subcategory is shown in parentheses, so "Cafe" displays as "(Cafe)".
        holder.resultsubcategory.setText("(" + restaurants.get(position).getSub_category1() + ")");
        holder.rLocation.setText(restaurants.get(position).getRlocation());
        holder.rReview.setRating(restaurants.get(position).getRreview());
        // A rating of exactly 0 shows "Be the 1st to rate", while a rating of 4.5 shows "4.5".
        if (restaurants.get(position).getRreview() == (0.0)) {
            holder.result_rating_text.setText("Be the 1st to rate");
        } else {
            holder.result_rating_text.setText("" + restaurants.get(position).getRreview());
        }

        // The picture and the rating bar get no listener; the parent layout and the four text
        // views all select this position.
        holder.parent_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectSearchListAdapter(position);
            }
        });

        holder.rLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectSearchListAdapter(position);
            }
        });
        holder.rName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectSearchListAdapter(position);
            }
        });
        holder.resultsubcategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectSearchListAdapter(position);
            }
        });
        holder.result_rating_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectSearchListAdapter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    /**
     * The static restaurant and the flag are set before startActivity so they are already in place
     * when the detail screen is created.
     */
    public void onSelectSearchListAdapter(int position) {
        //remember the position of the selected item
        position_SearchListAdapter = position;
        SearchSpecificBusiness.navBoolSearchSpecificBusiness = true;
        //open RestaurantDetailsActivity to display detailed information of the selected item
        Log.d(TAG, "onClick: selected position" + String.valueOf(restaurants.get(position_SearchListAdapter)));
        RestaurantDetailsActivity.restaurant = restaurants.get(position_SearchListAdapter);
        Intent intent = new Intent(activity, RestaurantDetailsActivity.class);
        // "searchedtext" carries the restaurant's first subcategory, and "searchedlocation"
        // carries its location.
        intent.putExtra("searchedtext", restaurants.get(position_SearchListAdapter).getSub_category1());
        intent.putExtra("searchedlocation", restaurants.get(position_SearchListAdapter).getRlocation());
        activity.startActivity(intent);
    }

    /**
     * The view ids must exist in R.layout.searched_list_items, or the fields stay null and binding
     * throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rName;
        TextView rLocation;
        ImageView rImage;
        RatingBar rReview;
        RelativeLayout parent_rl;
        TextView result_rating_text, resultsubcategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rName = itemView.findViewById(R.id.resultname);
            rLocation = itemView.findViewById(R.id.resultaddress);
            result_rating_text = itemView.findViewById(R.id.result_rating_text);
            resultsubcategory = itemView.findViewById(R.id.resultsubcategory);
            rImage = itemView.findViewById(R.id.resultimageView);
            rReview = itemView.findViewById(R.id.reviewratingBar);
            parent_rl = itemView.findViewById(R.id.layout);
            // Marks each holder as not recyclable, so RecyclerView creates a new holder for a row
            // instead of reusing one from its pool.
            setIsRecyclable(false);
        }
    }
}
