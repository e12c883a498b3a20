/*
 * Divides a by b as floats, caps the result at 1 and returns 0 when either value is not positive,
 * so 3 and 4 give 0.75.
 */
package one.adconnection.sdk.internal;

public class RatioCalculator {
    public float getClampedRatio(int a, int b) {
        if (b <= 0 || a <= 0) {
            return 0.0F;
        }
        float ratio = (float) a / (float) b;
        return ratio > 1.0f ? 1.0f : ratio;
    }
}
