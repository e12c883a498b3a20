package one.adconnection.sdk.internal;

public final class IdProvider implements Provider {
    public static String getStoredValue() {
        // The stored name is passed through ProviderUtil.requireNonNull before it is returned.
        return (String) ProviderUtil.requireNonNull(PointTermsViewModelClassName.getPointTermsViewModelName());
    }

    @Override
    public String get() {
        return getStoredValue();
    }
}
