/*
 * Abstract data-binding base for a layout whose only exposed view is one LinearLayout, stored as
 * container. Subclasses pass the mapped view and their observed-field count.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LinearLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
