package one.adconnection.sdk.internal;

public final class ConfigStringProvider implements Provider {
    /**
     * Fails through checkNotNull instead of returning a null config string.
     */
    public static String resolveString() {
        String value = (String) ProviderUtil.checkNotNull(SharedConfigSource.provideValue());
        return value;
    }

    @Override
    public String get() {
        return resolveString();
    }
}
