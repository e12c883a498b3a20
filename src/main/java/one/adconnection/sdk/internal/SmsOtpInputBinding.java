/*
 * Data-binding base for a code-entry layout: it exposes the back image, input field, confirm
 * button, divider and several text views as final fields. It also holds the bound
 * SmsOtpInputViewModel and a phone number for subclasses.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.sms.SmsOtpInputViewModel;

public abstract class SmsOtpInputBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final AppCompatButton confirm;

  public final AppCompatEditText inputOpt;

  public final View divider;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView timerText;

  public final TextView retryOtp;

  public final TextView errorText;

  /**
   * Protected binding variables; setViewModel is abstract, so a subclass decides how assigning the
   * view model updates the views.
   */
  protected SmsOtpInputViewModel viewModel;

  protected String phoneNumber;

  protected SmsOtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, AppCompatButton confirm, AppCompatEditText inputOpt,
      View divider, TextView titleText, TextView descriptionText, TextView timerText,
      TextView retryOtp, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter closeImage is stored in the field named back.
    this.back = closeImage;
    this.confirm = confirm;
    this.inputOpt = inputOpt;
    this.divider = divider;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timerText = timerText;
    this.retryOtp = retryOtp;
    this.errorText = errorText;
  }

  /**
   * Sets the view model of the binding.
   *
   * @param viewModel the viewModel of the binding
   */
  public abstract void setViewModel(SmsOtpInputViewModel viewModel);
}
