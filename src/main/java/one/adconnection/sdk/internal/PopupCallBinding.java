/*
 * Declares the many views of the call popup layout, among them native ad views from the imported
 * ad SDKs, a list, image and text views, and three nested bindings for included layouts. A
 * generated subclass locates each view and hands it to the protected constructor, which stores it
 * in a public final field that callers use directly. The two static inflate methods build that
 * subclass from view_popup_call. No binding variables or setters are declared, so the caller
 * pushes all content into the views.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.igaworks.ssp.part.nativead.view.AdPopcornSSPNativeAdTemplate;
import com.naver.gfpsdk.GfpNativeSimpleAdView;

public abstract class PopupCallBinding extends ViewDataBinding {
    /**
     * The first two fields are typed by an ad SDK, so whatever the subclass passes must be an
     * instance of those SDK classes, and the layout has to declare exactly those views.
     */
    @NonNull
    public final AdPopcornSSPNativeAd adPopcornAd;

    @NonNull
    public final AdPopcornSSPNativeAdTemplate adPopcornTemplate;

    /**
     * The plain container fields here are typed to match their layout tags, because the subclass
     * must pass each found view as that exact type.
     */
    @NonNull
    public final LinearLayout layoutAdContainer;

    @NonNull
    public final LinearLayout layoutCallerInfo;

    @NonNull
    public final LinearLayout layoutMedia;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout layoutBody;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final FrameLayout flAdSlot;

    @NonNull
    public final LinearLayout layoutButtons;

    /**
     * Four card containers of one type are passed in a row, so the order of the arguments alone
     * decides which field gets which card.
     */
    @NonNull
    public final CardView cardFirst;

    @NonNull
    public final CardView cardSecond;

    @NonNull
    public final CardView cardThird;

    @NonNull
    public final CardView cardFourth;

    @NonNull
    public final View viewDivider;

    /**
     * Typed by the second imported ad SDK, so the layout must declare that exact view class here.
     */
    @NonNull
    public final GfpNativeSimpleAdView nativeSimpleAdView;

    @NonNull
    public final ShapeableImageView imgProfileLarge;

    @NonNull
    public final ImageView ivLeadIcon;

    @NonNull
    public final ImageView ivSecondIcon;

    @NonNull
    public final ImageView ivThirdIcon;

    @NonNull
    public final ImageView ivFourthIcon;

    @NonNull
    public final ImageView ivFifthIcon;

    @NonNull
    public final ShapeableImageView imgAvatar;

    /**
     * A RecyclerView shows nothing by itself; the caller must set an adapter and a layout manager
     * on it before any items appear.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvLabelOne;

    /**
     * tvNameOne to tvNameFive and tvNumberOne to tvNumberFive are ten views of the same type. A
     * swapped argument in the constructor call compiles without error and puts text in the wrong
     * view.
     */
    @NonNull
    public final AppCompatTextView tvNameOne;

    @NonNull
    public final AppCompatTextView tvNameTwo;

    @NonNull
    public final AppCompatTextView tvNameThree;

    @NonNull
    public final AppCompatTextView tvNameFour;

    @NonNull
    public final AppCompatTextView tvNameFive;

    @NonNull
    public final AppCompatTextView tvNumberOne;

    @NonNull
    public final AppCompatTextView tvNumberTwo;

    @NonNull
    public final AppCompatTextView tvNumberThree;

    @NonNull
    public final AppCompatTextView tvNumberFour;

    @NonNull
    public final AppCompatTextView tvNumberFive;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvDetailOne;

    @NonNull
    public final AppCompatTextView tvDetailTwo;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final FrameLayout flBanner;

    /**
     * The numbered panel containers mix ConstraintLayout, LinearLayout and FrameLayout. Each field
     * type must match the view the layout declares, or passing it to the constructor fails.
     */
    @NonNull
    public final ConstraintLayout clFirstPanel;

    @NonNull
    public final LinearLayout layoutSecondPanel;

    @NonNull
    public final ConstraintLayout clSecondPanel;

    @NonNull
    public final LinearLayout layoutThirdPanel;

    @NonNull
    public final FrameLayout flThirdSlot;

    @NonNull
    public final ConstraintLayout clFourthPanel;

    @NonNull
    public final FrameLayout flFourthSlot;

    @NonNull
    public final ConstraintLayout clFifthPanel;

    @NonNull
    public final ConstraintLayout clSixthPanel;

    @NonNull
    public final LinearLayout layoutSeventh;

    @NonNull
    public final LinearLayout layoutEighth;

    @NonNull
    public final LinearLayout layoutNinth;

    @NonNull
    public final View viewSpacer;

    /**
     * stateOne, stateTwo and stateThree are bindings of included layouts rather than views. Their
     * views are reached through each nested binding's own fields, and each nested binding's root
     * sits inside this layout.
     */
    @NonNull
    public final IconTextBinding stateOne;

    @NonNull
    public final IconTextBinding stateTwo;

    @NonNull
    public final LinearLayout layoutTenth;

    @NonNull
    public final IconTextBinding stateThree;

    @NonNull
    public final ConstraintLayout clEleventh;

    @NonNull
    public final LinearLayout layoutTwelfth;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which uses it to size its
     * observable-field tracking. The parameter list is the contract with the generated subclass
     * and must list the views in the order the fields expect them.
     */
    protected PopupCallBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AdPopcornSSPNativeAd adPopcornAd,
            AdPopcornSSPNativeAdTemplate adPopcornTemplate,
            LinearLayout layoutAdContainer,
            LinearLayout layoutCallerInfo,
            LinearLayout layoutMedia,
            ImageView ivIcon,
            TextView tvTitle,
            LinearLayout layoutBody,
            ImageView ivThumbnail,
            FrameLayout flAdSlot,
            LinearLayout layoutButtons,
            CardView cardFirst,
            CardView cardSecond,
            CardView cardThird,
            CardView cardFourth,
            View viewDivider,
            GfpNativeSimpleAdView nativeSimpleAdView,
            ShapeableImageView imgProfileLarge,
            ImageView ivLeadIcon,
            ImageView ivSecondIcon,
            ImageView ivThirdIcon,
            ImageView ivFourthIcon,
            ImageView ivFifthIcon,
            ShapeableImageView imgAvatar,
            RecyclerView rvList,
            TextView tvLabelOne,
            AppCompatTextView tvNameOne,
            AppCompatTextView tvNameTwo,
            AppCompatTextView tvNameThree,
            AppCompatTextView tvNameFour,
            AppCompatTextView tvNameFive,
            AppCompatTextView tvNumberOne,
            AppCompatTextView tvNumberTwo,
            AppCompatTextView tvNumberThree,
            AppCompatTextView tvNumberFour,
            AppCompatTextView tvNumberFive,
            TextView tvSubtitle,
            AppCompatTextView tvDetailOne,
            AppCompatTextView tvDetailTwo,
            LinearLayout layoutFooter,
            FrameLayout flBanner,
            ConstraintLayout clFirstPanel,
            LinearLayout layoutSecondPanel,
            ConstraintLayout clSecondPanel,
            LinearLayout layoutThirdPanel,
            FrameLayout flThirdSlot,
            ConstraintLayout clFourthPanel,
            FrameLayout flFourthSlot,
            ConstraintLayout clFifthPanel,
            ConstraintLayout clSixthPanel,
            LinearLayout layoutSeventh,
            LinearLayout layoutEighth,
            LinearLayout layoutNinth,
            View viewSpacer,
            IconTextBinding stateOne,
            IconTextBinding stateTwo,
            LinearLayout layoutTenth,
            IconTextBinding stateThree,
            ConstraintLayout clEleventh,
            LinearLayout layoutTwelfth) {
        // The base constructor runs first; every field is final, so each of the 60 fields is
        // assigned exactly once here and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.adPopcornAd = adPopcornAd;
        this.adPopcornTemplate = adPopcornTemplate;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutCallerInfo = layoutCallerInfo;
        this.layoutMedia = layoutMedia;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.layoutBody = layoutBody;
        this.ivThumbnail = ivThumbnail;
        this.flAdSlot = flAdSlot;
        this.layoutButtons = layoutButtons;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.viewDivider = viewDivider;
        this.nativeSimpleAdView = nativeSimpleAdView;
        this.imgProfileLarge = imgProfileLarge;
        this.ivLeadIcon = ivLeadIcon;
        this.ivSecondIcon = ivSecondIcon;
        this.ivThirdIcon = ivThirdIcon;
        this.ivFourthIcon = ivFourthIcon;
        this.ivFifthIcon = ivFifthIcon;
        this.imgAvatar = imgAvatar;
        this.rvList = rvList;
        this.tvLabelOne = tvLabelOne;
        this.tvNameOne = tvNameOne;
        this.tvNameTwo = tvNameTwo;
        this.tvNameThree = tvNameThree;
        this.tvNameFour = tvNameFour;
        this.tvNameFive = tvNameFive;
        this.tvNumberOne = tvNumberOne;
        this.tvNumberTwo = tvNumberTwo;
        this.tvNumberThree = tvNumberThree;
        this.tvNumberFour = tvNumberFour;
        this.tvNumberFive = tvNumberFive;
        this.tvSubtitle = tvSubtitle;
        this.tvDetailOne = tvDetailOne;
        this.tvDetailTwo = tvDetailTwo;
        this.layoutFooter = layoutFooter;
        this.flBanner = flBanner;
        this.clFirstPanel = clFirstPanel;
        this.layoutSecondPanel = layoutSecondPanel;
        this.clSecondPanel = clSecondPanel;
        this.layoutThirdPanel = layoutThirdPanel;
        this.flThirdSlot = flThirdSlot;
        this.clFourthPanel = clFourthPanel;
        this.flFourthSlot = flFourthSlot;
        this.clFifthPanel = clFifthPanel;
        this.clSixthPanel = clSixthPanel;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.viewSpacer = viewSpacer;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.layoutTenth = layoutTenth;
        this.stateThree = stateThree;
        this.clEleventh = clEleventh;
        this.layoutTwelfth = layoutTwelfth;
    }

    @NonNull
    public static PopupCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, and the layout is always inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the layout width,
        // height and margin attributes on the root element, so whoever adds the returned root to a
        // window or container must supply layout parameters.
        return ViewDataBinding.<PopupCallBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.view_popup_call, null, false, component);
    }
}
