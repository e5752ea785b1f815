/*
 * Lists people in a RecyclerView: each FifaResultResponsePojo in the given list becomes one
 * refer_n_earn_detail row showing a user's name and mobile number. The holder looks up its views
 * once, and onBindViewHolder copies the two strings from the item at that position.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.FifaResultResponsePojo;

import java.util.List;

public class ViewReferNEarnAdapter extends RecyclerView.Adapter<ViewReferNEarnAdapter.MyViewHolder> {
    List<FifaResultResponsePojo> fifaResultsResponsePojos;
    Activity activity;

    private static String TAG = "ViewReferNEarnAdapter";


    public ViewReferNEarnAdapter(Activity activity, List<FifaResultResponsePojo> fifaResultsResponsePojos) {
        this.activity = activity;
        this.fifaResultsResponsePojos = fifaResultsResponsePojos;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_n_earn_detail, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // fifa_day holds the refer_name view, so it gets the user name; fifa_date holds refer_mob,
        // so it gets the mobile number.
        holder.fifa_day.setText(fifaResultsResponsePojos.get(position).getUser_name());
        holder.fifa_date.setText(fifaResultsResponsePojos.get(position).getUser_mobile());

    }

    @Override
    public int getItemCount() {
        // Row count is the list size; the list must be non-null.
        return fifaResultsResponsePojos.size();
    }

    public class MyViewHolder  extends RecyclerView.ViewHolder{
        TextView team1_txt, team2_txt, fifa_day,fifa_date,fifa_time;
        CardView card;
        ImageView imageteam1, imageteam2;
        public MyViewHolder(View itemView) {
            super(itemView);

            fifa_day = (TextView) itemView.findViewById(R.id.refer_name);
            fifa_date = (TextView) itemView.findViewById(R.id.refer_mob);
            fifa_time = (TextView) itemView.findViewById(R.id.refer_amt);


            card = (CardView) itemView.findViewById(R.id.card);

            // Holders are not reused for another position, so each row keeps its own inflated
            // layout.
            setIsRecyclable(false);

        }
    }
}
