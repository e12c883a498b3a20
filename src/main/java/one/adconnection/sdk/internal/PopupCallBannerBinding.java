/*
 * Data binding for a layout whose root is an AdPopcornSSPNativeAd view holding one included banner
 * layout. It declares no variables of its own. It tracks dirty bits and forwards invalidation, the
 * lifecycle owner and rebinding to the included binding, and it reports pending work when either
 * side has any.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public class PopupCallBannerBinding extends PopupCallBannerAdsBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so the binding is pending until invalidateAll narrows it. 0x1
   * marks a change in the included binding and 0x2 marks a full invalidation.
   */
  private long mDirtyFlags = -1;

  static {
    // One include at root index 0 maps layout_popup_call_banner_ads to binding slot 1, which
    // matches the two slots passed to mapBindings.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"layout_popup_call_banner_ads"},
        new int[] {1},
        new int[] {com.whox2.lguplus.R.layout.layout_popup_call_banner_ads});
    sViewsWithIds = null;
  }

  public PopupCallBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PopupCallBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, is the included binding, and onFieldChange routes its changes.
    super(bindingComponent, root, 1
        , (AdPopcornSSPNativeAd) bindings[0]
        , (BaseNativeAdBinding) bindings[1]
        );
    this.adPopcornAd.setTag(null);
    setContainedBinding(this.includedLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBannerStateChanged((BaseNativeAdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBannerStateChanged(BaseNativeAdBinding Banner, int fieldId) {
    switch (fieldId) {
      // BR._all
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first, then only the included binding is executed, because this layout has
    // no expressions of its own.
    executeBindingsOn(includedLayout);
  }
}
