/*
 * Concrete binding for a two-button dialog layout with no bound variables. A static table maps
 * nine view ids to slots 1 to 9. The public constructor has mapBindings fill a 10-slot array from
 * the root view, then passes the typed slots to ContentBinding in the order its constructor
 * expects. The constructor's call to invalidateAll sets a dirty flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoButtonDialogBinding extends ContentBinding  {
  /**
   * A null value means the layout has no included sub-layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot index in the bindings array; the root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fennera.sdk.R.id.title, 1);
    sViewsWithIds.put(com.fennera.sdk.R.id.message, 2);
    sViewsWithIds.put(com.whox2.lguplus.R.id.layoutLeftBtn, 3);
    sViewsWithIds.put(com.whox2.lguplus.R.id.tvLeftBtn, 4);
    sViewsWithIds.put(com.whox2.lguplus.R.id.layoutRightBtn, 5);
    sViewsWithIds.put(com.whox2.lguplus.R.id.tvRightBtn, 6);
    sViewsWithIds.put(com.whox2.lguplus.R.id.layoutPopupBottom, 7);
    sViewsWithIds.put(com.whox2.lguplus.R.id.vLine, 8);
    sViewsWithIds.put(com.whox2.lguplus.R.id.btn_cancel, 9);
  }
  // views
  private final LinearLayoutCompat layoutRoot;

  public TwoButtonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 covers the root in slot 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TwoButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable local fields, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[8]
        );
    this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout tag that data binding used to locate this view while mapping.
    this.layoutRoot.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks one full rebind and replaces the all-ones starting value that the
        // field initializer set right after the ContentBinding constructor returned.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of running it synchronously.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag means a rebind is still pending.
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
    synchronized(this) {
      // With no variables to push into views, executing the bindings only resets the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
