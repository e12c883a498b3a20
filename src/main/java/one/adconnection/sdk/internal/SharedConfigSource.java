/*
 * Returns the same fully qualified view-model class name string on every call.
 */
package one.adconnection.sdk.internal;

public abstract class SharedConfigSource {
    public static String getViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.search.SearchViewModel";
    }
}
