/*
 * Helpers for random-number code: seeding a xorwow generator from a long, rejecting empty
 * half-open ranges, and two bit utilities.
 */
package one.adconnection.sdk.internal;

import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import kotlin.jvm.internal.Intrinsics;

public abstract class RandomKt {
    public static final Random xorWowRandomFromSeed(long seed) {
        // The low and high 32 bits of the seed become the two int seeds.
        return new XorWowRandom((int) seed, (int) (seed >> 32));
    }

    public static final void checkRangeInt(int from, int until) {
        if (!(until > from)) {
            throw new IllegalArgumentException(rangeEmptyMessage(Integer.valueOf(from), Integer.valueOf(until)).toString());
        }
    }

    public static final void checkRangeLong(long from, long until) {
        if (!(until > from)) {
            throw new IllegalArgumentException(rangeEmptyMessage(Long.valueOf(from), Long.valueOf(until)).toString());
        }
    }

    public static final void checkRangeDouble(double from, double until) {
        // The negated comparison also rejects NaN bounds, because until > from is false for them.
        if (!(until > from)) {
            throw new IllegalArgumentException(rangeEmptyMessage(Double.valueOf(from), Double.valueOf(until)).toString());
        }
    }

    public static final String rangeEmptyMessage(Object from, Object until) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(until, "until");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final int takeUpperBits(int $this$takeUpperBits, int bitCount) {
        // The mask is all ones for a positive bitCount and zero for 0, which avoids Java's shift
        // by 32 returning the value unchanged. For example, 0xF0000000 with 4 bits gives 15.
        return (-bitCount) >> 31 & ($this$takeUpperBits >>> (32 - bitCount));
    }

    public static final int floorLog2(int $this$floorLog2) {
        // For example, 8 has 28 leading zeros, giving 3; 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros($this$floorLog2);
    }
}
