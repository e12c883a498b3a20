/*
 * Abstract data-binding class for the recent-ad list item, holding an AdFit biz-board template
 * layout and an AdPopcorn native ad view.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;
import com.whox2.lguplus.R;

/**
 * 최근 광고 아이템 데이터바인딩
 */
public abstract class RecentAdItemBinding extends ViewDataBinding {
  public final AdFitBizBoardAdTemplateLayout adFitLayout;

  public final AdPopcornSSPNativeAd popcornAdView;

  protected RecentAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdFitBizBoardAdTemplateLayout adFitLayout, AdPopcornSSPNativeAd popcornAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFitLayout = adFitLayout;
    this.popcornAdView = popcornAdView;
  }

  /**
   * Uses DataBindingUtil's default binding component and delegates to the four-argument form.
   */
  public static RecentAdItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecentAdItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_recent_ad through ViewDataBinding.inflateInternal; with attachToRoot
    // true the new view is added to root.
    return ViewDataBinding.<RecentAdItemBinding>inflateInternal(inflater, R.layout.item_recent_ad, root, attachToRoot, component);
  }}
