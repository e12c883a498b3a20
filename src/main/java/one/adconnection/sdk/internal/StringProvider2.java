/*
 * Provider whose get returns the class name from ViewModelClassNames2; Preconditions.checkNotNull
 * throws NullPointerException if that name is null.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class StringProvider2 implements Provider {
    public static String getViewModelClassName() {
        String value = Preconditions.checkNotNull(ViewModelClassNames2.getShortCutViewModelClassName());
        return value;
    }

    @Override
    public String get() {
        return getViewModelClassName();
    }
}
