/*
 * Abstract data-binding base for a number-management screen. It holds final references to its
 * views, including two ad containers, a progress bar and a RecyclerView. A subclass supplies the
 * views through the constructor, and the view model and enabled flag are protected fields for that
 * subclass to bind.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

public abstract class NumberManageBinding4 extends ViewDataBinding {
  @NonNull
  public final AdFitBizBoardAdTemplateLayout adFitBanner;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AdPopcornSSPNativeAd adPopcornAd;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ConstraintLayout clSmishingNone;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  protected NumberMangeViewModel viewModel;

  /**
   * As a boxed Boolean, this can be null, a state distinct from false.
   */
  protected Boolean enabled;

  /**
   * Parameter names differ from the fields they fill: adContainer goes to adLayout, numberPanel to
   * btnFilter, contentLayout to clSmishingNone, progressBar to loading and numberList to
   * recyclerView. Match them by position when changing the order.
   */
  protected NumberManageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AdFitBizBoardAdTemplateLayout adFitBanner, FrameLayout adContainer,
      AdPopcornSSPNativeAd adPopcornAd, LinearLayout numberPanel,
      ConstraintLayout contentLayout, ImageView icon, ProgressBar progressBar,
      RecyclerView numberList, TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFitBanner = adFitBanner;
    this.adLayout = adContainer;
    this.adPopcornAd = adPopcornAd;
    this.btnFilter = numberPanel;
    this.clSmishingNone = contentLayout;
    this.icon = icon;
    this.loading = progressBar;
    this.recyclerView = numberList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
