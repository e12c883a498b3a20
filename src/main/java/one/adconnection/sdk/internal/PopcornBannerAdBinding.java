/*
 * Data-binding implementation for a banner ad layout with no bound values. The static table gives
 * six view ids slots 1 to 6 of a seven-slot array, slot 0 being the root, and the private
 * constructor casts those slots into the AdBannerBinding superclass fields. The dirty flag is set
 * to 1 by invalidateAll and cleared by executeBindings, which updates no views.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;
import com.whox2.lguplus.R;

public class PopcornBannerAdBinding extends AdBannerBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero, and the constructor's invalidateAll call then sets it to 1, so a fresh
     * binding reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout2;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the private constructor, for example slot 3
        // becomes the AdPopcornSSPBannerAd.
        sViewsWithIds.put(R.id.lyAdContent, 1);
        sViewsWithIds.put(R.id.iv_dummy, 2);
        sViewsWithIds.put(R.id.ad_popcorn_ssp_banner_ad, 3);
        sViewsWithIds.put(R.id.iv_quantup, 4);
        sViewsWithIds.put(R.id.tv_close_cancel, 5);
        sViewsWithIds.put(R.id.tv_close_ok, 6);
    }

    public PopcornBannerAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopcornBannerAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AdPopcornSSPBannerAd)bindings[3], (ImageView)bindings[2], (ImageView)bindings[4], (ConstraintLayout)bindings[1], (AppCompatButton)bindings[5], (AppCompatButton)bindings[6]);
        rootLayout2 = (ConstraintLayout)bindings[0];
        // Clears the layout's own tag on the root view before setRootTag attaches this binding to
        // it.
        rootLayout2.setTag(null);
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag under the lock; no views are written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
