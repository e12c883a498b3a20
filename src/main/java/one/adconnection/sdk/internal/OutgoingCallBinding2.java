/*
 * Data binding for a six-view layout with a root LinearLayoutCompat and five views found by id,
 * with no included layouts and no observed fields. It binds no expressions, so its dirty flag only
 * records whether a bind is pending: invalidateAll sets it and executeBindings clears it.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class OutgoingCallBinding2 extends ItemRowBinding {
    /**
     * With no included layouts, mapBindings resolves views by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 5 must match the indices read in the constructor; slot 0 is the root.
        VIEW_IDS.put(R.id.ll_outgoing, 1);
        // This id comes from the com.lorrera.sdk R class, not the app's own R.
        VIEW_IDS.put(com.lorrera.sdk.R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_message, 3);
        VIEW_IDS.put(R.id.ll_bottom_danger, 4);
        VIEW_IDS.put(R.id.btn_safe_ok, 5);
    }

    @NonNull
    private final LinearLayoutCompat container;

    public OutgoingCallBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private OutgoingCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange never has a field to handle; the views follow the
        // superclass constructor's parameter order, starting with the button in slot 5.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag is the whole bind.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


}
