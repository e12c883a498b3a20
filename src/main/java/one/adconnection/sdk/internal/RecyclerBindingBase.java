/*
 * Gives data bindings whose layout holds one RecyclerView a shared base. It passes the component,
 * root and local field count on to ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
