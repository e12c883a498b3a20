/*
 * Static wrappers that forward double-to-int, float-to-int and double-to-long conversion to
 * NumberConversionsBase unchanged.
 */
package one.adconnection.sdk.internal;

public abstract class NumberRounding extends NumberConversionsBase {
    public static int doubleToInt(double value) {
        return NumberConversionsBase.doubleToInt(value);
    }

    public static int floatToInt(float value) {
        return NumberConversionsBase.floatToInt(value);
    }

    public static long doubleToLong(double value) {
        return NumberConversionsBase.doubleToLong(value);
    }
}
