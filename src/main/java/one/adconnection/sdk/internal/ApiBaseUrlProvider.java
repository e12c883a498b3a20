/*
 * Supplies the API base URL from BaseUrlModule, passed through ProvisionChecks.requireProvided,
 * both statically and as a Factory.
 */
package one.adconnection.sdk.internal;

public final class ApiBaseUrlProvider implements Factory {
    public static String getBaseUrl() {
        return (String) ProvisionChecks.requireProvided(BaseUrlModule.provideBaseUrl());
    }

    @Override
    public String get() {
        return getBaseUrl();
    }
}
