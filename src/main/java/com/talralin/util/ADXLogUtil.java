package com.talralin.util;

import android.util.Log;

/**
 * Logging of the ADX SDK. Everything is off until the app turns it on, so a release build that
 * never calls setLogEnable writes nothing to logcat.
 */
public final class ADXLogUtil {
    private static final String ADAPTER_TAG = "ADXAdapter";

    private static volatile boolean sLogEnable = false;

    private ADXLogUtil() {
    }

    public static void setLogEnable(boolean logEnable) {
        sLogEnable = logEnable;
    }

    public static void d(String tag, String message) {
        if (sLogEnable) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, Throwable throwable) {
        if (sLogEnable) {
            Log.e(tag, String.valueOf(throwable), throwable);
        }
    }

    /**
     * One line per adapter step, e.g. "[AdFit][Native] Load", so a waterfall can be followed
     * across networks under one tag.
     */
    public static void logAdapterEvent(String network, String adType, String event) {
        d(ADAPTER_TAG, "[" + network + "][" + adType + "] " + event);
    }
}
