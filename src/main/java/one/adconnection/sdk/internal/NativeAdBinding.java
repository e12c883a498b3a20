/*
 * Binds a native ad layout that has no variables and no observed data. mapBindings fills seven
 * slots: slot 0 is the root and slots 1 to 6 are the views listed by id. The private constructor
 * casts these into the base class fields. The dirty flag only records whether a pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NativeAdBinding extends BaseNativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        // Slot index for each view id. The casts in the private constructor must use these same
        // indices.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.whox2.lguplus.R.id.iv_icon, 1);
        viewIdToIndex.put(com.lorrera.sdk.R.id.tv_title, 2);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_description, 3);
        viewIdToIndex.put(com.whox2.lguplus.R.id.view_info, 4);
        viewIdToIndex.put(com.whox2.lguplus.R.id.iv_info, 5);
        viewIdToIndex.put(com.whox2.lguplus.R.id.callToActionId, 6);
    }

    /**
     * This is -1 until the constructor's invalidateAll sets it to 1. hasPendingBindings then
     * reports true until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public NativeAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero here means no local fields are observed, which is why onFieldChange never has a
        // change to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
        );
        // Clears the root's tag that was left in place for mapBindings.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
