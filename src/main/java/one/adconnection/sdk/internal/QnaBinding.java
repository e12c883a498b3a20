/*
 * Binds a Q&A screen of three slots: the root, an included toolbar binding in slot 1 and the
 * qna_list RecyclerView in slot 2. It holds no variables of its own. Dirty bit 0 is set by the
 * toolbar's field-0 changes and bit 1 by invalidateAll, and executeBindings only clears them and
 * runs the toolbar binding.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class QnaBinding extends ListWithHeaderBinding {

    // Data Binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;
    static {
        // The size 3 matches the slot count given to mapBindings. The root, slot 0, includes
        // layout_toolbar into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.whox2.lguplus.R.id.qna_list, 2);
    }

    /**
     * Initially -1, so every bit is set and the binding stays pending until the first pass. It is
     * read and written only under this lock.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public QnaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private boolean onChildChanged(BaseLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Nothing is bound to the RecyclerView here, so the toolbar is the only thing executed.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The binding is pending if either its own flags or the toolbar's are non-zero.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, matching the count 1 given to super.
        if (localFieldId != 0) {
            return false;
        }

        return this.onChildChanged((BaseLayoutBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        return result;
    }

    private QnaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (BaseLayoutBinding) bindings[1],
                (RecyclerView) bindings[2]
        );
        // Makes the toolbar a contained child so that its changes arrive through onFieldChange;
        // the invalidateAll call at the end triggers the first bind.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
