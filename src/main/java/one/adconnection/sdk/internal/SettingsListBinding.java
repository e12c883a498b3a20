/*
 * Abstract data binding for a settings screen with a header, two recycler lists and an empty-state
 * text. It exposes two bindable view models. Subclasses implement the abstract setters that fill
 * the two protected view-model fields, and this class only holds the view references its
 * constructor receives.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.setting.SettingViewModel;

public abstract class SettingsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final AppCompatTextView emptyText;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * View arguments are stored in the order they are declared, and each is final and annotated
   * non-null.
   */
  protected SettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      ConstraintLayout headerLayout, RecyclerView secondaryList, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.headerLayout = headerLayout;
    this.secondaryList = secondaryList;
    this.emptyText = emptyText;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);
}
