/*
 * Tests in a null-safe way whether an Integer is greater than zero.
 */
package one.adconnection.sdk.internal;

public final class PositiveCheck {

    public static final PositiveCheck INSTANCE = new PositiveCheck();

    private PositiveCheck() {
    }

    public static final boolean isPositive(Integer num) {
        // null, 0 and negative values give false, while 3 gives true.
        return num != null && num > 0;
    }
}
