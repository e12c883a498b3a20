/*
 * Returns one fixed, fully qualified view model class name as a string.
 */
package one.adconnection.sdk.internal;

public abstract class ViewModelClassNames3 {
    public static String getNftSellViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.wallet.NftSellViewModel";
    }
}
