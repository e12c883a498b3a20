/*
 * Abstract data-binding class holding one view, the header ConstraintLayout. Its constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores the
 * layout.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

  public final ConstraintLayout headerLayout;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }}
