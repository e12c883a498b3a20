/*
 * Data binding for a layout whose only mapped view is its root FrameLayout and which declares no
 * variables. The constructor maps one view, clears the root tag and calls invalidateAll, which
 * marks the binding dirty and requests a rebind; executeBindings then only clears the dirty flag
 * because there is nothing to bind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends PopupCallPointBalloonBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final FrameLayout rootFrame;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public FrameLayoutBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 1 is the number of views to map; with no included layouts and no id map, only the
        // root lands in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, FrameLayoutBindingImpl.includedLayouts, FrameLayoutBindingImpl.viewIdMap));
    }

    private FrameLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) array[0];
        this.rootFrame.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set above with 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports any variable id as accepted without storing anything.
        return true;
    }
}
