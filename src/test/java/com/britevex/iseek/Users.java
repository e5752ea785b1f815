/*
 * Creates the tests' accounts by calling the app's own network client, and can then store one in
 * preferences the way the login screen does. otp pulls the code out of the last SMS that Accounts
 * holds for a mobile number. signUp sends the sign-up request, then registers with that code.
 * signedIn runs signUp and writes its result into the Robolectric application's shared
 * preferences. signUp's two requests must run in that order, since the code for the second is read
 * only after the first has been sent.
 */
package com.britevex.iseek;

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

/** The tests' users: signed up with the stand-in through the app's own client. */
public class Users {

    /** The OTP in the last SMS the stand-in sent to this mobile number. */
    public static String otp(String mobile) {
        // Takes the first run of six digits in the SMS, so a message reading "Your code is 482913"
        // gives 482913.
        Matcher code = Pattern.compile("\\d{6}").matcher(Accounts.sms(mobile));
        // The result of find is not checked: if there is no six-digit run, group() throws
        // IllegalStateException and the calling test fails here.
        code.find();
        return code.group();
    }

    public static OTP signUp(String mobile, String email, String pin, String referenceCode) {
        Userb4Otp request = new Userb4Otp();
        request.setUser_mobile(mobile);
        request.setUser_email(email);
        request.setCountry_code("91");
        request.setReference_code(referenceCode);
        // Blocks until the first answer and drops its value; the call is made so that an SMS
        // exists for otp(mobile) to read below.
        NetworkUtil.getRetrofitFifa().signup(request).toBlocking().first();
        UserAfterOtp user = new UserAfterOtp();
        user.setFull_name("Asha Rao");
        user.setUser_email(email);
        user.setUser_location("Bengaluru");
        user.setUser_mobile(mobile);
        user.setGender("Female");
        user.setPin(pin);
        user.setCountry_code("91");
        user.setReference_code(referenceCode);
        user.setVerification_code(otp(mobile));
        // The OTP model returned here carries the user id, auth token and reference code that
        // signedIn stores.
        return NetworkUtil.getRetrofitFifa().register(user).toBlocking().first();
    }

    /** A user who signed up earlier and is stored as the login screen stores them. */
    public static OTP signedIn(String mobile) {
        // Every user made this way has the PIN 1234, an email built from the mobile number and an
        // empty reference code.
        OTP user = signUp(mobile, mobile + "@example.com", "1234", "");
        Context app = RuntimeEnvironment.getApplication();
        // Uses the keys Util names, so screens built afterwards in the same test find these
        // values.
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, user.getUser_id(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, user.getAuth_token(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.REFERENCE_CODE, user.getReference_code(), app);
        SharedPreferencesUtility.putOnSharedPreference(Util.USERMOBILE, mobile, app);
        return user;
    }
}
