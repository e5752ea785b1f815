/*
 * Exercises the search for one business inside SearchSpecificBusiness, hosted in a bare
 * FragmentActivity that is built before each test. The city field suggests places as text is
 * typed. A click on searchtxt looks up the business text within the chosen city and shows either a
 * result list or a no-result message. The search helper adds the fragment, fills both fields and
 * clicks in one go. The first test does these steps by hand so it can check the suggestions in
 * between.
 */
package com.britevex.iseek.business;

import com.britevex.iseek.Shown;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.fragments.SearchSpecificBusiness;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * A new activity per test, so each test adds its own fragment instance to
     * android.R.id.content.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        Host.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void search(String city, String text) {
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchSpecificBusiness()).commitNow();
        ((AutoCompleteTextView) host.findViewById(R.id.search_city_at)).setText(city);
        ((EditText) host.findViewById(R.id.specific_search_edittext)).setText(text);
        host.findViewById(R.id.searchtxt).performClick();
    }

    @Test
    public void cityIsSuggestedAndSearchOpensTheBusiness() throws Exception {
        Visitors.signedIn("9600006001");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchSpecificBusiness()).commitNow();
        AutoCompleteTextView city = host.findViewById(R.id.search_city_at);
        // The field gets focus before the text is set, as when a user types. "Beng" is then
        // expected to match exactly two cities, in this order.
        city.requestFocus();
        city.setText("Beng");
        ListAdapter cities = city.getAdapter();
        assertTrue(Host.waitFor(() -> cities.getCount() > 0));
        assertEquals(List.of("Bengaluru, Karnataka, India", "Kolkata, West Bengal, India"), List.of(cities.getItem(0), cities.getItem(1)));
        assertEquals(2, cities.getCount());

        // The first suggestion is put into the field as if it had been picked.
        city.setText((String) cities.getItem(0));
        ((EditText) host.findViewById(R.id.specific_search_edittext)).setText("spice");
        host.findViewById(R.id.searchtxt).performClick();

        RecyclerView list = host.findViewById(R.id.specific_search_listView);
        assertTrue(Host.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null));
        List<String> rows = Shown.rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("Spice Garden | 100 Feet Road, Indiranagar, Bengaluru"));

        // The click goes to the row's name view. It starts the details screen and stores E101 in
        // its static field, as a results row does.
        list.getChildAt(0).findViewById(R.id.resultname).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(RestaurantDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("E101", RestaurantDetailsActivity.restaurant.getRid());
    }

    @Test
    public void businessOfAnotherCityIsNotFound() throws Exception {
        Visitors.signedIn("9600006002");
        // The same "spice" text that finds E101 in Bengaluru is expected to find nothing in
        // Mumbai. The no-result text shows and the list is GONE.
        search("Mumbai, Maharashtra, India", "spice");
        View noResult = host.findViewById(R.id.specific_search_noresulttext);
        assertTrue(Host.waitFor(() -> noResult.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, host.findViewById(R.id.specific_search_listView).getVisibility());
    }
}
