/*
 * Binds the coupon-expiry notification layout to the eight view fields of
 * CouponNotificationBinding and applies fixed text sizes; it has no data variables. The
 * constructor maps the views, clears the binding tags and calls invalidateAll. That sets dirty bit
 * 0x1, so the next executeBindings scales the button and both text views; afterwards the flag
 * stays zero until invalidateAll runs again.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CouponExpireBinding extends CouponNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 7 are found by ID. Slots 0 to 3 have no entry here and are the four
        // views whose tags the constructor clears.
        sViewsWithIds.put(com.whox2.lguplus.R.id.toolbar_coupon_notification, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_expire_close, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_notify_sub_content, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.space_coupon_expire2, 7);
    }

    private long mDirtyFlags = -1L;

    public CouponExpireBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CouponExpireBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, which mixes the slots; for example,
        // the button from slot 3 comes first.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.button.setTag(null);
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable ID as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sizes 16 for the button and 18 for both texts are applied only after invalidateAll,
        // because nothing else sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setScaledTextSize(this.button, 16);
            ViewUtils.setScaledTextSize(this.titleText, 18);
            ViewUtils.setScaledTextSize(this.messageText, 18);
        }
    }
}
