/*
 * An amount of time that can be added to or subtracted from a temporal and read per unit.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface TemporalAmountCompat {
    TemporalAdjustable addTo(TemporalAdjustable temporal);

    long get(TimeUnitSpec unit);

    List getUnits();

    TemporalAdjustable subtractFrom(TemporalAdjustable temporal);
}
