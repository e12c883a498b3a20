/*
 * Holds a key and three SlotValue slots, of which SlotSource exposes the first two through its
 * getters. The second constructor handles default arguments by using a bit mask to decide whether
 * the third slot takes its given value or null.
 */
package one.adconnection.sdk.internal;

public final class SourceHolder implements SlotSource {
    private final SlotValue first;
    private final Object key;
    private final SlotValue second;
    private final SlotValue third;

    @Override
    public SlotValue getFirst() {
        return this.first;
    }

    @Override
    public SlotValue getSecond() {
        return this.second;
    }

    public SourceHolder(Object obj, SlotValue slotValue, SlotValue slotValue2, SlotValue slotValue3) {
        this.key = obj;
        this.first = slotValue;
        this.second = slotValue2;
        this.third = slotValue3;
    }

    public SourceHolder(Object obj, SlotValue slotValue, SlotValue slotValue2, SlotValue slotValue3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 in the mask means the fourth argument was defaulted. For example, mask 8 stores
        // null as third, while mask 0 keeps the passed value.
        this(obj, slotValue, slotValue2, (i & 8) != 0 ? null : slotValue3);
    }
}
