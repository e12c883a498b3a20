/*
 * Abstract data binding for a tabbed settings screen: it exposes a header binding, title and
 * description text, a divider, and a TabLayout with a ViewPager2, plus a ProtectViewModel variable
 * set through the abstract setter.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

/**
 * 차단설정
 * - Settings
 */
public abstract class ProtectTabBinding extends ViewDataBinding {
  protected ProtectViewModel mViewModel;

  public final AppCompatTextView descriptionText;

  public final View divider;

  public final AbstractToolbarBinding tabHeader;

  public final TabLayout tabLayout;

  public final ViewPager2 tabPager;

  public final AppCompatTextView titleText;

  /**
   * The header binding comes first in the parameter order though it is declared later among the
   * fields; callers must follow this parameter order.
   */
  protected ProtectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding tabHeader, AppCompatTextView descriptionText,
      AppCompatTextView titleText, View divider, TabLayout tabLayout, ViewPager2 tabPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.tabHeader = tabHeader;
    this.tabLayout = tabLayout;
    this.tabPager = tabPager;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ProtectViewModel viewModel);
}
