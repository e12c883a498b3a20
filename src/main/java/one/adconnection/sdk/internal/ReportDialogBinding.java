/*
 * Generated data-binding class for a report dialog layout. It maps seven views from the inflated
 * root and copies the title, cancel text and OK text of a CommonDialogModel into three text views.
 * Pending work is tracked in a dirty-flag bit set guarded by the instance lock. bindModel sets bit
 * 1 and requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags
 * atomically, then applies the texts when either bit is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.CommonDialogModel;

public class ReportDialogBinding extends BaseReportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        // Views with no binding expression are mapped by id to fixed slots in the bindings array:
        // 4 for the edit text, 5 and 6 for the two image views.
        idToIndex.put(com.whox2.lguplus.R.id.et_report_body, 4);
        idToIndex.put(com.whox2.lguplus.R.id.btn_clear, 5);
        idToIndex.put(com.whox2.lguplus.R.id.btn_info, 6);
    }

    private long dirtyFlags;

    public ReportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of view slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idToIndex));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step. A change that arrives while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonDialogModel model = this.dialogModel;
        java.lang.String uModelTitle = null;
        java.lang.String uModelCancel = null;
        java.lang.String uModelConfirm = null;

        // Mask 3 covers bit 1 (model set) and bit 2 (invalidate all). After invalidateAll the
        // flags are 2, and 2 & 3 is nonzero, so the texts are reapplied.
        if ((dirtyFlags & 3L) != 0) {
            // With a null model all three texts stay null, so the views get null text.
            if (model != null) {
                uModelTitle = model.getTitle();
                uModelCancel = model.getCancelText();
                uModelConfirm = model.getOkText();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, uModelConfirm);
            TextViewBindingAdapter.setText(this.cancelButton, uModelCancel);
            TextViewBindingAdapter.setText(this.titleText, uModelTitle);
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
    public void bindModel(@Nullable CommonDialogModel model) {
        this.dialogModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts, so observers of that property are
        // told about the change.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 2, which still falls inside mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55 is handled; any other id leaves the binding unchanged and returns false.
        if (55 == variableId) {
            bindModel((CommonDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the parent constructor's parameter order, which is
        // not the slot order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // All bits are set first; invalidateAll below then replaces them with 2.
        this.dirtyFlags = -1L;
        // Clears the tags that the mapping step read from the bound views.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
