/*
 * Data-binding base that holds a layout's two text views, an image view and a Lottie animation
 * view as public final fields, each set once by the constructor after the ViewDataBinding setup.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieIconBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView subtitle;
  public final AppCompatImageView iconClose;
  public final LottieAnimationView animation;
  protected LottieIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, AppCompatImageView icon, LottieAnimationView animation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    // The icon argument is exposed under the name iconClose.
    this.iconClose = icon;
    this.animation = animation;
  }
}
