package com.britevex.iseek.accounts;

import com.britevex.iseek.Users;
import android.content.Intent;

import com.britevex.iseek.backend.Accounts;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import org.robolectric.RuntimeEnvironment;


/** The user's phone in the account tests: the SMS the stand-in sent, and a user who signed up earlier. */
class Phone {

    /** The OTP in the last SMS sent to this mobile number. */
    static String otp(String mobile) {
        return Users.otp(mobile);
    }

    /** Hands the last SMS to the app as the SMS retriever does: its broadcast to the app's receiver. */
    static void receiveSms(String mobile) {
        // Carries a success status and the SMS text under the retriever's extras. setPackage
        // limits delivery to this app's receivers.
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, Accounts.sms(mobile));
        RuntimeEnvironment.getApplication().sendBroadcast(retrieved);
    }

    /** Signs a user up with the stand-in through the app's own client, as an earlier session would have. */
    static void signedUp(String mobile, String email, String pin) {
        // The reference code is always empty.
        Users.signUp(mobile, email, pin, "");
    }
}
