/*
 * Checks that an OTP arriving through the SMS retriever broadcast is typed in and submitted by the
 * app with no further press, ending on the home screen.
 */
package com.britevex.iseek.accounts;

import com.britevex.iseek.Shown;
import android.view.View;
import android.widget.EditText;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void receivedOtpIsFilledInAndSubmitted() throws Exception {
        Phone.signedUp("9000000401", "sms@example.com", "4321");
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        ((EditText) login.findViewById(R.id.mobilenumber)).setText("9000000401");
        login.findViewById(R.id.otp_login_button).performClick();
        EditText otp = login.findViewById(R.id.otp);
        assertTrue(Host.waitFor(() -> otp.getVisibility() == View.VISIBLE));

        // Phone.receiveSms broadcasts the last SMS to the app, and no button is pressed after it.
        Phone.receiveSms("9000000401");

        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(login))));
        // The code field must hold exactly the OTP from that SMS, which shows the app filled it
        // from the broadcast.
        assertEquals(Phone.otp("9000000401"), otp.getText().toString());
    }
}
