/*
 * Checks that the all-notifications screen shows exactly two announcement rows, in a fixed order,
 * for a newly signed-up and stored user.
 */
package com.britevex.iseek.seeks;

import com.britevex.iseek.Shown;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ShowAllNotificationsActivity;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void listsTheAnnouncementsNotExpired() throws Exception {
        Seekers.signIn(Seekers.signedUp("9000000921"));
        ShowAllNotificationsActivity screen = Robolectric.buildActivity(ShowAllNotificationsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.viewresultsrecycler);
        // The adapter is only set once the fetch returns, so its presence marks the point where
        // the rows can be read.
        assertTrue(Host.waitFor(() -> list.getAdapter() != null));

        List<String> rows = Shown.rows(list);
        assertEquals(2, rows.size());
        // The row text is passed as the assertion message, so a failure shows what was actually
        // listed.
        assertTrue(rows.get(0), rows.get(0).contains("Seek what you need near you"));
        assertTrue(rows.get(1), rows.get(1).contains("Scan and Pay"));
    }
}
