/*
 * Computes the last element an arithmetic progression actually reaches when stepping from start
 * toward end, in int and long variants. The end value is pulled back, or for negative steps pushed
 * forward, by the modular distance between end and start. That distance is built on a modulo that
 * never returns a negative result.
 */
package one.adconnection.sdk.internal;

public abstract class ProgressionUtils {
    private static final int modularDistance(int l, int r, int m) {
        l = ProgressionUtils.positiveModulo(l, m);
        r = ProgressionUtils.positiveModulo(r, m);
        return ProgressionUtils.positiveModulo(l - r, m);
    }

    private static final long modularDistanceLong(long l, long r, long m) {
        l = ProgressionUtils.positiveModuloLong(l, m);
        r = ProgressionUtils.positiveModuloLong(r, m);
        return ProgressionUtils.positiveModuloLong(l - r, m);
    }

    // Last value actually reached when stepping from start towards end.
    public static final int progressionLastElement(int start, int end, int step) {
        // Positive step, example: start 1, end 9, step 3. Here 9 mod 3 = 0 and 1 mod 3 = 1, so the
        // distance is (0 - 1) mod 3 = 2 and the result is 9 - 2 = 7, the last of 1, 4, 7.
        if (step > 0) {
            // If start is at or beyond end, end is returned unchanged.
            if (start < end) {
                end -= ProgressionUtils.modularDistance(end, start, step);
            }
        } else {
            // Reached only for step 0, because positive steps took the outer branch.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Negative step, example: start 10, end 1, step -4. Here 10 mod 4 = 2 and 1 mod 4 = 1,
            // so the distance is 1 and the result is 1 + 1 = 2, the last of 10, 6, 2.
            if (start > end) {
                end += ProgressionUtils.modularDistance(start, end, -step);
            }
        }
        return end;
    }

    /**
     * Same branches, arithmetic and zero-step exception as the int version, on long values.
     */
    public static final long progressionLastElementLong(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= ProgressionUtils.modularDistanceLong(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                end += ProgressionUtils.modularDistanceLong(start, end, -step);
            }
        }
        return end;
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is shifted up by r. For
     * example, -7 % 3 = -1 becomes 2. Expects a positive divisor.
     */
    private static final int positiveModulo(int l, int r) {
        l %= r;
        return (l < 0) ? (l + r) : l;
    }

    private static final long positiveModuloLong(long l, long r) {
        l %= r;
        return (l < 0L) ? (l + r) : l;
    }
}
