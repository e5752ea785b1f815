package com.britevex.iseek.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.network.NetworkUtil;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Preference keys, the server's result and message texts, and helpers for dialogs, toasts,
 * network type, images and appointment dates.
 */
public class Util {

    private static final String TAG = Util.class.getSimpleName();

    // Result and message texts of the server replies. Callers compare them ignoring case.
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAILURE = "failure";
    public static final String MESSAGE_UR = "Unauthorized Request";
    public static final String MESSAGE_LOGIN = "Please login to use further";
    public static final String MESSAGE_DATA_FOUND = "Data found";
    public static final String MESSAGE_DATA_NOT_FOUND = "Data not found";
    public static final String MESSAGE_NO_DATA_FOUND = "No data found";
    public static final String MESSAGE_IMAGE_UPLOADED_SUCCESS = "image uploaded successfully";

    // Keys of the values kept through SharedPreferencesUtility.
    public static final String USERID = "user_id";
    public static final String AUTHTOKEN = "auth_token";
    public static final String USERMOBILE = "user_mobile";
    public static final String FIRSTTIMEUSER = "first_time_user";
    public static final String REFERENCE_CODE = "reference_code";
    public static final String ELIGIBLE_FOR_COIN = "eligible_for_coin";
    public static final String DEFAULT_LOCATION = "default_location";
    public static final String SELECTED_CATEGORY = "selected_category";
    public static final String ENTITY_ID_FOR_ADAPTER = "entity_id_for_adapter";
    public static final String NOTIFICATION_ID_OTHER_SEEK = "notification_id_other_seek";
    public static final String SEARCHEDTEXT = "searched_text";
    public static final String SEARCHEDLOCATION = "searched_location";
    public static final String SEARCHEDTIME = "searched_time";
    public static final String SEARCHEDTEXTOTHERSEEK = "searched_text_other_seek";
    public static final String SUBMITTED_COMMENT_OR_RATING_FROM_RD = "submitted_comment_or_rating_from_rd";
    public static final String SUBMIT_COMMENT_AC_PAGE = "submit_comment_ac_page";
    public static final String SUBMIT_RATING_ED_PAGE = "submit_rating_ed_page";
    public static final String SUBMIT_RATING_N_REVIEW = "submit_rating_n_review";
    public static final String TRENDSCITY = "trends_city";
    public static final String TRENDSCOUNTRY = "trends_country";
    public static final String TRENDSLOCATION = "trends_location";
    public static final String TRENDING_CITY = "trending_city";
    public static final String TRENDING_COUNTRY = "trending_country";
    public static final String TRENDING_LOCALITY = "trending_locality";
    public static final String YOUR_SEEK = "your_seek";
    public static final String OTHER_SEEK = "other_seek";
    public static final String OFFER_RESPONSE = "offer_response";
    public static final String PROMO_RESPONSE = "promo_response";
    public static final String PAYEENAME = "payee_name";
    public static final String PAYEEADDRESS = "payee_address";
    public static final String UPI_DIALOGTXTLIST = "upi_dialog_txt_list";
    public static final String UPI_NAME_DIALOGTXTLIST = "upi_name_dialog_txt_list";
    public static final String UPI_MOBILE_DIALOGTXTLIST = "upi_mobile_dialog_txt_list";
    public static final String AMOUNT_DIALOGTXTLIST = "amount_dialog_txt_list";

    /** Number of server notifications received while the app process lives. */
    public static int NOTIFICATION_RECEIVE_COUNT = 0;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message in a dialog with a single OK button. */
    public static void showAlertDialog(Context context, String message) {
        // The context must be an activity with an AppCompat theme to show a dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows the server's session message. OK forgets the stored user id and token, so the login
     * screen does not skip itself, and opens the login screen as a new task.
     */
    public static void showAlertDialogLogin(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Storing "" reads the same as never stored, so both mean logged out.
                        SharedPreferencesUtility.putOnSharedPreference(USERID, "", context);
                        SharedPreferencesUtility.putOnSharedPreference(AUTHTOKEN, "", context);
                        Intent intent = new Intent(context, LoginActivityRx.class);
                        // NEW_TASK allows a non-activity context, and CLEAR_TASK, which needs
                        // NEW_TASK, drops the back stack so Back cannot return to signed-in
                        // screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /** Tells the user there is no internet connection. */
    public static void showNetworkDialog(Context context) {
        showAlertDialog(context, context.getResources().getString(R.string.no_internet));
    }

    /**
     * The kind of the active connection: "WIFI", "2g", "3g", "4g" or "5g" for mobile networks,
     * the type name for other networks, or null when nothing is connected.
     */
    public static String showNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        // Wi-Fi is upper case while mobile types are lower case; callers compare the exact text.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return info.getTypeName();
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // Calls over Wi-Fi (IWLAN) are reported as 4g.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                // Any other subtype returns the system's own name, so callers can get values
                // beyond the five above.
                return info.getSubtypeName();
        }
    }

