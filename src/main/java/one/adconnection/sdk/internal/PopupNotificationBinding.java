/*
 * Data-binding class for the popup notification layout, holding a non-null reference to each of
 * its views. Instances are created through the static inflate methods, which inflate the layout
 * resource and build the concrete binding. The protected constructor receives all views at once
 * and stores each in a final field, so the references never change after construction.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.whox2.lguplus.R;

public abstract class PopupNotificationBinding extends ViewDataBinding {
  /**
   * Like every view field below, assigned once by the constructor and declared non-null.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView negativeButtonText;

  @NonNull
  public final AppCompatTextView positiveButtonText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Parameter order differs from the field declaration order, so callers must pass views in this
   * signature's order; swapping two views of the same type would compile but bind the wrong view.
   */
  protected PopupNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, AppCompatTextView actionText, ImageView iconImage,
      LinearLayout buttonRow, CardView cardView, View separatorView,
      ShapeableImageView avatarImage, TextView bodyText, AppCompatTextView footerText,
      AppCompatTextView hintText, AppCompatTextView linkText,
      AppCompatTextView negativeButtonText, AppCompatTextView positiveButtonText,
      AppCompatTextView subtitleText, AppCompatTextView titleText, FrameLayout frameContainer,
      ConstraintLayout contentLayout, ConstraintLayout innerLayout, LinearLayout bottomLayout,
      ConstraintLayout rootLayout) {
    // The superclass receives the binding component, root view and local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.bodyText = bodyText;
    this.buttonRow = buttonRow;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.frameContainer = frameContainer;
    this.innerLayout = innerLayout;
    this.linkText = linkText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.separatorView = separatorView;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.negativeButtonText = negativeButtonText;
    this.positiveButtonText = positiveButtonText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which may be null when none has been
   * set.
   */
  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<PopupNotificationBinding>inflateInternal(inflater, R.layout.popup_notification, null, false, component);
  }
}
