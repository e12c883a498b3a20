/*
 * Holds the views of a screen laid out against ConstraintLayout guidelines: a title, a subtitle,
 * two detail texts, a confirm button and a skip text. It declares no bound variables or setters
 * and only keeps the view references passed to its constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ContentGuidelineBinding extends ViewDataBinding {
  /**
   * A Guideline is a zero-size, invisible anchor, and holding it here lets code move it at
   * runtime, for example with setGuidelinePercent.
   */
  public final Guideline guidelineTop;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineCenter;

  public final Guideline guidelineBottom;

  public final Guideline guidelineInnerStart;

  public final Guideline guidelineInnerEnd;

  public final AppCompatButton btnConfirm;

  public final TextView tvDetailOne;

  public final TextView tvDetailTwo;

  /** The pass (skip) text under the confirm button. */
  public final TextView pass;

  /**
   * Many parameters share the types Guideline and TextView, so a caller that swaps two of them
   * still compiles but wires the wrong view into the field.
   */
  protected ContentGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, TextView tvTitle, TextView tvSubtitle, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineCenter, Guideline guidelineBottom,
      Guideline guidelineInnerStart, Guideline guidelineInnerEnd, AppCompatButton btnConfirm,
      TextView tvDetailOne, TextView tvDetailTwo, TextView pass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineCenter = guidelineCenter;
    this.guidelineBottom = guidelineBottom;
    this.guidelineInnerStart = guidelineInnerStart;
    this.guidelineInnerEnd = guidelineInnerEnd;
    this.btnConfirm = btnConfirm;
    this.tvDetailOne = tvDetailOne;
    this.tvDetailTwo = tvDetailTwo;
    this.pass = pass;
  }

}
