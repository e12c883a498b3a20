/*
 * Data binding for a native ad item layout. The constructor resolves six view slots with
 * mapBindings and hands them to PopupAdBinding: the root container, title, description, icon, an
 * info frame and a call-to-action button. No bound variable affects the views, so the dirty-flag
 * cycle is minimal. invalidateAll sets one bit and requests a rebind, hasPendingBindings reports
 * any set bit, and executeBindings only clears the flags without touching a view.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NativeAdItemBinding extends PopupAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 5 are filled by view id and slot 0 holds the root container, so mapBindings
        // is given 6 slots.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.lorrera.sdk.R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.tv_description, 2);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.iv_icon, 3);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.view_info, 4);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.callToActionId, 5);
    }

    public NativeAdItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private NativeAdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
        );
        // Resets the container's tag to null before setRootTag attaches this binding to the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set here, and it replaces the all-ones value left by the field
            // initializer.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
