package com.fennera.call.sdk;

import android.util.Log;

/**
 * Debug log of the call-ad SDK; CallAdView turns it on or off, and it is off by default.
 */
public final class LogPrint {
    private static final String TAG = "CallAdSDK";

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
