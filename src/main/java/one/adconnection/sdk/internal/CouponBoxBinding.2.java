/*
 * Holds typed, final references to the views of a coupon box screen, including its layouts, scroll
 * view, images, a view pager, two radio tabs inside a radio group, a recycler list and many text
 * views. It also keeps two data variables, a CouponViewModel and the current CouponViewType tab.
 * The constructor hands the binding component, root and local field count to ViewDataBinding
 * before storing each view. Implementing subclasses supply the two abstract setters that change
 * those variables.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewType;

/**
 * Abstract, so an instance always comes from a subclass that implements setCurrentTab and
 * setViewModel.
 */
public abstract class CouponBoxBinding extends ViewDataBinding {
  public final ConstraintLayout amountLayout;

  public final ConstraintLayout couponLayout;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout listLayout;

  public final ConstraintLayout mainListLayout;

  public final ConstraintLayout mainViewLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout bannerLayout;

  public final ConstraintLayout noticeLayout;

  public final NestedScrollView scrollView;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView bannerImage;

  public final AppCompatImageView emptyImage;

  public final AppCompatImageView arrowImage;

  public final ViewPager2 couponViewpager;

  public final AppCompatRadioButton availableTab;

  public final AppCompatRadioButton expiredTab;

  public final RadioGroup tabLayout;

  public final RecyclerView couponList;

  public final AppCompatTextView countText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView noticeText;

  public final AppCompatTextView guideText;

  public final AppCompatTextView bannerText;

  public final AppCompatTextView availableTabText;

  public final AppCompatTextView expiredTabText;

  /**
   * Data variable for the screen's view model; protected so the implementing subclass can read it
   * when it refreshes the views.
   */
  protected CouponViewModel mViewModel;

  /**
   * Data variable for which coupon tab is current, typed as CouponViewType and changed through
   * setCurrentTab.
   */
  protected CouponViewType mCurrentTab;

  /**
   * Each argument is stored in the field of the same name, in the same order as the fields are
   * declared. Many parameters share a type, such as ten ConstraintLayout and eleven
   * AppCompatTextView values, so passing two of them in swapped positions still compiles but wires
   * the wrong views.
   */
  protected CouponBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout amountLayout, ConstraintLayout couponLayout, ConstraintLayout emptyLayout,
      ConstraintLayout listLayout, ConstraintLayout mainListLayout, ConstraintLayout mainViewLayout,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout bannerLayout,
      ConstraintLayout noticeLayout, NestedScrollView scrollView, AppCompatImageView closeImage,
      AppCompatImageView bannerImage, AppCompatImageView emptyImage, AppCompatImageView arrowImage,
      ViewPager2 couponViewpager, AppCompatRadioButton availableTab, AppCompatRadioButton expiredTab,
      RadioGroup tabLayout, RecyclerView couponList, AppCompatTextView countText,
      AppCompatTextView dateText, AppCompatTextView emptyText, AppCompatTextView titleText,
      AppCompatTextView amountText, AppCompatTextView descriptionText, AppCompatTextView noticeText,
      AppCompatTextView guideText, AppCompatTextView bannerText, AppCompatTextView availableTabText,
      AppCompatTextView expiredTabText) {
    // The ViewDataBinding constructor runs first, and every view is then assigned to a final
    // field, so no view reference can be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.couponLayout = couponLayout;
    this.emptyLayout = emptyLayout;
    this.listLayout = listLayout;
    this.mainListLayout = mainListLayout;
    this.mainViewLayout = mainViewLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bannerLayout = bannerLayout;
    this.noticeLayout = noticeLayout;
    this.scrollView = scrollView;
    this.closeImage = closeImage;
    this.bannerImage = bannerImage;
    this.emptyImage = emptyImage;
    this.arrowImage = arrowImage;
    this.couponViewpager = couponViewpager;
    this.availableTab = availableTab;
    this.expiredTab = expiredTab;
    this.tabLayout = tabLayout;
    this.couponList = couponList;
    this.countText = countText;
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.noticeText = noticeText;
    this.guideText = guideText;
    this.bannerText = bannerText;
    this.availableTabText = availableTabText;
    this.expiredTabText = expiredTabText;
  }

  /**
   * Abstract; the subclass decides how the layout reacts to a change of tab.
   */
  public abstract void setCurrentTab(CouponViewType currentTab);

  /**
   * Abstract; the subclass decides how the new view model is bound to the views.
   */
  public abstract void setViewModel(CouponViewModel viewModel);
}
