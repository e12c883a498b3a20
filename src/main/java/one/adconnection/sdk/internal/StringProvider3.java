/*
 * Dagger factory whose get returns resolveString: the SelectBankViewModelName class name passed
 * through Preconditions.d.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StringProvider3 implements Factory<String> {

    public static String resolveString() {
        return Preconditions.d(SelectBankViewModelName.getClassName());
    }

    @Override
    public String get() {
        return resolveString();
    }
}
