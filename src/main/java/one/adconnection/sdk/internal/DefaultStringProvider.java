/*
 * get() returns the value of ContactViewModelName.getViewModelClassName() after passing it through
 * Preconditions.d and casting it to String.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class DefaultStringProvider implements Provider {
    @Override
    public String get() {
        return resolveString();
    }

    public static String resolveString() {
        Object resolved = Preconditions.d(ContactViewModelName.getViewModelClassName());
        return (String) resolved;
    }
}
