/*
 * Binds a list screen whose only data-bound part is an included toolbar layout, contentBinding.
 * The binding has no variables of its own and mostly forwards work to the included binding.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings all pass through
 * to it, and a change it reports sets bit 0x1 in dirtyFlags.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class RecentDetailBinding extends ListLoadingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Includes layout_toolbar under the root view at slot 1 of the bindings array; the other views
    // are found by id at slots 2 to 5.
    sIncludes
        .setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1},
            new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.whox2.lguplus.R.id.listNoData, 2);
    sViewsWithIds.put(com.whox2.lguplus.R.id.lvRecentDetail, 3);
    sViewsWithIds.put(com.whox2.lguplus.R.id.progress1, 4);
    sViewsWithIds.put(com.whox2.lguplus.R.id.whowho114banner, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // runtime
  private long dirtyFlags = -1L;

  public RecentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecentDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed fields, here the included binding, which onFieldChange handles
    // as local field 0.
    super(bindingComponent, root, 1
        , (BaseLayoutBinding) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (ProgressBar) bindings[4]
        , (AppCompatImageView) bindings[5]
    );
    // Registers the included binding as a child, so it is observed and rebound along with this
    // one.
    setContainedBinding(contentBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts, so a caller waiting for bindings waits for
    // both.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidate; the included binding is invalidated too, so both rebind.
      dirtyFlags = 0x2L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onToolbarDirty((BaseLayoutBinding) object,
            fieldId);
    }
    return false;
  }

  private boolean onToolbarDirty(BaseLayoutBinding ViewBinding0, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so nothing is stored; every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData in the included toolbar observes the same lifecycle as this
    // binding.
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // This layout binds no values itself; clearing the flags and running the included binding's
      // pending work completes the pass.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(contentBinding);
  }
}
