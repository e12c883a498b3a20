/*
 * Data binding for a list header whose root is a RelativeLayout, with four child views located by
 * resource id. The binding has no variables, so executeBindings only clears its dirty flag.
 * setVariable reports success for any id without storing anything.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class ListHeaderBinding extends ListHeaderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each resource id to its slot in the bindings array: header layout 1, title 2, line view
     * 3, block-all text 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

        static {
        viewsWithIds.put(R.id.layoutListHeaderTitle, 1);
        viewsWithIds.put(R.id.tvListTitle, 2);
        viewsWithIds.put(R.id.view_line, 3);
        viewsWithIds.put(R.id.tvAllBlock, 4);
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll call replaces it with 0x1.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are mapped: the root at index 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views in the order header layout, block-all text, title,
        // line, so the slots are passed as 1, 4, 2, 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No views are bound to data, so this only reads and clears the flag under the lock, which
        // makes hasPendingBindings false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        } 
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
