/*
 * Supplies the string from ProtectViewModelNames.getClassName, throwing NullPointerException when
 * that value is null.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class StringSupplier3 implements ValueProvider {
    public static String getConfigValue() {
        return (String) Preconditions.checkNotNull(ProtectViewModelNames.getClassName());
    }

    @Override
    public String get() { return getConfigValue(); }
}
