/*
 * Abstract data-binding class that holds public final references to every view of one native-ad
 * layout. These include an AdFit biz-board template view, an AdPopcorn SSP native ad view, a
 * nested profile binding, and text views and containers for a template ad. It declares no
 * view-model field or setter of its own, so it only exposes views. A concrete subclass passes
 * every view into the protected constructor, which stores each one unchanged.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;

public abstract class NativeAdBoardBinding extends ViewDataBinding {

  /**
   * View type from the Kakao AdFit library; this class only stores it and holds no ad-loading
   * logic.
   */
  public final AdFitBizBoardAdTemplateLayout adFitAdView;

  public final ConstraintLayout clParent;

  /**
   * Native ad view from the AdPopcorn SSP library, kept like any other view reference.
   */
  public final AdPopcornSSPNativeAd layoutAdPopcornSspView;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutContainer;

  public final TextView menuTitle;

  public final FrameLayout nativeAdLayout;

  public final ImageView nativeClose;

  public final ImageView nativeLogo;

  /**
   * A nested binding object rather than a single view, so its contents are reached through that
   * object and not through fields of this class.
   */
  public final BaseLayoutBinding profileView;

  public final LinearLayout rvBizboard;

  public final View spaceView;

  public final NestedScrollView svParent;

  public final TextView tvRTemplateAdAdvertiser;

  public final TextView tvRTemplateAdBody;

  public final TextView tvRTemplateAdCallToAction;

  public final TextView tvRTemplateAdRatingText;

  public final TextView tvRTemplateAdReviewCountText;

  public final TextView tvRTemplateAdSponsored;

  /**
   * The fields and constructor parameters both run One, Two, Zero, so arguments must be matched by
   * name and not by numeric order.
   */
  public final LinearLayout vgBizboardItemOne;

  public final LinearLayout vgBizboardItemTwo;

  public final LinearLayout vgBizboardItemZero;

  /**
   * vgRTemplateAd4 through vgRTemplateAd9 all share the LinearLayout type, so swapping two of them
   * in the constructor call compiles silently and binds the wrong view.
   */
  public final LinearLayout vgRTemplateAd4;

  public final LinearLayout vgRTemplateAd5;

  public final LinearLayout vgRTemplateAd6;

  public final LinearLayout vgRTemplateAd7;

  public final LinearLayout vgRTemplateAd8;

  public final LinearLayout vgRTemplateAd9;

  protected NativeAdBoardBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AdFitBizBoardAdTemplateLayout adFitAdView,
      ConstraintLayout clParent, AdPopcornSSPNativeAd layoutAdPopcornSspView,
      LinearLayout layoutBottom, LinearLayout layoutContainer, TextView menuTitle,
      FrameLayout nativeAdLayout, ImageView nativeClose, ImageView nativeLogo,
      BaseLayoutBinding profileView, LinearLayout rvBizboard, View spaceView,
      NestedScrollView svParent, TextView tvRTemplateAdAdvertiser, TextView tvRTemplateAdBody,
      TextView tvRTemplateAdCallToAction, TextView tvRTemplateAdRatingText,
      TextView tvRTemplateAdReviewCountText, TextView tvRTemplateAdSponsored,
      LinearLayout vgBizboardItemOne, LinearLayout vgBizboardItemTwo,
      LinearLayout vgBizboardItemZero, LinearLayout vgRTemplateAd4, LinearLayout vgRTemplateAd5,
      LinearLayout vgRTemplateAd6, LinearLayout vgRTemplateAd7, LinearLayout vgRTemplateAd8,
      LinearLayout vgRTemplateAd9) {
    // Java requires the superclass setup to run first; after it, each final field is assigned
    // exactly once and can never be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFitAdView = adFitAdView;
    this.clParent = clParent;
    this.layoutAdPopcornSspView = layoutAdPopcornSspView;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.menuTitle = menuTitle;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeClose = nativeClose;
    this.nativeLogo = nativeLogo;
    this.profileView = profileView;
    this.rvBizboard = rvBizboard;
    this.spaceView = spaceView;
    this.svParent = svParent;
    this.tvRTemplateAdAdvertiser = tvRTemplateAdAdvertiser;
    this.tvRTemplateAdBody = tvRTemplateAdBody;
    this.tvRTemplateAdCallToAction = tvRTemplateAdCallToAction;
    this.tvRTemplateAdRatingText = tvRTemplateAdRatingText;
    this.tvRTemplateAdReviewCountText = tvRTemplateAdReviewCountText;
    this.tvRTemplateAdSponsored = tvRTemplateAdSponsored;
    this.vgBizboardItemOne = vgBizboardItemOne;
    this.vgBizboardItemTwo = vgBizboardItemTwo;
    this.vgBizboardItemZero = vgBizboardItemZero;
    this.vgRTemplateAd4 = vgRTemplateAd4;
    this.vgRTemplateAd5 = vgRTemplateAd5;
    this.vgRTemplateAd6 = vgRTemplateAd6;
    this.vgRTemplateAd7 = vgRTemplateAd7;
    this.vgRTemplateAd8 = vgRTemplateAd8;
    this.vgRTemplateAd9 = vgRTemplateAd9;
  }
}
