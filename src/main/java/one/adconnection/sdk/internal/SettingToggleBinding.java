/*
 * Holds final references to a settings layout's views: a thumbnail image, version and location
 * texts, a divider, three compact linear layouts and a toggle button. It has no data variables or
 * setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingToggleBinding extends ViewDataBinding {
  public final AppCompatImageView adfreeEventThumb;

  public final AppCompatTextView appVersion;

  public final View divider;

  public final LinearLayoutCompat layoutLeftBtn;

  public final LinearLayoutCompat layoutRightBtn;

  public final AppCompatTextView locationText;

  public final LinearLayoutCompat noSeeArea;

  public final AppCompatToggleButton toggleButton;

  public final AppCompatTextView versionText;

  /**
   * Several parameter names differ from the fields they fill: changelogIcon goes to
   * adfreeEventThumb, headerLayout to layoutLeftBtn, contentLayout to layoutRightBtn, and
   * settingLayout to noSeeArea. Match arguments by position, not by name, since the three
   * LinearLayoutCompat parameters share a type.
   */
  protected SettingToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView changelogIcon, AppCompatTextView appVersion, View divider,
      LinearLayoutCompat headerLayout, LinearLayoutCompat contentLayout, AppCompatTextView locationText,
      LinearLayoutCompat settingLayout, AppCompatToggleButton toggleButton,
      AppCompatTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adfreeEventThumb = changelogIcon;
    this.appVersion = appVersion;
    this.divider = divider;
    this.layoutLeftBtn = headerLayout;
    this.layoutRightBtn = contentLayout;
    this.locationText = locationText;
    this.noSeeArea = settingLayout;
    this.toggleButton = toggleButton;
    this.versionText = versionText;
  }
}
