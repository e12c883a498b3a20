/*
 * Abstract holder of static state: a default ProtectUserHeaderItem instance, a lock object, and
 * two per-thread maps that compare keys by reference rather than by equals.
 */
package one.adconnection.sdk.internal;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class IdentityCacheHolder {
    private static final IdentityCacheHolder defaultInstance = new ProtectUserHeaderItem();
    private static final Object cacheLock = new Object();
    /**
     * Each thread lazily gets its own empty IdentityHashMap on its first get, so threads never
     * share entries.
     */
    private static final ThreadLocal instanceCache = new ThreadLocal() {
        @Override
        protected Map initialValue() {
            return new IdentityHashMap();
        }
    };
    private static final ThreadLocal typeCache = new ThreadLocal() {
        @Override
        protected Map initialValue() {
            return new IdentityHashMap();
        }
    };

    protected IdentityCacheHolder() {
    }
}
