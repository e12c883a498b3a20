/*
 * Abstract data binding for a screen with a header, a tab row and a ViewPager2 pager. It keeps
 * final references to its views and one nested binding. Two bindable inputs, a MainViewModel and a
 * loading flag, are protected fields that subclasses set through the abstract setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * This is a nested binding object rather than a view, and its own views are reached through it.
   */
  @NonNull
  public final MainToolbarBinding adBanner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which the setter permits.
   */
  @Bindable
  protected Boolean mLoading;

  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tabContainer, MainToolbarBinding adBanner, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.adBanner = adBanner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setLoading(@Nullable Boolean loading);
}
