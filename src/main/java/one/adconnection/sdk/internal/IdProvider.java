/*
 * Supplies a String from PointTermsViewModelClassName.getPointTermsViewModelName(). get() and the
 * static getStoredValue() return the same value and throw NullPointerException when it is null.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class IdProvider implements Provider {
    public static String getStoredValue() {
        return (String) Preconditions.requireNonNull(PointTermsViewModelClassName.getPointTermsViewModelName());
    }

    @Override
    public String get() {
        return getStoredValue();
    }
}
