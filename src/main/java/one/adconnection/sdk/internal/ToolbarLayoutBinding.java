/*
 * Binds a layout that includes layout_toolbar as a nested binding and has no variables of its own.
 * Each binding step is forwarded to the nested binding: executeBindings runs it,
 * hasPendingBindings asks it, invalidateAll invalidates it and setLifecycleOwner passes the owner
 * on. A change reported by the nested binding marks dirty bit 1 here, so this binding is rebound
 * along with it.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarLayoutBinding extends ToolbarLayoutBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes layout_toolbar, and that layout's binding goes into slot 1
        // of the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.toolbar_shadow, 2);
        sViewsWithIds.put(com.lorrera.sdk.R.id.tv_title, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_detail_description, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_data_share, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_set_default_dialer, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the included toolbar binding and views 2 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one local field is observed: the included toolbar
        // binding, at local id 0.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[6], (AppCompatImageView) bindings[5], (BaseLayoutBinding) bindings[1], (View) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Routes the nested binding's rebind requests through this binding.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so the flags are only cleared before the nested
            // binding runs.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested toolbar binding has any.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local id 0 is the only observed field; any other id is declined.
        return onToolbarChanged((BaseLayoutBinding) obj, fieldId);
    }

    private boolean onToolbarChanged(BaseLayoutBinding object, int fieldId) {
        // Field id 0 means the whole nested binding changed; returning true marks this binding
        // dirty so a rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        handled = true;
        return handled;
    }
}
