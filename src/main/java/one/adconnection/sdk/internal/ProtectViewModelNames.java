/*
 * Returns the protect view model's fully qualified class name as a constant string.
 */
package one.adconnection.sdk.internal;

public abstract class ProtectViewModelNames {
    public static String getClassName() {
        return "com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel";
    }
}