    /** True when an app with the given package name is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // From Android 11, a package this app cannot see (it needs a queries entry in the
            // manifest) also throws, so the result is false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Loads the image at the full URL into the view. */
    public static void setImageToImageView(Context context, ImageView imageView, String url) {
        Log.d(TAG, "setImageToImageView: " + url);
        // Picasso loads in the background and sets the image when done.
        Picasso.get().load(url).into(imageView);
    }

    /** Loads an image given by its path on the server, such as a promo image, into the view. */
    public static void setImageToImage(Context context, ImageView imageView, String imagePath) {
        // Plain concatenation: no slash is added or removed between the base URL and the path.
        setImageToImageView(context, imageView, NetworkUtil.baseUrl() + imagePath);
    }

    /** Loads a user's profile picture, given by its file name on the server, into the view. */
    public static void setImageToImageUserProfile(Context context, ImageView imageView, String imageName) {
        setImageToImageView(context, imageView, NetworkUtil.baseUrl() + imageName);
    }

    /**
     * Compares a yyyy-MM-dd date with today: "greater" when it is later, "equal" when it is today,
     * "lesser" when it has passed, and "" when it cannot be read.
     */
    public static String isGreaterOrEqualDate(String date) {
        // Lenient and reads only a leading date: "2021-05-09 10:00" compares as 9 May, and
        // "2021-13-01" as 1 January 2022.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date given = format.parse(date);
            // Formatting and parsing today again drops the time of day, so both sides are local
            // midnight and today gives "equal".
            Date today = format.parse(format.format(new Date()));
            int compare = given.compareTo(today);
            if (compare > 0) {
                return "greater";
            } else if (compare == 0) {
                return "equal";
            } else {
                return "lesser";
            }
        } catch (ParseException e) {
            Log.e(TAG, "isGreaterOrEqualDate: " + date);
            return "";
        }
    }

    /** True when the 24-hour time (HH:mm, seconds ignored) is not earlier than now, today. */
    public static boolean isGreaterOrEqualTime(String time) {
        // Reads only a leading HH:mm, so "14:30:00" reads as 14:30 on 1 January 1970; only the
        // hour and minute are used.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        try {
            Calendar given = Calendar.getInstance();
            given.setTime(format.parse(time));
            Calendar now = Calendar.getInstance();
            // Minutes since midnight: "14:30" is 870. At 14:30:59 now is also 870, so the result
            // is true.
            int givenMinutes = given.get(Calendar.HOUR_OF_DAY) * 60 + given.get(Calendar.MINUTE);
            int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            return givenMinutes >= nowMinutes;
        } catch (ParseException e) {
            Log.e(TAG, "isGreaterOrEqualTime: " + time);
            // An unreadable time counts as passed.
            return false;
        }
    }

    /** "14:30" or "14:30:00" becomes "02:30 PM"; text that is not a time is returned as it is. */
    public static String timeFrom24To12Hr(String time) {
        try {
            // A trailing ":00" is ignored; "25:00" is read leniently as 01:00.
            Date date = new SimpleDateFormat("HH:mm", Locale.US).parse(time);
            return new SimpleDateFormat("hh:mm a", Locale.US).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /** "2021-05-09" becomes "09-05-2021"; text that is not such a date is returned as it is. */
    public static String yymmddToddmmyyFormat(String date) {
        try {
            // Lenient: "2021-02-30" becomes "02-03-2021".
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
