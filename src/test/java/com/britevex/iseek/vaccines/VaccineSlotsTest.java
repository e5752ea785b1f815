/*
 * Tests the vaccine-slot booking form against the Host backend. A search by PIN code or by state
 * and district starts AvailableSlotList with sessions for the chosen age group only. A search with
 * no matching session shows a dialog and starts nothing. An alert request then appears in the
 * notification history. setUp opens a fresh form with a fixed date for every test.
 */
package com.britevex.iseek.vaccines;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.Shown;
import com.britevex.iseek.Users;
import com.britevex.iseek.activities.setu.AvailableSlotList;
import com.britevex.iseek.activities.setu.Covid19VaccineBookingForm;
import com.britevex.iseek.activities.setu.NotificationHistorytList;
import com.britevex.iseek.databinding.CovidSlotBookingFormBinding;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VaccineSlotsTest {

    /**
     * Reassigned by open(), which the alert test calls again after signing in.
     */
    private Covid19VaccineBookingForm form;
    private CovidSlotBookingFormBinding screen;

    @Before
    public void setUp() throws Exception {
        Host.start();
        open();
    }

    private void open() {
        form = Robolectric.buildActivity(Covid19VaccineBookingForm.class).setup().get();
        // The binding is made over the first child of the content root, which is the form's
        // inflated layout. The tests can then reach its views as fields.
        screen = CovidSlotBookingFormBinding.bind(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // Every search in these tests uses this date, which also appears in the expected slot
        // text.
        screen.chooseYourDateEt.setText("15-12-2026");
    }

    /** The list of sessions that AvailableSlotList shows for the search that the form started. */
    private RecyclerView listed() throws InterruptedException {
        // Waits until the form has started the results screen. It then takes that intent and
        // builds AvailableSlotList from it, as the system would.
        assertTrue(Host.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        Intent search = shadowOf(form).getNextStartedActivity();
        AvailableSlotList list = Robolectric.buildActivity(AvailableSlotList.class, search).setup().get();
        return list.findViewById(R.id.viewresultsrecycler);
    }

    @Test
    public void searchByPinListsOnlyTheChosenAgeGroup() throws Exception {
        screen.radioBtnBelow45.performClick();
        screen.pincodeEt.setText("560001");
        screen.findSlotAvailabilityBtn.performClick();
        RecyclerView sessions = listed();
        View header = ((View) sessions.getParent()).findViewById(R.id.header);
        // The header must end at or above the list's top, so the list is laid out below the header
        // and not under it.
        assertTrue(header.getBottom() <= sessions.getTop());
        assertEquals(1, sessions.getAdapter().getItemCount());
        // The single matching session row must end with the chosen date followed by its two time
        // ranges.
        assertTrue(Shown.rows(sessions).get(0).endsWith("Available Slots : 15-12-2026 - [09:00AM-11:00AM, 11:00AM-01:00PM]"));
    }

    @Test
    public void noSessionForTheChosenAgeIsSaid() throws Exception {
        screen.radioBtnBelow45.performClick();
        screen.pincodeEt.setText("560038");
        screen.findSlotAvailabilityBtn.performClick();
        assertTrue(Host.waitFor(() -> "No slots available for your search".equals(Shown.dialog())));
        // Besides the dialog, no results screen must have been started.
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void searchByDistrictListsOnlyTheChosenAgeGroup() throws Exception {
        screen.radioBtnAbove45.performClick();
        screen.searchByDistrictBtn.performClick();
        // The state and district spinners fill asynchronously. Waiting for more than one entry
        // makes sure position 1 exists before it is selected, and the district list loads only
        // after a state is chosen.
        assertTrue(Host.waitFor(() -> screen.selectUrStateSpn.getCount() > 1));
        screen.selectUrStateSpn.setSelection(1);
        assertTrue(Host.waitFor(() -> screen.selectUrDistrictSpn.getCount() > 1));
        screen.selectUrDistrictSpn.setSelection(1);
        screen.findSlotAvailabilityBtn.performClick();
        assertEquals(2, listed().getAdapter().getItemCount());
    }

    @Test
    public void anAlertRequestShowsInTheNotificationHistory() throws Exception {
        Users.signedIn("9800000013");
        // The form is built again after signing in, so this one starts with the stored user. The
        // form from setUp was built before the sign-in.
        open();
        screen.pincodeEt.setText("560001");
        screen.notifySlotAvailabilityBtn.performClick();
        assertTrue(Host.waitFor(() -> "We will notify you when slots open".equals(Shown.dialog())));
        screen.notificationHistoryBtn.performClick();
        Intent history = shadowOf(form).getNextStartedActivity();
        assertEquals(NotificationHistorytList.class.getName(), history.getComponent().getClassName());
        NotificationHistorytList list = Robolectric.buildActivity(NotificationHistorytList.class, history).setup().get();
        RecyclerView centres = list.findViewById(R.id.viewresultsrecycler);
        // The history list loads asynchronously; exactly one entry is expected, for the single
        // alert request.
        assertTrue(Host.waitFor(() -> centres.getAdapter() != null && centres.getAdapter().getItemCount() == 1));
    }
}
