/*
 * Static facade over RangeFunctions. Each method passes its arguments, in the same order, to the
 * RangeFunctions method of the same name and returns that result unchanged. Min and max exist for
 * double, float, int and long, and clamp for int and long. The last three methods build StepRange
 * and IntInterval values.
 */
package one.adconnection.sdk.internal;

public abstract class MathRangeUtils extends RangeFunctions {
    public static double minDouble(double d, double d2) {
        return RangeFunctions.minDouble(d, d2);
    }

    public static float minFloat(float f, float f2) {
        return RangeFunctions.minFloat(f, f2);
    }

    public static int minInt(int i, int i2) {
        return RangeFunctions.minInt(i, i2);
    }

    public static long minLong(long j, long j2) {
        return RangeFunctions.minLong(j, j2);
    }

    public static double maxDouble(double d, double d2) {
        return RangeFunctions.maxDouble(d, d2);
    }

    public static float maxFloat(float f, float f2) {
        return RangeFunctions.maxFloat(f, f2);
    }

    public static int maxInt(int i, int i2) {
        return RangeFunctions.maxInt(i, i2);
    }

    public static long maxLong(long j, long j2) {
        return RangeFunctions.maxLong(j, j2);
    }

    /**
     * Nothing is validated here. Any handling of odd bounds, such as a lower bound above an upper
     * bound, is left to RangeFunctions.
     */
    public static int clampInt(int i, int i2, int i3) {
        return RangeFunctions.clampInt(i, i2, i3);
    }

    public static long clampLong(long j, long j2, long j3) {
        return RangeFunctions.clampLong(j, j2, j3);
    }

    public static StepRange createIntRange(int i, int i2) {
        return RangeFunctions.createIntRange(i, i2);
    }

    public static StepRange withStep(StepRange range, int i) {
        return RangeFunctions.withStep(range, i);
    }

    public static IntInterval createIntProgression(int i, int i2) {
        return RangeFunctions.createIntProgression(i, i2);
    }
}
