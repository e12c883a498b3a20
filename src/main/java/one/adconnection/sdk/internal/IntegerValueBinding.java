/*
 * Binds a single nullable Integer to one image view. setValue stores the number, marks bit 1,
 * notifies property id 42 and requests a rebind. executeBindings then clears the pending bits
 * under the lock and, if bit 1 or bit 2 was set, passes the value to
 * ImageBindingHelper.setImageResource for ivValue.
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

public class IntegerValueBinding extends BaseIntegerValueBinding {

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // With no id map, mapBindings fills its 2 slots only from tagged views: the root in slot 0
        // and ivValue in slot 1.
        viewsWithIds = null;
    }

    public IntegerValueBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, IntegerValueBinding.includedLayouts, IntegerValueBinding.viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and clear happen together under the lock, so a setValue made meanwhile is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer value = this.value;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The value is passed as it is, null included, whichever bit caused the refresh.
            ImageBindingHelper.setImageResource(this.ivValue, value);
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
            // Assigning 2 discards a pending bit 1, since both bits lead to the same refresh.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setValue(final Integer value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean b = true;
        // Only id 42 is handled and any other id returns false. A non-Integer object fails the
        // cast.
        if (42 != variableId) {
            b = false;
        }
        else {
            this.setValue((Integer) variable);
        }
        return b;
    }

    private IntegerValueBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1]);
        // -1 marks everything as pending until invalidateAll sets the flags to 2.
        this.dirtyFlags = -1L;
        this.ivValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
