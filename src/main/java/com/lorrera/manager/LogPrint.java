package com.lorrera.manager;

import android.util.Log;

/**
 * Debug log of the Lorrera SDK; off by default, so nothing reaches logcat unless it is turned on.
 */
public final class LogPrint {
    private static final String TAG = "LorreraSDK";

    private static boolean sEnabled = false;

    private LogPrint() {
    }

    public static void setLogPrint(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String message) {
        if (sEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void w(String message) {
        if (sEnabled) {
            Log.w(TAG, message);
        }
    }

    public static void e(String message) {
        if (sEnabled) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
