/*
 * Lists restaurants with an icon, name, location and star rating. Taps on the row layout, the name
 * or the location all call onSelectPromoResultListAdapter. That method puts the chosen Restaurant
 * in RestaurantDetailsActivity's static field and starts that activity with the search text and
 * location. A tap on the item view as a whole instead goes to a static MyClickListener through
 * DataObjectHolder.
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
import com.britevex.iseek.models.Restaurant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PromoResultListAdapter extends RecyclerView.Adapter<PromoResultListAdapter.DataObjectHolder>
{
    private static String TAG = "PromoResultListAdapter";
    /**
     * Static, so the last listener set on any instance is the one every holder calls. It must be
     * set before an item-view click reaches DataObjectHolder.onClick.
     */
    private static MyClickListener myClickListener;
    private ArrayList<Restaurant> mDataset = new ArrayList<>();
    /**
     * Records the position of the most recent selection made through
     * onSelectPromoResultListAdapter.
     */
    int position_PromoResultListAdapter;
    Context context;
    /**
     * Passed unchanged to RestaurantDetailsActivity as the searchedtext and searchedlocation
     * extras.
     */
    String searchedtext,location;
    public PromoResultListAdapter(ArrayList<Restaurant> myDataset,Context context,String searchedtext,String location)
    {
        mDataset = myDataset;
        this.context = context;
        this.searchedtext = searchedtext;
        this.location = location;
    }

    public void setOnItemClickListener(MyClickListener myClickListener)
    {
        PromoResultListAdapter.myClickListener = myClickListener;
    }


    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_list_items, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position)
    {
        Restaurant restaurant = mDataset.get(position);
        // The icon path is appended to a fixed server base path, and Picasso loads the result into
        // the row image.
        String url = "https://www.offers-backend.example/api/"+mDataset.get(position).getRiconurl();
        if(!url.equalsIgnoreCase(""))
        {
            Picasso.get().load(url).into(holder.rImage);
        }
        else
        {
            Picasso.get().load(R.drawable.restaurant).into(holder.rImage);
        }

        holder.rName.setText(mDataset.get(position).getRname());
        holder.rLocation.setText(mDataset.get(position).getRlocation());
        // The rating bar takes the restaurant's getRreview value directly.
        holder.rReview.setRating(mDataset.get(position).getRreview());

        // The same selection handler is attached to the row layout, the name and the location,
        // using the position captured when the row was bound.
        holder.parent_rl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.d(TAG, "onClick: selected position"+mDataset.get(position));
                onSelectPromoResultListAdapter(position);
            }
        });

        holder.rLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: selected position"+mDataset.get(position));
                onSelectPromoResultListAdapter(position);
            }
        });

        holder.rName.setOnClickListener(new View.OnClickListener() {            @Override
        public void onClick(View v) {
                Log.d(TAG, "onClick: selected position"+mDataset.get(position));
                onSelectPromoResultListAdapter(position);
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return mDataset.size();
    }

    /**
     * Besides holding the row views, the holder registers itself on the whole item view and
     * forwards its current adapter position to the static listener.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView rImage;
        TextView rName;
        TextView rLocation;
        RatingBar rReview;
        RelativeLayout parent_rl;

        public DataObjectHolder(View itemView)
        {
            super(itemView);
            rImage = (ImageView) itemView.findViewById(R.id.resultimageView);
            rName = (TextView) itemView.findViewById(R.id.resultname);
            rLocation = (TextView) itemView.findViewById(R.id.resultaddress);
            rReview = (RatingBar) itemView.findViewById(R.id.reviewratingBar);
            parent_rl = (RelativeLayout) itemView.findViewById(R.id.layout);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // getAdapterPosition reports the holder's position at click time, which can be
            // RecyclerView.NO_POSITION while a change is still pending layout.
            myClickListener.onItemClick(getAdapterPosition(),v);

        }
    }

    /**
     * Callback for taps on a whole item view, receiving the adapter position and the tapped view.
     */
    public interface MyClickListener
    {
        public void onItemClick(int position, View v);
    }

    /**
     * Sets the static RestaurantDetailsActivity.restaurant before calling startActivity, so the
     * activity can read the chosen entry when it opens. The search text and location go along as
     * intent extras.
     */
    public void onSelectPromoResultListAdapter(int positionPromoResultListAdapter)
    {
        this.position_PromoResultListAdapter = positionPromoResultListAdapter;

        RestaurantDetailsActivity.restaurant = mDataset.get(positionPromoResultListAdapter);
        Intent resResult = new Intent(context,RestaurantDetailsActivity.class);
        resResult.putExtra("searchedtext",searchedtext);
        resResult.putExtra("searchedlocation",location);
        context.startActivity(resResult);
    }

}
