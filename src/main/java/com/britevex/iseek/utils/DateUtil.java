package com.britevex.iseek.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the date texts the server sends and formats them for display. The server writes times in
 * UTC, either as ISO text with a 'T' ("2021-05-09T14:30:00.000Z") or as "2021-05-09 14:30:00".
 * A text that cannot be read is shown as it came.
 */
public class DateUtil {

    private static final String TAG = DateUtil.class.getSimpleName();

    /**
     * Tried in order. "2021-05-09T14:30:00Z" fails the first pattern at the '.' and matches the
     * second.
     */
    private static final String[] UTC_T_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"};
    private static final String UTC_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DISPLAY_DATE_TIME = "dd MMM yyyy, hh:mm a";
    private static final String DISPLAY_DATE = "dd MMM yyyy";

    /** "2021-05-09T14:30:00.000Z" becomes the local date and time, e.g. "09 May 2021, 08:00 PM". */
    public static String convertUTCTtoLocal(String utcDate) {
        Date date = parseUtc(utcDate, UTC_T_PATTERNS);
        // Unreadable or null text is returned unchanged, so the screen shows the server's raw
        // value.
        return date == null ? utcDate : format(date, DISPLAY_DATE_TIME, TimeZone.getDefault());
    }

    /** "2021-05-09T14:30:00.000Z" becomes its UTC date, "09 May 2021". */
    public static String convertUTCTtoUtc(String utcDate) {
        Date date = parseUtc(utcDate, UTC_T_PATTERNS);
        return date == null ? utcDate : format(date, DISPLAY_DATE, TimeZone.getTimeZone("UTC"));
    }

    /** "2021-05-09 14:30:00" in UTC becomes the local date and time, e.g. "09 May 2021, 08:00 PM". */
    public static String convertUtcToLocalTime(String utcDate) {
        Date date = parseUtc(utcDate, UTC_PATTERN);
        return date == null ? utcDate : format(date, DISPLAY_DATE_TIME, TimeZone.getDefault());
    }

    /** Reads a "yyyy-MM-dd" date, such as a date of birth; null when it cannot be read. */
    public static Date convertStringToDate(String date) {
        try {
            // Lenient by default and reads only a leading date: "2021-02-30" gives 2 March 2021.
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date);
        } catch (ParseException e) {
            Log.e(TAG, "convertStringToDate: " + date);
            return null;
        }
    }

    /**
     * Null for null, or for text that no pattern reads.
     */
    private static Date parseUtc(String value, String... patterns) {
        if (value == null) {
            return null;
        }
        for (String pattern : patterns) {
            // A new parser for each try, because SimpleDateFormat keeps state and is not
            // thread-safe.
            SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.US);
            // The 'Z' in the patterns is a quoted literal, not a zone. Without UTC here the text
            // would be read as device-local time.
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return parser.parse(value);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        Log.e(TAG, "parseUtc: cannot read " + value);
        return null;
    }

    private static String format(Date date, String pattern, TimeZone timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        formatter.setTimeZone(timeZone);
        return formatter.format(date);
    }
}
