/*
 * Formats log output for a java.util.logging logger. log() writes the source name, the component
 * padded to 22 characters, and the event message at FINE level. formatDuration renders a
 * nanosecond count in the largest unit that fits.
 */
package one.adconnection.sdk.internal;

import java.util.Arrays;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoggingUtil {
    public static final void log(LogEvent logEvent, LogSource logSource, String component) {
        emitLog(logEvent, logSource, component);
    }

    /**
     * Rounds half away from zero to µs, ms or s, switching unit at the value that would round to
     * 1000. For example, 1_500_000 ns gives (1_500_000 + 500_000) / 1_000_000 = 2, shown as "2 ms"
     * and right-aligned to six characters; 0 gives (0 - 500) / 1_000 = 0, shown as "0 µs".
     */
    public static final String formatDuration(long duration) {
        long base;
        String valueStr;
        if (duration <= -999_500_000) {
            base = (duration - 500_000_000) / 1_000_000_000;
            valueStr = base + " s ";
        } else if (duration <= -999_500) {
            base = (duration - 500_000) / 1_000_000;
            valueStr = base + " ms";
        } else if (duration <= 0) {
            base = (duration - 500) / 1_000;
            valueStr = base + " \u00b5s";
        } else if (duration < 999_500) {
            base = (duration + 500) / 1_000;
            valueStr = base + " \u00b5s";
        } else if (duration < 999_500_000) {
            base = (duration + 500_000) / 1_000_000;
            valueStr = base + " ms";
        } else {
            base = (duration + 500_000_000) / 1_000_000_000;
            valueStr = base + " s ";
        }
        StringFormatter stringFormatter = StringFormatter.INSTANCE;
        String format = String.format("%6s", Arrays.copyOf(new Object[]{valueStr}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    private static final void emitLog(LogEvent logEvent, LogSource logSource, String component) {
        Logger logger = LoggerHolder.INSTANCE.getLogger();
        String name = logSource.getName();
        StringFormatter stringFormatter = StringFormatter.INSTANCE;
        // Left-justifies the component in 22 columns so messages line up; longer names are not
        // shortened.
        String formatted = String.format("%-22s", Arrays.copyOf(new Object[]{component}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        logger.fine(name + " " + formatted + ": " + logEvent.getMessage());
    }
}
