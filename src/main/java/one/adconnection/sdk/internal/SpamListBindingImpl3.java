/*
 * Binds a spam list layout that declares no variables or expressions. mapBindings fills a
 * three-slot array, and the constructor passes the RecyclerView and the empty-state text view to
 * SpamListBinding. The bind cycle reduces to one dirty bit that invalidateAll sets and
 * executeBindings clears, so the scheduler still runs its normal pass.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SpamListBindingImpl3 extends SpamListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rv_spam and tv_no_data get slots 1 and 2, which the constructor reads by cast; slot 0 is
        // the root, giving the 3 passed to mapBindings.
        sViewsWithIds.put(com.whox2.lguplus.R.id.rv_spam, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_no_data, 2);
    }

    private final ConstraintLayout rootLayout;
    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 1;
     * hasPendingBindings is true for any nonzero value.
     */
    private long dirtyFlags = -1L;

    public SpamListBindingImpl3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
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
        // Accepts every id without storing anything, because the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int index) {
        switch (fieldId) {
            default:
                return false;
        }
    }

    private SpamListBindingImpl3(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange, which has no cases and always
        // returns false.
        super(component, root, 0, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag data binding used to find the root during mapping; setRootTag then lets
        // the binding be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
