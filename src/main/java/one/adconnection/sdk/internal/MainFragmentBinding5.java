/*
 * Abstract data-binding base for the main fragment layout: it holds the animation view, the
 * container, four guidelines and two text views, plus label, enabled and view-model values for a
 * concrete subclass to read when it rebinds. Views are passed in once through the constructor and
 * never reassigned.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public abstract class MainFragmentBinding5 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stored for the concrete subclass; of the three bound values only the view model has a declared
   * setter here.
   */
  protected String label;

  protected Boolean enabled;

  protected MainViewModel viewModel;

  /**
   * _localFieldCount is forwarded unchanged so the ViewDataBinding base can size its per-field
   * observer slots; each view argument must already be resolved from the root.
   */
  protected MainFragmentBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout container, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, Guideline guidelineBottom, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The only bound value with a setter in this class; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
