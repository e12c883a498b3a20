/*
 * Concrete data binding for the like view layout: it captures five views from the inflated tree,
 * and its only binding work is setting three scaled text sizes. Dirty bits guarded by the instance
 * lock tie invalidateAll, hasPendingBindings and executeBindings together. invalidateAll marks the
 * initial bind and requests a rebind, and executeBindings later takes and clears the bits and
 * applies the sizes.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LikeViewBindingImpl extends LikeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // view_like is found by its id into slot 4, and the other four views, slots 0 to 3, are found
    // by their binding tags.
    sViewsWithIds.put(com.whox2.lguplus.R.id.view_like, 4);
  }
  // 0x1: initial bind
  private long mDirtyFlags = -1L;

  public LikeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots, indexes 0 to 4, matching the casts in the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LikeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views once they are
        // captured.
        this.layoutEdsLike.setTag(null);
        this.tvEdsLike.setTag(null);
        this.tvEdsLikeCount.setTag(null);
        this.tvEdsUnlike.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit exists, so a full invalidation is just the initial-bind bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while the initial-bind bit is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are handled here: every id returns true and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so an invalidateAll arriving mid-binding sets fresh
        // bits and triggers another pass instead of being lost.
        mDirtyFlags = 0;
    }
    // The scaled sizes are applied only when the initial-bind bit was set, so they run once per
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        ViewUtils.setScaledTextSize(this.tvEdsLike, 10);
        ViewUtils.setScaledTextSize(this.tvEdsLikeCount, 14);
        ViewUtils.setScaledTextSize(this.tvEdsUnlike, 12);
    }
  }
}
