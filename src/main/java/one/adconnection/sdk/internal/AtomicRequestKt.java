/*
 * Lock-free helpers for a demand counter held in an AtomicLong. The add methods raise the counter
 * and the produced methods lower it, and each retries a compare-and-set until no other thread has
 * changed the value in between. Long.MAX_VALUE means unbounded demand and is never changed once
 * reached. The Bounded variants also leave Long.MIN_VALUE untouched. Additions saturate at
 * Long.MAX_VALUE instead of wrapping around.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AtomicRequestKt {
    public static long addRequested(AtomicLong requested, long n) {
        long current;
        long accumulated;
        for (;;) {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            accumulated = saturatedAdd(current, n);
            if (requested.compareAndSet(current, accumulated)) {
                // Returns the value from before the addition, not the new one; e.g. a counter of 3
                // plus 5 stores 8 and returns 3.
                return current;
            }
        }
    }

    public static long addRequestedBounded(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            // Long.MIN_VALUE is left as it is and returned without adding.
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long accumulated = saturatedAdd(current, n);
            if (requested.compareAndSet(current, accumulated)) {
                return current;
            }
        }
    }

    public static long saturatedAdd(long a, long b) {
        long sum = a + b;
        // A negative sum counts as overflow; e.g. Long.MAX_VALUE - 1 plus 5 wraps negative, so
        // Long.MAX_VALUE is returned.
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    public static long saturatedMultiply(long a, long b) {
        long product = a * b;
        // The division check runs only when either operand uses bits above the low 31, the only
        // case where the product can overflow; e.g. 2^32 times 2^32 wraps to 0, 0 / 2^32 is not
        // 2^32, so Long.MAX_VALUE is returned.
        if (((a | b) >>> 31) != 0L && a != 0L && product / a != b) {
            return Long.MAX_VALUE;
        }
        return product;
    }

    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long remaining = current - n;
            // When more is produced than was requested, the error is passed to jo3.k and the
            // counter is clamped to 0; e.g. 3 requested and 5 produced reports -2 and stores 0.
            if (remaining < 0L) {
                jo3.k(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0L;
            }
            if (requested.compareAndSet(current, remaining)) {
                // Unlike the add methods, this returns the new remaining count.
                return remaining;
            }
        }
    }

    public static long producedBounded(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long remaining = current - n;
            if (remaining < 0L) {
                jo3.k(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0L;
            }
            if (requested.compareAndSet(current, remaining)) {
                return remaining;
            }
        }
    }
}
