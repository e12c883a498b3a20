/*
 * Returns a static ThreadHookHelper field through getInstance.
 */
package one.adconnection.sdk.internal;

public abstract class InstanceHolder extends Object {
    public static final ThreadHookHelper getInstance() {
        return instance;
    }

    private static ThreadHookHelper instance;
}
