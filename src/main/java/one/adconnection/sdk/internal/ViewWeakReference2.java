/*
 * Weak reference to a View; holding it does not keep the view reachable.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference2 extends WeakReference<View> {
  public ViewWeakReference2(View referent) {
    super(referent);
  }
}
