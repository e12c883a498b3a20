/*
 * Holds typed references to a popup layout's views (two buttons, two containers, an image, a
 * button bar and four text views) and inflates that layout through data binding. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the same layout resource. The object they
 * return is the binding that data binding builds for that layout, cast to this type.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponPermissionPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView subMessageText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then keeps
   * each view reference exactly as given; nothing here checks them.
   */
  protected CouponPermissionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton positiveButton, AppCompatButton negativeButton,
      ConstraintLayout contentLayout, ConstraintLayout imageLayout, ImageView image,
      LinearLayoutCompat buttonBar, AppCompatTextView titleText, AppCompatTextView messageText,
      AppCompatTextView subMessageText, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.image = image;
    this.buttonBar = buttonBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subMessageText = subMessageText;
    this.confirmText = confirmText;
  }

  /**
   * Uses data binding's default component, so a caller without a component of its own gets the
   * app-wide default.
   */
  @NonNull
  public static CouponPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToRoot follows LayoutInflater rules and adds the view to root only
   * when it is true and a root is given. The cast fails if the layout is bound to a different
   * class.
   */
  @NonNull
  public static CouponPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CouponPermissionPopupBinding)ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.popup_coupon_access_permission_notification, root, attachToRoot, component);
  }
}
