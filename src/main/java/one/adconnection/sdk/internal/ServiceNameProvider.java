/*
 * Provider whose get returns PhishingViewModelClass.viewModelClassName() after passing it through
 * Checks.checkNotNull.
 */
package one.adconnection.sdk.internal;

public final class ServiceNameProvider implements Provider {
    @Override
    public String get() {
        return resolveServiceName();
    }

    public static String resolveServiceName() {
        return Checks.checkNotNull(PhishingViewModelClass.viewModelClassName());
    }
}
