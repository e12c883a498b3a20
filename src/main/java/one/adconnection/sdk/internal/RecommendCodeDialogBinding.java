package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.CommonDialogModel;

/**
 * Binding of the fragment_recommend_code_dialog layout. The layout binds no expressions to its
 * views, so a pass only clears the dirty flag; views come from their ids (viewsWithIds) or, for
 * those without one, from binding_<slot> tags, and variables are only stored for the screen to
 * read back.
 */
public class RecommendCodeDialogBinding extends CommonDialogBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.confirmButton, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cancelButton, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.rootLayout, 5);
    }
    @Nullable
    private CommonDialogModel mdModel;

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public RecommendCodeDialogBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecommendCodeDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (EditText) bindings[6]
                , (AppCompatTextView) bindings[7]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.logoView.setTag(null);
        this.codeInput.setTag(null);
        this.titleView.setTag(null);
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
    public void bindModel(@Nullable CommonDialogModel dModel) {
        this.mdModel = dModel;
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
