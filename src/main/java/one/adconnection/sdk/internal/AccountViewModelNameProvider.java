/*
 * Supplies a view model class name from AccountViewModelNameSource after a not-null check; get
 * delegates to the static method.
 */
package one.adconnection.sdk.internal;

public final class AccountViewModelNameProvider implements Provider {
    public static String getClassName() {
        return (String) ProvisionChecks.checkNotNull(AccountViewModelNameSource.provide());
    }

    @Override
    public String get() {
        return getClassName();
    }
}
