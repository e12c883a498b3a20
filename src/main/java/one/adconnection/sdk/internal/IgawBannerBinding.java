/*
 * Concrete data binding for a banner layout that has no variables and no observable fields: it
 * maps four views from the inflated root and passes them to AdBannerBinding2. Its dirty-flag logic
 * only records whether a rebind was requested; executeBindings has no expressions to evaluate and
 * just clears the flag.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IgawBannerBinding extends AdBannerBinding2 {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array mapBindings returns; slot 0 is the root, so these ids
    // start at 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.whox2.lguplus.R.id.igawSSPBanner, 1);
    sViewsWithIds.put(com.whox2.lguplus.R.id.llNewsTitle, 2);
    sViewsWithIds.put(com.whox2.lguplus.R.id.igawSSPNewsTitle, 3);
  }

  public IgawBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IgawBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.listLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts all-ones from its initializer; this call narrows it to 0x1 and schedules
    // a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock lets hasPendingBindings report false afterward.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
