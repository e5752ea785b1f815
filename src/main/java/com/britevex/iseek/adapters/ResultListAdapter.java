/*
 * Lists Restaurant search results, each with an icon loaded by Picasso, a name, a location, a star
 * rating with its number, and a distance in kilometres. Taps on the container, name, location or
 * rating text go through onSelectResultListAdapter. That method raises
 * ResultActivity.navBoolResultListAdapter, hands the chosen Restaurant to
 * RestaurantDetailsActivity through its static restaurant field, and starts that activity with the
 * search text and location. A separate static MyClickListener receives taps on the whole item
 * view, together with the holder's current adapter position.
 */
package com.britevex.iseek.adapters;

import android.content.Context;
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
import com.britevex.iseek.fragments.ResultActivity;
import com.britevex.iseek.models.Restaurant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.DataObjectHolder> {

    private static String TAG = "PromoResultListAdapter";

    private ArrayList<Restaurant> mDataset = new ArrayList<>();
    /**
     * Static, so every holder calls the listener most recently set by any ResultListAdapter
     * instance; it has to be set before a row's item view is clicked.
     */
    private static MyClickListener myClickListener;
    Context context;
    /**
     * Holds the most recently selected position; onSelectResultListAdapter writes it just before
     * reading it.
     */
    int position_ResultListAdapter;
    /**
     * Passed unchanged to RestaurantDetailsActivity as the searchedtext and searchedlocation
     * extras.
     */
    String searchedtext, location;

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView rImage;
        TextView rName, result_rating_text, rLocation, result_distance_text;
        RatingBar rReview;

        RelativeLayout parent_rl;

        public DataObjectHolder(View itemView) {
            super(itemView);
            rImage = (ImageView) itemView.findViewById(R.id.resultimageView);
            rName = (TextView) itemView.findViewById(R.id.resultname);
            result_rating_text = (TextView) itemView.findViewById(R.id.result_rating_text);
            rLocation = (TextView) itemView.findViewById(R.id.resultaddress);
            result_distance_text = (TextView) itemView.findViewById(R.id.result_distance_text);
            rReview =  (RatingBar)itemView.findViewById(R.id.reviewratingBar);

            parent_rl = itemView.findViewById(R.id.layout);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at click time, which can differ from the
            // position this holder was bound with if the data changed since.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        ResultListAdapter.myClickListener = myClickListener;
    }

    public ResultListAdapter(ArrayList<Restaurant> restaurantArrayList, Context context, String searchedtext,String location) {
        mDataset = restaurantArrayList;
        this.context = context;
        this.searchedtext = searchedtext;
        this.location = location;
    }

    @Override
    public ResultListAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_list_items, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        Restaurant restaurant = mDataset.get(position);

        // The restaurant's icon path is appended to a fixed API base before Picasso loads it into
        // rImage.
        String image = "https://www.promo-host.example/api/" + mDataset.get(position).getRiconurl();
        if (!image.equalsIgnoreCase("")) {
            Picasso.get().load(image).into(holder.rImage);
        } else {
            Picasso.get().load(R.drawable.restaurant).into(holder.rImage);
        }

        holder.rName.setText(mDataset.get(position).getRname());
        holder.rLocation.setText(mDataset.get(position).getRlocation());
        holder.rReview.setRating(mDataset.get(position).getRreview());
        // A review of exactly 0.0 counts as unrated and shows an invitation instead of a number;
        // otherwise the value is printed, so 4.5 shows as "4.5". The RatingBar gets the same value
        // either way.
        if(mDataset.get(position).getRreview()==0.0){
            holder.result_rating_text.setText("Be the 1st to rate");
        }else {
            holder.result_rating_text.setText(""+mDataset.get(position).getRreview());
        }
        // Distance is printed with a km suffix and no rounding, so 2.3 becomes "2.3 km".
        holder.result_distance_text.setText(mDataset.get(position).getDistance()+" km");

        // These four listeners run the same selection, so tapping the container or any of these
        // text views opens the details screen for this bound position.
        holder.parent_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: selected position" + String.valueOf(mDataset.get(position)));
                onSelectResultListAdapter(position);
            }
        });

        holder.rLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: selected position" + String.valueOf(mDataset.get(position)));
                onSelectResultListAdapter(position);
            }
        });
        holder.rName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: selected position" + String.valueOf(mDataset.get(position)));
                onSelectResultListAdapter(position);
            }
        });
        holder.result_rating_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: selected position" + String.valueOf(mDataset.get(position)));
                onSelectResultListAdapter(position);
            }
        });

    }

    public void onSelectResultListAdapter(int position) {
        position_ResultListAdapter = position;
        ResultActivity.navBoolResultListAdapter = true;
        Log.d(TAG, "onSelectResultListAdapter: navBoolResultListAdapter - " + ResultActivity.navBoolResultListAdapter);

        Log.d(TAG, "onClick: selected position" + String.valueOf(mDataset.get(position_ResultListAdapter)));
        // The Restaurant travels through this static field rather than the intent, so it must be
        // assigned before startActivity for the details screen to find it.
        RestaurantDetailsActivity.restaurant = mDataset.get(position_ResultListAdapter);

        Intent resultIntent = new Intent(context, RestaurantDetailsActivity.class);
        resultIntent.putExtra("searchedtext", searchedtext);
        resultIntent.putExtra("searchedlocation", location);

        context.startActivity(resultIntent);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

}
