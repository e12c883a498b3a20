/*
 * Abstract data-binding class holding a RecyclerView, an included BaseLayoutBinding and a divider
 * view.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {

  public final RecyclerView itemRecyclerView;

  public final BaseLayoutBinding contentView;

  public final View dividerView;

  /**
   * Arguments come in the order content view, divider, recycler view, which differs from the field
   * declaration order.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutBinding contentView, View dividerView, RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
    this.contentView = contentView;
    this.dividerView = dividerView;
  }}
