/*
 * Abstract data binding holding a confirm button and a RecyclerView list; a subclass passes both
 * views through the constructor, which stores them unchanged after the base setup.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final AppCompatButton btnConfirm;

  public final RecyclerView itemList;

  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = actionButton;
    this.itemList = itemList;
  }
}
