/*
 * Immutable holder of one value plus three SlotValue slots, exposed through SharedMarkerInterface
 * accessors; loadSnapshot returns the value.
 */
package one.adconnection.sdk.internal;

public final class FourTuple implements SharedMarkerInterface {
    private final Object mValue;
    private final SlotValue mFirst;
    private final SlotValue mSecond;
    private final SlotValue mThird;

    public FourTuple(Object value, SlotValue first, SlotValue second, SlotValue third) {
        this.mValue = value;
        this.mFirst = first;
        this.mSecond = second;
        this.mThird = third;
    }

    @Override
    public SlotValue observeHistory() {
        return mFirst;
    }

    /**
     * The accessor order differs from the constructor order: observeHistory returns the first
     * slot, observeBlocked the second and observeFavorites the third.
     */
    @Override
    public SlotValue observeFavorites() {
        return mThird;
    }

    @Override
    public SlotValue observeBlocked() {
        return mSecond;
    }

    @Override
    public Object loadSnapshot() {
        return mValue;
    }

    // default-arguments constructor: bit 8 of the mask leaves the third slot null
    public FourTuple(Object value, SlotValue first, SlotValue second, SlotValue third, int defaultsMask, ConstructorMarker marker) {
        // Example: a mask of 8 builds the tuple with a null third slot, so observeFavorites
        // returns null. A mask of 0 keeps the given third slot.
        this(value, first, second, (defaultsMask & 8) != 0 ? null : third);
    }
}
