/*
 * Receives push messages, turns each data payload into one system notification whose text, look
 * and tap target depend on the payload's type key, and for some types reports delivery back to the
 * app server. onMessageReceived copies the title, message, type and image keys into instance
 * fields and then calls scheduleJob, which reads those fields instead of taking parameters, so the
 * fields must be filled before that call. scheduleJob registers the notification channel on API 26
 * and later, builds the notification in a fresh builder and posts it at once under an id taken
 * from the clock. Several branches also bump public static counters and set public static
 * navigation flags that other classes in the process can read; nothing in this class resets them.
 */
package com.britevex.iseek.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.britevex.iseek.R;
import com.britevex.iseek.activities.FeedBackActivity;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.IPLResultsActivity2019;
import com.britevex.iseek.activities.NewResultActivity;
import com.britevex.iseek.activities.OfferDetailsActivity;
import com.britevex.iseek.activities.PromoDetails;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.activities.ScanNpay;
import com.britevex.iseek.activities.ShowAllNotificationsActivity;
import com.britevex.iseek.activities.WorldCupResult;
import com.britevex.iseek.activities.setu.NotificationHistorytList;
import com.britevex.iseek.classes.UpdateStatusToServer;
import com.britevex.iseek.classes.UpdateStatusToServerContext;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    static final int JOB_ID = 1000;
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Channel id used both when the channel is registered and when the builder is created on API
     * 26+; the two must match, or the notification goes to a channel that does not exist and is
     * not shown.
     */
    public static final String PRIMARY_CHANNEL = "default";
    /**
     * Body text composed by the result and feedback branches; each of those reassigns it, and the
     * other branches leave it holding whatever was last written.
     */
    String custom_string  = "";
    /**
     * Per-process tallies by kind of notification; being static, they survive across service
     * instances but start again at zero when the process is restarted. iplpredictioncount is
     * shared by eight branches: offers, promos, vaccination, server push, pay, appointment,
     * prediction-ending and transaction.
     */
    public static int resultcount=0;
    public static int feedbacknoticount=0;
    private static int iplresultcount=0;
    private static int iplpredictioncount=0;
    public static int groupnoticount=0;
    /**
     * Hold the payload's title and message values. Every branch treats searchedtext as the title
     * or server-side id and searchedlocation as the body text.
     */
    String searchedtext, searchedlocation;
    /**
     * Navigation hints that particular branches set to true: home for offers, notification page
     * for vaccination and server push, pay for pay, bookings for appointments, prediction for
     * prediction-ending, transaction history for transactions. This class only ever sets them and
     * never clears them.
     */
    public static Boolean goToHomePage = false;
    public static Boolean goToIPLPredictionPage = false;
    public static Boolean goToTransactionHistoryPage = false;
    public static Boolean goToMyBookingsPage = false;
    public static Boolean goToNotificationPage = false;
    public static Boolean goToPayPage = false;
    /**
     * Reassigned from getSystemService at the start of every scheduleJob call, before the channel
     * is created or any notify runs.
     */
    public static NotificationManager mNotificationManager;
    /**
     * Created anew in each scheduleJob call, so the styles, groups and flags set for one message
     * do not carry into the next.
     */
    NotificationCompat.Builder mBuilder;
    String notificationtype;
    /**
     * Assigned only on API 26 and later; on older systems it stays null.
     */
    NotificationChannel chan1;

    /**
     * Serves as both the notification id and the PendingIntent request code for the message being
     * handled.
     */
    int requestID = 0;
    Bundle bundle;

    /**
     * Relative path from the imgurl key; it is appended to the server's api base address when the
     * image is fetched.
     */
    String imageurl;
    /**
     * Result of the most recent getBitmapfromUrl call made by the server push or pay branches;
     * null when the download or decode failed.
     */
    Bitmap bitmap;
    private Handler handler;


    /**
     * Only a non-empty data payload leads to a posted notification; a notification payload's body
     * is only logged. A missing key leaves its field null, and scheduleJob needs notificationtype
     * to be non-null because it calls equalsIgnoreCase on it before anything is posted.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // The cast keeps the low 32 bits of the millisecond clock, so the value can be negative.
        // Messages arriving in different milliseconds therefore get separate notifications and
        // separate PendingIntents instead of replacing one another.
        requestID = (int) System.currentTimeMillis();

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            bundle = new Bundle();
            bundle.putString("data",remoteMessage.getData().toString());
            Map<String, String> params = remoteMessage.getData();
            // Each get returns null when the key is absent; these four fields are the only way the
            // payload reaches scheduleJob.
            searchedtext=(params.get("title"));
            searchedlocation=(params.get("message"));
            notificationtype = (params.get("type"));
            imageurl = (params.get("imgurl"));
            Log.d(TAG, "onMessageReceived: title"+searchedtext+" : "+searchedlocation+" : "+notificationtype+" : imageurl - "+imageurl);


            // Must stay after the field assignments above, because scheduleJob reads them
            // directly.
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A notification payload is not turned into a notification here; only its body is
            // logged.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Downloads and decodes an image synchronously on the calling thread, so it blocks until the
     * server answers or the connection fails. Any exception, such as a malformed URL or an I/O
     * error, is printed and becomes null. BitmapFactory.decodeStream also returns null when the
     * bytes are not a decodable image, so callers must accept a null result either way.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Invoked by the messaging library when the registration token is first issued or later
     * rotated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }


    /**
     * Builds and posts the notification for the message whose fields onMessageReceived has just
     * stored, immediately and on the calling thread. The type is compared case-insensitively
     * against a fixed set of strings, and the first match wins. A type that matches nothing posts
     * no notification and only reaches the closing log line.
     */
    private void scheduleJob() {
        Log.d(TAG, "scheduleJob: ");

        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));

        // Fetched before the version check because both the channel registration and every
        // branch's notify call go through it.
        mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26. Once a channel exists, creating it again with the same id
        // does not change its importance, lights or vibration, so edits to these settings take
        // effect only where the channel has not been created yet.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = getString(R.string.noti_channel_default);
            chan1 = new NotificationChannel(PRIMARY_CHANNEL,name,NotificationManager.IMPORTANCE_DEFAULT);
            chan1.setLightColor(Color.GREEN);
            // VISIBILITY_PRIVATE shows the notification on a secure lock screen but hides its
            // content.
            chan1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            chan1.setDescription("iSeek");

            chan1.enableLights(true);
            chan1.enableVibration(true);
            chan1.setShowBadge(true);
            // The values alternate between a pause and a buzz in milliseconds, starting with a
            // pause: wait 100, buzz 200, wait 300, buzz 400, and so on through all nine values.
            chan1.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mNotificationManager.createNotificationChannel(chan1);
            // The channel id given here must equal the one registered just above.
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), PRIMARY_CHANNEL);
        }
        else
        {
            // Below API 26 the builder ignores the channel id, so an empty one is enough.
            mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "");
        }

        Log.d("values", searchedtext + searchedlocation + notificationtype);

        // Because of equalsIgnoreCase, "Result" or "RESULT" also match this branch.
        if (notificationtype.equalsIgnoreCase("result")) {
            resultcount++;
            // Sets a public static flag on RestaurantDetailsActivity from inside this service.
            RestaurantDetailsActivity.isFeedback=true;

            // The launcher drawable is decoded again for every message and used as the large icon.
            Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            mBuilder.setColor(ContextCompat.getColor(this, R.color.baby_blue));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm1);
            // Marks this notification as the summary of the "Result" group.
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup("Result");
            mBuilder.setContentTitle("Result");
            // Example: a title of "Cafe Rio" gives "Check the live feedback for Cafe Rio", used
            // both as the collapsed text and as the expanded big text.
            custom_string = "Check the live feedback for "+searchedtext;
            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(custom_string));
            mBuilder.setContentText(custom_string);
            // Priority only matters below API 26; on newer systems the channel's importance
            // decides instead.
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i7 = new Intent(this, NewResultActivity.class);
            i7.putExtra("searchedtext", searchedtext);
            i7.putExtra("searchedlocation", searchedlocation);
            // Every branch passes an empty searchedtime extra.
            i7.putExtra("searchedtime", "");


            // Assembles a back stack from NewResultActivity's manifest-declared parents followed
            // by i7.
            TaskStackBuilder stackBuilder7 = TaskStackBuilder.create(this);

            stackBuilder7.addParentStack(NewResultActivity.class);

            stackBuilder7.addNextIntent(i7);


            // Using requestID as the request code keeps this PendingIntent apart from those of
            // earlier notifications. FLAG_UPDATE_CURRENT would swap in the new extras if a
            // matching PendingIntent already existed.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i7, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            // Light on for 500 ms, then off for 500 ms. Like the vibration and sound set on the
            // builder, this applies only below API 26; on newer systems the channel's settings are
            // used.
            mBuilder.setLights(Color.RED, 500, 500);
            // Wait 500 ms, buzz 500 ms, wait 500 ms, buzz 500 ms.
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            // getDefaultUri can return null when the device has no default notification sound;
            // setSound with null leaves the notification silent on older systems.
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 1" + requestID);
            // Posting under requestID means a later message replaces this notification only if the
            // two ids collide.
            mNotificationManager.notify(requestID, mBuilder.build());
        } else if(notificationtype.equalsIgnoreCase("offersNotification")) {
            // Offers: the body is the message text itself, the tap opens OfferDetailsActivity, and
            // goToHomePage is set.
            iplpredictioncount++;
            Bitmap bm5 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            mBuilder.setColor(ContextCompat.getColor(this, R.color.dark_blue));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm5);
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup("Offers");
            mBuilder.setContentTitle("Offers");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));
            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i8 = new Intent(this, OfferDetailsActivity.class);
            i8.putExtra("searchedtext", searchedtext);
            i8.putExtra("searchedlocation", searchedlocation);
            i8.putExtra("searchedtime", "");

            goToHomePage = true;

            // Delivery report. Any exception while reading preferences or starting the task is
            // printed, and the notification is still posted afterwards.
            try {
                String userId = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, MyFirebaseMessagingService.this);
                String authToken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, MyFirebaseMessagingService.this);
                Log.d(TAG, "onCreate: notification_details_id - "+searchedtext+ " userid - "+ userId);
                // The payload title, searchedtext, is sent as the notification_details_id.
                String updateStatus = "https://www.appserver.example/api/iSeekUser/UpdateNotificationDeliveryStatus?user_id="
                        + userId + "&auth_token=" + authToken + "&notification_details_id=" + searchedtext;
                UpdateStatusToServerContext getCategoryTask =  new UpdateStatusToServerContext(MyFirebaseMessagingService.this);
                getCategoryTask.execute(updateStatus);
                // Only the part before '?' is logged, here the path ending in
                // UpdateNotificationDeliveryStatus. The literal above always contains '?', so
                // indexOf never returns -1.
                Log.d("update URL", updateStatus.substring(0, updateStatus.indexOf('?')));

            } catch (Exception e) {
                e.printStackTrace();
            }

            TaskStackBuilder stackBuilder8 = TaskStackBuilder.create(this);

            // Parents come from HomeActivity's manifest entry, not from OfferDetailsActivity's.
            stackBuilder8.addParentStack(HomeActivity.class);

            stackBuilder8.addNextIntent(i8);


            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i8, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 6" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
        }
        else if(notificationtype.equalsIgnoreCase("promosNotification")) {

            // Promos: same shape as offers, but the tap opens PromoDetails, the report goes
            // through UpdateStatusToServer built without a context, and no navigation flag is set.
            iplpredictioncount++;
            Bitmap bm6 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            mBuilder.setColor(ContextCompat.getColor(this, R.color.colorRippleAccent));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm6);
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup("Promos");
            mBuilder.setContentTitle("Promos");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));
            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i9 = new Intent(this, PromoDetails.class);
            i9.putExtra("searchedtext", searchedtext);
            i9.putExtra("searchedlocation", searchedlocation);
            i9.putExtra("searchedtime", "");

            try {
                String userId = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, MyFirebaseMessagingService.this);
                String authToken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, MyFirebaseMessagingService.this);
                Log.d(TAG, "onCreate: notification_details_id - "+searchedtext+ " userid - "+ userId);
                String updateStatus = "https://www.appserver.example/api/iSeekUser/UpdateNotificationDeliveryStatus?user_id="
                        + userId + "&auth_token=" + authToken + "&notification_details_id=" + searchedtext;
                UpdateStatusToServer getCategoryTask =  new UpdateStatusToServer();
                getCategoryTask.execute(updateStatus);
                Log.d("update URL", updateStatus.substring(0, updateStatus.indexOf('?')));

            } catch (Exception e) {
                e.printStackTrace();
            }

            TaskStackBuilder stackBuilder8 = TaskStackBuilder.create(this);

            stackBuilder8.addParentStack(HomeActivity.class);

            stackBuilder8.addNextIntent(i9);


            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i9, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 6" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
        }
        else if(notificationtype.equalsIgnoreCase("Covid Vaccination Availability.")) {
            // Vaccination availability: the match needs the full string including its trailing
            // period, with case ignored. The tap opens NotificationHistorytList, no delivery
            // report is sent, and goToNotificationPage is set only after notify.
            iplpredictioncount++;
            Bitmap bm6 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            mBuilder.setColor(ContextCompat.getColor(this, R.color.colorRippleAccent));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm6);
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup("Covid Vaccination Availability");
            mBuilder.setContentTitle("Covid Vaccination Availability");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));
            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i7 = new Intent(this, NotificationHistorytList.class);
            i7.putExtra("searchedtext", searchedtext);
            i7.putExtra("searchedlocation", searchedlocation);
            i7.putExtra("searchedtime", "");


            TaskStackBuilder stackBuilder9 = TaskStackBuilder.create(this);

            stackBuilder9.addParentStack(HomeActivity.class);

            stackBuilder9.addNextIntent(i7);


            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i7, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 6" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
            goToNotificationPage = true;
        }
        else if (notificationtype.equalsIgnoreCase("ServerPushNotification")) {

            // Server announcements are counted in both iplpredictioncount and
            // Util.NOTIFICATION_RECEIVE_COUNT.
            iplpredictioncount++;
            Util.NOTIFICATION_RECEIVE_COUNT++;
            Log.d(TAG, "ServerPushNotification: "+ Util.NOTIFICATION_RECEIVE_COUNT);


            // The download runs synchronously here, so this notification is posted only after the
            // fetch finishes or fails.
            bitmap = getBitmapfromUrl("https://www.appserver.example/api/"+imageurl);
            Log.d(TAG, "1 - AppConstants.serverImageUrl+imageurl - https://www.appserver.example/api/"+imageurl+"\nbitmap - "+bitmap);

            Bitmap bm7 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            // The expanded view shows the downloaded picture with the message as summary text; the
            // collapsed view uses the content text set below.
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle("iSeek Announcements")
                    .setSummaryText(searchedlocation);


            mBuilder.setStyle(bigPictureStyle);
            mBuilder.setColor(ContextCompat.getColor(this, R.color.color_rcb));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm7);
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup("iSeek Announcements");
            mBuilder.setContentTitle("iSeek Announcements");

            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Log.d(TAG, "onMessageReceived: title"+searchedtext+" : "+searchedlocation+" : "+notificationtype+" : AppConstants.serverImageUrl+imageurl - https://www.appserver.example/api/"+imageurl);

            Intent i9 = new Intent(this, ShowAllNotificationsActivity.class);
            i9.putExtra("searchedtext", searchedtext);
            i9.putExtra("searchedlocation", searchedlocation);
            i9.putExtra("searchedtime", "");
            try {
                String userId = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, MyFirebaseMessagingService.this);
                String authToken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, MyFirebaseMessagingService.this);
                Log.d(TAG, "onCreate: notification_details_id - "+searchedtext+ " userid - "+ userId);
                // Announcements report to a different endpoint and send searchedtext as
                // announcement_id instead of notification_details_id.
                String updateStatus = "https://www.appserver.example/api/iSeekUser/UpdateAnnouncementStatus?user_id="
                        + userId + "&auth_token=" + authToken + "&announcement_id=" + searchedtext;
                UpdateStatusToServerContext getCategoryTask =  new UpdateStatusToServerContext(MyFirebaseMessagingService.this);
                getCategoryTask.execute(updateStatus);
                Log.d("update URL", updateStatus.substring(0, updateStatus.indexOf('?')));

            } catch (Exception e) {
                e.printStackTrace();
            }
            TaskStackBuilder stackBuilder8 = TaskStackBuilder.create(this);

            stackBuilder8.addParentStack(HomeActivity.class);

            stackBuilder8.addNextIntent(i9);


            // Tapping opens ShowAllNotificationsActivity with the same extras as the other
            // branches.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i9, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 6" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
            // Set only after the notification has been posted.
            goToNotificationPage = true;

        }
        else if (notificationtype.equalsIgnoreCase("ServerPayNotification")) {

            // Pay notifications are counted like server announcements and open ScanNpay when
            // tapped.
            iplpredictioncount++;
            Util.NOTIFICATION_RECEIVE_COUNT++;
            Log.d(TAG, "ServerPayNotification: "+ Util.NOTIFICATION_RECEIVE_COUNT);

            // The image is fetched only when the imgurl key was present in the payload.
            if (imageurl!=null) {
                bitmap = getBitmapfromUrl("https://www.appserver.example/api/"+imageurl);
                Log.d(TAG, "onMessageReceived: title"+searchedtext+" : "+searchedlocation+" : "+notificationtype+" : AppConstants.serverImageUrl+imageurl - https://www.appserver.example/api/"+imageurl);

            }
            Bitmap bm7 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            mBuilder.setColor(ContextCompat.getColor(this, R.color.color_rcb));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm7);
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup("iSeek Announcements");

            mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap));

            mBuilder.setContentTitle("iSeek Announcements");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));
            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i9 = new Intent(this, ScanNpay.class);
            i9.putExtra("searchedtext", searchedtext);
            i9.putExtra("searchedlocation", searchedlocation);
            i9.putExtra("searchedtime", "");
            try {
                String userId = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, MyFirebaseMessagingService.this);
                String authToken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, MyFirebaseMessagingService.this);
                Log.d(TAG, "onCreate: notification_details_id - "+searchedtext+ " userid - "+ userId);
                // Uses the same announcement endpoint and id as the server push branch.
                String updateStatus = "https://www.appserver.example/api/iSeekUser/UpdateAnnouncementStatus?user_id="
                        + userId + "&auth_token=" + authToken + "&announcement_id=" + searchedtext;
                UpdateStatusToServerContext getCategoryTask =  new UpdateStatusToServerContext(MyFirebaseMessagingService.this);
                getCategoryTask.execute(updateStatus);
                Log.d("update URL", updateStatus.substring(0, updateStatus.indexOf('?')));

            } catch (Exception e) {
                e.printStackTrace();
            }
            TaskStackBuilder stackBuilder8 = TaskStackBuilder.create(this);

            stackBuilder8.addParentStack(HomeActivity.class);

            stackBuilder8.addNextIntent(i9);


            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i9, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 6" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
            // Set only after the notification has been posted.
            goToPayPage = true;

        }
        else if (notificationtype.equalsIgnoreCase("Appointment Booked") || notificationtype.equalsIgnoreCase("Appointment Cancelled")) {
            // Two types share this branch. Group and title are the type string exactly as
            // received, so "appointment booked" sent in lower case is shown in lower case and
            // forms a different group key from "Appointment Booked".
            iplpredictioncount++;
            Bitmap bm5 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            mBuilder.setColor(ContextCompat.getColor(this, R.color.color_rcb));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm5);
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup(notificationtype);
            mBuilder.setContentTitle(notificationtype);

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));
            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            // Opens HomeActivity, as the prediction-ending and transaction branches also do; each
            // of the three sets a different static flag.
            Intent i8 = new Intent(this, HomeActivity.class);
            i8.putExtra("searchedtext", searchedtext);
            i8.putExtra("searchedlocation", searchedlocation);
            i8.putExtra("searchedtime", "");

            goToMyBookingsPage = true;

            Log.d(TAG, "scheduleJob: goToMyBookingsPage value -  "+goToMyBookingsPage);


            TaskStackBuilder stackBuilder8 = TaskStackBuilder.create(this);

            stackBuilder8.addParentStack(HomeActivity.class);

            stackBuilder8.addNextIntent(i8);


            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i8, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 5" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
        } else if(notificationtype.equalsIgnoreCase("WC2019PredEndingNotification")) {

            // Prediction-ending: a plain notification with no color, no large icon and no group,
            // titled with a fixed app label.
            iplpredictioncount++;
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setContentTitle("iSeek");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));

            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i7 = new Intent(this, HomeActivity.class);
            i7.putExtra("searchedtext", searchedtext);
            i7.putExtra("searchedlocation", searchedlocation);
            i7.putExtra("searchedtime", "");

            goToIPLPredictionPage = true;

            Log.d(TAG, "scheduleJob: goToIPLPredictionPage value -  "+goToIPLPredictionPage);


            TaskStackBuilder stackBuilder5 = TaskStackBuilder.create(this);

            stackBuilder5.addParentStack(HomeActivity.class);

            stackBuilder5.addNextIntent(i7);


            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i7, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 5" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
        } else if(notificationtype.equalsIgnoreCase("WC2019ResultNotification")) {
            // Tournament result: increments iplresultcount and opens WorldCupResult, with the back
            // stack builder taking its parents from IPLResultsActivity2019.
            iplresultcount++;
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setContentTitle("iSeek");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));
            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i7 = new Intent(this, WorldCupResult.class);
            i7.putExtra("searchedtext", searchedtext);
            i7.putExtra("searchedlocation", searchedlocation);
            i7.putExtra("searchedtime", "");


            TaskStackBuilder stackBuilder5 = TaskStackBuilder.create(this);

            stackBuilder5.addParentStack(IPLResultsActivity2019.class);

            stackBuilder5.addNextIntent(i7);


            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i7, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 5" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
        } else if(notificationtype.equalsIgnoreCase("txn_notification")) {

            // Transaction notice: a plain notification like prediction-ending that opens
            // HomeActivity and sets goToTransactionHistoryPage.
            iplpredictioncount++;
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setContentTitle("iSeek");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(searchedlocation));
            mBuilder.setContentText(searchedlocation);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            Intent i7 = new Intent(this, HomeActivity.class);
            i7.putExtra("searchedtext", searchedtext);
            i7.putExtra("searchedlocation", searchedlocation);
            i7.putExtra("searchedtime", "");

            goToTransactionHistoryPage = true;

            Log.d(TAG, "scheduleJob: goToTransactionHistoryPage value -  "+goToTransactionHistoryPage);

            TaskStackBuilder stackBuilder5 = TaskStackBuilder.create(this);

            stackBuilder5.addParentStack(HomeActivity.class);

            stackBuilder5.addNextIntent(i7);

            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i7, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 5" + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
        } else if (notificationtype.equalsIgnoreCase("feedback")) {
            // Feedback: the only branch that increments feedbacknoticount.
            feedbacknoticount++;

            Bitmap bm4 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            mBuilder.setColor(ContextCompat.getColor(this, R.color.orange_txt_clr));
            mBuilder.setSmallIcon(R.drawable.ic_iseek_notification);
            mBuilder.setLargeIcon(bm4);
            mBuilder.setGroupSummary(true);
            mBuilder.setGroup("Feedback");
            mBuilder.setContentTitle("Feedback");

            // Example: title "Pizza Place" and message "Park Street" give "Help others by rating
            // Pizza Place near Park Street".
            custom_string = "Help others by rating "+searchedtext+" near "+searchedlocation;
            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(custom_string));
            mBuilder.setContentText(custom_string);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);
            mBuilder.setAutoCancel(true);


            Intent i3 = new Intent(this, FeedBackActivity.class);

            i3.putExtra("searchedtext", searchedtext);
            i3.putExtra("searchedlocation", searchedlocation);
            i3.putExtra("searchedtime", "");

            TaskStackBuilder stackBuilder2 = TaskStackBuilder.create(this);
            // Here the back stack is built from FeedBackActivity's own parents.
            stackBuilder2.addParentStack(FeedBackActivity.class);

            stackBuilder2.addNextIntent(i3);


            // Unlike the other branches, FLAG_ONE_SHOT is used, so the PendingIntent can be sent
            // only once and a second tap has nothing to fire.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, i3, PendingIntent.FLAG_ONE_SHOT);

            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);
            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.RED, 500, 500);
            long[] pattern = {500, 500, 500, 500};
            mBuilder.setVibrate(pattern);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }
            }
            mBuilder.setSound(alarmSound);
            Log.d(TAG, "requestID 2 " + requestID);
            mNotificationManager.notify(requestID, mBuilder.build());
        }

        // Runs after every branch, including when no type matched, so reaching it does not mean a
        // notification was posted.
        Log.wtf("JobSheduler", "send notification");
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }


}
