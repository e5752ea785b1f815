/*
 * Checks who sees a seek. One user posts it through the client. With that user signed in, it
 * appears in the own-seeks list. With a second user signed in, it appears in the others list
 * marked as awaiting feedback. A user with no seeks gets a prompt to search instead of a list.
 */
package com.britevex.iseek.seeks;

import com.britevex.iseek.Shown;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.fragments.OtherSeekFragment;
import com.britevex.iseek.fragments.YourSeekFragmentNew;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.OTP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SeeksTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void seekShowsInOwnListAndInOthersList() throws Exception {
        OTP asha = Seekers.signedUp("9000000901");
        OTP ravi = Seekers.signedUp("9000000902");
        Seekers.post(asha, "Spa", "Jayanagar, Bengaluru");

        // signIn only writes the id and token to shared preferences, so switching users between
        // fragments simply overwrites them.
        Seekers.signIn(asha);
        FragmentActivity yours = Seekers.showing(new YourSeekFragmentNew());
        RecyclerView yourList = yours.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> yourList.getAdapter() != null));
        assertEquals(1, yourList.getAdapter().getItemCount());
        // Rows are compared by prefix only, since more fields follow after the text and location.
        assertTrue(Shown.rows(yourList).get(0).startsWith("Spa | Jayanagar, Bengaluru | "));

        Seekers.signIn(ravi);
        FragmentActivity others = Seekers.showing(new OtherSeekFragment());
        RecyclerView otherList = others.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> otherList.getAdapter() != null));
        // anyMatch is used, so other rows that may be in the others list do not affect the result.
        assertTrue(Shown.rows(otherList).stream().anyMatch(row ->
                row.startsWith("Awaiting your feedback | Spa | Jayanagar, Bengaluru | ")));
    }

    @Test
    public void userWithoutSeeksIsToldToSearch() throws Exception {
        Seekers.signIn(Seekers.signedUp("9000000903"));
        FragmentActivity yours = Seekers.showing(new YourSeekFragmentNew());
        android.widget.TextView empty = yours.findViewById(R.id.nooldquerytext);
        // The prompt text is set asynchronously after the empty fetch, so the test polls for it.
        assertTrue(Host.waitFor(() -> empty.getText().toString().equals("Please search for your interest to get Your Seeks")));
    }
}
