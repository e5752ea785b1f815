package com.britevex.iseek.seeks;

import com.britevex.iseek.Users;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserSearchRequestPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The users of the seek tests: signed up through the app's client, seeks posted as the home screen posts them. */
class Seekers {

    /** Signs a user up with the stand-in and returns its answer (user_id, auth_token). */
    static OTP signedUp(String mobile) {
        return Users.signUp(mobile, mobile + "@example.com", "1234", "");
    }

    static void post(OTP user, String text, String location) {
        UserSearchRequestPojo seek = new UserSearchRequestPojo();
        seek.setUser_id(user.getUser_id());
        seek.setAuth_token(user.getAuth_token());
        seek.setSearch_text(text);
        seek.setSearch_location(location);
        seek.setSearch_resultTime("5 min");
        NetworkUtil.getRetrofit().getUserSearchRequest(seek).toBlocking().first();
    }

    /** Stores the user as the login screen does. */
    static void signIn(OTP user) {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, user.getUser_id(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, user.getAuth_token(), app);
    }

    static FragmentActivity showing(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The texts of the list's rows, each row's text views joined by " | ". */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i), new StringBuilder()).toString());
        }
        return rows;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }
}
