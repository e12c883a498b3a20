/*
 * Holds the view references of the point bottom-sheet layout and three bound values: title text,
 * body text and a HomeViewModel. The setters for those values are left to a subclass. Callers
 * obtain an instance through inflate, which inflates the layout and returns the matching concrete
 * binding. The views are then reachable through the final fields.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

public abstract class BottomSheetPointDialogBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final TextView leftButton;

  public final TextView rightButton;

  public final ImageView extraImage;

  public final ImageView pointImage;

  public final TextView pointText;

  public final TextView messageText;

  /**
   * Backing fields for setTitleText, setBodyText and setViewModel, which a subclass implements.
   */
  protected String titleText;

  protected String bodyText;

  protected HomeViewModel viewModel;

  protected BottomSheetPointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView leftButton, TextView rightButton, ImageView extraImage,
      ImageView pointImage, TextView pointText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.extraImage = extraImage;
    this.pointImage = pointImage;
    this.pointText = pointText;
    this.messageText = messageText;
  }

  public abstract void setTitleText(String titleText);

  public abstract void setBodyText(String bodyText);

  public abstract void setViewModel(HomeViewModel viewModel);

  public static BottomSheetPointDialogBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so a caller that needs a custom component must call
    // the two-argument form instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetPointDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its container itself.
    return ViewDataBinding.<BottomSheetPointDialogBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.bottom_sheet_point_dialog, null, false, component);
  }
}
