// Stand-in for the outside library com.firebase:firebase-jobdispatcher, which the package
// registry does not serve. Written from its only caller, MyFirebaseMessagingService.scheduleJob,
// which only constructs it: no job is built or scheduled, so no scheduling members are given.
package com.firebase.jobdispatcher;

/**
 * Schedules background jobs through a driver.
 */
public final class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }
}
