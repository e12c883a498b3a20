package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing an icon and a label. The enabled value is a boxed Boolean, so setEnabled
 * may receive null.
 */
public abstract class BaseViewDataBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView label;

  protected Boolean enabled;

  protected BaseViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setEnabled(Boolean enabled);
}
