/*
 * Data-binding type for a dialog layout with a title, a message and two buttons. It exposes the
 * bound views and a PopupCallDialogListener variable that a concrete subclass sets. inflate builds
 * the binding from the popup_call_dialog layout, using either the default binding component or one
 * the caller gives.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupCallDialogBinding extends ViewDataBinding {
  /**
   * Holds the variable bound into the layout. It is written through the abstract setViewModel.
   */
  protected PopupCallDialogListener mViewModel;

  public final Button negativeButton;

  public final Button positiveButton;

  public final TextView messageView;

  public final TextView titleView;

  protected PopupCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button negativeButton, Button positiveButton, TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(PopupCallDialogListener viewModel);

  public static PopupCallDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupCallDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false for attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PopupCallDialogBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.popup_call_dialog, null, false, component);
  }
}
