/*
 * Wraps a provider so its value is computed once, on first get, and returned from then on.
 * Double-checked locking on the wrapper guards the computation.
 */
package one.adconnection.sdk.internal;

public abstract class Memoizer {

    public static Memoizer.Provider memoize(final Memoizer.Provider provider) {
        return new Memoizer.Provider() {
            // Null means not yet computed; volatile makes a stored value visible to threads that
            // skip the lock.
            private volatile Object value;

            @Override
            public Object get() {
                if (this.value == null) {
                    synchronized(this) {
                        if (this.value == null) {
                            // The result is stored only after passing Objects2.checkNotNull,
                            // because null would mean not yet computed.
                            this.value = Objects2.checkNotNull(provider.get());
                        }
                    }
                }

                return this.value;
            }
        };
    }

    public interface Provider {
        Object get();
    }
}
