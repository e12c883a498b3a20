/*
 * Wraps a Provider so that its get runs at most once and the result is cached for every later
 * caller, using double-checked locking on volatile fields. of wraps a delegate but leaves an
 * existing DoubleCheckProvider as it is, and ofLazy adapts a javax.inject.Provider before wrapping
 * it.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class DoubleCheckProvider<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheckProvider(Provider<T> delegate) {
        this.provider = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Preconditions.checkNotNull(delegate);
        // A delegate that already caches is returned unwrapped, which avoids a second layer of
        // locking.
        return delegate instanceof DoubleCheckProvider ? (Provider<T>) delegate :
                new DoubleCheckProvider<>(delegate);
    }

    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> ofLazy(P delegate) {
        return of(ProviderAdapter.asProvider(delegate));
    }

    /**
     * Fails when a nested get, reached from inside the delegate, has already stored a different
     * object. The identical object is accepted.
     */
    private static Object checkNotRecursive(Object expected, Object newInstance) {
        boolean initialized = expected != UNINITIALIZED;
        if (initialized && expected != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively "
                    + "returning different results: "
                    + expected
                    + " & "
                    + newInstance
                    + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @Override
    public T get() {
        // Fast path: once the instance is set, a single volatile read returns it without locking.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // The instance field is read again here because the delegate's get may have
                    // re-entered this get on the same thread and stored a value already.
                    this.instance = checkNotRecursive(this.instance, result);
                    // Dropping the delegate lets it be garbage collected. Later calls never reach
                    // it, because the instance is no longer UNINITIALIZED.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
