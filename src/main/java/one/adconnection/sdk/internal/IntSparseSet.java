/*
 * Fixed table of ten int slots, with a bitmask recording which slots have been written. put sets a
 * slot and its bit, and putAll copies only the slots set in another table. The getSlot methods
 * read slots 1, 4, 5 and 7, returning a fallback when that slot's bit is clear.
 */
package one.adconnection.sdk.internal;

import java.util.Arrays;

public final class IntSparseSet {
    private final int[] values = new int[10];
    private int mask;

    int valueAt(int index) {
        return this.values[index];
    }

    IntSparseSet put(int index, int value) {
        // An index outside 0 to 9 is ignored and the same table returned, so chained calls carry
        // on.
        if (index < 0 || index >= this.values.length) return this;

        mask |= (1 << index);
        this.values[index] = value;

        return this;
    }

    void clear() {
        mask = 0;
        // Zeroing the values as well as the mask means valueAt never returns stale data for a
        // cleared slot.
        Arrays.fill(this.values, 0);
    }

    void putAll(IntSparseSet set) {
        for (int i = 0; i < 10; ++i) {
            if (set.contains(i)) {
                put(i, set.valueAt(i));
            }
        }
    }

    int getSlot1() {
        // completeMask is 0, so this tests whether bit 1 is set: after put(1, 3) it returns 3, and
        // before any put it returns -1.
        if ((mask & (1 << SLOT_NUM)) != completeMask) return values[SLOT_NUM];

        return -1;
    }

    int getSlot4(int defaultValue) {
        if ((mask & (1 << SLOT_WIDTH)) != completeMask) return values[SLOT_WIDTH];

        return defaultValue;
    }

    int getSlot7() {
        if ((mask & (1 << SLOT_COUNT)) != completeMask) return values[SLOT_COUNT];

        return ubyte_mask;
    }

    int getSlot5(int defaultValue) {
        if ((mask & (1 << SLOT_SIZE)) != completeMask) return values[SLOT_SIZE];

        return defaultValue;
    }

    int size() {
        // Counts written slots, so put(4, 7) followed by put(4, 9) still gives 1.
        return Integer.bitCount(this.mask);
    }

    boolean contains(int index) {
        return (mask & (1 << index)) != 0;
    }

    private static final int SLOT_NUM = 1;

    private static final int completeMask = 0;

    private static final int SLOT_WIDTH = 4;
    private static final int SLOT_COUNT = 7;
    private static final int ubyte_mask = 0xFFFF;

    private static final int SLOT_SIZE = 5;
}
