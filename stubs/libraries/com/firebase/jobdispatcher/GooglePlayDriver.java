// Stand-in for the outside library com.firebase:firebase-jobdispatcher, which the package
// registry does not serve. Written from its only caller, MyFirebaseMessagingService.scheduleJob,
// which builds a dispatcher on this driver and schedules nothing with it.
package com.firebase.jobdispatcher;

import android.content.Context;

/**
 * The driver that a FirebaseJobDispatcher would hand its jobs to, bound to the app's context.
 */
public final class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }
}
