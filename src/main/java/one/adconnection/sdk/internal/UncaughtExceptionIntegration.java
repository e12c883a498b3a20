/*
 * Installs a process-wide default uncaught exception handler the first time any instance is
 * registered with a hub, wrapping whatever handler was in place before.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UncaughtExceptionIntegration implements HubIntegration {
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so it guards installation across every instance and hub rather than per object.
     */
    public static final AtomicBoolean installed = new AtomicBoolean(false);

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public void register(Hub hub) {
        ObjectChecks.checkNotNullParameter(hub, "hub");
        // compareAndSet lets exactly one caller win even when register runs concurrently, and
        // every later call does nothing.
        if (installed.compareAndSet(false, true)) {
            // The previous default, which may be null, is captured and handed to the new handler.
            Thread.setDefaultUncaughtExceptionHandler(new ChainedExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
        }
    }
}
