/*
 * Finds a place to book through two search paths. One is the search screen opened from the home
 * drawer, whose name field suggests matching places; the other is the book tab fragment, which
 * lists places for a city and a search text. The first test follows a suggestion through to the
 * booking screen and checks the merchant id it carries; the second checks the single result row.
 */
package com.britevex.iseek.appointments;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.Users;
import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.appointment.BookAppointmentActivity;
import com.britevex.iseek.activities.appointment.SearchAppointmentActivity;
import com.britevex.iseek.fragments.BookAppointmentFragment;
import com.britevex.iseek.host.Host;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchAppointmentTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void searchingAPlaceByNameAndCityOpensItsBooking() throws Exception {
        Users.signedIn("9700000104");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_search_appointment, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchAppointmentActivity.class.getName(), opened.getComponent().getClassName());
        SearchAppointmentActivity activity = Robolectric.buildActivity(SearchAppointmentActivity.class, opened).setup().get();
        ((TextView) activity.findViewById(R.id.searchlocationformap)).setText("Pune, Maharashtra, India");
        AutoCompleteTextView name = activity.findViewById(R.id.entity_name_act);
        name.setText("lotus");
        // This click starts the search, and suggestions arrive as the name field's adapter, which
        // is waited for before reading.
        activity.findViewById(R.id.book_searchll).performClick();
        assertTrue(Host.waitFor(() -> name.getAdapter() != null && name.getAdapter().getCount() > 0));

        ListAdapter results = name.getAdapter();
        // The lower-case query is expected to give exactly one suggestion, with the place's
        // capitalised name.
        assertEquals(1, results.getCount());
        FrameLayout parent = new FrameLayout(activity);
        // The row is made by calling getView directly with a new FrameLayout as its parent, and
        // the click is made on that view.
        TextView row = (TextView) results.getView(0, null, parent).findViewById(R.id.resultname);
        assertEquals("Lotus Salon", row.getText().toString());
        row.performClick();

        // Clicking the suggestion must start the booking screen with the place's merchant id as an
        // extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookAppointmentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("APT-M2", started.getStringExtra("merchant_id"));
    }

    @Test
    public void theBookTabFindsAPlaceInTheCity() throws Exception {
        Users.signedIn("9700000105");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is added alone to a bare FragmentActivity and committed at once, so its
        // views exist before the fields are filled.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BookAppointmentFragment()).commitNow();
        ((TextView) host.findViewById(R.id.specific_city_edittext)).setText("Bengaluru");
        TextView search = host.findViewById(R.id.specific_search_edittext);
        search.setText("spa");
        host.findViewById(R.id.searchll).performClick();

        RecyclerView results = host.findViewById(R.id.specific_search_listView);
        // Waits for the list to show and for a row to be laid out, since getChildAt(0) reads a
        // laid-out child view.
        assertTrue(Host.waitFor(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() > 0));
        assertEquals(1, results.getAdapter().getItemCount());
        TextView name = results.getChildAt(0).findViewById(R.id.resultname);
        assertEquals("Lotus Spa", name.getText().toString());
    }
}
