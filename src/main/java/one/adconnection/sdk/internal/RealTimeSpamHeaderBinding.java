package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;

/**
 * Binding for the real-time spam includedBinding layout. It wraps one included includedBinding binding and tracks
 * two dirty bits.
 */
public class RealTimeSpamHeaderBinding extends BaseHeaderBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    static {
        // There are six binding slots: 0 is the root, 1 the included includedBinding, and 2 to 5 are views
        // looked up by id.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[] {"header_real_time_spam_top"},
                new int[] {1},
                new int[] { R.layout.header_real_time_spam_top});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutListHeaderTitle, 2);
        viewIdMap.put(R.id.tvListTitle, 3);
        viewIdMap.put(R.id.view_line, 4);
        viewIdMap.put(R.id.tvAllBlock, 5);
    }
    @NonNull
    private final RelativeLayout layoutRoot;

    public RealTimeSpamHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private RealTimeSpamHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to super is the number of observed local fields. Only the includedBinding, local
        // field 0, is observed.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (one.adconnection.sdk.internal.AppScanHeaderBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Registers the included includedBinding so its pending work runs together with this binding.
        setContainedBinding(this.includedBinding);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. The includedBinding invalidates itself on the next line.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included includedBinding still has work.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((one.adconnection.sdk.internal.AppScanHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(one.adconnection.sdk.internal.AppScanHeaderBinding Header, int fieldId) {
        // Only field id 0 marks bit 0 dirty. Any other id from the includedBinding is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includedBinding runs, so changes arriving during execution set
            // fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included includedBinding observes the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * All bits start set so the first pass always runs. Bit meanings follow.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
