package one.adconnection.sdk.internal;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Weak reference wrapper for views
 */
public class WeakViewRef extends WeakReference<View> {

    /**
     * Holds the view weakly, so get() returns null once it is collected.
     */
    public WeakViewRef(View referent) {
        super(referent);
    }
}
