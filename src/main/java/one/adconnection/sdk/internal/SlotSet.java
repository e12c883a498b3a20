/*
 * Stores up to ten int values by index 0 to 9, with a bitmask recording which indexes have been
 * set. Several getters return a fixed default when their slot is unset: -1 for slot 1, 65535 for
 * slot 7, Integer.MAX_VALUE for slot 4, or a caller-given value for slot 5. copyFrom merges only
 * the slots present in another set, and countSlots counts the set slots.
 */
package one.adconnection.sdk.internal;

public final class SlotSet {

    public static final Companion COMPANION = new Companion(null);

    // bit i is set when slots[i] holds a value
    private int presenceBits;
    private final int[] slots = new int[10];

    /**
     * Returns the raw entry even when unset (0 unless written) and throws for indexes outside 0 to
     * 9.
     */
    public final int getValue(int i) {
        return slots[i];
    }

    public final int getSlot1() {
        // Bit 1 has the value 2; for example after setValue(1, 7) this returns 7, and before that
        // it returns -1.
        return (presenceBits & 2) != 0 ? slots[1] : -1;
    }

    public final int getSlot7() {
        return (presenceBits & 128) != 0 ? slots[7] : 65535;
    }

    public final int getSlot4() {
        return (presenceBits & 16) != 0 ? slots[4] : Integer.MAX_VALUE;
    }

    public final int getSlot5OrDefault(int i) {
        return (presenceBits & 32) != 0 ? slots[5] : i;
    }

    public final boolean hasSlot(int i) {
        // Indexes of 32 or more wrap in the shift, so only 0 to 9 give meaningful answers.
        return ((1 << i) & presenceBits) != 0;
    }

    /**
     * Slots present here but absent in the other set keep their values, so the result is a union
     * in which the other set's values win.
     */
    public final void copyFrom(SlotSet slotSet) {
        NullChecks.checkNotNullParameter(slotSet, "other");
        for (int i = 0; i < 10; i++) {
            if (slotSet.hasSlot(i)) {
                setValue(i, slotSet.getValue(i));
            }
        }
    }

    public final SlotSet setValue(int i, int i2) {
        // An out-of-range index is ignored without error, and the call still returns this for
        // chaining; for example setValue(3, 42) sets bit 8 and slots[3] to 42.
        if (i >= 0 && i < slots.length) {
            presenceBits = (1 << i) | presenceBits;
            slots[i] = i2;
        }
        return this;
    }

    public final int countSlots() {
        // Each set bit is one stored slot, so setting the same index twice still counts once.
        return Integer.bitCount(presenceBits);
    }

    public static final class Companion {
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
