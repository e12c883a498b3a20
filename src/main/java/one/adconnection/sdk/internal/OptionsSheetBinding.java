/*
 * Abstract data-binding base for an options sheet with confirm and cancel buttons, four
 * checkboxes, three icons, three rows, six labels and an included header binding. A subclass
 * supplies every view through the constructor in a fixed order. It also implements
 * setSelectedPosition, the only bindable variable declared here.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class OptionsSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final MaterialCheckBox checkOne;

  @NonNull
  public final MaterialCheckBox checkTwo;

  @NonNull
  public final MaterialCheckBox checkThree;

  @NonNull
  public final MaterialCheckBox checkFour;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  /**
   * headerPanel is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final BaseLayoutBinding headerPanel;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final ConstraintLayout rowThree;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  /**
   * As a boxed Integer, this lets "no selection" be represented as null rather than a sentinel
   * index.
   */
  protected Integer selectedPosition;

  /**
   * Arguments are assigned strictly by position, so the subclass must pass them in exactly this
   * order. Several arguments share a type, so the compiler will not catch a swap, and the views
   * would silently land in the wrong fields.
   */
  protected OptionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton, MaterialCheckBox checkOne,
      MaterialCheckBox checkTwo, MaterialCheckBox checkThree, MaterialCheckBox checkFour,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      BaseLayoutBinding headerPanel, ConstraintLayout rowOne, ConstraintLayout rowTwo,
      ConstraintLayout rowThree, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.checkFour = checkFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.headerPanel = headerPanel;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);
}
