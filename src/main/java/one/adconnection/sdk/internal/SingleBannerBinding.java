/*
 * Generated data-binding class for a layout that wraps a native ad view and one included popup
 * banner-ad layout. It keeps two dirty bits, one raised when the included binding reports a change
 * and one for a full invalidation. Lifecycle owner, invalidation, pending checks and execution are
 * each forwarded to the included binding so the pair rebinds together.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleBannerBinding extends NotificationBannerAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes at index 0 says the included layout sits inside the view in slot 0, and its
        // binding lands in slot 1 of the two mapped slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_popup_notification_banner_ads"},
            new int[] {1},
            new int[] {com.whox2.lguplus.R.layout.layout_popup_notification_banner_ads});
        sViewsWithIds = null;
    }

    public SingleBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two slots, matching the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd) bindings[0]
            , (one.adconnection.sdk.internal.PopupAdBinding) bindings[1]
            );
        this.nativeAd.setTag(null);
        // Marking the included binding as contained makes its rebind requests go through this
        // parent.
        setContainedBinding(this.adLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only bit 1; bit 0 is kept for change reports from the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed in the same pass.
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted, although this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes LiveData with the same owner.
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((one.adconnection.sdk.internal.PopupAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBannerChanged(one.adconnection.sdk.internal.PopupAdBinding Banner, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0 dirty; other field ids are
        // ignored.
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
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs after the flags are cleared, so a parent rebind
        // also flushes the child.
        executeBindingsOn(adLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): null
    flag mapping end*/
}
