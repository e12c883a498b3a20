/*
 * Casts any object to the platform back-invoked callback type; an object of another type throws
 * ClassCastException.
 */
package one.adconnection.sdk.internal;

import android.window.OnBackInvokedCallback;

public abstract class BackInvokedCallbackAdapter {
    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
