/*
 * Data-binding implementation for a permission card layout whose root is a CardView. Seven view
 * ids are mapped to slots 1 to 7 of an eight-slot array, and the private constructor casts them
 * into the ProtectPermissionBindingBase fields. A single Boolean variable is accepted through
 * setVariable. The dirty flag is set by invalidateAll and cleared by executeBindings, which
 * changes no views.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class ProtectPermissionBinding extends ProtectPermissionBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero; the constructor's invalidateAll then sets it to 2, so hasPendingBindings is
     * true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, for example slot 1 is
        // passed as the second Guideline argument.
        sViewsWithIds.put(R.id.guideline_vertical_start, 1);
        sViewsWithIds.put(R.id.guideline_vertical_end, 2);
        sViewsWithIds.put(R.id.tv_protect_permission_title, 3);
        sViewsWithIds.put(R.id.tv_protect_permission_info, 4);
        sViewsWithIds.put(R.id.sw_protect_permission_caps, 5);
        sViewsWithIds.put(R.id.tv_protect_permission_caps_hint, 6);
        sViewsWithIds.put(R.id.btn_protect_permission_ok, 7);
    }

    public ProtectPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the CardView root at index 0 plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProtectPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 (the OK button)
        // comes first and the two guidelines are passed end before start.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[7], (Guideline)bindings[2], (Guideline)bindings[1], (SwitchCompat)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
        rootView = (CardView)bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setCapsEnabled(@Nullable Boolean capsEnabled) {
        // Stores the value in the inherited visibilityFlag field without touching mDirtyFlags.
        visibilityFlag = capsEnabled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 33 is the only variable accepted; a null passes the Boolean cast, and a non-Boolean
        // value throws ClassCastException.
        if (33 == variableId) {
            setCapsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock; no views are written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
