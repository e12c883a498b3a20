/*
 * Holds two named sentinel tokens and converts between nanoseconds and milliseconds.
 */
package one.adconnection.sdk.internal;

public abstract class TimeUnits {

    private static final SentinelValue removedTaskToken = new SentinelValue("REMOVED_TASK");

    private static final SentinelValue closedEmptyToken = new SentinelValue("CLOSED_EMPTY");

    public static final SentinelValue getClosedEmptyToken() {
        return closedEmptyToken;
    }

    public static final SentinelValue getRemovedTaskToken() {
        return removedTaskToken;
    }

    public static final long toMillis(final long n) {
        // Integer division truncates toward zero; for example, 1999999 gives 1.
        return n / 1000000L;
    }

    // Saturates at Long.MAX_VALUE; non-positive input gives 0.
    public static final long toNanos(final long n) {
        // Inputs of 9223372036854 or more return Long.MAX_VALUE, since that is about
        // Long.MAX_VALUE divided by 1000000; for example, 5 gives 5000000.
        return (n > 0L) ? ((n >= 9223372036854L) ? Long.MAX_VALUE : (1000000L * n)) : 0L;
    }
}
