/*
 * Binds a list of match result records into cards of the wc_result layout, one card per list
 * entry. onCreateViewHolder inflates a card, and MyViewHolder looks up its child views once.
 * onBindViewHolder reads the entry at the given position and uses its status string to pick which
 * texts are visible, what they say and which colours the card uses. Status "0", "1" and "4" show
 * the user's predicted match and toss winners with a notice, "3" adds the match result while the
 * contest result is pending, and any other status shows the full result plus a message about the
 * user's outcome. The list given to the constructor is read directly for both the item count and
 * every bind, so it should not change without notifying the adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.IPLResultsResponsePojo;
import com.britevex.iseek.utils.Util;

import java.util.List;

/**
 * Adapter over IPLResultsResponsePojo entries. getItemCount returns the list size, so every
 * position passed to onBindViewHolder indexes straight into the list.
 */
public class ViewWCResultsAdapter2019 extends RecyclerView.Adapter<ViewWCResultsAdapter2019.MyViewHolder> {

    /**
     * Log tag for the match number messages in onBindViewHolder. The date and time debug line logs
     * under its own "2019" tag instead.
     */
    private static String TAG = "ViewWCResultsAdapter2019";

    /**
     * Resolves colour resources and is the context for loading team icons. It is read on every
     * bind, so it has to be set before the first one.
     */
    Activity activity;
    /**
     * Backing list read on every bind and count. The constructor stores the caller's reference
     * rather than a copy, so changes the caller makes appear on the next bind.
     */
    List<IPLResultsResponsePojo> iplResultsResponsePojos;
    Dialog dialog;

    String phNum = "";

    /**
     * Stores both arguments as given. Nothing is loaded or bound until RecyclerView asks for
     * views.
     */
    public ViewWCResultsAdapter2019(Activity activity, List<IPLResultsResponsePojo> iplResultsResponsePojos) {
        this.activity = activity;
        this.iplResultsResponsePojos = iplResultsResponsePojos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself. The
        // parent is still passed so the card's layout params are resolved against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wc_result,
                parent, false);

