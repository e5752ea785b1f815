/*
 * Signs up a user in two steps over the app's Retrofit client and stores the result where the app
 * reads the logged-in user. signup asks for a code, and the first run of six digits in the message
 * Accounts.sms holds for the mobile is taken as that code. register sends the code with the
 * profile. The returned id and token are then written to shared preferences. Nothing is cached, so
 * each call signs the number up again.
 */
package com.britevex.iseek.business;

import android.content.Context;


import com.britevex.iseek.backend.Accounts;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAfterOtp;
import com.britevex.iseek.models.Userb4Otp;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The users of the business tests: signed up through the app's client and stored as the login screen stores them. */
class Visitors {

    static OTP signedIn(String mobile) {
        Userb4Otp request = new Userb4Otp();
        request.setUser_mobile(mobile);
        request.setUser_email(mobile + "@example.com");
        request.setCountry_code("91");
        NetworkUtil.getRetrofitFifa().signup(request).toBlocking().first();
        Matcher code = Pattern.compile("\\d{6}").matcher(Accounts.sms(mobile));
        // find() must run before group(); if the message held no six-digit run, group() would
        // throw IllegalStateException.
        code.find();
        UserAfterOtp user = new UserAfterOtp();
        user.setFull_name("Visitor " + mobile);
        user.setUser_email(mobile + "@example.com");
        // The full name "Visitor " plus the mobile is what DetailsTest later expects beside a
        // posted review.
        user.setUser_location("Bengaluru");
        user.setUser_mobile(mobile);
        user.setGender("Female");
        user.setPin("1234");
        user.setCountry_code("91");
        user.setVerification_code(code.group());
        OTP answer = NetworkUtil.getRetrofitFifa().register(user).toBlocking().first();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, answer.getUser_id(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, answer.getAuth_token(), app);
        return answer;
    }
}
