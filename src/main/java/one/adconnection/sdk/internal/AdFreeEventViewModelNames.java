/*
 * Returns one fixed, fully qualified view model class name as a constant string.
 */
package one.adconnection.sdk.internal;

public abstract class AdFreeEventViewModelNames {
    public static String getAdFreeEventViewModelClassName() {
        return "com.melvevex.whowho.dialog.AdFreeEventViewModel";
    }
}
