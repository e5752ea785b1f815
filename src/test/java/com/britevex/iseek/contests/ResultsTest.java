/*
 * Checks the contest screens for a user whose entries come from the host's data. setUp signs that
 * user in before every test. The first test opens SurveysNContest and checks which contest buttons
 * show and which screen each one starts. The others build each results activity, wait for its
 * single row and read what it shows.
 */
package com.britevex.iseek.contests;

import com.britevex.iseek.Shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ElectionResultActivity;
import com.britevex.iseek.activities.FifaResultsActivity;
import com.britevex.iseek.activities.IPLResultsActivity2018;
import com.britevex.iseek.activities.IPLResultsActivity2019;
import com.britevex.iseek.fragments.SurveysNContest;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user 9812000001 took part in the IPL, FIFA and election contests that data.json lists. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        // Player reuses the same account on each setUp, so every test sees the same entries.
        Player.signedIn("9812000001");
    }

    @Test
    public void surveysPageOpensEachContestTheUserTookPartIn() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SurveysNContest()).commitNow();
        View fifa = host.findViewById(R.id.fifa_text);
        assertTrue(Host.waitFor(() -> fifa.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, host.findViewById(R.id.ipl_text).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.election_text).getVisibility());
        // The world cup result button is expected to stay GONE for this user, while the other
        // three show.
        assertEquals(View.GONE, host.findViewById(R.id.world_cup_result_text).getVisibility());
        // buttons and screens are parallel arrays, so a click on buttons[i] must start screens[i].
        // ipl_text opens the 2018 screen and ipl_result_text the 2019 one.
        int[] buttons = {R.id.fifa_text, R.id.ipl_text, R.id.ipl_result_text, R.id.election_text};
        Class<?>[] screens = {FifaResultsActivity.class, IPLResultsActivity2018.class, IPLResultsActivity2019.class, ElectionResultActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            host.findViewById(buttons[i]).performClick();
            // Each getNextStartedActivity call takes one intent off the queue, pairing one click
            // with one started intent.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void resultsScreensListTheUsersScoredPredictions() throws Exception {
        assertTrue(rows(IPLResultsActivity2018.class).contains("Hey! Congrats!! You have won prize"));
        String ipl2019 = rows(IPLResultsActivity2019.class);
        // The shown text is passed as the failure message, so a mismatch prints what the screen
        // showed.
        assertTrue(ipl2019, ipl2019.contains("RCB vs KKR") && ipl2019.contains("Your prediction was wrong"));
        String fifa = rows(FifaResultsActivity.class);
        assertTrue(fifa, fifa.contains("France vs Croatia") && fifa.contains("Your prediction was wrong"));
    }

    @Test
    public void electionScreenShowsTheCountsForTheUsersVote() throws Exception {
        ElectionResultActivity election = Robolectric.buildActivity(ElectionResultActivity.class).setup().get();
        TextView bjp = election.findViewById(R.id.header_bjp);
        // Only the BJP header is awaited. The vote and the Congress count are read directly once
        // it has loaded.
        assertTrue(Host.waitFor(() -> bjp.getText().toString().equals("BJP : 104")));
        assertEquals("You have voted for : Hung", ((TextView) election.findViewById(R.id.header_voted_for)).getText().toString());
        assertEquals("Congress : 78", ((TextView) election.findViewById(R.id.header_congress)).getText().toString());
    }

    /**
     * Builds the given screen with no extras and waits until viewresultsrecycler has exactly one
     * child. It returns the text Shown.texts gathers from it, and the screen's simple name labels
     * a timeout.
     */
    private static String rows(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView rows = activity.findViewById(R.id.viewresultsrecycler);
        assertTrue(screen.getSimpleName(), Host.waitFor(() -> rows.getChildCount() == 1));
        return Shown.texts(rows);
    }
}
