/*
 * Implements the derived temporal operations by handing work to the argument: amounts add or
 * subtract themselves, and adjusters adjust this object. Subtraction by a unit count becomes
 * addition of the negated count.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractTemporal extends AbstractTemporal2 implements TemporalAdjustable {

    public TemporalAdjustable minus(TemporalAmountCompat amountToSubtract) {
        return amountToSubtract.subtractFrom(this);
    }

    public TemporalAdjustable plus(TemporalAmountCompat amountToAdd) {
        return amountToAdd.addTo(this);

    }

    @Override
    public TemporalAdjustable with(DateTimeAdjuster adjuster) {
        return adjuster.adjustInto(this);
    }

    @Override
    public TemporalAdjustable minus(long amountToSubtract, TimeUnitSpec unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case adds Long.MAX_VALUE and
        // then 1, which together move by 2^63 units.
        return (amountToSubtract == Long.MIN_VALUE ? this.plus(Long.MAX_VALUE, unit).plus(1L, unit) : this.plus(-amountToSubtract, unit));
    }

}
