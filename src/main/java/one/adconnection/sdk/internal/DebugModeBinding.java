/*
 * Data-binding class for the debug-mode screen, holding a text view, three buttons and an edit
 * field under a ConstraintLayout root. It binds no variables, so executing its bindings only
 * clears the dirty flag, and that flag only records whether a rebind is pending.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class DebugModeBinding extends BaseDebugModeBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is left for the root, so
     * mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DebugModeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_debug_mode, 1);
        viewIdMap.put(R.id.btn_debug, 2);
        viewIdMap.put(R.id.btn_top, 3);
        viewIdMap.put(R.id.et_change_num, 4);
        viewIdMap.put(R.id.btn_change_num, 5);
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private DebugModeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[1]);
        // Starts with all dirty bits set; invalidateAll then replaces this with 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the root's tag and calling setRootTag ties the root view to this binding
        // object.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
