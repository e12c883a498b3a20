package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;
import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

/**
 * Base of the recent_button_layout layout's binding: the layout's views that have ids, in the
 * order RecentDetailBindingImpl passes them to the constructor, and the layout's variables, which
 * RecentDetailBindingImpl binds.
 */
public abstract class RecentDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final AdFitBizBoardAdTemplateLayout adFitNativeAdView;
    @NonNull
    public final ConstraintLayout adLayout;
    @NonNull
    public final AdPopcornSSPNativeAd adpopcornNativeAd;
    @NonNull
    public final View botPadding;
    @NonNull
    public final AppCompatImageView ivBtnIcon01;
    @NonNull
    public final AppCompatImageView ivBtnIcon02;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final AppCompatImageView spamIcon;
    @NonNull
    public final AppCompatImageView blockIcon;
    @NonNull
    public final AppCompatImageView safeIcon;
    @NonNull
    public final AppCompatImageView ivBtnIcon08;
    @NonNull
    public final AppCompatImageView editMemoButton;
    @NonNull
    public final LinearLayoutCompat lyBtn01;
    @NonNull
    public final LinearLayoutCompat lineIdVisibilityView;
    @NonNull
    public final LinearLayoutCompat blockButton;
    @NonNull
    public final LinearLayoutCompat spamButton;
    @NonNull
    public final LinearLayoutCompat lineButton;
    @NonNull
    public final LinearLayoutCompat deleteMemoButton;
    @NonNull
    public final ConstraintLayout lyBtn07;
    @NonNull
    public final LinearLayoutCompat lyBtn08;
    @NonNull
    public final AppCompatTextView tvBtnText01;
    @NonNull
    public final AppCompatTextView tvBtnText02;
    @NonNull
    public final AppCompatTextView shareText0;
    @NonNull
    public final AppCompatTextView spamText0;
    @NonNull
    public final AppCompatTextView blockText0;
    @NonNull
    public final AppCompatTextView safeText0;
    @NonNull
    public final AppCompatTextView memoHintView;
    @NonNull
    public final AppCompatTextView tvBtnText08;
    @NonNull
    public final AppCompatTextView memoTextView;
    @NonNull
    public final AppCompatTextView mboundView5;

    @Bindable
    protected LineDetailViewModel mLineDetailViewModel;
    @Bindable
    protected MemoViewModel mMemoViewModel;

    protected RecentDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AdFitBizBoardAdTemplateLayout adFitNativeAdView,
            ConstraintLayout adLayout,
            AdPopcornSSPNativeAd adpopcornNativeAd,
            View botPadding,
            AppCompatImageView ivBtnIcon01,
            AppCompatImageView ivBtnIcon02,
            AppCompatImageView shareIcon,
            AppCompatImageView spamIcon,
            AppCompatImageView blockIcon,
            AppCompatImageView safeIcon,
            AppCompatImageView ivBtnIcon08,
            AppCompatImageView editMemoButton,
            LinearLayoutCompat lyBtn01,
            LinearLayoutCompat lineIdVisibilityView,
            LinearLayoutCompat blockButton,
            LinearLayoutCompat spamButton,
            LinearLayoutCompat lineButton,
            LinearLayoutCompat deleteMemoButton,
            ConstraintLayout lyBtn07,
            LinearLayoutCompat lyBtn08,
            AppCompatTextView tvBtnText01,
            AppCompatTextView tvBtnText02,
            AppCompatTextView shareText0,
            AppCompatTextView spamText0,
            AppCompatTextView blockText0,
            AppCompatTextView safeText0,
            AppCompatTextView memoHintView,
            AppCompatTextView tvBtnText08,
            AppCompatTextView memoTextView,
            AppCompatTextView mboundView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFitNativeAdView = adFitNativeAdView;
        this.adLayout = adLayout;
        this.adpopcornNativeAd = adpopcornNativeAd;
        this.botPadding = botPadding;
        this.ivBtnIcon01 = ivBtnIcon01;
        this.ivBtnIcon02 = ivBtnIcon02;
        this.shareIcon = shareIcon;
        this.spamIcon = spamIcon;
        this.blockIcon = blockIcon;
        this.safeIcon = safeIcon;
        this.ivBtnIcon08 = ivBtnIcon08;
        this.editMemoButton = editMemoButton;
        this.lyBtn01 = lyBtn01;
        this.lineIdVisibilityView = lineIdVisibilityView;
        this.blockButton = blockButton;
        this.spamButton = spamButton;
        this.lineButton = lineButton;
        this.deleteMemoButton = deleteMemoButton;
        this.lyBtn07 = lyBtn07;
        this.lyBtn08 = lyBtn08;
        this.tvBtnText01 = tvBtnText01;
        this.tvBtnText02 = tvBtnText02;
        this.shareText0 = shareText0;
        this.spamText0 = spamText0;
        this.blockText0 = blockText0;
        this.safeText0 = safeText0;
        this.memoHintView = memoHintView;
        this.tvBtnText08 = tvBtnText08;
        this.memoTextView = memoTextView;
        this.mboundView5 = mboundView5;
    }

    public abstract void setLineDetailViewModel(@Nullable LineDetailViewModel lineDetailViewModel);

    @Nullable
    public LineDetailViewModel getLineDetailViewModel() {
        return mLineDetailViewModel;
    }

    public abstract void setMemoViewModel(@Nullable MemoViewModel memoViewModel);

    @Nullable
    public MemoViewModel getMemoViewModel() {
        return mMemoViewModel;
    }
}
