package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_toolbar_type_2 layout. The layout binds no expressions to its views, so a
 * pass only clears the dirty flag; views come from their ids (viewsWithIds) or, for those without
 * one, from binding_<slot> tags.
 */
public class LayoutToolbarType2BindingImpl extends LayoutToolbarType2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public LayoutToolbarType2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarType2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.modify == variableId) {
            setBoolean((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No view of the layout reads the variable, so it is only stored for the screen to read back.
     */
    @Override
    public void setBoolean(@Nullable Boolean modify) {
        this.mBoolean = modify;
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
