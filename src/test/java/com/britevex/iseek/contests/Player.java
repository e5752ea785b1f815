/*
 * Signs a contest user in and writes the id, token, mobile and an isfirsttime flag set to true
 * into shared preferences. A static map keeps each signed-up mobile, so repeat calls for the same
 * number reuse the first sign-up.
 */
package com.britevex.iseek.contests;

import com.britevex.iseek.Users;
import android.content.Context;

import com.britevex.iseek.models.OTP;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A user signed up through the app's own client and stored as the app keeps them. */
class Player {

    /**
     * Keyed by mobile and shared by every caller of signedIn in this class's lifetime.
     */
    private static final Map<String, OTP> signedUp = new HashMap<>();

    static void signedIn(String mobile) {
        // computeIfAbsent signs up only on the first call for a number. Later calls, such as the
        // next setUp, reuse the stored OTP.
        OTP user = signedUp.computeIfAbsent(mobile, Player::signUp);
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, user.getUser_id(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, user.getAuth_token(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.USERMOBILE, mobile, app);
        SharedPreferencesUtility.putOnSharedPreference("isfirsttime", true, app);
    }

    private static OTP signUp(String mobile) {
        return Users.signUp(mobile, mobile + "@mail.example", "4321", "");
    }
}
