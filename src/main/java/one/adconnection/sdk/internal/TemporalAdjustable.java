/*
 * Contract for date-time values that produce adjusted values through an adjuster, a field value or
 * unit amounts, and measure the span to an end value.
 */
package one.adconnection.sdk.internal;

public interface TemporalAdjustable extends TemporalFieldAccessor {
   TemporalAdjustable with(DateTimeAdjuster adjuster);

   TemporalAdjustable with(ChronoFieldRef field, long newValue);

   TemporalAdjustable plus(long amount, TimeUnitSpec unit);

   TemporalAdjustable minus(long amount, TimeUnitSpec unit);

   long until(TemporalAdjustable endExclusive, TimeUnitSpec unit);
}
