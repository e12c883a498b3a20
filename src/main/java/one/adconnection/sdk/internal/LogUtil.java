/*
 * Static logging helper: all four methods forward to one shared LogSink, which starts as a
 * DefaultLogSink.
 */
package one.adconnection.sdk.internal;

public class LogUtil {
    private static LogSink logger = new DefaultLogSink();

    public static void logInfo(String message) {
        logger.info(message);
    }

    public static void logDebug(String message) {
        logger.debug(message);
    }

    public static void logWarning(String message, Throwable t) {
        logger.warning(message, t);
    }

    public static void logError(String message, Throwable t) {
        logger.error(message, t);
    }
}
