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

    @Test
    public void listPageShowsResultsAndOpensTheDetails() throws Exception {
        Visitors.signedIn("9600006011");
        Intent search = new Intent(RuntimeEnvironment.getApplication(), NewResultActivity.class)
                .putExtra("searchedtext", "North Indian")
                .putExtra("searchedlocation", "Bengaluru, Karnataka, India")
                .putExtra("searchedtime", "");
        NewResultActivity results = Robolectric.buildActivity(NewResultActivity.class, search).setup().get();

        RecyclerView list = results.findViewById(R.id.resultlistView);
        assertTrue(Host.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null));
        List<String> rows = Shown.rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("Spice Garden | 100 Feet Road, Indiranagar, Bengaluru"));

        list.getChildAt(0).findViewById(R.id.resultname).performClick();
        Intent opened = shadowOf(results).getNextStartedActivity();
        assertEquals(RestaurantDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("North Indian", opened.getStringExtra("searchedtext"));
        assertEquals("E101", RestaurantDetailsActivity.restaurant.getRid());
    }
}
