/*
 * Signs in through Google and Facebook without reaching their real services. For Google, the test
 * answers the app's sign-in activity result itself, then completes the app's follow-up form with a
 * mobile number and OTP. For Facebook, it sets the current access token and lets the shadowed
 * GraphRequest hand back a prepared profile. FacebookGraph.profile is static and shared across
 * tests, so it must be set before the app runs its profile request.
 */
package com.britevex.iseek.accounts;

import com.britevex.iseek.Shown;
import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * instrumentedPackages makes Robolectric instrument the Facebook SDK classes, so the FacebookGraph
 * shadow can replace GraphRequest's method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SocialSignInTest.FacebookGraph.class, instrumentedPackages = "com.facebook")
public class SocialSignInTest {

    /** The Facebook Graph service: answers the app's profile request with the profile the test hands in. */
    @Implements(GraphRequest.class)
    public static class FacebookGraph {
        /**
         * A test sets this before the request runs; if it is still unset, executeAsync fails on
         * profile.toString().
         */
        static JSONObject profile;
        @RealObject
        private GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() {
            // Calls the request's own callback at once, on the calling thread. The response's raw
            // text and its JSON are both the profile, so no network call is made.
            request.getCallback().onCompleted(new GraphResponse(request, null, profile.toString(), profile));
            // Returns null in place of a task; the app gets its answer only through the callback
            // above.
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void newGoogleUserGivesMobileAndOtpAndEndsSignedIn() throws Exception {
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        login.findViewById(R.id.g_login_show).performClick();
        // Takes the sign-in request the app started for a result, so that its intent can be
        // answered below.
        ShadowActivity.IntentForResult signInRequest = shadowOf(login).getNextStartedActivityForResult();

        // The Google sign-in service's answer: it keeps the signed-in account in the library's store
        // (zbn in play-services-auth 20.7.0, which getLastSignedInAccount reads) and returns it.
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("meera@example.com", "com.google"));
        zbn.zbc(login).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        // Delivers RESULT_OK with the account and a success status as extras on the result intent.
        shadowOf(login).receiveResult(signInRequest.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));

        View form = login.findViewById(R.id.form_for_f_g_layout);
        // A Google user with no account is not signed in straight away: the app shows a form to
        // finish sign-up, with the email already filled in from the account.
        assertTrue(Host.waitFor(() -> form.getVisibility() == View.VISIBLE));
        assertEquals("meera@example.com", ((EditText) login.findViewById(R.id.form_for_f_g_useremail)).getText().toString());
        ((EditText) login.findViewById(R.id.form_for_f_g_full_name)).setText("Meera Nair");
        ((EditText) login.findViewById(R.id.form_for_f_g_userlocation)).setText("Kochi");
        ((Spinner) login.findViewById(R.id.form_for_f_g_gender_spinner)).setSelection(2);
        ((EditText) login.findViewById(R.id.form_for_f_g_mobilenumber)).setText("9000000501");
        ((CheckBox) login.findViewById(R.id.termsandcondition_form_g_f)).setChecked(true);
        // Called with a condition that holds at once, so its result is not checked; it runs
        // between filling the form and the first press.
        Host.waitFor(() -> true);
        // The first press asks for an OTP to the typed mobile number; the second press, after the
        // code is typed, submits it.
        login.findViewById(R.id.form_for_f_g_login_btn).performClick();

        EditText otp = login.findViewById(R.id.form_for_f_g_otp);
        assertTrue(Host.waitFor(() -> otp.getVisibility() == View.VISIBLE));
        otp.setText(Phone.otp("9000000501"));
        login.findViewById(R.id.form_for_f_g_login_btn).performClick();

        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(login))));
        assertFalse(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, login).isEmpty());
    }

    @Test
    public void knownFacebookUserIsSignedIn() throws Exception {
        // This user was signed up with the same email the Facebook profile below carries.
        Phone.signedUp("9000000601", "farah@example.com", "4321");
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        login.findViewById(R.id.fb_login_show).performClick();

        // The Facebook login service's answer: the user's access token, then their profile.
        FacebookGraph.profile = new JSONObject().put("id", "7001").put("first_name", "Farah")
                .put("last_name", "Khan").put("email", "farah@example.com");
        // Setting the current access token is the only login step, and no button is pressed
        // afterwards, so the app must act on the token and request the profile by itself.
        AccessToken.setCurrentAccessToken(new AccessToken("token-7001", "0", "7001",
                Arrays.asList("email", "public_profile"), null, null, null, null, null, null));

        // Reaching home with a stored user id shows this profile ended in a sign-in.
        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(login))));
        assertFalse(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, login).isEmpty());
    }
}
