/*
 * Returns a fixed, fully qualified class name string without any lookup.
 */
package one.adconnection.sdk.internal;

public abstract class FeedViewModelNames {

    public static String getViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.viewmodels.FeedViewModel";
    }

}
