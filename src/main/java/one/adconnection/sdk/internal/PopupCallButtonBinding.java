/*
 * Data-binding base for the popup call button layout. It exposes the icon and text views as final
 * fields and inflates the layout through ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class PopupCallButtonBinding extends ViewDataBinding {
  public final ImageView callButtonIcon;

  public final AppCompatTextView callButtonText;

  protected PopupCallButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callButtonIcon, AppCompatTextView callButtonText) {
    // The super call has to come first, before the two view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButtonIcon = callButtonIcon;
    this.callButtonText = callButtonText;
  }

  public static PopupCallButtonBinding inflate(LayoutInflater inflater) {
    // Uses the globally configured default binding component, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupCallButtonBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned binding's
    // root view itself.
    return ViewDataBinding.<PopupCallButtonBinding>inflateInternal(inflater, R.layout.popup_call_button, null, false, _bindingComponent);
  }
}
