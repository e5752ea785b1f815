/*
 * Shows IPL match predictions in a RecyclerView, one card for each IPLResultsResponsePojo in the
 * list given to the constructor. onCreateViewHolder inflates the row layout, and MyViewHolder
 * looks up its views once. onBindViewHolder then fills a row from the item at its position: both
 * team logos, a serial number, and a block whose content depends on the item's status string. The
 * status decides which text views show, their text colour, the card background and, for settled
 * matches, the user's win or lose message. The list is read by position on every bind and by
 * getItemCount, so changes to its size must be reported to the adapter.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.IPLResultsResponsePojo;

import java.util.List;

public class ViewIPLResultsAdapter2018 extends RecyclerView.Adapter<ViewIPLResultsAdapter2018.MyViewHolder> {
    /**
     * Backing list, kept by reference as passed in; position n binds element n.
     */
    List<IPLResultsResponsePojo> iplResultsResponsePojos;
    /**
     * Used as the Context for the logo drawables and colour resources in onBindViewHolder.
     */
    Activity activity;
    String phNum = "";
    Dialog dialog;

    /**
     * The list must be non-null, since getItemCount calls size() on it.
     */
    public ViewIPLResultsAdapter2018(Activity activity, List<IPLResultsResponsePojo> iplResultsResponsePojos) {
        this.activity = activity;
        this.iplResultsResponsePojos = iplResultsResponsePojos;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row to the parent itself, while the
        // parent's layout params still apply to the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_results_row_ipl_2018, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The title uses the raw team codes as stored, e.g. "rcb" and "CSK" give "rcb vs CSK";
        // case is kept here even though logo matching ignores it.
        holder.matchbetween.setText(iplResultsResponsePojos.get(position).getFirst_team()+" vs "+ iplResultsResponsePojos.get(position).getSecond_team());
        // The serial number is 1-based: position 0 shows "1".
        holder.slno.setText(String.valueOf(position+1));

        // Maps the first team code to its logo, ignoring case, so "RCB", "Rcb" and "rcb" all pick
        // ipl_rcb_logo. A code outside the eight listed leaves the image as it already was.
        // getFirst_team must return non-null, or the call throws NullPointerException.
        if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("rcb")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_rcb_logo));
        }else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("kkr")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_kkr_logo));
        }else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("csk")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_csk_logo));
        }else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("mi")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_mi_logo));
        }else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("dd")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_dd_logo));
        }else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("kxip")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_kxip_logo));
        }else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("srh")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_srh_logo));
        }else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("rr")){
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_rr_logo));
        }


        // Same mapping for the second team's image; the two chains are independent, so both sides
        // show the same logo when both codes match one team.
        if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("rcb")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_rcb_logo));
        }else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("kkr")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_kkr_logo));
        }else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("csk")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_csk_logo));
        }else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("mi")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_mi_logo));
        }else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("dd")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_dd_logo));
        }else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("kxip")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_kxip_logo));
        }else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("srh")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_srh_logo));
        }else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("rr")){
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ipl_rr_logo));
        }

        // Status is compared as an exact string: "0" not started, "1" in progress, "3" winner
        // known with the contest pending. Any other value, including "2" or " 0", falls to the
        // final branch, which shows the full result. A null status throws NullPointerException.
        if (iplResultsResponsePojos.get(position).getStatus().equals("0")){
            // Before the match only the user's two predictions and a notice show; the winner lines
            // and the win message are hidden.
            holder.winner.setVisibility(View.GONE);
            holder.tosswinner.setVisibility(View.GONE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.errormessage.setText("Match hasn't started yet.");
            // Black text suits the grey background set below; the later branches use white text
            // because they paint a team colour.
            holder.errormessage.setTextColor(Color.BLACK);
            holder.matchbetween.setTextColor(Color.BLACK);
            holder.slno.setTextColor(Color.BLACK);
            holder.winner.setTextColor(Color.BLACK);

            holder.tosswinner.setTextColor(Color.BLACK);
            holder.yourselection.setTextColor(Color.BLACK);
            holder.yourtossselection.setTextColor(Color.BLACK);
            holder.iswinner.setTextColor(Color.BLACK);
            // A grey card background marks a match without a result.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));



            // String concatenation renders a null prediction as "null" rather than failing.
            holder.yourselection.setText("Your team selection : "+iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            holder.yourtossselection.setText("Your toss selection : "+iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team());
        }else if (iplResultsResponsePojos.get(position).getStatus().equals("1")){
            // In progress uses the same layout as not started; only the notice text and the
            // capital S in "Selection" differ.
            holder.errormessage.setText("Match is in progress");
            holder.winner.setVisibility(View.GONE);
            holder.tosswinner.setVisibility(View.GONE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.errormessage.setTextColor(Color.BLACK);
            holder.matchbetween.setTextColor(Color.BLACK);
            holder.slno.setTextColor(Color.BLACK);
            holder.winner.setTextColor(Color.BLACK);

            holder.tosswinner.setTextColor(Color.BLACK);
            holder.yourselection.setTextColor(Color.BLACK);
            holder.yourtossselection.setTextColor(Color.BLACK);
            holder.iswinner.setTextColor(Color.BLACK);
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));


            holder.yourselection.setText("Your team Selection : "+iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            holder.yourtossselection.setText("Your toss Selection : "+iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team());
        }
        else if (iplResultsResponsePojos.get(position).getStatus().equals("3")){
            // With status "3" the winner is known but the contest is not settled, so the notice
            // names the winner on its first line and asks the user to wait on a second line after
            // "\n".
            holder.errormessage.setText("Match won by : "+iplResultsResponsePojos.get(position).getWining_team_name()+"\nPlease wait for the contest result");
            holder.winner.setVisibility(View.VISIBLE);
            holder.tosswinner.setVisibility(View.VISIBLE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            // The win/lose message stays hidden until the contest is settled.
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.errormessage.setTextColor(Color.WHITE);
            holder.matchbetween.setTextColor(Color.WHITE);
            holder.slno.setTextColor(Color.WHITE);
            holder.winner.setTextColor(Color.WHITE);

            holder.tosswinner.setTextColor(Color.WHITE);
            holder.yourselection.setTextColor(Color.WHITE);
            holder.yourtossselection.setTextColor(Color.WHITE);
            holder.iswinner.setTextColor(Color.WHITE);
            // Grey is set first as a fallback; the chain below replaces it with the winner's
            // colour, so a winner code outside the eight listed leaves the card grey.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));


            holder.winner.setText("Match won by : "+iplResultsResponsePojos.get(position).getWining_team_name());
            holder.tosswinner.setText("Toss won by : "+iplResultsResponsePojos.get(position).getToss_won_by());
            holder.yourselection.setText("Your team selection : "+iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            holder.yourtossselection.setText("Your toss selection : "+iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team());

            // Matching ignores case, e.g. "MI" selects color_mi; getWining_team_name must return
            // non-null here.
            if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("csk")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_csk));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("dd")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_dd));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kxip")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kxip));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kkr")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kkr));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("mi")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_mi));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rcb")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rcb));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rr")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rr));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("srh")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_srh));
            }
        }
        else {
            // Settled result: the notice is hidden and cleared, and every result line, plus the
            // win message, shows in white.
            holder.errormessage.setVisibility(View.GONE);
            holder.errormessage.setText("");
            holder.winner.setVisibility(View.VISIBLE);
            holder.tosswinner.setVisibility(View.VISIBLE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.VISIBLE);
            holder.matchbetween.setTextColor(Color.WHITE);
            holder.slno.setTextColor(Color.WHITE);
            holder.winner.setTextColor(Color.WHITE);

            holder.tosswinner.setTextColor(Color.WHITE);
            holder.yourselection.setTextColor(Color.WHITE);
            holder.yourtossselection.setTextColor(Color.WHITE);
            holder.iswinner.setTextColor(Color.WHITE);

            holder.matchbetween.setText(iplResultsResponsePojos.get(position).getFirst_team()+" vs "+iplResultsResponsePojos.get(position).getSecond_team());
            holder.winner.setText("Match won by : "+iplResultsResponsePojos.get(position).getWining_team_name());
            holder.tosswinner.setText("Toss won by : "+iplResultsResponsePojos.get(position).getToss_won_by());
            holder.yourselection.setText("Your Team Selection : "+iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            holder.yourtossselection.setText("Your Toss Selection : "+iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team());

            // Unlike status "3", no grey is set first in this branch, so a winner code outside the
            // eight listed leaves whatever background the card already has.
            if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("csk")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_csk));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("dd")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_dd));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kxip")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kxip));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kkr")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kkr));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("mi")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_mi));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rcb")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rcb));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rr")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rr));
            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("srh")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_srh));
            }


            // Only "yes", in any case, counts as a win; any other value, such as "no" or "", gets
            // the consolation text. Both paths make the message container visible. getIs_user_won
            // must return non-null.
            if (iplResultsResponsePojos.get(position).getIs_user_won().equalsIgnoreCase("yes")){
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Hey! Congrats!! You have won prize");
            }else {
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Hey! Sorry. You are not the lucky winner in this match. Better luck next match.");
            }
        }
    }

    /**
     * Row count equals the list size; with an empty list no rows show and onBindViewHolder is
     * never called.
     */
    @Override
    public int getItemCount() {
        return iplResultsResponsePojos.size();
    }

    /**
     * Holds the row's views, looked up once per holder, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder  extends RecyclerView.ViewHolder{
        TextView matchbetween, slno, winner, tosswinner, yourselection, yourtossselection, iswinner, errormessage;
        CardView card;
        ImageView imageteam1, imageteam2;
        LinearLayout linearlayout, iswinnerlinearlayout;
        public MyViewHolder(View itemView) {
            super(itemView);

            imageteam2 = (ImageView) itemView.findViewById(R.id.imageteam2);
            imageteam1 = (ImageView) itemView.findViewById(R.id.imageteam1);

            errormessage = (TextView) itemView.findViewById(R.id.errormessage);
            matchbetween = (TextView) itemView.findViewById(R.id.matchbetween);
            slno = (TextView) itemView.findViewById(R.id.slno);
            winner = (TextView) itemView.findViewById(R.id.winner);
            tosswinner = (TextView) itemView.findViewById(R.id.tosswinner);
            yourselection = (TextView) itemView.findViewById(R.id.yourselection);
            yourtossselection = (TextView) itemView.findViewById(R.id.yourtossselection);
            iswinner = (TextView) itemView.findViewById(R.id.iswinner);

            linearlayout = (LinearLayout) itemView.findViewById(R.id.linearlayout);
            iswinnerlinearlayout = (LinearLayout) itemView.findViewById(R.id.iswinnerlinearlayout);
            card = (CardView) itemView.findViewById(R.id.card);

            // Marks the holder non-recyclable, so RecyclerView does not reuse it for another
            // position; views a status branch leaves untouched keep the state of this row rather
            // than a state from another row.
            setIsRecyclable(false);

        }
    }

}
