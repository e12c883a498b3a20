/*
 * Binds a setting list row layout, holding final view references and one MoreSetting data
 * variable. Both inflate methods end in ViewDataBinding.inflateInternal with the item_more_setting
 * layout. The shorter one passes the default binding component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.MoreSetting;

public abstract class MoreSettingItemBinding extends ViewDataBinding {
  public final View divider;

  public final ConstraintLayout listLayout;

  public final ConstraintLayout mainLayout;

  public final LinearLayoutCompat moreLayout;

  public final AppCompatTextView titleText;

  /**
   * Data variable for the row's setting, changed through the abstract setMoreSetting.
   */
  protected MoreSetting mMoreSetting;

  /**
   * Parameter order differs from field order, with mainLayout first and divider second. Each
   * argument is assigned by name, so callers must pass views in parameter order, and the two
   * ConstraintLayout parameters can be swapped without a compile error.
   */
  protected MoreSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, View divider, LinearLayoutCompat moreLayout,
      ConstraintLayout listLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.listLayout = listLayout;
    this.mainLayout = mainLayout;
    this.moreLayout = moreLayout;
    this.titleText = titleText;
  }

  public abstract void setMoreSetting(MoreSetting moreSetting);

  public static MoreSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MoreSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<MoreSettingItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.item_more_setting, root, attachToRoot, component);
  }
}
