/*
 * Binds the terms web view layout: a root ConstraintLayout, an included toolbar binding and a
 * WebView, with no variables of its own. Toolbar changes set bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x2. executeBindings clears the bits and only runs the toolbar's pending
 * bindings, so this class sets no view state itself.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class WebViewFragmentBindingImpl extends FragmentTermsWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 toolbar layout, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layoutRoot;

    public WebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No bit selects any work here, so the flags are simply cleared before the toolbar binding
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mToolbarLayout1);
    }
    /**
     * Pending if this binding has bits set or the toolbar binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 0x2 and cascades to the toolbar, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        mToolbarLayout1.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((BaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other id returns false.
     */
    private boolean onChangeToolbarLayout(BaseLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarLayout1.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * One local field: slot 0, the toolbar, handled in onFieldChange. Slot 1 holds the toolbar
     * include, slot 2 the WebView and slot 0 the root.
     */
    private WebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseLayoutBinding) bindings[1]
            , (WebView) bindings[2]
            );
        setContainedBinding(this.mToolbarLayout1);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // Three slots: the root at 0, the toolbar included inside it at 1, and the WebView found
        // by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrera.sdk.R.id.webview, 2);
    }
}
