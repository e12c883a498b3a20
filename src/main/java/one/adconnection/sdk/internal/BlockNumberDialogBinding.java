/*
 * Binds a block-number dialog layout to its views through the data-binding framework, with no
 * bound variables. A static table maps each layout view id to a slot in the array that mapBindings
 * fills. The private constructor casts those slots into the typed views it passes to the base
 * class, then tags the root and marks the binding dirty. Dirty state is one long guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BlockNumberDialogBinding extends PopupBindingBase2{

    /**
     * Null because this layout declares no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Slots 1 to 12 come from this table, and slot 0 is read separately as a LinearLayout.
        // Together they make up the 13 slots requested in the public constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.whox2.lguplus.R.id.infoLayout, 1);
        viewIdMap.put(com.whox2.lguplus.R.id.titleText, 2);
        viewIdMap.put(com.whox2.lguplus.R.id.messageText, 3);
        viewIdMap.put(com.whox2.lguplus.R.id.contentLayout, 4);
        viewIdMap.put(com.whox2.lguplus.R.id.iv_block_number_profile, 5);
        viewIdMap.put(com.whox2.lguplus.R.id.tv_block_number_title, 6);
        viewIdMap.put(com.whox2.lguplus.R.id.tv_block_number_number, 7);
        viewIdMap.put(com.whox2.lguplus.R.id.tv_block_number_info, 8);
        viewIdMap.put(com.whox2.lguplus.R.id.tv_block_number_date, 9);
        viewIdMap.put(com.whox2.lguplus.R.id.buttonLayout, 10);
        viewIdMap.put(com.whox2.lguplus.R.id.cancelButton, 11);
        viewIdMap.put(com.whox2.lguplus.R.id.confirmButton, 12);
    }

    // long field to indicate when bindings are dirty.
    private long dirtyFlags = -1;

    public BlockNumberDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 13-element array (indices 0 to 12) before delegating. The
        // casts in the private constructor rely on each view sitting at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private BlockNumberDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are tracked. The casts follow
        // the base constructor's parameter order rather than slot order; for example, slot 10
        // comes first and slot 0 comes seventh.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Clears this view's tag once it has been collected into the bindings array.
        this.detailLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1 held before
            // invalidateAll first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value without storing anything, so callers always get
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag; nothing is written into the views.
            this.dirtyFlags = 0;
        }
    }
}
