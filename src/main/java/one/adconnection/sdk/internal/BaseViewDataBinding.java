package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing an indicator icon and a label. The selected value is a boxed Boolean, so
 * setIsSelected may receive null.
 */
public abstract class BaseViewDataBinding extends ViewDataBinding {
  public final AppCompatImageView indicatorView;

  public final TextView itemText;

  protected Boolean isSelected;

  protected BaseViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView indicatorView, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.itemText = itemText;
  }

  public abstract void setIsSelected(Boolean isSelected);
}
