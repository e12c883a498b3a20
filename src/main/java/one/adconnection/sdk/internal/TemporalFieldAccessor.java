/*
 * Read-only access to date-time fields: whether a field is supported, its int or long value, its
 * valid ValueRange, and queries answered through a RequestHandler.
 */
package one.adconnection.sdk.internal;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalFieldAccessor {
    boolean isSupported(final ChronoFieldRef p0);

    int get(final ChronoFieldRef p0);

    long getLong(final ChronoFieldRef p0);

    Object query(final RequestHandler p0);

    ValueRange range(final ChronoFieldRef p0);
}
