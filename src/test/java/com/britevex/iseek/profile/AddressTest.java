/*
 * Robolectric tests of the address screen against the Host backend. One test adds an address
 * through the add dialog, deletes it from the list and then reopens the screen to check that the
 * deletion was kept. The other test checks that typing part of a place name brings up a full place
 * suggestion.
 */
package com.britevex.iseek.profile;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.britevex.iseek.R;
import com.britevex.iseek.Users;
import com.britevex.iseek.activities.profile.AddNewAddressActivity;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.GetLocationPojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Waits until the list has an adapter holding exactly count entries, then returns the list.
     * The test fails when Host.waitFor gives up. Callers use it both as a sync point after each
     * change and as a count assertion.
     */
    private static ListView addresses(AddNewAddressActivity screen, int count) throws InterruptedException {
        ListView list = screen.findViewById(R.id.addlocfraglist);
        assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count));
        return list;
    }

    private static String location(ListAdapter adapter, int position) {
        return ((GetLocationPojo) adapter.getItem(position)).getLocation();
    }

    @Test
    public void addedThenDeletedAddressIsGone() throws Exception {
        Users.signedIn("9000001201");
        AddNewAddressActivity screen = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        // A newly signed-in user already has one address, the one the reopened screen shows at the
        // end. So the list starts at one entry and adding an address takes it to two.
        addresses(screen, 1);

        screen.findViewById(R.id.addlocfragbutton_custom_fab).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.addlocdialogtxt)).setText("Koramangala");
        add.findViewById(R.id.addlocdialogbtn).performClick();
        ListView list = addresses(screen, 2);
        assertEquals("Koramangala", location(list.getAdapter(), 1));

        // The row view is built through getView with no view to recycle, because the ListView may
        // not have laid out its rows. Clicking that row's delete button should bring the list back
        // to one entry.
        list.getAdapter().getView(1, null, list).findViewById(R.id.listlocationdeletebtn).performClick();
        addresses(screen, 1);

        // A fresh activity loads the list again, so the single "Bengaluru" entry shows that the
        // deletion reached the backend and not only the adapter.
        AddNewAddressActivity reopened = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        assertEquals("Bengaluru", location(addresses(reopened, 1).getAdapter(), 0));
    }

    @Test
    public void typedPlaceIsSuggested() throws Exception {
        Users.signedIn("9000001202");
        AddNewAddressActivity screen = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        screen.findViewById(R.id.addlocfragbutton_custom_fab).performClick();
        AutoCompleteTextView place = ShadowDialog.getLatestDialog().findViewById(R.id.addlocdialogtxt);
        // The field is focused before its text is set, as when a user taps into it and types.
        place.requestFocus();
        place.setText("Kora");

        ListAdapter suggestions = place.getAdapter();
        // Suggestions arrive asynchronously after the text changes, so the test polls the adapter
        // count rather than reading it at once.
        assertTrue(Host.waitFor(() -> suggestions.getCount() > 0));
        assertEquals("Koramangala, Bengaluru, Karnataka, India", suggestions.getItem(0));
    }
}
