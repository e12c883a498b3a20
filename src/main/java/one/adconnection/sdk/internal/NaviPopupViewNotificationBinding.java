/*
 * Abstract data binding for the navigation popup notification layout. It holds final references to
 * the layout's image, text, button and container views, filled once through the constructor by the
 * concrete binding class, and exposes static inflate helpers. Inflation goes through the library's
 * inflateInternal with this layout resource and returns the typed binding.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class NaviPopupViewNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed on to the base class
   * for its observable field tracking.
   */
  protected NaviPopupViewNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout bodyLayout, ShapeableImageView profileImage,
      TextView countText, TextView dateText, TextView nameText, TextView subText,
      TextView timeText, TextView titleText, TextView contentText,
      AppCompatTextView actionText, ConstraintLayout container, LinearLayout buttonLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.bodyLayout = bodyLayout;
    this.profileImage = profileImage;
    this.countText = countText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.subText = subText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.contentText = contentText;
    this.actionText = actionText;
    this.container = container;
    this.buttonLayout = buttonLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static NaviPopupViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NaviPopupViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the caller must add getRoot() to a view hierarchy
    // itself, and the inflater does not apply the root's XML layout parameters.
    return ViewDataBinding.<NaviPopupViewNotificationBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.navi_popup_view_notification, null, false, component);
  }
}
