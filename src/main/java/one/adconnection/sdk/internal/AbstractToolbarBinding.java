/*
 * Holds a data-binding object's back button, toolbar and title view as final fields, set once by a
 * subclass through the protected constructor. The binding component, root view and local field
 * count go unchanged to ViewDataBinding, so a subclass must pass the number of observable fields
 * it tracks.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageButton backButton;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final AppCompatTextView titleView;

  protected AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageButton backButtonArg, Toolbar toolbarArg, AppCompatTextView titleViewArg) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButtonArg;
    this.toolbar = toolbarArg;
    this.titleView = titleViewArg;
  }
}
