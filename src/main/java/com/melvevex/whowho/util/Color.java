/*
 * Maps a used percentage to one of five colour levels, and each level carries the drawable shown
 * for it. Callers go through fromPercent or Companion.fromValue. Both test the limits in ascending
 * order and return the first level whose limit is not exceeded.
 */
package com.melvevex.whowho.util;

import kotlin.enums.EnumEntriesKt;
import com.whox2.lguplus.R;

import kotlin.enums.EnumEntries;

public enum Color {
    GREEN(17, R.drawable.pg_remain_17_less),
    YELLOW(50, R.drawable.pg_remain_50_less),
    ORANGE(83, R.drawable.pg_remain_83_less),
    RED(99, R.drawable.pg_remain_99_less),
    BLUE(100, R.drawable.pg_remain_end);

    private final int limit;
    private final int imageRes;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


    Color(int limit, int imageRes) {
        this.limit = limit;
        this.imageRes = imageRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * The colour for a used percentage, as a static call for Kotlin callers (the same rule as
     * Companion.fromValue).
     */
    public static Color fromPercent(int usedPercentage) {
        return Companion.fromValue(usedPercentage);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The ranges are: up to 17 is GREEN (negatives included), 18–50 is YELLOW, 51–83 is
         * ORANGE, 84–99 is RED, and exactly 100 is BLUE. For example, 60 passes 17 and 50 and
         * stops at ORANGE.
         */
        public final Color fromValue(int usedPercentage) {
            if (usedPercentage <= GREEN.limit) return GREEN;
            if (usedPercentage <= YELLOW.limit) return YELLOW;
            if (usedPercentage <= ORANGE.limit) return ORANGE;
            if (usedPercentage <= RED.limit) return RED;
            if (usedPercentage <= BLUE.limit) return BLUE;

            // Above 100 no level matches, so the method throws instead of returning.
            throw new IllegalArgumentException("ERROR");
        }
    }

    public static final Companion Companion = new Companion();

}
