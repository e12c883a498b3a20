package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RejectMessagesBinding extends PopupBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The size 6 must equal the view count passed to mapBindings. The included includedBinding sits in the
    // root (slot 0) and is stored at index 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.whox2.lguplus.R.id.tvSettingTitle, 2);
    sViewsWithIds.put(com.whox2.lguplus.R.id.lvRejectMessages, 3);
    sViewsWithIds.put(com.whox2.lguplus.R.id.line, 4);
    sViewsWithIds.put(com.whox2.lguplus.R.id.btn_add, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RejectMessagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RejectMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the included includedBinding binding be observed as local field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (one.adconnection.sdk.internal.BaseLayoutBinding) bindings[1]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Registers the includedBinding as a contained binding so its rebinds and lifecycle follow this
    // binding.
    setContainedBinding(includedBinding);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is this layout's own invalidate bit; bit 0x1 tracks includedBinding changes. The includedBinding
        // is also invalidated so both rebind.
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included includedBinding also counts as pending here.
    if (includedBinding.hasPendingBindings()) {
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
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passes the owner on to the includedBinding so its LiveData observers follow the same lifecycle.
    includedBinding.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChanged((one.adconnection.sdk.internal.BaseLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(one.adconnection.sdk.internal.BaseLayoutBinding Toolbar_, int fieldId) {
    // Only a whole-object change (field id 0) marks the includedBinding dirty; other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // Executes the includedBinding's pending bindings after clearing this binding's flags.
      executeBindingsOn(includedBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includedBinding
  */
}
