/*
 * Feeds a feedback-type data message straight into the messaging service and checks the single
 * notification it posts. The notification text is built from the message's title and message
 * fields. Tapping the notification must open FeedBackActivity with the title in the searchedtext
 * extra.
 */
package com.britevex.iseek.seeks;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.britevex.iseek.activities.FeedBackActivity;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.services.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void feedbackMessageOpensFeedbackScreen() {
        // create() runs the service's onCreate. onMessageReceived is then called directly, so no
        // real delivery is involved.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("iseek@fcm.googleapis.com")
                .addData("type", "feedback")
                .addData("title", "Spa")
                .addData("message", "Jayanagar, Bengaluru")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's notification manager records every notification posted, so the count shows
        // that exactly one was posted.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // Worked example: title "Spa" and message "Jayanagar, Bengaluru" must give "Help others by
        // rating Spa near Jayanagar, Bengaluru".
        assertEquals("Help others by rating Spa near Jayanagar, Bengaluru",
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The PendingIntent's shadow exposes the intent it wraps, so its target and extras can be
        // checked without firing it.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(FeedBackActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Spa", opens.getStringExtra("searchedtext"));
    }
}
