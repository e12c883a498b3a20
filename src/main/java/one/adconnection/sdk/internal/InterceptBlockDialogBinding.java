package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_intercepter_block_dialog layout: the sign image and the cancel and OK
 * buttons that IntercepterBlockSignDialogFragment binds. Not the ConfirmDialogBinding of the
 * icon, title and message dialog, whose name that fragment's decompiled form carries. The layout
 * binds no expressions to its views, so a pass only clears the dirty flag.
 */
public class InterceptBlockDialogBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_snatch, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_ok, 3);
    }

    @NonNull
    public final ImageView ivSnatch;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public InterceptBlockDialogBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InterceptBlockDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivSnatch = (ImageView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvOk = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
