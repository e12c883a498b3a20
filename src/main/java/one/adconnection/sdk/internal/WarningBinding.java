/*
 * Data-binding class for the warning layout. It maps a root RelativeLayout and seven id-mapped
 * children into the base class fields. There are no variables, included layouts or observed
 * fields, so dirtyFlags only holds the invalidate-all bit 0x1. executeBindings only clears it.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WarningBinding extends WarningBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIds;

    private long dirtyFlags = -1;

    static {
        // No included layouts; sparseIds places each child in slots 1 to 7, and the root takes
        // slot 0.
        includes = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(com.whox2.lguplus.R.id.header, 1);
        sparseIds.put(com.whox2.lguplus.R.id.tvMessage, 2);
        sparseIds.put(com.whox2.lguplus.R.id.ivTutorial, 3);
        sparseIds.put(com.whox2.lguplus.R.id.llBot, 4);
        sparseIds.put(com.whox2.lguplus.R.id.tvWarning, 5);
        sparseIds.put(com.whox2.lguplus.R.id.tvWarningMessage, 6);
        sparseIds.put(com.whox2.lguplus.R.id.btSetting, 7);
    }

    /**
     * Eight slots cover the root in slot 0 plus the seven ids registered above.
     */
    public WarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent,
                        rootView,
                        8,
                        includes,
                        sparseIds
                )
        );
    }

    private WarningBinding(
            DataBindingComponent bindingComponent,
            @NonNull View view,
            Object[] objArr
    ) {
        // Arguments follow the base constructor's order, not the slot order; for example the
        // button in slot 7 is passed second, and the header in slot 1 third.
        super(
                bindingComponent, view, 0, (RelativeLayout) objArr[0], (AppCompatButton) objArr[7], (AppCompatTextView) objArr[1],
                (AppCompatImageView) objArr[3], (LinearLayoutCompat) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5],
                (AppCompatTextView) objArr[6]
        );
        // Only the root carries a binding tag to clear; the children were found by id.
        this.warning.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit this binding uses; it replaces the -1 initial value during
            // construction.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from invalidateAll until the next executeBindings.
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

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag completes the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
