package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

/**
 * Binding of the fragment_coupon_settings layout. Its only expressions are the included rows'
 * texts, set on a full pass before the included layouts' bindings run; views come from their
 * ids (viewsWithIds) or, for those without one, from binding_<slot> tags, and variables are only
 * stored for the screen to read back.
 */
public class CouponSettingsBinding extends CouponListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"item_mcp_setting_onoff", "item_mcp_setting_onoff"},
                new int[] {1, 2},
                new int[] {com.whox2.lguplus.R.layout.item_mcp_setting_onoff, com.whox2.lguplus.R.layout.item_mcp_setting_onoff});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.contentLayout, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.toolbar, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.titleText, 5);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public CouponSettingsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponSettingsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ContentBinding3) bindings[1]
                , (ContentBinding3) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.headerBar);
        setContainedBinding(this.footerBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        headerBar.invalidateAll();
        footerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.viewModel == variableId) {
            setViewModel((CouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponViewModel iewModel) {
        this.viewModel = iewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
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
        // The layout gives each row its texts from the string resources: the alarm row, then the
        // album row.
        if ((dirtyFlags & 0x1L) != 0) {
            headerBar.setSecondaryText(getRoot().getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_setting_alarm));
            headerBar.setPrimaryText(getRoot().getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_setting_alarm_info));
            footerBar.setSecondaryText(getRoot().getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_setting_album));
            footerBar.setPrimaryText(getRoot().getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_setting_album_info));
        }
        executeBindingsOn(headerBar);
        executeBindingsOn(footerBar);
    }
}