        // The new holder resolves all child views in its constructor, so binds only read its
        // fields.
        return new MyViewHolder(view);
    }

    /**
     * Fills one card for the entry at position. The shared header is set first: teams, date and
     * time, icons and match number. Then exactly one status branch sets the visibility, text and
     * colours of the prediction, result and notice views. Each branch sets the visibility of the
     * views it uses, so no branch relies on what another bind left behind for those views.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Header reads "First vs Second", e.g. teams India and Australia give "India vs
        // Australia".
        holder.matchbetween.setText(iplResultsResponsePojos.get(position).getFirst_team() + " vs " +
                iplResultsResponsePojos.get(position).getSecond_team());

        // Two leading spaces indent the line, and the date comes before the time, giving "  <date>
        // <time>".
        holder.matchbetween_time.setText("  "+iplResultsResponsePojos.get(position).getMatch_date() + " " +
                iplResultsResponsePojos.get(position).getMatch_time());
        // The icon paths in the entry are relative. Each is appended to the fixed API base address
        // before Util loads it into the image view.
        Util.setImageToImageView(activity, holder.imageteam1, "https://www.results-host.example/api/" + iplResultsResponsePojos.get(position).getFirst_team_icon_url());
        Util.setImageToImageView(activity, holder.imageteam2, "https://www.results-host.example/api/" + iplResultsResponsePojos.get(position).getSecond_team_icon_url());
        // Debug output only. It writes the time before the date, the reverse of the header order.
        Log.d("2019", "onBindViewHolder: "+iplResultsResponsePojos.get(position).getMatch_time() + " " +
                iplResultsResponsePojos.get(position).getMatch_date());
        // The serial number is 1-based (position 0 shows "1"), but the next line hides it.
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        holder.slno.setText(String.valueOf(position + 1));

        holder.slno.setVisibility(View.INVISIBLE);

        // The match id may carry a "2019_" part that is removed for display, e.g. "2019_12"
        // becomes "12". Ids without it are shown unchanged.
        String match_no = iplResultsResponsePojos.get(position).getMatch_id();

        if(match_no.contains("2019_")){
            // replace removes every occurrence, not just a leading one, e.g. "2019_2019_3" becomes
            // "3".
            match_no = match_no.replace("2019_", "");
            Log.d(TAG, "match_no if" + match_no);
        }else{
            Log.d(TAG, "match_no else" + match_no);
        }
        holder.match_no_value.setText(match_no);
        // Status is compared as a string, and "0" means the match has not started. If getStatus()
        // returns null, this call throws NullPointerException, so each entry needs a status value.
        if (iplResultsResponsePojos.get(position).getStatus().equals("0")) {
            // Before the match, only the user's two predictions and the notice are shown. The
            // result, toss, outcome, player and margin views are hidden with GONE so they take no
            // space.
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

            holder.errormessage.setText("Match hasn't started yet.");

            // Black text on the grey card marks matches without a final result. The result
            // branches switch these same views to white.
            holder.errormessage.setTextColor(Color.BLACK);
            holder.matchbetween.setTextColor(Color.BLACK);
            holder.matchbetween_time.setTextColor(Color.BLACK);

            holder.slno.setTextColor(Color.BLACK);
            holder.winner.setTextColor(Color.BLACK);
            holder.tosswinner.setTextColor(Color.BLACK);
            holder.yourselection.setTextColor(Color.BLACK);
            holder.yourtossselection.setTextColor(Color.BLACK);
            holder.iswinner.setTextColor(Color.BLACK);

            // The grey background is shared by the not-started, in-progress and pending-result
            // cards. Cancelled cards use jds_btn instead.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));

            // A predicted "Draw" (in any case) is shown bare, while a team name gets " wins"
            // appended, e.g. "India" becomes "    Match : India wins".
            if(iplResultsResponsePojos.get(position).getUser_pred_wining_team().equalsIgnoreCase("Draw")){
                holder.yourselection.setText("    Match : " +
                        iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            }else {
                holder.yourselection.setText("    Match : " +
                        iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins");
            }
            // The toss line always appends " wins"; it has no draw case.
            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins"
            );
        } else if (iplResultsResponsePojos.get(position).getStatus().equals("1")) {

            // Status "1" uses the same visibility, colours and prediction text as "0". Only the
            // notice text differs.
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

            // Same draw rule as the not-started branch, so "draw" and "DRAW" are both shown
            // without " wins".
            if(iplResultsResponsePojos.get(position).getUser_pred_wining_team().equalsIgnoreCase("Draw")){
                holder.yourselection.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            }else {
                holder.yourselection.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins");
            }
            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins"
            );

        }else if (iplResultsResponsePojos.get(position).getStatus().equals("3")){

            //Result available but winner unavailable

            if(iplResultsResponsePojos.get(position).getWining_team_name().toLowerCase().
                    equalsIgnoreCase("draw")) {
                // A winning team equal to "draw" in any case gives e.g. "    Match : Draw". Any
                // other name gets " won", and the notice tells the user to wait for the contest
                // result.
                holder.winner.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getWining_team_name());

                // The \n splits the notice over two lines in the TextView.
                holder.errormessage.setText("Match result : "+iplResultsResponsePojos.get(position).getWining_team_name()+"\nPlease wait for the contest result");
            }else{
                holder.winner.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getWining_team_name() + " won"
                );
                holder.errormessage.setText("Match won by "+iplResultsResponsePojos.get(position).getWining_team_name()+"\nPlease wait for the contest result");
            }

            // match_won_by is shown under "Match result : " when it equals "draw" in any case, and
            // under "Match won by : " otherwise.
            if(iplResultsResponsePojos.get(position).getMatch_won_by().toLowerCase().
                    equalsIgnoreCase("draw")) {
                holder.won_by_txt.setText("Match result : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            }else{
                holder.won_by_txt.setText("Match won by : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            }

            // The prediction text follows the same draw rule as the earlier branches.
            if(iplResultsResponsePojos.get(position).getUser_pred_wining_team().toLowerCase().
                    equalsIgnoreCase("draw")){
                holder.yourselection.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            }else{
                holder.yourselection.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins"
                );
            }


            // The result rows become visible here alongside the predictions. iswinner stays GONE
            // because the user's outcome message is set only in the final branch.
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


            // White text is drawn on whichever background the lines below choose, including the
            // grey fallback.
            holder.errormessage.setTextColor(Color.WHITE);
            holder.matchbetween.setTextColor(Color.WHITE);
            holder.matchbetween_time.setTextColor(Color.WHITE);

            holder.slno.setTextColor(Color.WHITE);
            holder.winner.setTextColor(Color.WHITE);
            holder.tosswinner.setTextColor(Color.WHITE);
            holder.yourselection.setTextColor(Color.WHITE);
            holder.yourtossselection.setTextColor(Color.WHITE);
            holder.iswinner.setTextColor(Color.WHITE);


            // Grey is set first as the fallback. The chain below overrides it only when the
            // winning team name matches a listed team, so "draw" or an unlisted name keeps grey.
            holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_grey));

            // This branch shows the label even when the player name is empty; the final branch
            // hides the row in that case.
            holder.player_of_match.setText("Player of the Match : "+iplResultsResponsePojos.get(position).getPlayer_of_the_match());
            // Actual results end in " won" and predictions in " wins", e.g. "       Toss : India
            // won" above "       Toss : India wins".
            holder.tosswinner.setText("       Toss : "+iplResultsResponsePojos.get(position).getToss_won_by() + " won");
            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins"
            );

            // Team matching ignores case but needs the exact spelling and spacing, e.g. "new
            // zealand" matches but "NewZealand" does not. This branch applies only the _b
            // background colours, not the _f label colours.
            if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Afghanistan")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_afganisthan_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Australia")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_australia_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Bangladesh")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_bangaladesh_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("England")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_england_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("India")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_india_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("New Zealand")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_newzland_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Pakistan")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_pakistan_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("South Africa")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_southafrica_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Sri Lanka")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_srilanka_b));
            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Windies")) {
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_westindis_b));
            }

        }else if (iplResultsResponsePojos.get(position).getStatus().equals("4")) {

            // Status "4" shows the same views as a match that has not started, with the jds_btn
            // background and a cancellation notice.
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

            holder.errormessage.setText("Match Cancelled." );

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

            // Same draw rule for the predicted winner as in the other branches.
            if(iplResultsResponsePojos.get(position).getUser_pred_wining_team().equalsIgnoreCase("Draw")) {

                holder.yourselection.setText("    Match : " +
                        iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            }else{
                holder.yourselection.setText("    Match : " +
                        iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins"
                 );
            }

            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins"
            );

        } else {

            //result is available and winner selected

            if(iplResultsResponsePojos.get(position).getPlayer_of_the_match().isEmpty()){
                // An empty player name hides the row instead of showing a bare "Player of the
                // Match : " label.
                holder.player_of_match.setVisibility(View.GONE);
            }else{
                holder.player_of_match.setText("Player of the Match : "+iplResultsResponsePojos.get(position).getPlayer_of_the_match());
                holder.player_of_match.setVisibility(View.VISIBLE);
            }

            // Same draw test as status "3", e.g. "DRAW" gives "    Match : DRAW" and "India" gives
            // "    Match : India won".
            if(iplResultsResponsePojos.get(position).getWining_team_name().
                    toLowerCase().equalsIgnoreCase("draw")) {
                holder.winner.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getWining_team_name());
            }else{
                holder.winner.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getWining_team_name() + " won"
                );
            }
            // The margin text gets "Match result : " for a draw and "Match won by : " otherwise,
            // as in status "3".
            if(iplResultsResponsePojos.get(position).getMatch_won_by().
                    toLowerCase().equalsIgnoreCase("draw")) {

                holder.won_by_txt.setText("Match result : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            }else{
                holder.won_by_txt.setText("Match won by : " + iplResultsResponsePojos.get(position).getMatch_won_by());
            }

            // The predicted winner uses the same draw rule, ending in " wins" for a team.
            if(iplResultsResponsePojos.get(position).getUser_pred_wining_team().toLowerCase().
                    equalsIgnoreCase("draw")){
                holder.yourselection.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getUser_pred_wining_team());
            }else{
                holder.yourselection.setText(
                        "    Match : " +
                                iplResultsResponsePojos.get(position).getUser_pred_wining_team() + " wins"
                );
            }

            // The notice is both hidden and cleared, because a final result needs no status
            // message.
            holder.errormessage.setVisibility(View.GONE);
            holder.errormessage.setText("");


            // Unlike status "3", iswinner is shown here because the chain at the end of this
            // branch sets its text in every case.
            holder.winner.setVisibility(View.VISIBLE);
            holder.tosswinner.setVisibility(View.VISIBLE);
            holder.yourselection.setVisibility(View.VISIBLE);
            holder.yourtossselection.setVisibility(View.VISIBLE);
            holder.iswinner.setVisibility(View.VISIBLE);

            holder.match_result_txt.setVisibility(View.VISIBLE);
            holder.urprediction_txt.setVisibility(View.VISIBLE);

            holder.won_by_txt.setVisibility(View.VISIBLE);

            // errormessage gets no colour in this branch because it is hidden above.
            holder.matchbetween.setTextColor(Color.WHITE);
            holder.matchbetween_time.setTextColor(Color.WHITE);

            holder.slno.setTextColor(Color.WHITE);

            holder.winner.setTextColor(Color.WHITE);
            holder.tosswinner.setTextColor(Color.WHITE);
            holder.yourselection.setTextColor(Color.WHITE);
            holder.yourtossselection.setTextColor(Color.WHITE);
            holder.iswinner.setTextColor(Color.WHITE);

            // These header and toss texts repeat values already written earlier in this method, so
            // the visible result does not change.
            holder.matchbetween.setText(iplResultsResponsePojos.get(position).getFirst_team() + " vs " +
                    iplResultsResponsePojos.get(position).getSecond_team());
            holder.matchbetween_time.setText("  "+iplResultsResponsePojos.get(position).getMatch_date() + " " +
                    iplResultsResponsePojos.get(position).getMatch_time());
            holder.tosswinner.setText("       Toss : " +iplResultsResponsePojos.get(position).getToss_won_by() + " won");

            holder.yourtossselection.setText("       Toss : " + iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team() + " wins"
            );


            // Each final result sets a background (_b) colour and matching label (_f) colours.
            // "draw" uses orange_txt_clr with dark_blue labels and leaves the player_of_match and
            // won_by_txt colours untouched.
            if(iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("draw")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.orange_txt_clr));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.dark_blue));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.dark_blue));

            }else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Afghanistan")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_afganisthan_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_afganisthan_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_afganisthan_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_afganisthan_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_afganisthan_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Australia")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_australia_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_australia_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_australia_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_australia_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_australia_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Bangladesh")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_bangaladesh_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_bangaladesh_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_bangaladesh_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_bangaladesh_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_bangaladesh_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("England")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_england_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_england_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_england_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_england_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_england_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("India")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_india_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_india_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_india_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_india_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_india_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("New Zealand")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_newzland_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_newzland_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_newzland_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_newzland_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_newzland_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Pakistan")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_pakistan_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_pakistan_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_pakistan_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("South Africa")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_southafrica_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_southafrica_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_southafrica_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_southafrica_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_southafrica_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Sri Lanka")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_srilanka_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_srilanka_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_srilanka_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_srilanka_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_srilanka_f));

            } else if (iplResultsResponsePojos.get(position).getWining_team_name().equalsIgnoreCase("Windies")){
                holder.linearlayout.setBackgroundColor(activity.getResources().getColor(R.color.color_westindis_b));
                holder.urprediction_txt.setTextColor(activity.getResources().getColor(R.color.color_westindis_f));
                holder.match_result_txt.setTextColor(activity.getResources().getColor(R.color.color_westindis_f));
                holder.player_of_match.setTextColor(activity.getResources().getColor(R.color.color_westindis_f));
                holder.won_by_txt.setTextColor(activity.getResources().getColor(R.color.color_westindis_f));

            }


            // Outcome message: is_user_won "yes" (in any case) takes priority. Otherwise, a
            // mismatch in either the match or the toss prediction gives the wrong-prediction text.
            // Only when both predictions match does the user get the not-lucky-winner text.
            // Example: winner India, predicted India, toss won by Australia, toss predicted India
            // gives the wrong-prediction text.
            if(iplResultsResponsePojos.get(position).getIs_user_won().equalsIgnoreCase("yes")){
                // The outcome container is made visible in every arm of this chain.
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Hey! Congrats!! You have won prize");
                holder.iswinner.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));

            }else if(!iplResultsResponsePojos.get(position).getWining_team_name().
                    equalsIgnoreCase(iplResultsResponsePojos.get(position).getUser_pred_wining_team()) ||
                    !iplResultsResponsePojos.get(position).getToss_won_by().
                            equalsIgnoreCase(iplResultsResponsePojos.get(position).getUser_pred_toss_wining_team())) {
                // The comparisons ignore case, so a prediction "india" counts as equal to the
                // winner "India".
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Thanks for participating in the Contest. Your prediction was wrong. Better luck next match.");
                holder.iswinner.setTextColor(activity.getResources().getColor(R.color.color_kxip));
            }else{
                // Reached only when both predictions match the result but is_user_won is not
                // "yes".
                holder.iswinnerlinearlayout.setVisibility(View.VISIBLE);
                holder.iswinner.setText("Hey! Sorry. You are not the lucky winner in this match. Better luck next match.");
                holder.iswinner.setTextColor(activity.getResources().getColor(R.color.color_mi));

            }
       }

    }

    /**
     * One card per list entry. RecyclerView uses this count to decide which positions it will
     * bind.
     */
    @Override
    public int getItemCount() {
        return iplResultsResponsePojos.size();
    }

    /**
     * Caches the child views of one wc_result card so that binds avoid repeated findViewById
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView match_result_txt, urprediction_txt, won_by_txt, player_of_match;
        ImageView imageteam2, imageteam1;
        TextView errormessage,
                matchbetween, matchbetween_time, slno, match_no_value, winner, tosswinner,
                yourselection, yourtossselection, iswinner;

        /**
         * linearlayout is the card body recoloured by status and winning team.
         * iswinnerlinearlayout wraps the outcome message.
         */
        LinearLayout linearlayout, iswinnerlinearlayout;
        CardView card;


        /**
         * Each id is resolved once here. If the layout lacks an id, its field is null and the
         * first bind that uses it throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            match_result_txt = itemView.findViewById(R.id.match_result_txt);
            urprediction_txt = itemView.findViewById(R.id.urprediction_txt);
            won_by_txt = itemView.findViewById(R.id.won_by_txt);
            player_of_match = itemView.findViewById(R.id.player_of_match);


            imageteam2 = itemView.findViewById(R.id.imageteam2);
            imageteam1 = itemView.findViewById(R.id.imageteam1);
            errormessage = itemView.findViewById(R.id.errormessage);
            matchbetween = itemView.findViewById(R.id.matchbetween);
            matchbetween_time = itemView.findViewById(R.id.matchbetween_time);
            slno = itemView.findViewById(R.id.slno);
            match_no_value = itemView.findViewById(R.id.match_no_value);
            winner = itemView.findViewById(R.id.winner);
            tosswinner = itemView.findViewById(R.id.tosswinner);
            yourselection = itemView.findViewById(R.id.yourselection);
            yourtossselection = itemView.findViewById(R.id.yourtossselection);
            iswinner = itemView.findViewById(R.id.iswinner);
            linearlayout = itemView.findViewById(R.id.linearlayout);
            iswinnerlinearlayout = itemView.findViewById(R.id.iswinnerlinearlayout);
            card = itemView.findViewById(R.id.card);

            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // position while the flag is set. Each card keeps the state its own bind gave it, at
            // the cost of creating new holders while scrolling.
            setIsRecyclable(false);

        }
    }
}
