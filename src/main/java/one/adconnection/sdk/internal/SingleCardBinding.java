/*
 * Binds a layout that has no variables or expressions and maps only its root. Its only state is a
 * dirty bit that invalidateAll sets to 1 and executeBindings clears, which keeps
 * hasPendingBindings and rebind scheduling working.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleCardBinding extends SingleCardLayoutBinding {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * fills a one-slot array holding just the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll narrows it to 1; any nonzero value counts as
     * pending.
     */
    private long dirtyFlags = -1L;

    public SingleCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so setting any variable appears to
        // succeed and changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int index) {
        switch (fieldId) {
            default:
                return false;
        }
    }

    private SingleCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable fields, matching the empty switch in onFieldChange.
        super(component, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
