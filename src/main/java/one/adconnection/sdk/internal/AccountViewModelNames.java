/*
 * Returns one fixed, fully qualified view model class name as a constant string.
 */
package one.adconnection.sdk.internal;

public abstract class AccountViewModelNames {
    public static String getAccountViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.account.AccountViewModel";
    }
}
