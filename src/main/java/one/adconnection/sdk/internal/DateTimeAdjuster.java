/*
 * Single-method interface that maps one TemporalAdjustable to an adjusted one.
 */
package one.adconnection.sdk.internal;

public interface DateTimeAdjuster {
    TemporalAdjustable adjustInto(TemporalAdjustable temporal);
}
