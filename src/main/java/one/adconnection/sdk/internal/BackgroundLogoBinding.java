/*
 * Binds a layout with a root ConstraintLayout and two AppCompatImageView children found by id, and
 * has no variables or observed fields. The constructor maps the views, clears the root's tag and
 * calls invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then
 * only clears that bit, so hasPendingBindings reports true until the first pass runs.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BackgroundLogoBinding extends TwoImageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 is the root, which the private
    // constructor casts to ConstraintLayout.
    sViewsWithIds.put(com.whox2.lguplus.R.id.iv_background, 1);
    sViewsWithIds.put(com.lorrera.sdk.R.id.iv_logo, 2);
  }

  private long dirtyFlags = -1L;

  public BackgroundLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: the root plus the two image views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }

  private BackgroundLogoBinding(DataBindingComponent $component$, View root, Object[] bindings) {
    // The 0 tells the base class there are no observed fields, so onFieldChange never has a change
    // to handle.
    super($component$, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true ;
  }

}
