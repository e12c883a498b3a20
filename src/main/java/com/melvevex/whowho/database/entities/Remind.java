/*
 * Defines the reminder choices, each stored as an integer equal to the count its name gives, with
 * CURRENT as 0. Companion.of maps stored integers back to choices.
 */
package com.melvevex.whowho.database.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum Remind {
    CURRENT(0),
    THREE(3),
    SEVEN(7);

    private static final EnumEntries<Remind> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Callers reach the lookup as Remind.Companion.of, since this enum has no static of shortcut,
     * unlike CouponStatus.
     */
    public static final Companion Companion = new Companion(null);

    private final int data;

    private Remind(int i) {
        this.data = i;
    }

    public static EnumEntries<Remind> getEntries() {
        return ENTRIES;
    }

    public final int getData() {
        return data;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Maps a stored value back to its reminder; unknown values are rejected.
        public final Remind of(int data) {
            if (data == Remind.CURRENT.getData()) {
                return Remind.CURRENT;
            }
            if (data == Remind.THREE.getData()) {
                return Remind.THREE;
            }
            if (data == Remind.SEVEN.getData()) {
                return Remind.SEVEN;
            }
            // Codes between the defined ones are rejected too, so of(1) or of(5) throws just as a
            // negative number does.
            throw new IllegalArgumentException("This is not valid data.");
        }
    }
}
