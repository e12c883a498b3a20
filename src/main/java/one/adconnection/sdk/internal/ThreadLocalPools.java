package one.adconnection.sdk.internal;

/**
 * Holds a debug flag and a fixed set of per-thread slots.
 */
public abstract class ThreadLocalPools {

    private static final boolean DEBUG = false;

    public static final boolean isDebug() {
        return DEBUG;
    }

    /**
     * Four per-thread slots, each filled in the static block below before any use.
     */
    private static final ThreadLocal[] POOLS = new ThreadLocal[4];

    static {
        for (int i = 0; i < POOLS.length; i++) {
            POOLS[i] = new ThreadLocal();
        }
    }
}
