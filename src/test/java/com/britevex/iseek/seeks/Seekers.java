package com.britevex.iseek.seeks;

import com.britevex.iseek.Users;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserSearchRequestPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** The users of the seek tests: signed up through the app's client, seeks posted as the home screen posts them. */
class Seekers {

    /** Signs a user up with the stand-in and returns its answer (user_id, auth_token). */
    static OTP signedUp(String mobile) {
        // The email is built from the mobile, so each user gets a different one. Every user has
        // PIN 1234 and no reference code.
        return Users.signUp(mobile, mobile + "@example.com", "1234", "");
    }

    static void post(OTP user, String text, String location) {
        UserSearchRequestPojo seek = new UserSearchRequestPojo();
        seek.setUser_id(user.getUser_id());
        seek.setAuth_token(user.getAuth_token());
        seek.setSearch_text(text);
        seek.setSearch_location(location);
        // A fixed result time. The tests read only the text and the location.
        seek.setSearch_resultTime("5 min");
        NetworkUtil.getRetrofit().getUserSearchRequest(seek).toBlocking().first();
    }

    /** Stores the user as the login screen does. */
    static void signIn(OTP user) {
        Context app = RuntimeEnvironment.getApplication();
        // Overwrites any user stored before, so a test can switch users between building screens.
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, user.getUser_id(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, user.getAuth_token(), app);
    }

    static FragmentActivity showing(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow, so the fragment's views exist as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }
}
