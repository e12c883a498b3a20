/*
 * Supplies the string from SharedConfigSource.provideValue, and checkNotNull throws
 * NullPointerException when it is null; get delegates to resolveString.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class ConfigStringProvider implements Provider {
    public static String resolveString() {
        String value = (String) Preconditions.checkNotNull(SharedConfigSource.provideValue());
        return value;
    }

    @Override
    public String get() {
        return resolveString();
    }
}
