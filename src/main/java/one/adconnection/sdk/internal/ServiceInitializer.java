/*
 * Runs a one-time service setup. initialize may be called once: it installs the
 * ServiceLoader-based loader unless a provider is already in the reference, then calls load on
 * that provider. ServiceLoaderLoader finds every ServiceProvider implementation visible to
 * ServiceProvider's class loader and passes each one to LoadedServiceHandler.handle. NO_OP is a
 * loader whose load does nothing.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceInitializer {

    public static final ServiceInitializer NO_OP = new ServiceInitializer.NoOpLoader();
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicReference<ServiceInitializer> provider = new AtomicReference();

    static void initialize() {
        // The flag is set before loading, so a second call throws even if the first load failed
        // part way.
        boolean hasBeenInitialized = initialized.getAndSet(true);
        if (hasBeenInitialized) {
            throw new IllegalStateException("Already initialized");
        } else {
            // compareAndSet leaves any provider already present in place.
            provider.compareAndSet(null, new ServiceInitializer.ServiceLoaderLoader());
            ((ServiceInitializer) provider.get()).load();
        }
    }

    protected abstract void load();

    static class ServiceLoaderLoader extends ServiceInitializer {
        @Override
        protected void load() {
            // Uses ServiceProvider's own class loader rather than the thread's context loader.
            Iterator iterator = ServiceLoader.load(ServiceProvider.class, ServiceProvider.class.getClassLoader()).iterator();

            while (iterator.hasNext()) {
                ServiceProvider service = (ServiceProvider) iterator.next();
                LoadedServiceHandler.handle(service);

                try {
                    ServiceProvider.initialize(null);
                } catch (ServiceConfigurationError e) {
                    // Security restrictions on loading are tolerated; other errors propagate
                    if (!(e.getCause() instanceof SecurityException)) {
                        throw e;
                    }
                }
            }

        }
    }

    /**
     * Backs NO_OP; load returns without doing anything.
     */
    static class NoOpLoader extends ServiceInitializer {
        @Override
        protected void load() {
        }
    }
}
