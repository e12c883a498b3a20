package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.CommonDialogModel;

/**
 * Binding of the fragment_block_guide_dialog layout: the dialog model's message and button texts
 * go to the message line and the two buttons; views come from their ids (viewsWithIds).
 */
public class BlockGuideDialogBinding extends BlockGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_cancel, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_ok, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.message, 3);
    }

    @NonNull
    private final View mboundView0;

    // 1 marks a new model, 2 the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public BlockGuideDialogBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BlockGuideDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.model == variableId) {
            setModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Object model) {
        // The model is stored before the dirty bit is set, so the rebind reads the new model.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.melvevex.whowho.BR.model);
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
        CommonDialogModel model = mModel instanceof CommonDialogModel ? (CommonDialogModel) mModel : null;
        if ((dirtyFlags & 3L) != 0L && model != null) {
            TextViewBindingAdapter.setText(this.message, model.getMessage());
            TextViewBindingAdapter.setText(this.tvCancel, model.getCancelText());
            TextViewBindingAdapter.setText(this.tvOk, model.getOkText());
        }
    }
}
