package one.adconnection.sdk.internal;

public abstract class RandomDoubles {
    /**
     * Joins i above 27 low bits from i2 and divides by 2^53. With i below 2^26 and i2 below 2^27,
     * the result lies in [0, 1). Example: i=0 and i2=1 give 1/2^53.
     */
    public static final double combineBitsToDouble(int i, int i2) {
        return (double) ((((long) i) << 27) + ((long) i2)) / 9.007199254740992E15d;
    }
}
