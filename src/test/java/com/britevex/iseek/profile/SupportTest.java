/*
 * Tests the support area. Confirming logout from the home screen's support section must finish
 * home, clear the stored user and open a login screen that stays open. Refer-and-earn must show
 * the user's referral code, share it through a chooser and list the users who signed up with it.
 * The opened helper is also used by ChangePasswordTest.
 */
package com.britevex.iseek.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.Users;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.activities.support.ReferNEarn;
import com.britevex.iseek.activities.support.ReferNEarnDetails;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** The next started activity of the given class, skipping others (such as permission requests), or null. */
    static Intent opened(Activity activity, Class<?> screen) {
        // Each getNextStartedActivity call removes an intent from the queue. Skipped intents are
        // consumed and later calls will not see them. Intents without a component are passed over.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void logOutLandsOnLoginWithNoStoredUser() throws Exception {
        Users.signedIn("9000001401");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_support, 0);
        // The support content arrives after the action, so the test waits until the logout row
        // exists before clicking it.
        assertTrue(Host.waitFor(() -> home.findViewById(R.id.logout_ll) != null));
        home.findViewById(R.id.logout_ll).performClick();
        // Logout asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A one-element array, because the lambda cannot assign a local variable. It keeps the
        // matched login intent for the last check.
        Intent[] login = new Intent[1];
        assertTrue(Host.waitFor(() -> (login[0] = opened(home, LoginActivityRx.class)) != null));
        assertTrue(home.isFinishing());
        assertEquals("", SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, home));
        // Building the login screen from that exact intent must leave it open.
        assertFalse(Robolectric.buildActivity(LoginActivityRx.class, login[0]).setup().get().isFinishing());
    }

    @Test
    public void referralCodeIsSharedAndReferralsListed() throws Exception {
        OTP referrer = Users.signedIn("9000001402");
        // A second user signs up with the referrer's code, which gives the details list exactly
        // one entry to expect.
        Users.signUp("9000001403", "friend@example.com", "1234", referrer.getReference_code());
        ReferNEarn refer = Robolectric.buildActivity(ReferNEarn.class).setup().get();
        assertEquals(referrer.getReference_code(),
                ((TextView) refer.findViewById(R.id.textView_Referral_Code)).getText().toString());
        refer.findViewById(R.id.textView_button).performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        // Sharing starts a chooser; the actual send intent, with the text containing the code,
        // sits in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(referrer.getReference_code()));
        refer.findViewById(R.id.view_details).performClick();
        assertEquals(ReferNEarnDetails.class.getName(), shadowOf(refer).getNextStartedActivity().getComponent().getClassName());

        ReferNEarnDetails details = Robolectric.buildActivity(ReferNEarnDetails.class).setup().get();
        RecyclerView list = details.findViewById(R.id.viewresultsrecycler);
        assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row is created and bound directly, with view type 0, because the RecyclerView may
        // not have laid out any children. The bound row's mobile field is then read.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("9000001403", ((TextView) row.itemView.findViewById(R.id.refer_mob)).getText().toString());
    }
}
