/*
 * Binds a list of match records to RecyclerView rows, one row per record, showing the two teams
 * with logos, the date and time, the match number, the user's match and toss predictions and, when
 * known, the real result. onCreateViewHolder inflates one row layout, MyViewHolder looks up its
 * views once, and onBindViewHolder reads the record at the given position and picks a layout from
 * its status string. Statuses 0, 1 and 4 show only the prediction in black text, status 3 shows
 * the result with a wait note, and any other status shows the final result and the user's contest
 * outcome. Team codes such as rcb or csk, matched ignoring case, choose the logos and, for result
 * rows, the background and text colours. The only state is the activity, used for drawables and
 * colours, and the list held by reference, whose size getItemCount reports.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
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

/**
 * Holders made by this adapter are marked non-recyclable, so a row that scrolls away is dropped
 * rather than handed to another position; the binding logic below depends on that.
 */
public class ViewIPLResultsAdapter2019  extends RecyclerView.Adapter<ViewIPLResultsAdapter2019.MyViewHolder> {
    /**
     * Used only as the Context for logo drawables and colour resources in onBindViewHolder.
     */
    Activity activity;
    /**
     * Kept by reference, not copied, and indexed directly with the adapter position, so any change
     * to this list must be followed by a notify call before the next layout pass.
     */
    List<IPLResultsResponsePojo> iplResultsResponsePojos;
    String phNum = "";
    /**
     * Tag for the match-number log lines in onBindViewHolder.
     */
    private static String TAG = "ViewIPLResultsAdapter2019";
    Dialog dialog;

    /**
     * Caches every view of one row so that findViewById runs once per inflated row;
     * onBindViewHolder writes to these package-visible fields directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageteam1, imageteam2;
        TextView matchbetween, matchbetween_time, winner, yourselection, tosswinner, yourtossselection, iswinner, errormessage, slno, match_no_value, match_result_txt, urprediction_txt, won_by_txt, player_of_match;
        CardView card;
        LinearLayout linearlayout, iswinnerlinearlayout;

        public MyViewHolder(View view) {
            super(view);
            match_result_txt = (TextView) view.findViewById(R.id.match_result_txt);
            urprediction_txt = (TextView) view.findViewById(R.id.urprediction_txt);
            won_by_txt = (TextView) view.findViewById(R.id.won_by_txt);
            player_of_match = (TextView) view.findViewById(R.id.player_of_match);
            imageteam2 = (ImageView) view.findViewById(R.id.imageteam2);
            imageteam1 = (ImageView) view.findViewById(R.id.imageteam1);
            errormessage = (TextView) view.findViewById(R.id.errormessage);
            matchbetween = (TextView) view.findViewById(R.id.matchbetween);
            matchbetween_time = (TextView) view.findViewById(R.id.matchbetween_time);
            slno = (TextView) view.findViewById(R.id.slno);
            match_no_value = (TextView) view.findViewById(R.id.match_no_value);
            winner = (TextView) view.findViewById(R.id.winner);
            tosswinner = (TextView) view.findViewById(R.id.tosswinner);
            yourselection = (TextView) view.findViewById(R.id.yourselection);
            yourtossselection = (TextView) view.findViewById(R.id.yourtossselection);
            iswinner = (TextView) view.findViewById(R.id.iswinner);
            linearlayout = (LinearLayout) view.findViewById(R.id.linearlayout);
            iswinnerlinearlayout = (LinearLayout) view.findViewById(R.id.iswinnerlinearlayout);
            card = (CardView) view.findViewById(R.id.card);
            // onBindViewHolder does not reset every property in every branch: the winner message
            // panel, several text colours and a logo for an unknown team code are set in only some
            // cases. Keeping holders out of the recycled pool stops those leftovers from reaching
            // another row.
            setIsRecyclable(false);
        }
    }


    /**
     * Neither argument is checked; the list must be non-null because getItemCount calls size on
     * it, and the activity must be non-null because every bind loads drawables or colours through
     * it.
     */
    public ViewIPLResultsAdapter2019(Activity activity, List<IPLResultsResponsePojo> iplResultsResponsePojos) {
        this.activity = activity;
        this.iplResultsResponsePojos = iplResultsResponsePojos;
    }

