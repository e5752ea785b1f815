/*
 * Drives the forgotten-PIN path end to end against the backend that Host.start starts before each
 * test. It goes from the login screen to the forgot-PIN form, gets an OTP read from the sent SMS,
 * returns to login and reaches the home screen with the new PIN. Each screen is built from the
 * intent the previous one started, so the flow depends on the clicks and waits running in the
 * order shown.
 */
package com.britevex.iseek.accounts;

import com.britevex.iseek.Shown;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ForgotPasswordActivity;
import com.britevex.iseek.activities.LoginActivityRx;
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
public class ForgotPasswordTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void newPinFromOtpIsAcceptedByNextLogin() throws Exception {
        Phone.signedUp("9000000301", "forgot@example.com", "1357");
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        // The forgot link only starts an activity: Robolectric records the intent, and the test
        // builds the next screen from it.
        login.findViewById(R.id.forgot_pin_textView).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        ((EditText) forgot.findViewById(R.id.mobilenumber)).setText("9000000301");
        ((EditText) forgot.findViewById(R.id.new_pin)).setText("8642");
        ((EditText) forgot.findViewById(R.id.cnf_pin)).setText("8642");
        // The first press of this button asks for the OTP. The same button is pressed again below
        // to submit the code once its field shows.
        forgot.findViewById(R.id.getotp_button).performClick();
        EditText otp = forgot.findViewById(R.id.otp);
        assertTrue(Host.waitFor(() -> otp.getVisibility() == View.VISIBLE));
        otp.setText(Phone.otp("9000000301"));
        forgot.findViewById(R.id.getotp_button).performClick();

        // Success here means the form opened the login screen again; the intent it started is then
        // read on the next line.
        assertTrue(Host.waitFor(() -> LoginActivityRx.class.getName().equals(Shown.opened(forgot))));
        Intent back = shadowOf(forgot).getNextStartedActivity();

        LoginActivityRx again = Robolectric.buildActivity(LoginActivityRx.class, back).setup().get();
        ((EditText) again.findViewById(R.id.mobilenumber)).setText("9000000301");
        ((EditText) again.findViewById(R.id.new_pin)).setText("8642");
        ((CheckBox) again.findViewById(R.id.termsandcondition)).setChecked(true);
        // Logging in with the new PIN, not the one given at sign-up, is what shows the reset took
        // effect.
        again.findViewById(R.id.log_in_button).performClick();
        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(again))));
    }
}
