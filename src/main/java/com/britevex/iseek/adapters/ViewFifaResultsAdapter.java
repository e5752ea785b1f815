/*
 * Shows a list of match predictions as rows, one per entry, in a RecyclerView. For each entry it
 * shows the teams, their icons and a 1-based position. It also shows the user's predicted result
 * and goals. Depending on the entry's status string, it adds the actual result, a status message
 * and a win message. onCreateViewHolder inflates the row layout, MyViewHolder looks up its child
 * views once, and onBindViewHolder fills them from the entry at that position. The constructor
 * keeps references to the activity and the list, so later changes to that list show up in
 * getItemCount and later binds.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.FifaResultResponsePojo;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class ViewFifaResultsAdapter extends RecyclerView.Adapter<ViewFifaResultsAdapter.MyViewHolder> {

    List<FifaResultResponsePojo> fifaResultsResponsePojos;
    Activity activity;
    Dialog dialog;
    String phNum = "";
    private static String TAG = ViewFifaResultsAdapter.class.getSimpleName();

    /**
     * The activity supplies colour resources and is the context handed to the image loader, and
     * the list is read by index during every bind.
     */
    public ViewFifaResultsAdapter(Activity activity, List<FifaResultResponsePojo> fifaResultsResponsePojos) {
        this.activity = activity;
        this.fifaResultsResponsePojos = fifaResultsResponsePojos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The parent is passed so the row gets the RecyclerView's layout params, while
        // attachToRoot is false because the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fifa_results_row, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Header text is "<first team> vs <second team>", for example "A vs B"; the final-result
        // branch below writes the same text again.
        holder.matchbetween.setText(fifaResultsResponsePojos.get(i).getFifa_1st_team()+" vs "+fifaResultsResponsePojos.get(i).getFifa_2nd_team());
        // The position is zero-based, so the first entry shows "1" and the tenth shows "10".
        holder.slno.setText(String.valueOf(i+1));
        // Each icon URL is the fixed backend prefix followed by the path held in the entry, and
        // Util loads that URL into the matching ImageView through the activity.
        Util.setImageToImageView(activity,holder.imageteam1,"https://www.backend.example/api/"+fifaResultsResponsePojos.get(i).getFirst_team_icon_url());
        Util.setImageToImageView(activity,holder.imageteam2,"https://www.backend.example/api/"+fifaResultsResponsePojos.get(i).getSecond_team_icon_url());
        // Status is matched with equals, so it must be non-null; "0", "1" and "3" get their own
        // layouts and any other value falls through to the final-result branch.
        if(fifaResultsResponsePojos.get(i).getStatus().equals("0")){
            // Not started: the actual-result views and the win message are hidden, leaving only
            // the user's prediction and a notice, in black on grey.
            holder.winner.setVisibility(View.GONE);
            holder.tosswinner.setVisibility(View.GONE);
            holder.match_result_txt.setVisibility(View.GONE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.errormessage.setText("Match hasn't started yet.");
            holder.errormessage.setTextColor(Color.BLACK);
            holder.matchbetween.setTextColor(Color.BLACK);
            holder.slno.setTextColor(Color.BLACK);
            holder.winner.setTextColor(Color.BLACK);
            holder.tosswinner.setTextColor(Color.BLACK);
            holder.yourselection.setTextColor(Color.BLACK);
            holder.yourtossselection.setTextColor(Color.BLACK);
            holder.iswinner.setTextColor(Color.BLACK);
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));
            // The comparison ignores case, so a "draw" prediction prints "Result : draw" while a
            // team name X prints "Result : X wins".
            if(fifaResultsResponsePojos.get(i).getUser_pred_wining_team().equalsIgnoreCase("Draw")){
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team());
            }else {
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team()+" wins");
            }
            // In this layout the goals line uses the yourtossselection view, which carries the
            // user's predicted total goals.
            holder.yourtossselection.setText("Goals : "+ fifaResultsResponsePojos.get(i).getUser_pred_total_number_of_goals());
        }
       else if(fifaResultsResponsePojos.get(i).getStatus().equals("1")){
            holder.errormessage.setText("Match is in progress");
            holder.winner.setVisibility(View.GONE);
            holder.tosswinner.setVisibility(View.GONE);
            holder.match_result_txt.setVisibility(View.GONE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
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
            // dot_dark_screen1 sets in-progress rows apart from the grey not-started rows.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.dot_dark_screen1));
            if(fifaResultsResponsePojos.get(i).getUser_pred_wining_team().equalsIgnoreCase("Draw")){
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team());
            }else {
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team()+" wins");
            }
            holder.yourtossselection.setText("Goals : "+ fifaResultsResponsePojos.get(i).getUser_pred_total_number_of_goals());
        }
        else if(fifaResultsResponsePojos.get(i).getStatus().equals("3")){
            holder.winner.setVisibility(View.VISIBLE);
            holder.match_result_txt.setVisibility(View.VISIBLE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
            holder.tosswinner.setVisibility(View.VISIBLE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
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
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.colorRipple));
            // The tosswinner view holds the actual total goals, placed beside the user's guess in
            // yourtossselection.
            holder.tosswinner.setText("Goals : "+fifaResultsResponsePojos.get(i).getTotal_number_of_goals());
            holder.yourtossselection.setText("Goals  : "+fifaResultsResponsePojos.get(i).getUser_pred_total_number_of_goals());
            // A drawn match gives a two-line notice such as "Match result : Draw\nPlease wait for
            // the contest result", and a won match gives "Match won by : X" plus the same second
            // line.
            if(fifaResultsResponsePojos.get(i).getWining_team_name().equalsIgnoreCase("Draw")){
                holder.errormessage.setText("Match result : "+fifaResultsResponsePojos.get(i).getWining_team_name()+"\nPlease wait for the contest result");
                holder.winner.setText("Result : "+ fifaResultsResponsePojos.get(i).getWining_team_name() );
            }else {
                holder.errormessage.setText("Match won by : "+fifaResultsResponsePojos.get(i).getWining_team_name()+"\nPlease wait for the contest result");
                holder.winner.setText("Result : "+ fifaResultsResponsePojos.get(i).getWining_team_name() +" won");
            }
            // The user's pick is formatted the same way as in the earlier branches, with " wins"
            // added unless it equals Draw ignoring case.
            if(fifaResultsResponsePojos.get(i).getUser_pred_wining_team().equalsIgnoreCase("Draw")){
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team());
            }else {
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team()+" wins");
            }
        }
        else{
            // The final-result branch clears and hides the notice, because the outcome message
            // takes its place in iswinner.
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
            holder.matchbetween.setText(fifaResultsResponsePojos.get(i).getFifa_1st_team()+" vs "+fifaResultsResponsePojos.get(i).getFifa_2nd_team());
            // Finished rows use primarycolor with white text, so they stand apart from the pending
            // and in-progress states.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.primarycolor));
            // The actual result is formatted the same way as in status "3", for example "Result :
            // X won" or "Result : Draw".
            if(fifaResultsResponsePojos.get(i).getWining_team_name().equalsIgnoreCase("Draw")){
                holder.winner.setText("Result : "+ fifaResultsResponsePojos.get(i).getWining_team_name() );
            }else {
                holder.winner.setText("Result : "+ fifaResultsResponsePojos.get(i).getWining_team_name() +" won");
            }
            if(fifaResultsResponsePojos.get(i).getUser_pred_wining_team().equalsIgnoreCase("Draw")){
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team());
            }else {
                holder.yourselection.setText("Result : "+ fifaResultsResponsePojos.get(i).getUser_pred_wining_team()+" wins");
            }

            holder.tosswinner.setText("Goals : "+fifaResultsResponsePojos.get(i).getTotal_number_of_goals());
            holder.yourtossselection.setText("Goals  : "+fifaResultsResponsePojos.get(i).getUser_pred_total_number_of_goals());

            // is_user_won is compared ignoring case and must be non-null. "yes" shows the prize
            // message, "nxt" shows the not-the-lucky-winner message, and any other value,
            // including an empty string, shows the wrong-prediction message.
            if(fifaResultsResponsePojos.get(i).getIs_user_won().equalsIgnoreCase("yes")){
                // The container holding iswinner is made visible in every outcome of this branch,
                // so the message row always shows for finished matches.
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Hey! Congrats!! You have won prize");
            }else if(fifaResultsResponsePojos.get(i).getIs_user_won().equalsIgnoreCase("nxt")){
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Hey! Sorry. You are not the lucky winner in this match. Better luck next match.");
            }
            else {
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Thanks for participating in the Contest. Your prediction was wrong. Better luck next match.");
            }


        }

    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list, which must be non-null by the time
        // the RecyclerView asks.
        return fifaResultsResponsePojos.size();
    }

    /**
     * Caches the row's child views so each bind sets text, colour and visibility without searching
     * the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views named for toss hold goal counts in this adapter: tosswinner gets the actual total
         * goals and yourtossselection gets the user's predicted goals.
         */
        TextView slno,winner,tosswinner,yourselection,yourtossselection,iswinner,errormessage,matchbetween,match_result_txt,urprediction_txt;
        CardView card;
        /**
         * linearlayout is the row background recoloured per status, and iswinnerlinearlayout wraps
         * the win message.
         */
        LinearLayout linearlayout,iswinnerlinearlayout;
        ImageView imageteam2,imageteam1;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            match_result_txt = (TextView)itemView.findViewById(R.id.match_result_txt);
            urprediction_txt = (TextView)itemView.findViewById(R.id.urprediction_txt);
            imageteam2 = (ImageView)itemView.findViewById(R.id.imageteam2);
            imageteam1 = (ImageView)itemView.findViewById(R.id.imageteam1);
            errormessage = (TextView)itemView.findViewById(R.id.errormessage);
            matchbetween = (TextView)itemView.findViewById(R.id.matchbetween);
            slno = (TextView)itemView.findViewById(R.id.slno);
            winner = (TextView)itemView.findViewById(R.id.winner);
            tosswinner = (TextView)itemView.findViewById(R.id.tosswinner);
            yourselection = (TextView)itemView.findViewById(R.id.yourselection);
            yourtossselection = (TextView)itemView.findViewById(R.id.yourtossselection);
            iswinner = (TextView)itemView.findViewById(R.id.iswinner);
            linearlayout = (LinearLayout)itemView.findViewById(R.id.linearlayout);
            iswinnerlinearlayout = (LinearLayout)itemView.findViewById(R.id.iswinnerlinearlayout);

            card = (CardView)itemView.findViewById(R.id.card);
            // Marking the holder not recyclable keeps the RecyclerView from putting it back in its
            // pool, so a row is not rebound later with another entry's data. Off-screen rows may
            // therefore be inflated again instead of reused.
            setIsRecyclable(false);
        }

    }


}
