/*
 * Returns the fully qualified class name of the SMS OTP input view model as a fixed string.
 */
package one.adconnection.sdk.internal;

public abstract class SmsOtpViewModelNames {
  public static String getViewModelClassName() {
    return "com.melvevex.whowho.layer.presenters.sms.SmsOtpInputViewModel";
  }
}
