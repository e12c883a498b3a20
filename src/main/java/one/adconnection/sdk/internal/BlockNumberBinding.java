/*
 * Binds a layout made of an included toolbar, a tab strip, a divider view and a view pager, and
 * has no variables of its own. View lookups fill a five-slot array. The toolbar's binding sits in
 * slot 1 and is registered as a contained binding, so its change notices arrive here as local
 * field 0 and mark this binding dirty. A rebind only clears the flags and runs the toolbar's
 * bindings. Invalidation, pending checks and the lifecycle owner are also passed on to the
 * toolbar.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class BlockNumberBinding extends BlockNumberLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0, the root, includes layout_toolbar and puts its binding in slot 1; the id table
        // then places the tab strip, divider and pager in slots 2, 3 and 4.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.whox2.lguplus.R.id.ly_tab, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.line, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.vp_block_number, 4);
    }

    public BlockNumberBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlockNumberBinding(DataBindingComponent dataBindingComponent, View root, Object[] boundViews) {
        // The casts follow the slot numbers set in the static block, so changing only one side
        // puts views in the wrong fields; slot 1 holds a binding, not a view.
        super(dataBindingComponent, root, 1, (BaseLayoutBinding) boundViews[1], (View) boundViews[3], (TabLayout) boundViews[2], (ViewPager2) boundViews[4]);
        // Registering the toolbar as a contained binding is what routes its change notices to
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar is observed, so any other local field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onStateChanged((BaseLayoutBinding) object, fieldId);
    }

    private boolean onStateChanged(BaseLayoutBinding baseLayoutBinding, int fieldId) {
        // Only field id 0, the whole toolbar binding, counts as a change; other property ids
        // return false and leave the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No variables are bound here, so a rebind comes down to running the toolbar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so callers see pending state even when this
        // binding's own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates the toolbar as well, so the next rebind refreshes both.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow this binding's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
