/*
 * Binds a layout that holds two image icons inside a ConstraintLayout and has no variables or
 * observed fields. The public constructor scans the root view into a three-slot array. The private
 * constructor casts those slots into the base fields and the root layout. A single dirty flag
 * records whether a rebind is pending.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WalletIconsBinding extends IconBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps each icon view id to its slot in the array that mapBindings returns. The private
     * constructor reads slot 0 as the root layout.
     */
    @Nullable
    private static final SparseIntArray iconIdToIndex;

    @NonNull
    private final ConstraintLayout layout;

    /**
     * Starts at -1 so the binding reads as dirty. invalidateAll sets it to 1 and executeBindings
     * clears it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        iconIdToIndex = new SparseIntArray();
        iconIdToIndex.put(com.whox2.lguplus.R.id.icon_whowho, 1);
        iconIdToIndex.put(com.whox2.lguplus.R.id.icon_wallet, 2);
    }

    public WalletIconsBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        this(
            component,
            root,
            mapBindings(
                    component,
                    root,
                    3,
                    INCLUDED_LAYOUTS,
                    iconIdToIndex
            )
        );
    }

    @Override
    protected void executeBindings() {
        // Clearing happens under the same lock that hasPendingBindings uses. With nothing to bind,
        // this reset is the only work.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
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
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and value without storing them, and always reports success.
        return true;
    }

    private WalletIconsBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root,
            Object[] views
    ) {
        // The 0 is the base class's count of observed local fields, consistent with onFieldChange
        // always returning false. Slot 2 is passed before slot 1.
        super(
            component,
            root,
            0,
            (AppCompatImageView) views[2],
            (AppCompatImageView) views[1]
        );
        layout = (ConstraintLayout) views[0];
        layout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass of executeBindings runs
        // after construction.
        invalidateAll();
    }
}
