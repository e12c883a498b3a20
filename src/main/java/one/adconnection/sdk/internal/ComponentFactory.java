/*
 * Declares a single-method factory that builds a Component from an Android Context and a
 * Component.Callback.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public interface ComponentFactory {
    Component create(Context context, Component.Callback callback);
}
