/*
 * Binds a layout made of a root ConstraintLayout, an included toolbar, a text view and two
 * buttons. The constructor maps the inflated views into five slots and hands them to the parent
 * binding. A dirty-flag word records pending work. Rebinding clears that word and forwards to the
 * toolbar binding, which is also consulted for pending changes and for the lifecycle owner.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;

public class InviteAgreeBindingImpl extends InviteAgreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and its include puts layout_toolbar in slot 1. Slots 2 to 4 come from
    // the view ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_user_invite_agree, 2);
    sViewsWithIds.put(R.id.btn_user_invite_agree_cancel, 3);
    sViewsWithIds.put(R.id.btn_user_invite_agree_ok, 4);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a toolbar field change and bit 0x2 a full invalidation. Starting at -1 marks
   * every bit dirty before the first bind.
   */
  private long mDirtyFlags = -1L;

  public InviteAgreeBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                                             sIncludes, sViewsWithIds));
  }

  private InviteAgreeBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // The 1 is the local field count; the single observed field is the toolbar binding at local id
    // 0.
    super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[3],
          (androidx.appcompat.widget.AppCompatButton) bindings[4],
          (one.adconnection.sdk.internal.BaseLayoutBinding) bindings[1],
          (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    setContainedBinding(this.layoutToolbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x2 and drops any other pending bit. It then invalidates the toolbar too before
   * scheduling a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutToolbar.hasPendingBindings()) {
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
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarFieldChanged((one.adconnection.sdk.internal.BaseLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the toolbar marks this binding dirty and returns true; other ids report no
   * change.
   */
  private boolean onToolbarFieldChanged(one.adconnection.sdk.internal.BaseLayoutBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    executeBindingsOn(layoutToolbar);
  }
}
