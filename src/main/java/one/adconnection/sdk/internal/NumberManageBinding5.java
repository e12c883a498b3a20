/*
 * Data binding that resolves twelve view slots with mapBindings, passes the views to
 * NumberManageBinding4 and keeps the root ConstraintLayout itself. Its only view work is applying
 * scaled text sizes to the three text views, which happens in the first executeBindings after each
 * invalidateAll. The showAd and viewModel variables are stored, but binding never reads them.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NumberManageBinding5 extends NumberManageBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 4 to 11 are found by view id; slots 0 to 3 (the root and three text views) are not
        // in this table, which makes 12 slots in all.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.btn_filter, 4);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.adLayout, 5);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.adpopcorn_native_ad, 6);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.adFitNativeAdView, 7);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.cl_smishing_none, 8);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.iv_smishing_none, 9);
        VIEWS_WITH_IDS.put(com.lorrera.sdk.R.id.recycler_view, 10);
        VIEWS_WITH_IDS.put(com.whox2.lguplus.R.id.loading, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NumberManageBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private NumberManageBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and the three text views to null before setRootTag attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, the one executeBindings checks, so every invalidateAll reapplies
            // the text sizes.
            mDirtyFlags = 0x4L;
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
        // Id 56 carries showAd and id 63 the view model, and the casts throw ClassCastException on
        // a wrong type. Any other id returns false so the caller knows the variable was not
        // handled.
        if (56 == variableId) {
            setShowAd((Boolean) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowAd(@Nullable java.lang.Boolean showAd) {
        // Stores the value without setting a dirty bit or requesting a rebind; executeBindings
        // reads neither this nor the view model.
        this.enabled = showAd;
    }

    public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change made during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll the flags are 0x4, so the first pass sets
        // sizes 12, 14 and 12. A later pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setScaledTextSize(this.titleText, 12);
            ViewUtils.setScaledTextSize(this.subtitleText, 14);
            ViewUtils.setScaledTextSize(this.footerText, 12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
