/*
 * Signs up through the app's own screens. Each test reaches the form from the login screen, fills
 * it and asks for an OTP, then enters either the code from the sent SMS or a code that cannot
 * match. fillAndSend returns only once the code field has appeared, so both tests start from the
 * second press of the sign-up button.
 */
package com.britevex.iseek.accounts;

import com.britevex.iseek.Shown;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.activities.SignUpActivity;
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
public class SignUpTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** Opens the sign-up form from the login screen, fills it and asks for the OTP. */
    private SignUpActivity fillAndSend(String mobile, String email) throws Exception {
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        // The sign-up link must start SignUpActivity, and the recorded intent is used to build
        // that screen.
        login.findViewById(R.id.signup).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        ((EditText) signUp.findViewById(R.id.full_name)).setText("Ravi Kumar");
        ((EditText) signUp.findViewById(R.id.useremail)).setText(email);
        ((EditText) signUp.findViewById(R.id.userlocation)).setText("Mysuru");
        ((Spinner) signUp.findViewById(R.id.gender_spinner)).setSelection(1);
        ((EditText) signUp.findViewById(R.id.mobilenumber)).setText(mobile);
        ((EditText) signUp.findViewById(R.id.new_pin)).setText("2468");
        ((EditText) signUp.findViewById(R.id.cnf_pin)).setText("2468");
        ((CheckBox) signUp.findViewById(R.id.termsandcondition)).setChecked(true);
        // Called with a condition that holds at once, so its result is not checked; it runs
        // between filling the form and the first press.
        Host.waitFor(() -> true);
        // The first press asks for the OTP; the same button submits the code later in each test.
        signUp.findViewById(R.id.sign_up_button).performClick();
        assertTrue(Host.waitFor(() -> signUp.findViewById(R.id.otp).getVisibility() == View.VISIBLE));
        return signUp;
    }

    @Test
    public void signsUpWithOtpAndEndsSignedIn() throws Exception {
        SignUpActivity signUp = fillAndSend("9000000201", "ravi@example.com");
        ((EditText) signUp.findViewById(R.id.otp)).setText(Phone.otp("9000000201"));
        signUp.findViewById(R.id.sign_up_button).performClick();

        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(signUp))));
        // Ending signed in means a non-empty user id is in preferences.
        assertFalse(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, signUp).isEmpty());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        SignUpActivity signUp = fillAndSend("9000000202", "ravi.two@example.com");
        // Picks a code that always differs from the real one: 000000, or 111111 if the sent code
        // is itself 000000.
        String wrong = Phone.otp("9000000202").equals("000000") ? "111111" : "000000";
        ((EditText) signUp.findViewById(R.id.otp)).setText(wrong);
        signUp.findViewById(R.id.sign_up_button).performClick();

        // A refused code must produce this dialog, and the home screen must not be opened.
        assertTrue(Host.waitFor(() -> "Invalid Code. Please enter a valid code.".equals(Shown.dialog())));
        assertNotEquals(Shown.HOME, Shown.opened(signUp));
    }
}
