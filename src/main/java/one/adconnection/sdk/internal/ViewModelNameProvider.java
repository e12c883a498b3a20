/*
 * Supplies the main view model class name after a not-null check; get delegates to the static
 * method.
 */
package one.adconnection.sdk.internal;

public final class ViewModelNameProvider implements Provider {
    public static String getClassName() {
        return (String) ProvisionChecks.checkNotNull(ViewModelClassNames.getMainViewModelClassName());
    }

    @Override
    public String get() {
        return getClassName();
    }
}
