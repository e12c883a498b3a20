package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;
import android.widget.ViewSwitcher;

/**
 * Base of the home_point_layout layout's binding: the layout's views that have ids, in the order
 * HomePointBindingImpl passes them to the constructor, and the layout's variables, which
 * HomePointBindingImpl binds.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton pointActionButton;
    @NonNull
    public final Guideline center;
    @NonNull
    public final TextView currentGoldText;
    @NonNull
    public final TextView currentGoldDesc;
    @NonNull
    public final ConstraintLayout myNftLayout;
    @NonNull
    public final NetworkErrorBinding myPointErrorView;
    @NonNull
    public final NetworkErrorBinding goldPriceErrorView;
    @NonNull
    public final Guideline guidelineVerticalEnd;
    @NonNull
    public final Guideline guidelineVerticalStart;
    @NonNull
    public final AppCompatImageView journeyButton;
    @NonNull
    public final AppCompatImageView dailyCheckImage;
    @NonNull
    public final AppCompatImageView pointDetailButton;
    @NonNull
    public final AppCompatImageView ivNftLive;
    @NonNull
    public final AppCompatImageView ivNftProfileTitle;
    @NonNull
    public final AppCompatImageView nftDetailButton;
    @NonNull
    public final AppCompatImageView ivPointArrow;
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final AppCompatImageView nftNoticeButton;
    @NonNull
    public final ConstraintLayout pointContentLayout;
    @NonNull
    public final NftProgressBinding connection;
    @NonNull
    public final CardView bannerCard;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final PointDescriptionBinding pointDescriptionView;
    @NonNull
    public final ImageView goldPriceImage;
    @NonNull
    public final TextView goldPriceTitle;
    @NonNull
    public final TextView goldPriceDate;
    @NonNull
    public final ConstraintLayout goldPriceLayout;
    @NonNull
    public final AppCompatTextView goldPriceNotice;
    @NonNull
    public final AppCompatTextView myNftCountText;
    @NonNull
    public final AppCompatTextView tvNftCountName;
    @NonNull
    public final AppCompatTextView tvNftInfoBottom;
    @NonNull
    public final AppCompatImageView tvNftInfoTop;
    @NonNull
    public final AppCompatTextView tvNftNoticeTitle;
    @NonNull
    public final AppCompatTextView seasonNameText;
    @NonNull
    public final AppCompatTextView tvNftTitle;
    @NonNull
    public final AppCompatTextView totalNftText;
    @NonNull
    public final AppCompatTextView myPointText;
    @NonNull
    public final AppCompatTextView tvPointParticipation;
    @NonNull
    public final AppCompatTextView tvPointTitle;
    @NonNull
    public final AppCompatTextView receivedNftText;
    @NonNull
    public final ConstraintLayout nftLayout;
    @NonNull
    public final NetworkErrorBinding pointErrorView;
    @NonNull
    public final ViewSwitcher vsPointBanner;
    @NonNull
    public final ConstraintLayout myPointLayout;
    // Held for HomeFragment, which spins the refresh icon and shows the wallet hint (icon and text)
    // with an animation; the layout binds nothing to them.
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final ImageView walletIcon;
    @NonNull
    public final TextView walletInfo;

    @Bindable
    protected ProfileViewModel mProfileViewModel;
    @Bindable
    protected HomeViewModel mHomeViewModel;

    protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton pointActionButton,
            Guideline center,
            TextView currentGoldText,
            TextView currentGoldDesc,
            ConstraintLayout myNftLayout,
            NetworkErrorBinding myPointErrorView,
            NetworkErrorBinding goldPriceErrorView,
            Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart,
            AppCompatImageView journeyButton,
            AppCompatImageView dailyCheckImage,
            AppCompatImageView pointDetailButton,
            AppCompatImageView ivNftLive,
            AppCompatImageView ivNftProfileTitle,
            AppCompatImageView nftDetailButton,
            AppCompatImageView ivPointArrow,
            AppCompatImageView bannerImage,
            AppCompatImageView nftNoticeButton,
            ConstraintLayout pointContentLayout,
            NftProgressBinding connection,
            CardView bannerCard,
            ConstraintLayout bannerLayout,
            PointDescriptionBinding pointDescriptionView,
            ImageView goldPriceImage,
            TextView goldPriceTitle,
            TextView goldPriceDate,
            ConstraintLayout goldPriceLayout,
            AppCompatTextView goldPriceNotice,
            AppCompatTextView myNftCountText,
            AppCompatTextView tvNftCountName,
            AppCompatTextView tvNftInfoBottom,
            AppCompatImageView tvNftInfoTop,
            AppCompatTextView tvNftNoticeTitle,
            AppCompatTextView seasonNameText,
            AppCompatTextView tvNftTitle,
            AppCompatTextView totalNftText,
            AppCompatTextView myPointText,
            AppCompatTextView tvPointParticipation,
            AppCompatTextView tvPointTitle,
            AppCompatTextView receivedNftText,
            ConstraintLayout nftLayout,
            NetworkErrorBinding pointErrorView,
            ViewSwitcher vsPointBanner,
            ConstraintLayout myPointLayout,
            ImageView rotateIcon,
            ImageView walletIcon,
            TextView walletInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointActionButton = pointActionButton;
        this.center = center;
        this.currentGoldText = currentGoldText;
        this.currentGoldDesc = currentGoldDesc;
        this.myNftLayout = myNftLayout;
        this.myPointErrorView = myPointErrorView;
        this.goldPriceErrorView = goldPriceErrorView;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.journeyButton = journeyButton;
        this.dailyCheckImage = dailyCheckImage;
        this.pointDetailButton = pointDetailButton;
        this.ivNftLive = ivNftLive;
        this.ivNftProfileTitle = ivNftProfileTitle;
        this.nftDetailButton = nftDetailButton;
        this.ivPointArrow = ivPointArrow;
        this.bannerImage = bannerImage;
        this.nftNoticeButton = nftNoticeButton;
        this.pointContentLayout = pointContentLayout;
        this.connection = connection;
        this.bannerCard = bannerCard;
        this.bannerLayout = bannerLayout;
        this.pointDescriptionView = pointDescriptionView;
        this.goldPriceImage = goldPriceImage;
        this.goldPriceTitle = goldPriceTitle;
        this.goldPriceDate = goldPriceDate;
        this.goldPriceLayout = goldPriceLayout;
        this.goldPriceNotice = goldPriceNotice;
        this.myNftCountText = myNftCountText;
        this.tvNftCountName = tvNftCountName;
        this.tvNftInfoBottom = tvNftInfoBottom;
        this.tvNftInfoTop = tvNftInfoTop;
        this.tvNftNoticeTitle = tvNftNoticeTitle;
        this.seasonNameText = seasonNameText;
        this.tvNftTitle = tvNftTitle;
        this.totalNftText = totalNftText;
        this.myPointText = myPointText;
        this.tvPointParticipation = tvPointParticipation;
        this.tvPointTitle = tvPointTitle;
        this.receivedNftText = receivedNftText;
        this.nftLayout = nftLayout;
        this.pointErrorView = pointErrorView;
        this.vsPointBanner = vsPointBanner;
        this.myPointLayout = myPointLayout;
        this.rotateIcon = rotateIcon;
        this.walletIcon = walletIcon;
        this.walletInfo = walletInfo;
    }

    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

    @Nullable
    public ProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }
}
