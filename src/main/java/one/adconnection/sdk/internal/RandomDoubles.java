package one.adconnection.sdk.internal;

public abstract class RandomDoubles {
    /**
     * Joins high above the 27 bits of low and divides by 2^53. With high below 2^26 and low below 2^27,
     * the result lies in [0, 1). Example: high=0 and low=1 give 1/2^53.
     */
    public static final double combineBitsToDouble(int high, int low) {
        return (double) ((((long) high) << 27) + ((long) low)) / 9.007199254740992E15d;
    }
}
