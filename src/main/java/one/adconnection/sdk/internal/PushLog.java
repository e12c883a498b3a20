package one.adconnection.sdk.internal;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The push library's log calls, written through AppLogger under the "PushLog" tag so they follow
 * AppLogger's level and file settings.
 */
public final class PushLog {
    private static final String TAG = "PushLog";

    /** Mirrors whether the push manifest turned logging on. */
    public static boolean logEnabled = true;

    private PushLog() {
    }

    public static void trace(String message) {
        AppLogger.verbose(TAG, String.valueOf(message));
    }

    public static void verbose(String message) {
        AppLogger.verbose(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        AppLogger.debug(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        AppLogger.debug(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        AppLogger.info(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        AppLogger.warn(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        AppLogger.error(TAG, String.valueOf(message));
    }

    public static void error(Throwable throwable) {
        AppLogger.error(TAG, getStackTrace(throwable));
    }

    public static void logVerbose(String message) {
        verbose(message);
    }

    public static void logDebug(String message) {
        debug(message);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logWarning(String message) {
        warn(message);
    }

    /**
     * Logs the exception and returns its stack trace, which some callers also send as an error
     * report.
     */
    public static String logException(Throwable throwable) {
        error(throwable);
        return getStackTrace(throwable);
    }

    /** A debug line, or a verbose one when verbose marks a bulky body such as a whole JSON reply. */
    public static void debugOrVerbose(boolean verbose, String message) {
        if (verbose) {
            verbose(message);
        } else {
            debug(message);
        }
    }

    /** An info line, or a verbose one when verbose marks a bulky body such as a whole JSON request. */
    public static void infoOrVerbose(boolean verbose, String message) {
        if (verbose) {
            verbose(message);
        } else {
            info(message);
        }
    }

    public static String getStackTrace(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String getStackTraceString(Throwable throwable) {
        return getStackTrace(throwable);
    }

    /**
     * The exception's stack trace headed by the thread it happened on, as sent in error reports.
     */
    public static String formatException(Throwable throwable) {
        return formatMessage(getStackTrace(throwable));
    }

    /**
     * A report line: the thread name and the message.
     */
    public static String formatMessage(String message) {
        return "[" + Thread.currentThread().getName() + "] " + message;
    }
}
