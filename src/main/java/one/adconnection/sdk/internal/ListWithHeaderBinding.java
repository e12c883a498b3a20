/*
 * Abstract data binding for a layout with an included header binding above a RecyclerView.
 * Subclasses pass both into the constructor, which stores them as public final fields after the
 * base ViewDataBinding setup.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {

  @NonNull
  public final BaseLayoutBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutBinding headerBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }
}
