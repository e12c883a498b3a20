/*
 * Binds a confirm dialog layout holding a title, an editable message, and OK and Cancel texts. The
 * static block gives each view id a slot in the array that mapBindings returns. The constructor
 * collects five views this way: slot 0 is the root layout, and slots 1 to 4 go to the superclass.
 * It binds no variables, so executeBindings only clears mDirtyFlags. That flag, guarded by this,
 * is the state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding3 extends ViewDataBindingBase3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so a binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each number is the index the constructor casts from, e.g. tv_title lands in slot 1.
        sparseIntArray.put(com.lorrera.sdk.R.id.tv_title, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.et_message, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_ok, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_cancel, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit, then schedules a rebind that later runs executeBindings and
            // resets the flag to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports success for any variable id, though nothing is stored.
        return true;
    }

    public ConfirmDialogBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the number of views to collect: the root plus the four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments go in the order edit text, cancel, OK, title, that is slots 2, 4, 3 and 1; the
        // 0 is the count of observable fields.
        super(dataBindingComponent, view, 0, (AppCompatEditText) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1]);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        // Clears the root's tag, then setRootTag tags the view with this binding and invalidateAll
        // queues the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
