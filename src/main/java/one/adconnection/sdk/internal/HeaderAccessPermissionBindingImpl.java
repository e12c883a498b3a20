/*
 * Data binding implementation for a permission popup layout. It maps ten views from the root,
 * hands them to CouponPermissionPopupBinding, and on rebinding sets scaled text sizes on two
 * buttons and three text views. There are no bindable variables and no observed fields. The only
 * dirty state is one bit, which invalidateAll sets and executeBindings reads and clears.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class HeaderAccessPermissionBindingImpl extends CouponPermissionPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into these slots of the ten-entry bindings array. The other slots,
        // 0 to 5, hold the views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_access_permission_icon, 6);
        sViewsWithIds.put(R.id.cl_access_permission_sender, 7);
        sViewsWithIds.put(R.id.tv_access_permission_sub_title, 8);
        sViewsWithIds.put(R.id.cl_button, 9);
    }

    public HeaderAccessPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderAccessPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: 4 and 5 are buttons, 7 and 9
        // ConstraintLayouts, 6 the icon, 0 the root LinearLayoutCompat, and 2, 3, 8, 1 text views.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[9], (ImageView) bindings[6],
                (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1]);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.buttonBar.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the text sizes get applied even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses, and executeBindings acts on nothing
            // else.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id but stores nothing, since no binding expression here
        // reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that lands afterwards sets
        // the bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a set dirty bit triggers the text sizes, so they are applied once per invalidateAll
        // rather than on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            // The title text gets size 12; the two buttons and the other two text views get 16.
            one.adconnection.sdk.internal.ViewUtils.setScaledTextSize(this.negativeButton, 16);
            one.adconnection.sdk.internal.ViewUtils.setScaledTextSize(this.positiveButton, 16);
            one.adconnection.sdk.internal.ViewUtils.setScaledTextSize(this.titleText, 12);
            one.adconnection.sdk.internal.ViewUtils.setScaledTextSize(this.messageText, 16);
            one.adconnection.sdk.internal.ViewUtils.setScaledTextSize(this.confirmText, 16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
