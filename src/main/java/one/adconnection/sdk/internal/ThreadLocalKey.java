/*
 * Coroutine context key identified by a ThreadLocal. equals and hashCode both defer to the wrapped
 * ThreadLocal, so a context lookup with a new key for the same ThreadLocal finds the same element.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements CoroutineContext.Key {
    private final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(final ThreadLocal<?> threadLocal) {
        super();
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ThreadLocalKey) {
            final ThreadLocalKey threadLocalKey = (ThreadLocalKey)o;
            // ThreadLocal keeps identity equality, so keys match only when they wrap the very same
            // ThreadLocal object.
            if (Intrinsics.areEqual(this.threadLocal, threadLocalKey.threadLocal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null threadLocal makes this throw NullPointerException, while equals still compares
        // null values without failing.
        return this.threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
