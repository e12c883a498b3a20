/*
 * Abstract data-binding base for a layout with a single AppCompatTextView. The constructor hands
 * binding state to ViewDataBinding and keeps the text view.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SnackbarBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  protected SnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
