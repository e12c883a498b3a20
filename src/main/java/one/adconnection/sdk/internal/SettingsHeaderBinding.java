/*
 * Data binding for a header layout with a ConstraintLayout root and five id-tagged child views,
 * and with no variables or includes. mapBindings fills six slots. The constructor hands the five
 * children to the base class and tags the root. The dirty flag only records that a rebind was
 * requested, since executeBindings has nothing to evaluate.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SettingsHeaderBinding extends BaseLayoutBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorrera.sdk.R.id.iv_back, 1);
    sViewsWithIds.put(com.lorrera.sdk.R.id.tv_title, 2);
    sViewsWithIds.put(com.whox2.lguplus.R.id.ly_menu, 3);
    sViewsWithIds.put(com.whox2.lguplus.R.id.iv_call, 4);
    sViewsWithIds.put(com.whox2.lguplus.R.id.iv_msg, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  private SettingsHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order of the base constructor's parameters, not in index order: 1,
    // 4, 5, 3, then 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public SettingsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
}
