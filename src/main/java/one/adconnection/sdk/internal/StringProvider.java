/*
 * Supplies the wallet view model name through Preconditions.resolve.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class StringProvider implements ValueProvider {

    /**
     * Static so it can be called without an instance, and get delegates here.
     */
    public static String resolveValue() {
        return (String) Preconditions.resolve(WalletViewModelNames.getViewModelName());
    }

    @Override
    public String get() {
        return resolveValue();
    }
}
