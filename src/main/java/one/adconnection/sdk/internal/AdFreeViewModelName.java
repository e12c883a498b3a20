/*
 * Returns a fixed, fully qualified view-model class name as a plain string.
 */
package one.adconnection.sdk.internal;

public abstract class AdFreeViewModelName {
    public static String getViewModelName() {
        return "com.melvevex.whowho.layer.presenters.ad.AdFreeViewModel";
    }
}
