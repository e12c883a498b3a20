/*
 * Data-binding holder that keeps final, non-null references to the views of a collapsing-toolbar
 * screen. These include an app bar with its toolbar, a nested scroll area, a progress bar, and a
 * number of LinearLayout sections and text views. A concrete subclass hands the views in through
 * the constructor, and after that the references never change. The class declares no bindable
 * variables, so content is set on the views directly.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout memoLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in a different order from the field declarations: most layouts come first,
   * then progressBar, toolbar and ratingLayout, then the text views. Nine LinearLayout and seven
   * TextView parameters share their types, so two of them passed in swapped positions still
   * compile and silently store, say, the phone layout in priceLayout. Call sites must follow this
   * parameter list, not the field list.
   */
  protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, AppBarLayout appBar, LinearLayout addressLayout,
      CollapsingToolbarLayout collapsingToolbar, NestedScrollView nestedScrollView,
      LinearLayout footerLayout, LinearLayout headerLayout, LinearLayout infoLayout,
      LinearLayout memoLayout, LinearLayout phoneLayout, LinearLayout priceLayout,
      ProgressBar progressBar, Toolbar toolbar, LinearLayout ratingLayout,
      TextView addressText, TextView dateText, TextView phoneText, TextView priceText,
      TextView statusText, TextView subtitleText, TextView titleText) {
    // _localFieldCount goes to the base class unchanged, and the view references are stored only
    // after the base is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.appBar = appBar;
    this.addressLayout = addressLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedScrollView = nestedScrollView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.memoLayout = memoLayout;
    this.phoneLayout = phoneLayout;
    this.priceLayout = priceLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.ratingLayout = ratingLayout;
    this.addressText = addressText;
    this.dateText = dateText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
