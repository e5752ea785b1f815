/*
 * Drives a PIN change from the profile screen. The change screen takes the new PIN twice, shows an
 * OTP form, and accepts the code that Users.otp reads for the mobile number. The test then expects
 * the app to send the user to login with the stored user cleared. It checks the result by logging
 * in directly through the Retrofit client with the old and the new PIN.
 */
package com.britevex.iseek.profile;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.britevex.iseek.R;
import com.britevex.iseek.Users;
import com.britevex.iseek.activities.ChangePasswordActivity;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.activities.profile.EditProfileActivityNew;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAfterOtp;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Shared by the sign-in at the start and by logIn, so both act on the same account.
     */
    private static final String MOBILE = "9000001301";

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** The PIN screen's countdown reposts itself without delay, so the main looper never idles: run it task by task. */
    private static boolean stepUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Ten-second deadline. Each pass checks the condition first. When nothing is queued it
        // sleeps 5 ms so background work can post. Otherwise it runs exactly one main-looper task,
        // so the self-reposting countdown cannot block progress. A false result means the deadline
        // passed.
        long until = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < until) {
            if (condition.getAsBoolean()) {
                return true;
            }
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
        }
        return false;
    }

    /** Logs in with mobile and PIN through the stand-in's endpoint, as the login screen calls it. */
    private static OTP logIn(String pin) {
        UserAfterOtp login = new UserAfterOtp();
        login.setUser_mobile(MOBILE);
        login.setPin(pin);
        login.setCountry_code("91");
        // toBlocking().first() waits for the first answer, so the login runs synchronously and
        // needs no looper stepping.
        return NetworkUtil.getRetrofitFifa().loginuserLoginwithPass(login).toBlocking().first();
    }

    @Test
    public void newPinLogsInAndOldPinFails() throws Exception {
        Users.signedIn(MOBILE);
        EditProfileActivityNew profile = Robolectric.buildActivity(EditProfileActivityNew.class).setup().get();
        profile.findViewById(R.id.create_change_pwd).performClick();
        // Under Robolectric the click only records the intent. The test checks where it points and
        // then builds ChangePasswordActivity itself.
        assertEquals(ChangePasswordActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.new_pin)).setText("8765");
        ((EditText) screen.findViewById(R.id.cnf_pin)).setText("8765");
        screen.findViewById(R.id.change_pin_button).performClick();
        View otpForm = screen.findViewById(R.id.otplayout);
        // Host.waitFor is not used here, because the countdown keeps the main looper busy.
        // stepUntil runs it task by task until the OTP form becomes visible.
        assertTrue(stepUntil(() -> otpForm.getVisibility() == View.VISIBLE));
        ((EditText) screen.findViewById(R.id.otp)).setText(Users.otp(MOBILE));
        screen.findViewById(R.id.submitotpbutton).performClick();

        // opened skips any other intents started on the way, such as permission requests, and
        // looks only for the login screen.
        assertTrue(stepUntil(() -> SupportTest.opened(screen, LoginActivityRx.class) != null));
        // An empty stored user id shows that the session was cleared after the PIN change.
        assertEquals("", SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, screen));

        // The old PIN now gets the "Invalid Password" failure message, which Accounts returns when
        // the stored pin differs. The new PIN succeeds, which is checked through getResult.
        assertEquals("Invalid Password", logIn("1234").getMessage());
        assertEquals("success", logIn("8765").getResult());
    }
}
