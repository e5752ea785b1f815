package com.britevex.iseek.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, all kept in one private preferences file. Keys are the constants in
 * Util. A string that was never stored reads as "", a boolean as false.
 */
public class SharedPreferencesUtility {

    private static final String PREFS_NAME = "iseek_preferences";

    private static SharedPreferences getPreferences(Context context) {
        // The application context gives the same file whatever context is passed, and holds no
        // activity.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putOnSharedPreference(String key, String value, Context context) {
        // apply writes to disk later; a read right after already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putOnSharedPreference(String key, boolean value, Context context) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getStringFromSharedPreferences(String key, Context context) {
        // A stored "" and a missing key read the same, which is how the login dialog clears the
        // user.
        return getPreferences(context).getString(key, "");
    }

    public static boolean getBooleanFromSharedPreferences(String key, Context context) {
        return getPreferences(context).getBoolean(key, false);
    }
}
