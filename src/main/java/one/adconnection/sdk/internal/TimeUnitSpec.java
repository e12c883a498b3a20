/*
 * Describes a time unit by its Duration and kind, and lets callers test support, measure between
 * two temporals and add amounts.
 */
package one.adconnection.sdk.internal;

import org.threeten.bp.Duration;

public interface TimeUnitSpec {

    Duration getDuration();

    boolean isDurationEstimated();

    boolean isDateBased();

    boolean isTimeBased();

    boolean isSupportedBy(TemporalAdjustable temporal);

    long between(TemporalAdjustable startTime, TemporalAdjustable endTime);

    TemporalAdjustable addTo(TemporalAdjustable dateTime, long amount);

}
