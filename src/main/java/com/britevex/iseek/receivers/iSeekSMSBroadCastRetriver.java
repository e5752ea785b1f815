package com.britevex.iseek.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the OTP message that the SMS retriever API hands over (action SMS_RETRIEVED) and passes
 * the 6-digit code on inside the app as a local broadcast with action "otp" and the code in the
 * "message" extra, which the login, sign-up and forgot-PIN screens listen for.
 */
public class iSeekSMSBroadCastRetriver extends BroadcastReceiver {

    private static final String TAG = iSeekSMSBroadCastRetriver.class.getSimpleName();
    /**
     * find() takes the first run of six digits anywhere in the text. For example, "1234567" yields
     * "123456".
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\d{6}");

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                Log.d(TAG, "onReceive: message - " + message);
                if (message == null) {
                    return;
                }
                Matcher matcher = OTP_PATTERN.matcher(message);
                // A message with no six-digit run is dropped, and nothing is broadcast.
                if (matcher.find()) {
                    Intent otpIntent = new Intent("otp");
                    otpIntent.putExtra("message", matcher.group());
                    // A local broadcast reaches only receivers registered through
                    // LocalBroadcastManager within this app's process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                // The retriever waits 5 minutes for the message; the user types the code instead.
                Log.d(TAG, "onReceive: timeout");
                break;
            // Any other status is only logged. No code is passed on.
            default:
                Log.d(TAG, "onReceive: status " + status.getStatusCode());
        }
    }
}
