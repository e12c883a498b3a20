package one.adconnection.sdk.internal;

/**
 * Supplies the fully qualified class name of TermsViewModel.
 */
public abstract class TermsViewModelNames {
    /**
     * Returns the name as a constant string, so the class is not loaded by this call.
     */
    public static String termsViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.account.term.TermsViewModel";
    }
}
