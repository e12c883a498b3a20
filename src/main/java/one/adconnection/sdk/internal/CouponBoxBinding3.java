package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewType;

/**
 * Base of the fragment_coupon_expire layout's binding: the layout's views that have ids, in the
 * order CouponExpireBinding2 passes them to the constructor, and the layout's variables, which
 * CouponExpireBinding2 binds.
 */
public abstract class CouponBoxBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCouponExpireEmptyGuideBottom;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clCouponExpireEmptyGuideExpand;
    @NonNull
    public final ConstraintLayout clCouponExpireEmptyGuideTitle;
    @NonNull
    public final ConstraintLayout clCouponExpireEmptyGuideExpand18;
    @NonNull
    public final ConstraintLayout clCouponExpireList;
    @NonNull
    public final ConstraintLayout clCouponExpirePagerGuideExpand;
    @NonNull
    public final ConstraintLayout clCouponExpireRecyclerGuideExpand;
    @NonNull
    public final ConstraintLayout clCouponExpireRecyclerGuideExpand28;
    @NonNull
    public final ConstraintLayout clCouponExpireRecyclerGuideTitle;
    @NonNull
    public final NestedScrollView containerView;
    @NonNull
    public final AppCompatImageView ivCouponExpireEmpty;
    @NonNull
    public final AppCompatImageView ivCouponExpireEmptyGuideTitle;
    @NonNull
    public final AppCompatImageView ivCouponExpirePagerGuideTitle;
    @NonNull
    public final AppCompatImageView ivCouponExpireRecyclerGuideTitle;
    @NonNull
    public final ViewPager2 rvCouponExpirePager;
    @NonNull
    public final AppCompatRadioButton rbCouponExpirePager;
    @NonNull
    public final AppCompatRadioButton rbCouponExpireRecycler;
    @NonNull
    public final RadioGroup rgCouponExpire;
    @NonNull
    public final RecyclerView rvCouponExpireRecycler;
    @NonNull
    public final AppCompatTextView tvCouponExpireArrowSort;
    @NonNull
    public final AppCompatTextView tvCouponExpireEmptyGuideExpand1;
    @NonNull
    public final AppCompatTextView tvCouponExpireEmptyGuideExpand2;
    @NonNull
    public final AppCompatTextView tvCouponExpireEmptyGuideTitle;
    @NonNull
    public final AppCompatTextView tvCouponExpirePagerGuideExpand1;
    @NonNull
    public final AppCompatTextView tvCouponExpirePagerGuideExpand2;
    @NonNull
    public final AppCompatTextView tvCouponExpirePagerGuideTitle;
    @NonNull
    public final AppCompatTextView tvCouponExpireRecyclerGuideExpand1;
    @NonNull
    public final AppCompatTextView tvCouponExpireRecyclerGuideExpand2;
    @NonNull
    public final AppCompatTextView tvCouponExpireRecyclerGuideTitle;
    @NonNull
    public final AppCompatTextView tvCouponExpireSortselectremove;

    @Bindable
    protected CouponViewModel viewModel;
    @Bindable
    protected CouponViewType viewType;

    protected CouponBoxBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCouponExpireEmptyGuideBottom,
            ConstraintLayout clContent,
            ConstraintLayout clCouponExpireEmptyGuideExpand,
            ConstraintLayout clCouponExpireEmptyGuideTitle,
            ConstraintLayout clCouponExpireEmptyGuideExpand18,
            ConstraintLayout clCouponExpireList,
            ConstraintLayout clCouponExpirePagerGuideExpand,
            ConstraintLayout clCouponExpireRecyclerGuideExpand,
            ConstraintLayout clCouponExpireRecyclerGuideExpand28,
            ConstraintLayout clCouponExpireRecyclerGuideTitle,
            NestedScrollView containerView,
            AppCompatImageView ivCouponExpireEmpty,
            AppCompatImageView ivCouponExpireEmptyGuideTitle,
            AppCompatImageView ivCouponExpirePagerGuideTitle,
            AppCompatImageView ivCouponExpireRecyclerGuideTitle,
            ViewPager2 rvCouponExpirePager,
            AppCompatRadioButton rbCouponExpirePager,
            AppCompatRadioButton rbCouponExpireRecycler,
            RadioGroup rgCouponExpire,
            RecyclerView rvCouponExpireRecycler,
            AppCompatTextView tvCouponExpireArrowSort,
            AppCompatTextView tvCouponExpireEmptyGuideExpand1,
            AppCompatTextView tvCouponExpireEmptyGuideExpand2,
            AppCompatTextView tvCouponExpireEmptyGuideTitle,
            AppCompatTextView tvCouponExpirePagerGuideExpand1,
            AppCompatTextView tvCouponExpirePagerGuideExpand2,
            AppCompatTextView tvCouponExpirePagerGuideTitle,
            AppCompatTextView tvCouponExpireRecyclerGuideExpand1,
            AppCompatTextView tvCouponExpireRecyclerGuideExpand2,
            AppCompatTextView tvCouponExpireRecyclerGuideTitle,
            AppCompatTextView tvCouponExpireSortselectremove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponExpireEmptyGuideBottom = clCouponExpireEmptyGuideBottom;
        this.clContent = clContent;
        this.clCouponExpireEmptyGuideExpand = clCouponExpireEmptyGuideExpand;
        this.clCouponExpireEmptyGuideTitle = clCouponExpireEmptyGuideTitle;
        this.clCouponExpireEmptyGuideExpand18 = clCouponExpireEmptyGuideExpand18;
        this.clCouponExpireList = clCouponExpireList;
        this.clCouponExpirePagerGuideExpand = clCouponExpirePagerGuideExpand;
        this.clCouponExpireRecyclerGuideExpand = clCouponExpireRecyclerGuideExpand;
        this.clCouponExpireRecyclerGuideExpand28 = clCouponExpireRecyclerGuideExpand28;
        this.clCouponExpireRecyclerGuideTitle = clCouponExpireRecyclerGuideTitle;
        this.containerView = containerView;
        this.ivCouponExpireEmpty = ivCouponExpireEmpty;
        this.ivCouponExpireEmptyGuideTitle = ivCouponExpireEmptyGuideTitle;
        this.ivCouponExpirePagerGuideTitle = ivCouponExpirePagerGuideTitle;
        this.ivCouponExpireRecyclerGuideTitle = ivCouponExpireRecyclerGuideTitle;
        this.rvCouponExpirePager = rvCouponExpirePager;
        this.rbCouponExpirePager = rbCouponExpirePager;
        this.rbCouponExpireRecycler = rbCouponExpireRecycler;
        this.rgCouponExpire = rgCouponExpire;
        this.rvCouponExpireRecycler = rvCouponExpireRecycler;
        this.tvCouponExpireArrowSort = tvCouponExpireArrowSort;
        this.tvCouponExpireEmptyGuideExpand1 = tvCouponExpireEmptyGuideExpand1;
        this.tvCouponExpireEmptyGuideExpand2 = tvCouponExpireEmptyGuideExpand2;
        this.tvCouponExpireEmptyGuideTitle = tvCouponExpireEmptyGuideTitle;
        this.tvCouponExpirePagerGuideExpand1 = tvCouponExpirePagerGuideExpand1;
        this.tvCouponExpirePagerGuideExpand2 = tvCouponExpirePagerGuideExpand2;
        this.tvCouponExpirePagerGuideTitle = tvCouponExpirePagerGuideTitle;
        this.tvCouponExpireRecyclerGuideExpand1 = tvCouponExpireRecyclerGuideExpand1;
        this.tvCouponExpireRecyclerGuideExpand2 = tvCouponExpireRecyclerGuideExpand2;
        this.tvCouponExpireRecyclerGuideTitle = tvCouponExpireRecyclerGuideTitle;
        this.tvCouponExpireSortselectremove = tvCouponExpireSortselectremove;
    }

    public abstract void setViewModel(@Nullable CouponViewModel viewModel);

    @Nullable
    public CouponViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewType(@Nullable CouponViewType viewType);

    @Nullable
    public CouponViewType getViewType() {
        return viewType;
    }
}
