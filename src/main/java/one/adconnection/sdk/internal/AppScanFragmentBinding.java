/*
 * Holds typed references to the views of the app-scan screen, plus the view model bound to them,
 * on top of ViewDataBinding. The constructor only stores the views it is given. A concrete
 * subclass implements setViewModel, and getViewModel returns whatever is held in the protected
 * mViewModel field.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

public abstract class AppScanFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView btnAppScanCancel;

  public final AppCompatImageView ivAppScanIcon;

  /**
   * This is a nested binding for an included layout, so its views are reached through this object
   * rather than directly.
   */
  public final BaseLayoutBinding statusLayout;

  public final CircularProgressIndicator progressIndicator;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvPercent;

  public final AppCompatTextView tvDesc;

  public final View viewTop;

  public final View viewBottom;

  public final View viewLeft;

  public final View viewRight;

  protected AppScanViewModel mViewModel;

  protected AppScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatImageView ivIcon, BaseLayoutBinding statusLayout,
      CircularProgressIndicator progressIndicator, AppCompatTextView tvStatus,
      AppCompatTextView tvPercent, AppCompatTextView tvDesc, View viewTop, View viewBottom,
      View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters tvTitle and ivIcon are stored in btnAppScanCancel and ivAppScanIcon, so the
    // position of each argument, not its name, decides which field gets which view.
    this.btnAppScanCancel = tvTitle;
    this.ivAppScanIcon = ivIcon;
    this.statusLayout = statusLayout;
    this.progressIndicator = progressIndicator;
    this.tvStatus = tvStatus;
    this.tvPercent = tvPercent;
    this.tvDesc = tvDesc;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  public abstract void setViewModel(AppScanViewModel viewModel);

  /**
   * The view model last set, or null before setViewModel; screens read it back through the
   * binding (Kotlin property syntax needs the getter next to the setter).
   */
  public AppScanViewModel getViewModel() {
    return mViewModel;
  }

}
