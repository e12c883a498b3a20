/*
 * Abstract data-binding base for the row_setting_sub_item layout, exposing twelve view references
 * that a subclass passes into the constructor. The two static inflate methods both inflate that
 * layout, and the shorter one fills in DataBindingUtil's default component. Callers reach the
 * views through the public final fields after inflation.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The view arguments are stored in the order given; the base constructor receives only the
   * binding component, the root view and the count of observed local fields.
   */
  protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, AppCompatImageView leftIconView,
      AppCompatImageView rightIconView, View dividerView, RelativeLayout contentLayout,
      LinearLayoutCompat switchContainer, ConstraintLayout subSettingLayout,
      SwitchCompat toggleSwitch, Guideline guideline, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.switchContainer = switchContainer;
    this.subSettingLayout = subSettingLayout;
    this.toggleSwitch = toggleSwitch;
    this.guideline = guideline;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public final AppCompatImageView leftIconView;

  @NonNull
  public final AppCompatImageView rightIconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat switchContainer;

  @NonNull
  public final ConstraintLayout subSettingLayout;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Same as the four-argument form with the default binding component; attachToRoot follows
   * LayoutInflater's usual meaning and adds the new view to root when true.
   */
  @NonNull
  public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id and casts it to
    // ViewDataBindingBase2, so the layout must map to a subclass of this type.
    return ViewDataBinding.<ViewDataBindingBase2>inflateInternal(inflater, com.whox2.lguplus.R.layout.row_setting_sub_item, root, attachToRoot, component);
  }
}
