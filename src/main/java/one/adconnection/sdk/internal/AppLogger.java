/*
 * Static logging gate that sends tagged messages to logcat and, when enabled, to PushLogger's file
 * log. A message passes when the shared level is at or below the calling method's threshold, so a
 * lower level shows more output. Each method then checks the logcat and file flags independently.
 * Call enableFileLogging before file output is expected, since that call also initialises
 * PushLogger.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.Log;

public class AppLogger {

    /**
     * Shared threshold; as an uninitialised static int it starts at 0, which equals LEVEL_ALL, so
     * everything is logged until setLogLevel runs.
     */
    public static int level;

    public static int LEVEL_ALL = 0;
    public static int LEVEL_VERBOSE = 1;
    public static int LEVEL_DEBUG = 2;
    public static int LEVEL_INFO = 3;
    public static int LEVEL_WARN = 4;
    public static int LEVEL_ERROR = 5;
    /**
     * Far above every method threshold (the highest is 5), so no logging method passes its check.
     */
    public static int LEVEL_NONE = 999;

    // logcat에 로그를 출력할지 여부
    public static boolean logcatEnabled = true;

    // 파일에 로그를 작성할지 여부
    public static boolean fileLogEnabled = false;

    public static void setLogcatEnabled(boolean enabled) {
        logcatEnabled = enabled;
    }

    public static void disableFileLogging() {
        fileLogEnabled = false;
    }

    /**
     * File logging turns on only when encryptKey equals "Y"; any other value leaves both the flag
     * and PushLogger untouched, and a null key throws.
     */
    public static void enableFileLogging(Context context, String encryptKey, boolean printStackTrace) {
        if (encryptKey.equals("Y")) {
            fileLogEnabled = true;
            PushLogger.init(context, printStackTrace);
        }
    }

    /**
     * Exact, case-sensitive match: "Y" enables every level, while an unknown value such as "debug"
     * falls to LEVEL_NONE and silences all output. A null level throws.
     */
    public static void setLogLevel(String level, Context context) {
        if (level.equals("Y")) {
            AppLogger.level = AppLogger.LEVEL_ALL;
        } else if (level.equals("ERROR")) {
            AppLogger.level = AppLogger.LEVEL_ERROR;
        } else if (level.equals("WARN")) {
            AppLogger.level = AppLogger.LEVEL_WARN;
        } else if (level.equals("INFO")) {
            AppLogger.level = AppLogger.LEVEL_INFO;
        } else if (level.equals("DEBUG")) {
            AppLogger.level = AppLogger.LEVEL_DEBUG;
        } else if (level.equals("VERBOSE")) {
            AppLogger.level = AppLogger.LEVEL_VERBOSE;
        } else {
            AppLogger.level = AppLogger.LEVEL_NONE;
        }
    }

    public static void error(String tag, String message) {
        // Example: with level set by "WARN" to 4, the check 4 <= 5 lets errors through, while
        // debug's check 4 <= 2 fails.
        if (level <= LEVEL_ERROR) {
            if (logcatEnabled) {
                Log.e(tag, message);
            }
            if (fileLogEnabled) {
                PushLogger.writeLog("%s \t %s", tag, message);
            }
        }
    }

    public static void debug(String tag, String message) {
        if (level <= LEVEL_DEBUG) {
            if (logcatEnabled) {
                Log.d(tag, message);
            }
            if (fileLogEnabled) {
                PushLogger.writeLog("%s \t %s", tag, message);
            }
        }
    }

    public static void warn(String tag, String message) {
        if (level <= LEVEL_WARN) {
            if (logcatEnabled) {
                Log.w(tag, message);
            }
            if (fileLogEnabled) {
                PushLogger.writeLog("%s \t %s", tag, message);
            }
        }
    }

    public static void info(String tag, String message) {
        if (level <= LEVEL_INFO) {
            if (logcatEnabled) {
                Log.i(tag, message);
            }
            if (fileLogEnabled) {
                PushLogger.writeLog("%s \t %s", tag, message);
            }
        }
    }

    public static void verbose(String tag, String message) {
        if (level <= LEVEL_VERBOSE) {
            if (logcatEnabled) {
                Log.v(tag, message);
            }
            if (fileLogEnabled) {
                PushLogger.writeLog("%s \t %s", tag, message);
            }
        }
    }
}
