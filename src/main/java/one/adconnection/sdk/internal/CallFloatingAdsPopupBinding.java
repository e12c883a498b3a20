/*
 * Abstract data binding for a floating popup layout with a button, title and message text, two
 * images and a root ConstraintLayout; the static inflate methods create the concrete binding from
 * that layout resource.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CallFloatingAdsPopupBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ShapeableImageView shapeableImage;

  public final TextView messageText;

  protected CallFloatingAdsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout rootLayout, TextView titleText, ImageView iconImage,
      ShapeableImageView shapeableImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.shapeableImage = shapeableImage;
    this.messageText = messageText;
  }

  public static CallFloatingAdsPopupBinding inflate(LayoutInflater inflater) {
    // Falls back to the globally set default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CallFloatingAdsPopupBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere; the cast holds only if the layout resource is bound to this class.
    return (CallFloatingAdsPopupBinding)ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.layout_popup_call_floating_ads, null, false, component);
  }
}
