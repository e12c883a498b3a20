/*
 * Singleton java.util.logging handler that forwards each log record to AppLogger, with the
 * record's level turned into an integer by LogLevelMapper. It holds no buffers or resources, so
 * close and flush do nothing.
 */
package one.adconnection.sdk.internal;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogHandler extends Handler {
    public static final AppLogHandler INSTANCE = new AppLogHandler();

    private AppLogHandler() {
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        AppLogger appLogger = AppLogger.INSTANCE;
        String loggerName = record.getLoggerName();
        // A record with a null logger name or message fails these Kotlin null checks with an
        // exception instead of being logged.
        Intrinsics.checkNotNullExpressionValue(loggerName, "record.loggerName");
        int map = LogLevelMapper.map(record);
        String message = record.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "record.message");
        appLogger.log(loggerName, map, message, record.getThrown());
    }
}
