package one.adconnection.sdk.internal;

/**
 * Provides the class name of the wallet view model.
 */
public abstract class WalletViewModelNames {

    /**
     * Returns the fully qualified class name as a fixed string, so renaming the class breaks the
     * lookup.
     */
    public static String getViewModelName() {
        return "com.melvevex.whowho.layer.presenters.wallet.MoveWalletViewModel";
    }

}