    /**
     * viewType is ignored because every row uses the same layout; the third inflate argument is
     * false because RecyclerView attaches the row itself.
     */
    @Override
    public ViewIPLResultsAdapter2019.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_results_row_ipl_2019_new, parent, false);
        ViewIPLResultsAdapter2019.MyViewHolder vh = new ViewIPLResultsAdapter2019.MyViewHolder(v); // pass the view to View Holder
        return vh;
    }


    /**
     * Each branch re-reads the record with get(position) instead of caching it. The status, team
     * names, match id and prediction strings must be non-null, since methods are called on them;
     * with a null value the bind throws.
     */
    @Override
    public void onBindViewHolder(ViewIPLResultsAdapter2019.MyViewHolder holder, final int position) {


        // Builds the header from the raw team codes, for example "CSK" and "MI" give "CSK vs MI".
        holder.matchbetween.setText(iplResultsResponsePojos.get(position).getFirst_team() + " vs " + iplResultsResponsePojos.get(position).getSecond_team());
        // Two leading spaces, then date and time joined by one space, for example "  12-04 20:00".
        holder.matchbetween_time.setText("  " + iplResultsResponsePojos.get(position).getMatch_date() + " " + iplResultsResponsePojos.get(position).getMatch_time());
        Log.d("2019", "onBindViewHolder: " + iplResultsResponsePojos.get(position).getMatch_time() + " " + iplResultsResponsePojos.get(position).getMatch_date());
        // The 1-based number is written but the view is hidden with INVISIBLE, which keeps its
        // space in the layout.
        holder.slno.setText(String.valueOf(position + 1));
        holder.slno.setVisibility(View.INVISIBLE);
        // Strips every "2019_" from the id for display, so "2019_12" shows as "12"; an id without
        // that text is shown unchanged.
        String match_no = iplResultsResponsePojos.get(position).getMatch_id();
        if (match_no.contains("2019_")){
            match_no = match_no.replace("2019_", "");
            Log.d(TAG, "match_no if"+match_no);
        } else {
            Log.d(TAG, "match_no else"+match_no);
        }
        holder.match_no_value.setText(match_no);
        // First-team logo, chosen by a case-insensitive match on eight codes; any other code
        // leaves whatever drawable the inflated layout gives.
        if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("rcb")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_rcb_logo));

        } else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("kkr")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_kkr_logo));

        } else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("csk")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_csk_logo));

        } else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("mi")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_mi_logo));

        } else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("dc")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_dc_logo));

        } else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("kxip")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_kxip_logo));

        } else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("srh")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_srh_logo));

        } else if (iplResultsResponsePojos.get(position).getFirst_team().equalsIgnoreCase("rr")) {
            holder.imageteam1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_rr_logo));

        }

        // Same eight-code lookup for the second team; the two chains are separate so the same code
        // may appear on both sides.
        if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("rcb")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_rcb_logo));

        } else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("kkr")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_kkr_logo));

        } else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("csk")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_csk_logo));

        } else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("mi")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_mi_logo));

        } else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("dc")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_dc_logo));

        } else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("kxip")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_kxip_logo));

        } else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("srh")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_srh_logo));

        } else if (iplResultsResponsePojos.get(position).getSecond_team().equalsIgnoreCase("rr")) {
            holder.imageteam2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ipl_rr_logo));

        }


        // Status is compared as an exact string, so "0" matches but " 0" or "00" fall through to
        // the last branch. Here only the user's prediction and a message are shown, in black on
        // grey.
        if (iplResultsResponsePojos.get(position).getStatus().equals("0")) {//match hasn't started Yet
            holder.winner.setVisibility(View.GONE);
            holder.tosswinner.setVisibility(View.GONE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.match_result_txt.setVisibility(View.GONE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
            holder.player_of_match.setVisibility(View.GONE);
            holder.won_by_txt.setVisibility(View.GONE);

            // The message view doubles as the status banner in the first three branches; the last
            // branch hides and clears it.
            holder.errormessage.setText("Match hasn't started yet.");

            holder.errormessage.setTextColor(Color.BLACK);
            holder.matchbetween.setTextColor(Color.BLACK);
            holder.matchbetween_time.setTextColor(Color.BLACK);
            holder.slno.setTextColor(Color.BLACK);
            holder.winner.setTextColor(Color.BLACK);
            holder.tosswinner.setTextColor(Color.BLACK);
            holder.yourselection.setTextColor(Color.BLACK);
            holder.yourtossselection.setTextColor(Color.BLACK);
            holder.iswinner.setTextColor(Color.BLACK);
            // Grey marks rows with no result; result rows below replace it with team colours.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));


            // A "Draw" prediction, in any case, is printed bare; any other team gets " wins", so
            // "rcb" becomes "    Match : rcb wins" and "draw" stays "    Match : draw".
            if (iplResultsResponsePojos.get(position).getUser_pred_wining_team().equalsIgnoreCase("Draw")) {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            } else {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins");
            }


            // The toss prediction always gets " wins", with no draw case, since a toss has no
            // draw.
            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins");


        } else if (iplResultsResponsePojos.get(position).getStatus().equals("1")) {//match is in progress
            // Same layout as status 0; only the banner text differs, and setting it before the
            // visibility calls has no effect on the result.
            holder.errormessage.setText("Match is in progress");
            holder.winner.setVisibility(View.GONE);
            holder.tosswinner.setVisibility(View.GONE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.match_result_txt.setVisibility(View.GONE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
            holder.player_of_match.setVisibility(View.GONE);
            holder.won_by_txt.setVisibility(View.GONE);
            holder.errormessage.setTextColor(Color.BLACK);
            holder.matchbetween.setTextColor(Color.BLACK);
            holder.matchbetween_time.setTextColor(Color.BLACK);
            holder.slno.setTextColor(Color.BLACK);
            holder.winner.setTextColor(Color.BLACK);
            holder.tosswinner.setTextColor(Color.BLACK);
            holder.yourselection.setTextColor(Color.BLACK);
            holder.yourtossselection.setTextColor(Color.BLACK);
            holder.iswinner.setTextColor(Color.BLACK);
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));


            if (iplResultsResponsePojos.get(position).getUser_pred_wining_team().equalsIgnoreCase("Draw")) {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            } else {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins");
            }


            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins");
        } else if (iplResultsResponsePojos.get(position).getStatus().equals("3")) {//match result known, contest result pending
            // Case-insensitive check for a drawn match; a draw prints "Match result : draw" in the
            // banner, any other name prints "Match won by <team>", and both add a second line
            // asking the user to wait.
            if (iplResultsResponsePojos.get(position).getWining_team_name().toLowerCase().equalsIgnoreCase("draw")) {
                holder.winner.setText("    Match : " + iplResultsResponsePojos.get(position).getWining_team_name());
                holder.errormessage.setText("Match result : " + iplResultsResponsePojos.get(position).getWining_team_name() + "\nPlease wait for the contest result");
            } else {
                holder.winner.setText("    Match : " + iplResultsResponsePojos.get(position).getWining_team_name() + " won");
                holder.errormessage.setText("Match won by " + iplResultsResponsePojos.get(position).getWining_team_name() + "\nPlease wait for the contest result");
            }

            // Margin line; with match_won_by "draw" the label becomes "Match result : draw",
            // otherwise "Match won by : " followed by the raw value, for example "Match won by : 5
            // wickets".
            if (iplResultsResponsePojos.get(position).getMatch_won_by().toLowerCase().equalsIgnoreCase("draw")) {
                holder.won_by_txt.setText("Match result : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            } else {
                holder.won_by_txt.setText("Match won by : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            }

            // Same draw rule for the user's pick as in the earlier branches.
            if (iplResultsResponsePojos.get(position).getUser_pred_wining_team().toLowerCase().equalsIgnoreCase("draw")) {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            } else {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins");
            }

            // Result views are shown, but the winner message view stays hidden because the contest
            // outcome is not yet known in this status.
            holder.winner.setVisibility(View.VISIBLE);
            holder.tosswinner.setVisibility(View.VISIBLE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.match_result_txt.setVisibility(View.VISIBLE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
            holder.player_of_match.setVisibility(View.VISIBLE);
            holder.won_by_txt.setVisibility(View.VISIBLE);
            // White text is used because the background below is a team colour or grey rather than
            // the light row background.
            holder.errormessage.setTextColor(Color.WHITE);
            holder.matchbetween.setTextColor(Color.WHITE);
            holder.matchbetween_time.setTextColor(Color.WHITE);
            holder.slno.setTextColor(Color.WHITE);
            holder.winner.setTextColor(Color.WHITE);
            holder.tosswinner.setTextColor(Color.WHITE);
            holder.yourselection.setTextColor(Color.WHITE);
            holder.yourtossselection.setTextColor(Color.WHITE);
            holder.iswinner.setTextColor(Color.WHITE);
            // Grey is set first as the fallback: a draw or any winner code outside the eight below
            // keeps it, because the chain that follows only overwrites on a match.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));

            holder.player_of_match.setText("Player of the Match : " + iplResultsResponsePojos.get(position).getPlayer_of_the_match());
            // Actual toss result uses " won", while the user's pick on the next line uses " wins",
            // which keeps the two lines apart in the row.
            holder.tosswinner.setText("       Toss : " + iplResultsResponsePojos.get(position).getToss_won_by() + " won");
            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins");

            // Winner code picks the row colour; the dc code maps to the color_dd resource, and the
            // other seven map to a resource with their own code.
            if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("csk")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_csk));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("dc")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_dd));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kxip")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kxip));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kkr")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kkr));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("mi")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_mi));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rcb")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rcb));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rr")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rr));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("srh")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_srh));
            }


        } else if (iplResultsResponsePojos.get(position).getStatus().equals("4")) {//match cancelled
            // Cancelled matches keep the prediction-only layout of statuses 0 and 1 but use the
            // jds_btn colour instead of grey as the background.
            holder.winner.setVisibility(View.GONE);
            holder.tosswinner.setVisibility(View.GONE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.GONE);
            holder.errormessage.setVisibility(View.VISIBLE);
            holder.match_result_txt.setVisibility(View.GONE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
            holder.player_of_match.setVisibility(View.GONE);
            holder.won_by_txt.setVisibility(View.GONE);

            holder.errormessage.setText("Match Cancelled.");

            holder.errormessage.setTextColor(Color.BLACK);
            holder.matchbetween.setTextColor(Color.BLACK);
            holder.matchbetween_time.setTextColor(Color.BLACK);
            holder.slno.setTextColor(Color.BLACK);
            holder.winner.setTextColor(Color.BLACK);
            holder.tosswinner.setTextColor(Color.BLACK);
            holder.yourselection.setTextColor(Color.BLACK);
            holder.yourtossselection.setTextColor(Color.BLACK);
            holder.iswinner.setTextColor(Color.BLACK);
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.jds_btn));


            // The user's pick is still shown for a cancelled match, with the same draw rule.
            if (iplResultsResponsePojos.get(position).getUser_pred_wining_team().equalsIgnoreCase("Draw")) {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            } else {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins");
            }


            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins");

        } else {

            // Any status other than 0, 1, 3 and 4 lands here and is treated as a settled contest.
            // The player line is given its text only when the name is non-empty.
            if (iplResultsResponsePojos.get(position).getPlayer_of_the_match().isEmpty()) {
                holder.player_of_match.setVisibility(View.GONE);
            } else {
                holder.player_of_match.setText("Player of the Match : " + iplResultsResponsePojos.get(position).getPlayer_of_the_match());
                holder.player_of_match.setVisibility(View.VISIBLE);
            }
            // Same draw formatting as status 3, but with no banner text, because the contest
            // outcome is shown in the winner panel instead.
            if (iplResultsResponsePojos.get(position).getWining_team_name().toLowerCase().equalsIgnoreCase("draw")) {
                holder.winner.setText("    Match : " + iplResultsResponsePojos.get(position).getWining_team_name());
            } else {
                holder.winner.setText("    Match : " + iplResultsResponsePojos.get(position).getWining_team_name() + " won");
            }

            if (iplResultsResponsePojos.get(position).getMatch_won_by().toLowerCase().equalsIgnoreCase("draw")) {
                holder.won_by_txt.setText("Match result : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            } else {
                holder.won_by_txt.setText("Match won by : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            }

            if (iplResultsResponsePojos.get(position).getUser_pred_wining_team().toLowerCase().equalsIgnoreCase("draw")) {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            } else {
                holder.yourselection.setText("    Match : " + iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins");
            }


            // The banner is hidden and emptied so earlier text cannot show through if the view is
            // made visible again.
            holder.errormessage.setVisibility(View.GONE);
            holder.errormessage.setText("");

            // Unlike status 3, the winner message view is shown here, together with every result
            // and prediction line.
            holder.winner.setVisibility(View.VISIBLE);
            holder.tosswinner.setVisibility(View.VISIBLE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.VISIBLE);
            holder.match_result_txt.setVisibility(View.VISIBLE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);
            holder.player_of_match.setVisibility(View.VISIBLE);
            holder.won_by_txt.setVisibility(View.VISIBLE);
            holder.matchbetween.setTextColor(Color.WHITE);
            holder.matchbetween_time.setTextColor(Color.WHITE);
            holder.slno.setTextColor(Color.WHITE);
            holder.winner.setTextColor(Color.WHITE);
            holder.tosswinner.setTextColor(Color.WHITE);
            holder.yourselection.setTextColor(Color.WHITE);
            holder.yourtossselection.setTextColor(Color.WHITE);
            holder.iswinner.setTextColor(Color.WHITE);

            // The header and time are written a second time here, with the same text as at the top
            // of the method.
            holder.matchbetween.setText(iplResultsResponsePojos.get(position).getFirst_team() + " vs " + iplResultsResponsePojos.get(position).getSecond_team());
            holder.matchbetween_time.setText("  " + iplResultsResponsePojos.get(position).getMatch_date() + " " + iplResultsResponsePojos.get(position).getMatch_time());

            holder.tosswinner.setText("       Toss : " + iplResultsResponsePojos.get(position).getToss_won_by() + " won");
            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins");


            // Row colours by winner: a draw gets the orange background with dark_blue labels and
            // recolours only those two labels, while each team branch pairs a _b background with a
            // _f text colour on all four labels. A code outside this list keeps the background and
            // text colours from the inflated layout.
            if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("draw")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.orange_txt_clr));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.dark_blue));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.dark_blue));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("csk")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_csk_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_csk_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_csk_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_csk_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_csk_f));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("dc")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_dc_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_dc_f));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kxip")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kxip_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_kxip_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_kxip_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_kxip_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_kxip_f));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("kkr")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_kkr_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_kkr_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_kkr_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_kkr_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_kkr_f));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("mi")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_mi_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_mi_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_mi_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_mi_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_mi_f));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rcb")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rcb_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_rcb_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_rcb_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_rcb_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_rcb_f));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("rr")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_rr_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_rr_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_rr_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_rr_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_rr_f));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("srh")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_srh_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_srh_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_srh_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_srh_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_srh_f));
            }


            // Picks one of three messages. A server flag of "yes", in any case, shows the
            // congratulations text whatever the predictions were. Otherwise the message depends on
            // whether both the match and the toss picks matched the real result.
            if (iplResultsResponsePojos.get(position).getIs_user_won().equalsIgnoreCase("yes")) {
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Hey! Congrats!! You have won prize");
                holder.iswinner.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                // Compared ignoring case, so a pick of "csk" matches a winner "CSK"; a null pick
                // compares as not equal. A drawn match matches a "draw" pick here.
                if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase(iplResultsResponsePojos.get(position).getUser_pred_wining_team())) {

                    // Both picks right but no prize: for example winner CSK, toss MI, picks csk
                    // and mi, flag "no" gives the "not the lucky winner" text in the color_mi
                    // colour.
                    if (iplResultsResponsePojos.get(position).getToss_won_by().equalsIgnoreCase(iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team())) {
                        holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                        holder.iswinner.setText("Hey! Sorry. You are not the lucky winner in this match. Better luck next match.");
                        holder.iswinner.setTextColor(activity.getResources().getColor(R.color.color_mi));
                    } else {
                        // Match pick right but toss pick wrong, for example toss MI against a pick
                        // of rr, counts as a wrong prediction, in the color_kxip colour.
                        holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                        holder.iswinner.setText("Thanks for participating in the Contest. Your prediction was wrong. Better luck next match.");
                        holder.iswinner.setTextColor(activity.getResources().getColor(R.color.color_kxip));
                    }
                } else {
                    // A wrong match pick gives the same wrong-prediction message and colour
                    // without checking the toss.
                    holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                    holder.iswinner.setText("Thanks for participating in the Contest. Your prediction was wrong. Better luck next match.");
                    holder.iswinner.setTextColor(activity.getResources().getColor(R.color.color_kxip));
                }
            }
        }

    }


    /**
     * Row count is read live from the shared list, so it reflects the list as it stands when
     * RecyclerView asks.
     */
    @Override
    public int getItemCount() {
        return iplResultsResponsePojos.size();
    }
}
