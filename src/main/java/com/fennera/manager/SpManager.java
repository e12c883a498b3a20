package com.fennera.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored values (cached ad data, its time, popup types, flags), in one private
 * preferences file. Missing strings read as "", so callers can compare them without null checks.
 */
public final class SpManager {
    private static final String PREF_NAME = "fennera_sdk";
    private static final String KEY_DIM_AMOUNT = "Key.DIM_AMOUNT";

    private SpManager() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void setLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The dim amount behind the dialogs; -1 when none was stored, and the dialogs then use their
     * default.
     */
    public static float getFloat(Context context) {
        return prefs(context).getFloat(KEY_DIM_AMOUNT, -1f);
    }
}
