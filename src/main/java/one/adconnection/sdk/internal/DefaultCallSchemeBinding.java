/*
 * Holds a FragmentContainerView and the AdBannerBinding of an included layout, both set once in
 * the constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class DefaultCallSchemeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Has no NonNull mark, unlike its sibling field, and is filled from the constructor's
   * contentBinding argument.
   */
  public final AdBannerBinding layoutExitAd;

  protected DefaultCallSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, AdBannerBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutExitAd = contentBinding;
  }
}
