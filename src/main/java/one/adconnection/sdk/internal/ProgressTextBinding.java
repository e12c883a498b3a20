/*
 * Data-binding base exposing a layout's progress bar and text label as public final fields,
 * assigned once in the constructor after the ViewDataBinding base is set up.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final AppCompatTextView label;
  protected ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.label = label;
  }
}
