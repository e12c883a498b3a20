/*
 * Binds a tabbed screen: a root ConstraintLayout holding an included toolbar layout, a TabLayout,
 * a divider View and a ViewPager2, all passed to TabPagerBinding. It has no variables of its own.
 * Its binding pass only clears its flags and runs the included layout's pass. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the included binding.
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

import com.whox2.lguplus.R;

public class TabbedRealtimeBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 means the included binding changed and 0x2 means full invalidation. The
     * value starts with all bits set, so work is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are five slots: 0 is the root, 1 is the included layout_toolbar, and 2 to 4 are
        // the tab strip, divider and pager from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_tab, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.vp_realtime_spam, 4);
    }

    public TabbedRealtimeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabbedRealtimeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 gives the included binding observer slot 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (BaseLayoutBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Makes the included binding a child, so its changes arrive as local field 0.
        setContainedBinding(this.includedContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding has some, even when this binding's flags
        // are clear.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleLayoutChange((BaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleLayoutChange(BaseLayoutBinding object, int fieldId) {
        switch (fieldId) {
            // Field 0 of the included binding sets 0x1. executeBindings writes no views of its
            // own, so the bit only marks a pass as due.
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass every time, so the toolbar stays current even when only
        // this binding was flagged.
        executeBindingsOn(includedContent);
    }
}
