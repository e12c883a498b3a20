/*
 * Data-binding holder for one layout that exposes a shapeable profile image and three text views
 * as final fields. Both inflate methods create the layout with no parent and without attaching it,
 * and the one-argument form uses the default binding component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.whox2.lguplus.R;

public abstract class ShapeBaseBinding extends ViewDataBinding {
  public final ShapeableImageView profileImage;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView timeText;

  protected ShapeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView profileImage, TextView titleText, TextView bodyText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.timeText = timeText;
  }

  public static ShapeBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShapeBaseBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ShapeBaseBinding>inflateInternal(inflater, R.layout.item_phishing_detection_detail_message, null, false, component);
  }
}
