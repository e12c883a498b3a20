/*
 * Static, level-filtered logging: each method writes only when the current level is at or below
 * its own constant. It sends the tag and message to logcat when logcatEnabled is set and to
 * PushLogger when fileEnabled is set. setLevel maps a level name to one of the constants, and all
 * of this state lives in public static fields shared across the process.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.Log;

/**
 * Simple logger that writes to logcat and, when enabled, to PushLogger.
 */
public class UpnsLogger {
    /**
     * LEVEL_OFF defaults to 0, and level also starts at 0, so every method writes until setLevel
     * changes it.
     */
    public static int LEVEL_OFF;
    public static int LEVEL_VERBOSE = 1;
    public static int LEVEL_DEBUG = 2;
    public static int LEVEL_INFO = 3;
    public static int LEVEL_WARN = 4;
    public static int LEVEL_ERROR = 5;
    /**
     * LEVEL_DEFAULT is higher than every method's threshold, so none of the four log methods
     * writes while it is set.
     */
    public static int LEVEL_DEFAULT = 999;

    public static int level;

    public static boolean logcatEnabled = true;
    public static boolean fileEnabled;

    /**
     *
     * @param aTag     태그
     * @param aMessage 로그 메시지
     */
    public static void verbose(final String aTag, final String aMessage) {
        // Verbose writes only at level 0 or 1; debug writes up to 2, info up to 3 and warn up to
        // 4.
        if (level <= LEVEL_VERBOSE) {
            if (logcatEnabled) {
                Log.v(aTag, aMessage);
            }
            if (fileEnabled) {
                // The file entry is the tag and the message separated by a tab, through the format
                // string.
                PushLogger.writeLog("%s \t %s", aTag, aMessage);
            }
        }
    }

    public static void debug(final String aTag, final String aMessage) {
        if (level <= LEVEL_DEBUG) {
            if (logcatEnabled) {
                Log.d(aTag, aMessage);
            }
            if (fileEnabled) {
                PushLogger.writeLog("%s \t %s", aTag, aMessage);
            }
        }
    }

    public static void info(final String aTag, final String aMessage) {
        if (level <= LEVEL_INFO) {
            if (logcatEnabled) {
                Log.i(aTag, aMessage);
            }
            if (fileEnabled) {
                PushLogger.writeLog("%s \t %s", aTag, aMessage);
            }
        }
    }

    public static void warn(final String aTag, final String aMessage) {
        if (level <= LEVEL_WARN) {
            if (logcatEnabled) {
                Log.w(aTag, aMessage);
            }
            if (fileEnabled) {
                PushLogger.writeLog("%s \t %s", aTag, aMessage);
            }
        }
    }

    /**
     * @param aEnable
     *            logcat 사용 여부
     */
    public static void setLogcatEnabled(final boolean aEnable) {
        logcatEnabled = aEnable;
    }

    public static void setLevel(final String aLevel, final Context aContext) {
        // Matching is exact and case-sensitive: "Y" sets level 0, at which every method writes,
        // and any unknown string such as "error" sets LEVEL_DEFAULT; a null aLevel throws
        // NullPointerException.
        if (aLevel.equals("Y")) {
            level = LEVEL_OFF;
        } else if (aLevel.equals("ERROR")) {
            level = LEVEL_ERROR;
        } else if (aLevel.equals("WARN")) {
            level = LEVEL_WARN;
        } else if (aLevel.equals("INFO")) {
            level = LEVEL_INFO;
        } else if (aLevel.equals("DEBUG")) {
            level = LEVEL_DEBUG;
        } else if (aLevel.equals("VERBOSE")) {
            level = LEVEL_VERBOSE;
        } else {
            level = LEVEL_DEFAULT;
        }
    }
}
