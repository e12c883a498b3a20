/*
 * Provider whose get() returns the name from TermsViewModelNames.termsViewModelClassName(), passed
 * through Preconditions.require and then cast to String.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class DefaultValueProvider implements Provider {

    public static String fetchCurrentValue() {
        return (String) Preconditions.require(TermsViewModelNames.termsViewModelClassName());
    }

    @Override
    public String get() {
        return fetchCurrentValue();
    }
}
