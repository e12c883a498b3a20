/*
 * Holds the views of a confirmation dialog: an icon, a top area, a bottom area, a title and a
 * message. Unlike the two-button dialog binding, it declares no model setter.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.CommonDialogModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvMessage;

  /**
   * No setter for this model is declared in this class, so any code that fills it lies in
   * subclasses.
   */
  protected CommonDialogModel mDialogModel;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      AppCompatTextView tvTitle, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
  }

}
