/*
 * Checks the results screen that a seek opens. seek() starts NewResultActivity with the given
 * text, a Bengaluru location and an empty time. The tests read the rows of its promoted and
 * regular lists once they show. A click on a row's name starts RestaurantDetailsActivity, passes
 * the search text on and stores the picked business in that activity's static restaurant field.
 */
package com.britevex.iseek.business;

import com.britevex.iseek.Shown;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.NewResultActivity;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** The results of a seek in Bengaluru, as the home page opens them. */
    private static NewResultActivity seek(String text) {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), NewResultActivity.class)
                .putExtra("searchedtext", text)
                .putExtra("searchedlocation", "Bengaluru, Karnataka, India")
                .putExtra("searchedtime", "");
        return Robolectric.buildActivity(NewResultActivity.class, search).setup().get();
    }

    @Test
    public void listPageShowsResultsAndOpensTheDetails() throws Exception {
        // The user is stored before seek() builds the activity, so the id and token are in place
        // when it starts.
        Visitors.signedIn("9600006011");
        NewResultActivity results = seek("North Indian");

        RecyclerView list = results.findViewById(R.id.resultlistView);
        // Rows are read only once the list is visible and has an adapter.
        assertTrue(Host.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null));
        List<String> rows = Shown.rows(list);
        assertEquals(1, rows.size());
        // A North Indian seek in Bengaluru is expected to return only E101.
        assertTrue(rows.get(0).startsWith("Spice Garden | 100 Feet Road, Indiranagar, Bengaluru"));

        // The click goes to the name view inside the row, not to the row itself.
        list.getChildAt(0).findViewById(R.id.resultname).performClick();
        Intent opened = shadowOf(results).getNextStartedActivity();
        assertEquals(RestaurantDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("North Indian", opened.getStringExtra("searchedtext"));
        // Read straight after the click with no wait, so the click handler must fill the static
        // field.
        assertEquals("E101", RestaurantDetailsActivity.restaurant.getRid());
    }

    @Test
    public void regularHitsShowBesidePromotedOnes() throws Exception {
        Visitors.signedIn("9600006012");
        // A category seek is expected to return Glow Salon first in the promoted list and Lotus
        // Spa first in the regular one.
        NewResultActivity results = seek("Beauty and Wellness");

        RecyclerView promoted = results.findViewById(R.id.resultpromotionlistView);
        assertTrue(Host.waitFor(() -> promoted.getVisibility() == View.VISIBLE && promoted.getAdapter() != null));
        assertTrue(Shown.rows(promoted).get(0).startsWith("Glow Salon"));
        RecyclerView regular = results.findViewById(R.id.resultlistView);
        // The regular list is checked without its own wait, once the promoted list has loaded.
        assertEquals(View.VISIBLE, regular.getVisibility());
        assertTrue(Shown.rows(regular).get(0).startsWith("Lotus Spa"));
    }
}
