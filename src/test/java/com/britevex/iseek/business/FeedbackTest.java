/*
 * Tests the feedback flow for places a seek returned. FeedBackActivity lists the matches for a
 * stored seek, and a tapped row opens a popup with the same star ids as the details screen. A
 * completed rating is expected to update the row, show a reward dialog and add one entry to the
 * money history screen. A second test feeds CustomList directly with a Restaurant whose three
 * review texts are empty and checks the labels the popup shows for them.
 */
package com.britevex.iseek.business;

import com.britevex.iseek.Shown;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.CustomList;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.FeedBackActivity;
import com.britevex.iseek.activities.transactions.IseekMoneyTransationActivity;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.Restaurant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void placesOfASeekAreRatedAndReviewed() throws Exception {
        // Only the stored id and token matter here, so the returned OTP is not kept.
        Visitors.signedIn("9600006031");
        Intent feedback = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)
                .putExtra("searchedtext", "Salon")
                .putExtra("searchedlocation", "Koramangala, Bengaluru, Karnataka, India")
                .putExtra("searchedtime", "");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, feedback).setup().get();

        ListView list = activity.findViewById(R.id.listView1);
        // The list is awaited until it holds exactly one row.
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() == 1));
        List<String> rows = Shown.rows(list);
        assertTrue(rows.get(0).contains("Glow Salon"));

        // A click on the first row's view opens the popup. The stars 5, 4 and 4 average 13/3,
        // about 4.33, which matches the "4.3" expected in the row.
        list.getChildAt(0).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((RatingBar) popup.findViewById(R.id.newqrating)).setRating(5);
        ((RatingBar) popup.findViewById(R.id.newvrating)).setRating(4);
        ((RatingBar) popup.findViewById(R.id.newmrating)).setRating(4);
        ((EditText) popup.findViewById(R.id.commententitytext)).setText("Friendly staff");
        popup.findViewById(R.id.donerbtn).performClick();

        // The popup must be closed before the row is read. The newest dialog after that is the
        // reward message, compared with the app's got_iseek_money string.
        assertTrue(Host.waitFor(() -> !popup.isShowing() && Shown.rows(list).get(0).contains("4.3")));
        assertEquals(activity.getString(R.string.got_iseek_money),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Built without extras, while the user stored by Visitors.signedIn is still in
        // preferences.
        IseekMoneyTransationActivity money = Robolectric.buildActivity(IseekMoneyTransationActivity.class).setup().get();
        RecyclerView history = money.findViewById(R.id.recycler_view_user_transaction);
        // The reward is expected as this user's only transaction, so the balance equals that
        // single 10.00 entry.
        assertTrue(Host.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1));
        assertEquals("Balance : 10.00", ((TextView) money.findViewById(R.id.iseek_money_balance_txt)).getText().toString());
        assertTrue(Shown.rows(history).get(0).contains("Reward | iSeek | \u20B9 10.00"));
    }

    @Test
    public void emptyReviewTitlesShowTheDefault() {
        // No sign-in or network step comes first: the popup is opened straight from
        // CustomList.onclicklisten for position 0 of a one-item list.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Restaurant place = new Restaurant();
        place.setRid("E102");
        place.setRname("Glow Salon");
        place.setRlocation("Koramangala 5th Block, Bengaluru");
        place.setQreview_text("");
        place.setVreview_text("");
        place.setMreview_text("");
        // List.of is copied into an ArrayList, so the adapter gets a modifiable list.
        new CustomList(host, new ArrayList<>(List.of(place))).onclicklisten(0);

        Dialog popup = ShadowDialog.getLatestDialog();
        // Each label is expected to show "4" when its review text is empty.
        for (int label : new int[]{R.id.newqratingtextview, R.id.newvratingtextview, R.id.newmratingtextview}) {
            assertEquals("4", ((TextView) popup.findViewById(label)).getText().toString());
        }
    }
}
