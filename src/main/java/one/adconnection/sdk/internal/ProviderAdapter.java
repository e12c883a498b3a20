package one.adconnection.sdk.internal;

public abstract class ProviderAdapter {
    /**
     * Wraps the given provider in a new provider whose get() delegates to it.
     */
    public static bb3 asProvider(cb3 provider) {
        u63.b(provider);
        // Each get() calls straight through, so no value is cached between calls.
        return new bb3() {
            @Override
            public Object get() {
                return provider.get();
            }
        };

    }
}
