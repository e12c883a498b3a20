/*
 * Returns a new ThreadLocal with no initial value on each call.
 */
package one.adconnection.sdk.internal;

public abstract class ThreadLocalFactory {
    public static final ThreadLocal createThreadLocal(SentinelValue sentinelValue) {
        return new ThreadLocal();
    }
}
