/*
 * toString wraps value in angle brackets through string concatenation, so a null value prints as
 * <null>.
 */
package one.adconnection.sdk.internal;

/**
 * Named value shown as "&lt;value&gt;".
 */
public final class SentinelValue {
    public final String value;

    public SentinelValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "<" + value + ">";
    }
}
