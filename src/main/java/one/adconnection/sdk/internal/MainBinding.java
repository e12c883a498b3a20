/*
 * Abstract data-binding class for the main screen. It keeps final references to toolbar, tab,
 * list, indexer and floating-button views and an included search-toolbar binding. It also declares
 * protected slots for profile, contact and main view models and a select-mode flag. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view. All four setters are abstract, so a subclass decides how each variable reaches
 * the layout. The protected fields stay null until a subclass assigns them.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.common.IndexerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

public abstract class MainBinding extends ViewDataBinding {

  public final AppCompatImageView backButton;

  public final FloatingActionButton floatingActionButton;

  public final CoordinatorLayout floatingActionButtonLayout;

  public final ConstraintLayout toolbarLayout;

  public final AppCompatImageView floatingButton;

  public final FrameLayout fragmentContainer;

  public final AppCompatImageView searchButton;

  public final AppCompatImageView shortcutAnim;

  public final AppBarLayout appBarLayout;

  public final RecyclerView tabRecyclerView;

  public final AppCompatTextView emptyText;

  public final ToolbarSearchBinding includedBinding;

  public final ImageView logoImage;

  public final IndexerView indexerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView tabText;

  public final AppCompatTextView countText;

  public final TabLayout tabLayout;

  protected ProfileViewModel profileViewModel;

  protected ContactViewModel contactViewModel;

  protected MainViewModel mainViewModel;

  /**
   * Boxed Boolean, so select mode can be true, false or null before the first set.
   */
  protected Boolean selectMode;

  /**
   * Views are matched by position, and this order differs from the field order. For example,
   * fragmentContainer is the fourth view argument but toolbarLayout the seventh, so a caller must
   * follow this parameter list rather than the fields.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, FloatingActionButton search,
      CoordinatorLayout coordinatorLayout, FrameLayout fragmentContainer,
      AppCompatImageView floatingButton, AppCompatImageView searchButton,
      ConstraintLayout toolbarLayout, AppBarLayout appBarLayout, RecyclerView tabRecyclerView,
      ToolbarSearchBinding includedBinding, AppCompatImageView menuButton, ImageView logoImage,
      AppCompatTextView emptyText, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView tabText, AppCompatTextView countText,
      IndexerView indexerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    // Several parameters feed fields with other names: search fills floatingActionButton,
    // coordinatorLayout fills floatingActionButtonLayout, and, further down, menuButton fills
    // shortcutAnim.
    this.floatingActionButton = search;
    this.floatingActionButtonLayout = coordinatorLayout;
    this.toolbarLayout = toolbarLayout;
    this.floatingButton = floatingButton;
    this.fragmentContainer = fragmentContainer;
    this.searchButton = searchButton;
    this.shortcutAnim = menuButton;
    this.appBarLayout = appBarLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.emptyText = emptyText;
    this.includedBinding = includedBinding;
    this.logoImage = logoImage;
    this.indexerView = indexerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabText = tabText;
    this.countText = countText;
    this.tabLayout = tabLayout;
  }

  public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

  public abstract void setContactViewModel(ContactViewModel contactViewModel);

  public abstract void setMainViewModel(MainViewModel mainViewModel);

  public abstract void setSelectMode(Boolean selectMode);}
