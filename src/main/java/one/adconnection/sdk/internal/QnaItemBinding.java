/*
 * View binding for a question row layout with no bound variables. It maps the root and six child
 * views into a seven-slot array once and hands the six children to the superclass. Beyond that it
 * keeps only a dirty-flag cycle, in which invalidateAll marks work pending and executeBindings
 * clears it without touching any view.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QnaItemBinding extends RowQuestionContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these entries
     * fill slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray idToViewIndex = new SparseIntArray();

    static {
        idToViewIndex.put(com.whox2.lguplus.R.id.tvQNA_TYPE_mark, 1);
        idToViewIndex.put(com.whox2.lguplus.R.id.tvDate, 2);
        idToViewIndex.put(com.whox2.lguplus.R.id.ivAttachImage, 3);
        idToViewIndex.put(com.whox2.lguplus.R.id.tvMessage, 4);
        idToViewIndex.put(com.whox2.lguplus.R.id.btnMore, 5);
        idToViewIndex.put(com.whox2.lguplus.R.id.ll_url_list, 6);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * Starts at -1, with all bits set, so a new binding reports pending work; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    public QnaItemBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // The size 7 covers the root at index 0 plus the six indices in idToViewIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includedLayouts, idToViewIndex));
    }

    private QnaItemBinding(DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // Each cast must match the type of the view with that id in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
