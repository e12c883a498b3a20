/*
 * Wraps a ConnectionPoolImpl. The pool is either passed in directly or built on the shared
 * TaskScheduler.INSTANCE from an idle-connection count and a keep-alive duration.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionPoolHolder {
    private final ConnectionPoolImpl delegate;

    public final ConnectionPoolImpl getDelegate() {
        return this.delegate;
    }

    public ConnectionPoolHolder(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.delegate = new ConnectionPoolImpl(TaskScheduler.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit);
    }

    public ConnectionPoolHolder(ConnectionPoolImpl delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public ConnectionPoolHolder() {
        // Defaults to 5 idle connections and a keep-alive of 5 minutes.
        this(5, 5L, TimeUnit.MINUTES);
    }
}
