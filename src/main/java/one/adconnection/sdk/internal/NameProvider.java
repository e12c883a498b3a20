/*
 * Resolves a name by passing NumberManageViewModelNames's class name to u63.d and casting the
 * result to String. get() delegates to it.
 */
package one.adconnection.sdk.internal;

public final class NameProvider implements bb3 {

    public static String resolveName() {
        return (String) u63.d(NumberManageViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
