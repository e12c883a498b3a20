package one.adconnection.sdk.internal;

import android.content.Context;

/**
 * Trace lines of the SDM alarm scheduling (window state, corrected alarm times). They go to the
 * same SDM log file as the other SDM steps, through SdmFileLogger.
 */
public final class SdmTraceLogger {
    private SdmTraceLogger() {
    }

    public static void log(Context context, String message) {
        SdmFileLogger.log(context, "sdm_log.txt", message);
    }
}
