/*
 * Returns a fixed fully qualified class name string for the shortcut view model.
 */
package one.adconnection.sdk.internal;

public abstract class ViewModelClassNames2 {
    public ViewModelClassNames2() {
    }

    public static String getShortCutViewModelClassName() {
        return "com.melvevex.whowho.dialog.ShortCutViewModel";
    }
}
