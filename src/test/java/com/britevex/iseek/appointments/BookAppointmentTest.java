/*
 * Books appointments at one place through the booking screen, then checks the result in the
 * my-bookings list and in the slots offered afterwards. openBooking and pickSlotAndTherapist fill
 * the dependent spinners in order: service, then date and time slot, then therapist. Each step
 * waits for the list that the previous choice loads. slotPosition finds a slot by its start time,
 * and dialogSays looks for a shown dialog's message. Each test signs in its own user and books on
 * its own future date.
 */
package com.britevex.iseek.appointments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.Users;
import com.britevex.iseek.R;
import com.britevex.iseek.activities.appointment.BookAppointmentActivity;
import com.britevex.iseek.fragments.MyAppointmentBookings;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.appointment.GetServiceTimeSlotResponseDatum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BookAppointmentTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** Opens the booking screen of the place and picks the first service and the date. */
    private Activity openBooking(String merchantId, String date) throws Exception {
        // The screen is opened with these two extras, and every test here uses the same merchant
        // id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookAppointmentActivity.class)
                .putExtra("from", "MyAppointmentBookings").putExtra("merchant_id", merchantId);
        Activity activity = Robolectric.buildActivity(BookAppointmentActivity.class, intent).setup().get();
        Spinner services = activity.findViewById(R.id.service_child_name_spn);
        // More than one entry means the services have loaded; position 1 is then picked as the
        // first service.
        assertTrue(Host.waitFor(() -> services.getCount() > 1));
        services.setSelection(1);
        ((TextView) activity.findViewById(R.id.choose_appointment_date)).setText(date);
        Spinner slots = activity.findViewById(R.id.service_child_time_slot_spn);
        assertTrue(Host.waitFor(() -> slots.getCount() > 1));
        return activity;
    }

    private void pickSlotAndTherapist(Activity activity, String start) throws Exception {
        Spinner slots = activity.findViewById(R.id.service_child_time_slot_spn);
        // The slot is picked by start time rather than by a fixed position, because the tests
        // expect booked slots to drop out of the list.
        slots.setSelection(slotPosition(activity, start));
        Spinner therapists = activity.findViewById(R.id.service_child_operator_spn);
        // The therapist list loads after a slot is chosen, and position 1 is picked once the list
        // has more than one entry.
        assertTrue(Host.waitFor(() -> therapists.getCount() > 1));
        therapists.setSelection(1);
    }

    private int slotPosition(Activity activity, String start) {
        Spinner slots = activity.findViewById(R.id.service_child_time_slot_spn);
        // Starts at 1, so position 0 is never read or cast to a slot. With entries [first, 09:00,
        // 10:00] and start 10:00 it returns 2; a missing start gives -1, which the tests use to
        // show a slot is taken.
        for (int i = 1; i < slots.getCount(); i++) {
            if (((GetServiceTimeSlotResponseDatum) slots.getItemAtPosition(i)).getAppointment_start_time().equals(start)) {
                return i;
            }
        }
        return -1;
    }

    private boolean dialogSays(String text) {
        // getShownDialogs keeps every dialog shown so far, so each one is also checked to be still
        // showing and to have the standard message view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Case is ignored, so both the lower-case cancel text and the capitalised booking text
            // match.
            if (dialog.isShowing() && message != null && message.getText().toString().equalsIgnoreCase(text)) {
                return true;
            }
        }
        return false;
    }

    private RecyclerView myBookings() {
        // Hosts the bookings fragment alone in a bare FragmentActivity; commitNow adds it at once,
        // so its list can be found on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MyAppointmentBookings()).commitNow();
        return host.findViewById(R.id.recycler_view);
    }

    private String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null until the row is laid out, so callers wait
        // for the holder before reading text.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void bookedSlotShowsInMyBookingsAndLeavesTheFreeSlots() throws Exception {
        Users.signedIn("9700000101");
        // The date is three days ahead; the other tests use four and five days.
        String date = LocalDate.now().plusDays(3).toString();
        Activity booking = openBooking("APT-M1", date);
        pickSlotAndTherapist(booking, "10:00");
        booking.findViewById(R.id.book_an_appointment_btn).performClick();
        assertTrue(Host.waitFor(() -> dialogSays("Appointment booked successfully")));

        // A second booking screen for the same date must no longer offer 10:00.
        assertEquals(-1, slotPosition(openBooking("APT-M1", date), "10:00"));

        RecyclerView list = myBookings();
        assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null));
        // This new user has exactly one booking. It shows the place name, a one-hour time span and
        // a booked status.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Business name : Lotus Spa", rowText(list, 0, R.id.temp_all_type_txt));
        assertEquals("Appointment timing :  from 10:00 AM to 11:00 AM", rowText(list, 0, R.id.temp_all_price_txt));
        assertEquals("Status : Booked by User", rowText(list, 0, R.id.temp_all_check_discount_txt));
    }

    @Test
    public void cancellingABookingFreesItsSlot() throws Exception {
        Users.signedIn("9700000102");
        String date = LocalDate.now().plusDays(4).toString();
        Activity booking = openBooking("APT-M1", date);
        pickSlotAndTherapist(booking, "11:00");
        booking.findViewById(R.id.book_an_appointment_btn).performClick();
        assertTrue(Host.waitFor(() -> dialogSays("Appointment booked successfully")));

        RecyclerView list = myBookings();
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.temp_all_delete_img);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> dialogSays("appointment cancelled successfully")));
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && rowText(list, 0, R.id.temp_all_check_discount_txt).equals("Status : Cancelled by User")));

        // After cancelling, a fresh booking screen offers 11:00 again. A found slot is always
        // above 0, because slotPosition skips position 0.
        assertTrue(slotPosition(openBooking("APT-M1", date), "11:00") > 0);
    }

    @Test
    public void aSlotTakenMeanwhileIsRefused() throws Exception {
        Users.signedIn("9700000103");
        String date = LocalDate.now().plusDays(5).toString();
        // Both screens load the free slots before either books, so the second screen still offers
        // 15:00 when the first one takes it.
        Activity first = openBooking("APT-M1", date);
        Activity second = openBooking("APT-M1", date);
        pickSlotAndTherapist(first, "15:00");
        pickSlotAndTherapist(second, "15:00");
        first.findViewById(R.id.book_an_appointment_btn).performClick();
        assertTrue(Host.waitFor(() -> dialogSays("Appointment booked successfully")));

        second.findViewById(R.id.book_an_appointment_btn).performClick();
        assertTrue(Host.waitFor(() -> dialogSays("This time slot has just been booked. Please choose another time slot.")));
        Spinner slots = second.findViewById(R.id.service_child_time_slot_spn);
        // After the refusal, the second screen's slot list must have three entries, position 0
        // included, with 15:00 no longer among them.
        assertTrue(Host.waitFor(() -> slots.getCount() == 3 && slotPosition(second, "15:00") == -1));
    }
}
