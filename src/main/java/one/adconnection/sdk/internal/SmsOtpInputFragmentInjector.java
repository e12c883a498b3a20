/*
 * Injection helper for SmsOtpInputFragment. The constructor keeps an analytics provider, and a
 * static method assigns an AnalyticsUtil directly to the fragment's analytics field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.sms.SmsOtpInputFragment;
import javax.inject.Provider;

public final class SmsOtpInputFragmentInjector {
  private final Provider analyticsProvider;

  public SmsOtpInputFragmentInjector(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectAnalytics(SmsOtpInputFragment smsOtpInputFragment, AnalyticsUtil analyticsUtil) {
    smsOtpInputFragment.analytics = analyticsUtil;
  }
}
