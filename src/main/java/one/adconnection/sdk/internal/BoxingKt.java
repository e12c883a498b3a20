/*
 * Static helpers wrap boolean, float, int and long values in boxed objects. boxBoolean reuses the
 * shared Boolean constants, while the other three allocate a new wrapper on every call.
 */
package one.adconnection.sdk.internal;

public abstract class BoxingKt {
    public static final Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    public static final Float boxFloat(float f) {
        return new Float(f);
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }
}
