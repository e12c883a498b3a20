/*
 * Data-binding class for a layout whose root is a LinearLayoutCompat holding an AppCompatEditText;
 * it declares no variables, so a binding pass only clears the dirty flags.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhoneNumberEditBinding extends TextFieldBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports pending work until the first executeBindings
     * clears it to 0.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    static {
        // Maps the et_number view id to binding slot 1, which the private constructor casts to
        // AppCompatEditText.
        sViewsWithIds.put(com.whox2.lguplus.R.id.et_number, 1);
    }

    public PhoneNumberEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a two-slot array: slot 0 is the root layout, slot 1 the edit text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, sViewsWithIds));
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private PhoneNumberEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatEditText) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag and schedules a rebind so an initial binding pass runs after construction.
        invalidateAll();
    }
}
