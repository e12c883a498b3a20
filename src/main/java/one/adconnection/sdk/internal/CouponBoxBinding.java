/*
 * Data-binding holder for a coupon screen with a toolbar, a tab layout over a ViewPager2 and an
 * empty-state text, plus one bindable CouponViewModel variable. The views are fixed at
 * construction. setCouponViewModel is abstract, so storing the view model is left to a subclass.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public abstract class CouponBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CouponViewModel mCouponViewModel;

  /**
   * Parameters come in a different order from the fields, with rootLayout first and emptyText
   * last. The constructor assigns each one by name, so only the call site has to follow this
   * order.
   */
  protected CouponBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setCouponViewModel(@Nullable CouponViewModel couponViewModel);
}
