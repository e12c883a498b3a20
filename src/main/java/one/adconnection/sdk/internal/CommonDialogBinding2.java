/*
 * Holds the views of a dialog layout with a title, a message, an icon and two buttons, each button
 * having both a container and its own label. The constructor stores every view as a final field.
 * Binding a CommonDialogModel goes through the abstract setDialogModel, which a concrete subclass
 * implements.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.CommonDialogModel;

public abstract class CommonDialogBinding2 extends ViewDataBinding {
  public final LinearLayoutCompat layoutButtonLeft;

  public final LinearLayoutCompat layoutButtonRight;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvMessage;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvLeftButton;

  public final AppCompatTextView tvRightButton;

  /**
   * The field is protected and has no getter here, so the bound model can be reached only from
   * subclasses or from this package.
   */
  protected CommonDialogModel mDialogModel;

  protected CommonDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutButtonLeft, LinearLayoutCompat layoutButtonRight,
      AppCompatTextView tvTitle, AppCompatTextView tvMessage, AppCompatImageView ivIcon,
      AppCompatTextView tvLeftButton, AppCompatTextView tvRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonLeft = layoutButtonLeft;
    this.layoutButtonRight = layoutButtonRight;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.ivIcon = ivIcon;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
  }

  public abstract void setDialogModel(CommonDialogModel dialogModel);

}
