/*
 * Data-binding class for a progress layout that exposes its container, progress bar and message
 * text view as final fields; the binding component, root view and local field count go to the
 * superclass unchanged.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final ProgressBar progressBar;

  public final AppCompatTextView messageText;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, ProgressBar progressBar, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }
}
