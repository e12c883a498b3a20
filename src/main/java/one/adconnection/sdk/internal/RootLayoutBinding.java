/*
 * Data-binding class for a layout whose only bound view is a root ConstraintLayout. It has no
 * included layouts, no id-mapped children, no variables and no observed fields, so dirtyFlags
 * holds just the invalidate-all bit 0x1. executeBindings only clears that bit.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends RootLayoutBindingBase {

    /**
     * Both lookups are null because nothing besides the root needs mapping; mapBindings then fills
     * the single slot 0 with the root.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = null;

    private long dirtyFlags = -1;

    public RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent,
                        rootView,
                        1,
                        includedLayouts,
                        sparseIds
                )
        );
    }

    private RootLayoutBinding(
            DataBindingComponent bindingComponent,
            @NonNull View view,
            Object[] objArr
    ) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; the -1 initial value is replaced here during
            // construction.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag completes the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
