package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponMode;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

/**
 * Base of the item_recycler_mobile_coupon layout's binding: the layout's views that have ids, in
 * the order CouponItemBinding2 passes them to the constructor, and the layout's variables, which
 * CouponItemBinding2 binds.
 */
public abstract class ItemRecyclerMobileCouponBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mUsedUsageImage;
    @NonNull
    public final AppCompatImageView mUsedStampImage;
    @NonNull
    public final AppCompatImageView mUsedImage;
    @NonNull
    public final AppCompatTextView mAvailableText;
    @NonNull
    public final AppCompatTextView mExpireText;
    @NonNull
    public final AppCompatTextView mUsedUsableText;
    @NonNull
    public final AppCompatTextView mUsedUseText;

    @Bindable
    protected CouponMode mModeData;
    @Bindable
    protected Coupon mCouponData;
    @Bindable
    protected CouponViewModel mViewModel;

    protected ItemRecyclerMobileCouponBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView mUsedUsageImage,
            AppCompatImageView mUsedStampImage,
            AppCompatImageView mUsedImage,
            AppCompatTextView mAvailableText,
            AppCompatTextView mExpireText,
            AppCompatTextView mUsedUsableText,
            AppCompatTextView mUsedUseText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mUsedUsageImage = mUsedUsageImage;
        this.mUsedStampImage = mUsedStampImage;
        this.mUsedImage = mUsedImage;
        this.mAvailableText = mAvailableText;
        this.mExpireText = mExpireText;
        this.mUsedUsableText = mUsedUsableText;
        this.mUsedUseText = mUsedUseText;
    }

    public abstract void setMode(@Nullable CouponMode modeData);

    @Nullable
    public CouponMode getMode() {
        return mModeData;
    }

    public abstract void setCoupon(@Nullable Coupon couponData);

    @Nullable
    public Coupon getCoupon() {
        return mCouponData;
    }

    public abstract void setViewModel(@Nullable CouponViewModel viewModel);

    @Nullable
    public CouponViewModel getViewModel() {
        return mViewModel;
    }
}
