package one.adconnection.sdk.internal;

public final class CurrentStringSupplier implements bb3 {
    /**
     * Each call looks the value up again. Nothing is cached.
     */
    public static final String getCurrentString() {
        return (String) ProviderUtil.d(ViewModelNames.getAppScanViewModelClassName());
    }

    @Override
    public String get() {
        return getCurrentString();
    }
}
