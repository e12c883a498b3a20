package one.adconnection.sdk.internal;

public final class DefaultStringProvider2 implements bb3 {

    /**
     * get delegates here, so every call asks DefaultStringModule afresh.
     */
    public static String fetchValue() {
        return (String) ProviderUtil.requireNotNull(DefaultStringModule.provideString());
    }

    @Override
    public String get() {
        return fetchValue();
    }
}
