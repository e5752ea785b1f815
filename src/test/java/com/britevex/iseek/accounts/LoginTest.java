/*
 * Checks the login screen against accounts signed up through the backend at the start of each
 * test: PIN login, a refused wrong PIN, OTP login, and the jump to home for a user id already in
 * preferences. typeMobileAndPin fills and submits the form without waiting, so each test waits
 * itself with Host.waitFor. userId reads what a successful login stores. Shown.opened(...) is
 * compared with Shown.HOME to tell whether the home screen was started.
 */
package com.britevex.iseek.accounts;

import com.britevex.iseek.Shown;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Ticks the terms box as well as filling in the mobile number and PIN, then clicks log in and
     * returns at once, leaving the caller to wait for the outcome.
     */
    private LoginActivityRx typeMobileAndPin(String mobile, String pin) {
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        ((EditText) login.findViewById(R.id.mobilenumber)).setText(mobile);
        ((EditText) login.findViewById(R.id.new_pin)).setText(pin);
        ((CheckBox) login.findViewById(R.id.termsandcondition)).setChecked(true);
        login.findViewById(R.id.log_in_button).performClick();
        return login;
    }

    private static String userId(LoginActivityRx login) {
        // Reads the user id preference with the activity as context; the tests treat a non-empty
        // value as signed in.
        return SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, login);
    }

    @Test
    public void logsInWithMobileAndPin() throws Exception {
        Phone.signedUp("9000000101", "pin.user@example.com", "4321");
        LoginActivityRx login = typeMobileAndPin("9000000101", "4321");

        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(login))));
        assertFalse(userId(login).isEmpty());
    }

    @Test
    public void wrongPinShowsErrorAndStays() throws Exception {
        Phone.signedUp("9000000102", "wrong.pin@example.com", "4321");
        LoginActivityRx login = typeMobileAndPin("9000000102", "1111");

        // A wrong PIN for an existing account must produce this exact dialog text.
        assertTrue(Host.waitFor(() -> "Invalid PIN".equals(Shown.dialog())));
        assertFalse(login.isFinishing());
        assertNotEquals(Shown.HOME, Shown.opened(login));
        // The stored user id is expected to be the empty string, so the failed login wrote
        // nothing.
        assertEquals("", userId(login));
    }

    @Test
    public void logsInWithOtp() throws Exception {
        Phone.signedUp("9000000103", "otp.user@example.com", "4321");
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        ((EditText) login.findViewById(R.id.mobilenumber)).setText("9000000103");
        // The first press asks for an OTP, which makes the code field visible; the second press
        // below submits the code read from the SMS.
        login.findViewById(R.id.otp_login_button).performClick();
        EditText otp = login.findViewById(R.id.otp);
        assertTrue(Host.waitFor(() -> otp.getVisibility() == View.VISIBLE));

        otp.setText(Phone.otp("9000000103"));
        login.findViewById(R.id.otp_login_button).performClick();

        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(login))));
        assertFalse(userId(login).isEmpty());
    }

    @Test
    public void storedUserGoesToHome() throws Exception {
        // Only the preference is set and no account is signed up, so this checks that the stored
        // id alone sends the launcher entry to home.
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, "1001",
                org.robolectric.RuntimeEnvironment.getApplication());
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

        // Here Shown.HOME is matched against the started intent's action, and the login screen
        // must also be finishing.
        assertEquals(Shown.HOME, shadowOf(login).getNextStartedActivity().getAction());
        assertTrue(login.isFinishing());
    }
}
