package com.fennera.manager;

import android.util.Log;

/**
 * Debug log of the Fennera SDK; only written while enabled, which it is not by default.
 */
public final class LogPrint {
    private static final String TAG = "FenneraSDK";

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

    public static void d(String title, String message) {
        if (sEnabled) {
            Log.d(TAG, title + " : " + message);
        }
    }

    public static void e(String message, Throwable throwable) {
        if (sEnabled) {
            Log.e(TAG, message, throwable);
        }
    }
}
