/*
 * Lists the states a stored coupon can be in, each paired with a fixed integer code read through
 * getData, and turns codes back into states. Companion.of, also reached through the static of
 * method, checks the constants in declaration order and returns the one whose code matches. Any
 * other number throws IllegalArgumentException.
 */
package com.melvevex.whowho.database.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CouponStatus {
    INITIAL(0),
    USED(1),
    PERIOD_OVER(2),
    /**
     * Code 3 is a state of its own for a coupon that is both used and past its period.
     */
    USED_AND_PERIOD_OVER(3),
    DELETE(4);

    private static final EnumEntries<CouponStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final int data;

    private CouponStatus(int i) {
        this.data = i;
    }

    public static EnumEntries<CouponStatus> getEntries() {
        return ENTRIES;
    }

    /**
     * Static form of Companion.of for Kotlin callers, which resolve CouponStatus.Companion to the
     * nested class rather than the field.
     */
    public static CouponStatus of(int data) {
        return Companion.of(data);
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

        // Maps a stored value back to its status; unknown values are rejected.
        public final CouponStatus of(int data) {
            if (data == CouponStatus.INITIAL.getData()) {
                return CouponStatus.INITIAL;
            }
            if (data == CouponStatus.USED.getData()) {
                return CouponStatus.USED;
            }
            if (data == CouponStatus.PERIOD_OVER.getData()) {
                return CouponStatus.PERIOD_OVER;
            }
            if (data == CouponStatus.USED_AND_PERIOD_OVER.getData()) {
                return CouponStatus.USED_AND_PERIOD_OVER;
            }
            if (data == CouponStatus.DELETE.getData()) {
                return CouponStatus.DELETE;
            }
            // Reached for any code outside 0 to 4, e.g. of(5) or of(-1).
            throw new IllegalArgumentException("This is not valid data.");
        }
    }
}
