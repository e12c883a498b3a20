package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

/**
 * Base of the fragment_coupon_fullscreen layout's binding: the layout's views that have ids, in
 * the order CouponDetailBinding passes them to the constructor, and the layout's variables, which
 * CouponDetailBinding binds.
 */
public abstract class CouponDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCouponFullscreenClose;
    @NonNull
    public final AppCompatImageView mImageView;
    @NonNull
    public final ConstraintLayout mCloseButton;
    @NonNull
    public final Toolbar toolbarCouponDetail;
    @NonNull
    public final AppCompatTextView mToolbar;

    @Bindable
    protected String mImageUrl;
    @Bindable
    protected CouponViewModel mViewModel;

    protected CouponDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivCouponFullscreenClose,
            AppCompatImageView mImageView,
            ConstraintLayout mCloseButton,
            Toolbar toolbarCouponDetail,
            AppCompatTextView mToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCouponFullscreenClose = ivCouponFullscreenClose;
        this.mImageView = mImageView;
        this.mCloseButton = mCloseButton;
        this.toolbarCouponDetail = toolbarCouponDetail;
        this.mToolbar = mToolbar;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setViewModel(@Nullable CouponViewModel viewModel);

    @Nullable
    public CouponViewModel getViewModel() {
        return mViewModel;
    }
}
