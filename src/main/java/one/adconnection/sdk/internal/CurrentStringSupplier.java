/*
 * Implements bb3 by returning, from get, the app-scan view-model class name from ViewModelNames,
 * passed through Preconditions.d and cast to String.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class CurrentStringSupplier implements bb3 {
    public static final String getCurrentString() {
        return (String) Preconditions.d(ViewModelNames.getAppScanViewModelClassName());
    }

    @Override
    public String get() {
        return getCurrentString();
    }
}
