/*
 * Provider that returns the view model class name from SmsOtpViewModelNames, checked to be
 * non-null on each call.
 */
package one.adconnection.sdk.internal;

import javax.inject.Provider;

public final class StringProvider2 implements Provider {
  public static String resolveString() {
    return (String) ProvisionChecks.checkNotNull(
        SmsOtpViewModelNames.getViewModelClassName());
  }

  @Override
  public String get() {
    return resolveString();
  }
}
