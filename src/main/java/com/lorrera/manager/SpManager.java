package com.lorrera.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Lorrera SDK's stored values, in one private preferences file. Missing strings read as "".
 */
public final class SpManager {
    private static final String PREF_NAME = "lorrera_sdk";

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
}
