package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the fragment_search_result_detail layout's binding: the layout's views that have ids, in
 * the order SearchResultDetailBinding passes them to the constructor, and the layout's variables,
 * which SearchResultDetailBinding binds.
 */
public abstract class ShopInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAddressSave;
    @NonNull
    public final AppCompatImageView btnCall;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final RelativeLayout callBtnLayout;
    @NonNull
    public final NestedScrollView containerView;
    @NonNull
    public final ActionItemBinding includedInfo;
    @NonNull
    public final AppCompatImageView ivTransparentMap;
    @NonNull
    public final TextView mainAddressTitle;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ConstraintLayout mainItemArea;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LinearLayout mainItemDetailArea;
    @NonNull
    public final RecyclerView mainItemDetailRecyclerView;
    @NonNull
    public final ViewPager2 mainItemImgViewPager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView mainPhoneTitle;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout videoBtnLayout;

    @Bindable
    protected com.melvevex.whowho.data.vo.SearchResultDetailResponse.SearchResultDetail.ShopInfo shopInfo;

    protected ShopInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnAddressSave,
            AppCompatImageView btnCall,
            ImageView btnShare,
            RelativeLayout callBtnLayout,
            NestedScrollView containerView,
            ActionItemBinding includedInfo,
            AppCompatImageView ivTransparentMap,
            TextView mainAddressTitle,
            TextView addressText,
            ConstraintLayout mainItemArea,
            TextView phoneText,
            LinearLayout mainItemDetailArea,
            RecyclerView mainItemDetailRecyclerView,
            ViewPager2 mainItemImgViewPager,
            TextView titleText,
            TextView mainPhoneTitle,
            TextView priceText,
            Toolbar toolbar,
            RelativeLayout videoBtnLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddressSave = btnAddressSave;
        this.btnCall = btnCall;
        this.btnShare = btnShare;
        this.callBtnLayout = callBtnLayout;
        this.containerView = containerView;
        this.includedInfo = includedInfo;
        this.ivTransparentMap = ivTransparentMap;
        this.mainAddressTitle = mainAddressTitle;
        this.addressText = addressText;
        this.mainItemArea = mainItemArea;
        this.phoneText = phoneText;
        this.mainItemDetailArea = mainItemDetailArea;
        this.mainItemDetailRecyclerView = mainItemDetailRecyclerView;
        this.mainItemImgViewPager = mainItemImgViewPager;
        this.titleText = titleText;
        this.mainPhoneTitle = mainPhoneTitle;
        this.priceText = priceText;
        this.toolbar = toolbar;
        this.videoBtnLayout = videoBtnLayout;
    }

    public abstract void bind(@Nullable com.melvevex.whowho.data.vo.SearchResultDetailResponse.SearchResultDetail.ShopInfo shopInfo);

    @Nullable
    public com.melvevex.whowho.data.vo.SearchResultDetailResponse.SearchResultDetail.ShopInfo getShopInfo() {
        return shopInfo;
    }
}
