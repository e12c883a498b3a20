/*
 * Binds the coupon detail layout: the image URL is loaded into the image view, and the toolbar
 * text is scaled once. setImageUrl sets a dirty bit and requests a rebind. executeBindings copies
 * and clears the bits under the object lock and applies only the matching updates. The view model
 * is stored, but no view here depends on it.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.whox2.lguplus.R;

public class CouponDetailBinding extends CouponDetailLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 marks the image URL and bit 4 a full rebind; the view model has no bit.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar and close button ids map to indexes 3 and 4 of the five-slot array that the
        // constructor casts.
        sparseIntArray.put(R.id.toolbar_coupon_detail, 3);
        sViewsWithIds.put(R.id.iv_coupon_fullscreen_close, 4);
    }

    public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.mImageUrl;
        // Mask 6 reloads the image after setImageUrl (flags 2) or after a full rebind (flags 4).
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapters.loadImageUrl(this.mImageView, imageUrl);
        }
        // Only a full rebind rescales the toolbar text, so this runs after construction or
        // invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            ViewUtils.setScaledTextSize(this.mToolbar, 18);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CouponViewModel vm) {
        // Stores the view model without setting a flag or requesting a rebind, since
        // executeBindings never reads it.
        this.mViewModel = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 94 is the view model and id 31 the image URL; unknown ids return false, so callers
        // can tell the variable was not taken.
        if (94 == variableId) {
            setViewModel((CouponViewModel) variable);
        } else if (31 != variableId) {
            return false;
        } else {
            setImageUrl((String) variable);
        }
        return true;
    }

    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (Toolbar) bindings[3], (AppCompatTextView) bindings[1]);


        // -1 marks every bit until invalidateAll replaces it with 4.
        this.mDirtyFlags = -1;


        this.mImageView.setTag(null);
        this.mCloseButton.setTag(null);
        this.mToolbar.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
