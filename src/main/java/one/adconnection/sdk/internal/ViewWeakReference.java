/*
 * A WeakReference typed to View; it does not keep the view reachable.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference extends WeakReference<View> {
    public ViewWeakReference(View view) {
        super(view);
    }
}
