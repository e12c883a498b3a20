package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_toolbar_type_2 layout. The one variable, modify, is the memo screen's edit
 * mode: while it is on, the cancel button replaces the edit button. Views come from their ids
 * (viewsWithIds) or, for those without one, from binding_<slot> tags.
 */
public class LayoutToolbarType2BindingImpl extends LayoutToolbarType2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 are the edit button, the cancel button and their container (binding_<slot>
        // tags); the back button and the title are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_back, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_title, 5);
    }

    @NonNull
    private final View mboundView0;

    // 0x1 modify, 0x2 invalidate all.
    private long mDirtyFlags = -1L;

    public LayoutToolbarType2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarType2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (LinearLayoutCompat) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.editButton.setTag(null);
        this.cancelButton.setTag(null);
        this.editLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.modify == variableId) {
            setBoolean((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoolean(@Nullable Boolean modify) {
        this.mBoolean = modify;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melvevex.whowho.BR.modify);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag unboxes to false: the edit button shows and the cancel button hides.
            boolean modify = ViewDataBinding.safeUnbox(mBoolean);
            this.editButton.setVisibility(modify ? View.GONE : View.VISIBLE);
            this.cancelButton.setVisibility(modify ? View.VISIBLE : View.GONE);
        }
    }
}
