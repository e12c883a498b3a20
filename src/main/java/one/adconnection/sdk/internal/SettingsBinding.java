/*
 * Binds a settings layout whose root ConstraintLayout holds an included layout_toolbar (kept as
 * contentView), a divider view and a settings RecyclerView. It has no variables or expressions of
 * its own, so its passes only keep the included toolbar binding in step. Bit 2 is the full refresh
 * from invalidateAll, and bit 1 is set when the toolbar binding reports a change on local field 0.
 * Each pass clears the flags and executes the contained binding. Lifecycle owner, pending checks
 * and invalidation are all passed on to contentView.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.whox2.lguplus.R;

public class SettingsBinding extends ListItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    
    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, the included toolbar at 1, and the id-mapped line and RecyclerView
        // at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the toolbar binding handled in onFieldChange.
        super(bindingComponent, root, 1, (BaseLayoutBinding) bindings[1], (View) bindings[2], (RecyclerView) bindings[3]);
        // Links the toolbar binding as a child so that it is invalidated and executed with this
        // one.
        this.setContainedBinding(this.contentView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    private boolean onChangeToolbar(BaseLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no view here depends on them; the pass
        // exists to drive contentView.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        
        ViewDataBinding.executeBindingsOn(this.contentView);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        
        // Work is pending if either this binding or the toolbar binding has dirty state.
        return this.contentView.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; the toolbar binding is invalidated as well.
            this.mDirtyFlags = 2;
        }
        
        this.contentView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((BaseLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that the toolbar's observations share this binding's lifecycle.
        this.contentView.setLifecycleOwner(owner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id while storing nothing.
        return true;
    }
    
    static {
        ViewDataBinding.IncludedLayouts includes;
        sIncludes = includes = new ViewDataBinding.IncludedLayouts(4);
        // layout_toolbar is included under root slot 0 and lands in slot 1, which matches
        // bindings[1] in the constructor.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.rv_settings, 3);
    }
}
