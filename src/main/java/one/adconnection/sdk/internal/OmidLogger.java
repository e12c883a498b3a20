/*
 * Writes info and error messages to the Android log under one fixed tag, gated by a debug flag.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;
import android.util.Log;

public abstract class OmidLogger {
    public static void logInfo(final String s) {
        if (OmidDebugConfig.debugEnabled && !TextUtils.isEmpty(s)) {
            Log.i("OMIDLIB", s);
        }
    }
    
    public static void logError(final String s, final Exception ex) {
        // By operator precedence this reads as (debug on and message non-empty) or exception
        // present. Any non-null exception is logged even with debug off.
        if (OmidDebugConfig.debugEnabled && !TextUtils.isEmpty(s) || ex != null) {
            Log.e("OMIDLIB", s, ex);
        }
    }
}
