/*
 * Follows one world cup prediction from making it to seeing it in the results. The wc_new fragment
 * lists matches in two day lists, and a click on the first day-one match starts WCWinner. There a
 * toss pick and a match pick are submitted, after which WCWinner finishes and starts HomeActivity.
 * WorldCupResult then shows one row with the match, the picked winner and the toss pick.
 */
package com.britevex.iseek.contests;

import com.britevex.iseek.Shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.WCWinner;
import com.britevex.iseek.activities.WorldCupResult;
import com.britevex.iseek.fragments.wc_new;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        // A different mobile from the one in contests ResultsTest, whose user is expected to have
        // the world cup result button hidden.
        Player.signedIn("9812000002");
    }

    @Test
    public void predictionMadeInWCWinnerShowsInWorldCupResult() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new wc_new()).commitNow();
        RecyclerView day1 = host.findViewById(R.id.match_list_day1);
        // Day one is expected to list two matches and day two one.
        assertTrue(Host.waitFor(() -> day1.getChildCount() == 2));
        RecyclerView day2 = host.findViewById(R.id.match_list_day2);
        assertTrue(Host.waitFor(() -> day2.getChildCount() == 1));

        day1.getChildAt(0).findViewById(R.id.match_layout_parent).performClick();
        Intent prediction = shadowOf(host).getNextStartedActivity();
        assertEquals(WCWinner.class.getName(), prediction.getComponent().getClassName());

        // Built from the captured intent, so WCWinner gets whatever the match click put in it.
        WCWinner winner = Robolectric.buildActivity(WCWinner.class, prediction).setup().get();
        ((RadioButton) winner.findViewById(R.id.ipl_toss_radio1)).setChecked(true);
        ((RadioButton) winner.findViewById(R.id.ipl_match_radio2)).setChecked(true);
        // With the first toss option and the second match option checked, the result row is
        // expected to read "Toss : India wins" and "Australia wins".
        winner.findViewById(R.id.ipl_submit_btn).performClick();
        // Finishing is awaited because it follows the submit asynchronously. HomeActivity is the
        // intent it starts.
        assertTrue(Host.waitFor(winner::isFinishing));
        assertEquals(HomeActivity.class.getName(), shadowOf(winner).getNextStartedActivity().getComponent().getClassName());

        // Built without extras, so the row comes from the prediction stored for the signed-in
        // user.
        WorldCupResult result = Robolectric.buildActivity(WorldCupResult.class).setup().get();
        RecyclerView rows = result.findViewById(R.id.viewresultsrecycler);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1));
        String shown = Shown.texts(rows);
        assertTrue(shown, shown.contains("India vs Australia"));
        assertTrue(shown, shown.contains("Australia wins"));
        assertTrue(shown, shown.contains("Toss : India wins"));
    }
}
