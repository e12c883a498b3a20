/*
 * Provides the fully qualified MainViewModel class name as a fixed string.
 */
package one.adconnection.sdk.internal;

public abstract class ViewModelClassNames {
    public ViewModelClassNames() {
    }

    public static String getMainViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.main.MainViewModel";
    }
}
