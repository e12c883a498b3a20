/*
 * Provider whose get() returns DefaultStringModule.provideString(), with a null result rejected by
 * Preconditions.requireNotNull.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class DefaultStringProvider2 implements bb3 {

    public static String fetchValue() {
        return (String) Preconditions.requireNotNull(DefaultStringModule.provideString());
    }

    @Override
    public String get() {
        return fetchValue();
    }
}
