/*
 * Supplies one fixed, fully qualified view model class name through a static getter.
 */
package one.adconnection.sdk.internal;

public abstract class SelectBankViewModelName {
    public static String getClassName() {
        return "com.melvevex.whowho.layer.presenters.wallet.SelectBankViewModel";
    }
}
