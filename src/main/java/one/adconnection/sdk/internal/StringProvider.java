package one.adconnection.sdk.internal;

/**
 * Supplies a string resolved from the wallet view model name.
 */
public final class StringProvider implements ValueProvider {

    public static String resolveValue() {
        // The cast fails if the resolved value is not a string.
        return (String) ProviderUtil.resolve(WalletViewModelNames.getViewModelName());
    }

    @Override
    public String get() {
        return resolveValue();
    }
}
